/*
 * Implements the message item binding by holding the root LinearLayout and three TextViews and
 * copying a MessageModel's time, title and content into them. Setting the model raises a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the bits under a lock, then
 * reads the model only if a relevant bit was set. The constructor's invalidateAll makes the first
 * pass write the texts even before any model exists. The setter and the binding pass share the
 * dirty-flag word, so every access to it is synchronized.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

public class AdapterOilOrderMessageItemBindingImpl extends AdapterOilOrderMessageItemBinding {

    /**
     * There are no included layouts and no id-only views: all four views are found through binding
     * tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AdapterOilOrderMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a four-slot array, with slot 0 holding
        // the root and slots 1 to 3 holding the tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterOilOrderMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, once its
        // reference is held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // Replaces the all-ones initial value with the invalidate bit 0x4, so the first
        // executeBindings writes all three texts even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone passes the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to the view setter and id 3 to the model setter; any other id returns false,
        // which tells the caller this binding has no such variable.
        if (2 == variableId) {
            setView((View) variable);
        }
        else if (3 == variableId) {
            setBaseModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        // Only stores the reference. It raises no dirty bit and requests no rebind, since no text
        // in executeBindings reads it.
        this.mView = View;
    }

    @Override
    public void setBaseModel(@Nullable MessageModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Bit 0x2 marks the model. For example, a new model sets 0x2, and 0x2 & 0x6 = 0x2
            // makes the next pass refresh all three TextViews.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of bindable property 3, the same id that setVariable maps to the
        // model.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a concurrent setter either lands
            // in this pass or leaves its bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelTitle = null;
        java.lang.String baseModelContent = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModel = mBaseModel;
        java.lang.String baseModelTime = null;

        // Mask 0x6 combines the model bit 0x2 and the invalidate bit 0x4; the view bit 0x1 alone
        // would not pass it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three strings stay null and are still written below, so
                // the TextViews end up showing no text.
                if (baseModel != null) {
                    // read baseModel.title
                    baseModelTitle = baseModel.getTitle();
                    // read baseModel.content
                    baseModelContent = baseModel.getContent();
                    // read baseModel.time
                    baseModelTime = baseModel.getTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot 1 gets the time, slot 2 the title and slot 3 the content; the adapter skips a
            // TextView whose current text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): baseModel
        flag 2 (0x4L): null
    flag mapping end*/
}
