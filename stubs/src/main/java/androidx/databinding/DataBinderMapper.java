/* Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served by the registry):
 * maps a layout id and its root view to the generated binding class of one module. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns a new binding for the root of layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Same for a layout whose binding spans several root views; null when not known. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /** Returns the layout id for a root tag "layout/<name>_0", or 0 when not known. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a BR id, or null. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
