/*
 * Abstract binding for an error-code list item: it exposes four TextViews as public final fields
 * and keeps the ErrorCodeModel given to setBaseModel in the @Bindable mBaseModel. The subclass
 * supplies the views from the inflated layout and writes model values into them.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.car_physical.model.ErrorCodeModel;

/**
 * Binding for adapter_error_code_item: its views with ids and the variable baseModel
 * (ErrorCodeModel).
 */
public abstract class AdapterErrorCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView errorCodeStr;
    @NonNull
    public final TextView errorCodeText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected ErrorCodeModel mBaseModel;

    /**
     * The four views arrive already looked up and are stored as given, in the same order as the
     * parameters.
     */
    protected AdapterErrorCodeItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView contentText, TextView errorCodeStr, TextView errorCodeText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.errorCodeStr = errorCodeStr;
        this.errorCodeText = errorCodeText;
        this.timeText = timeText;
    }

    public abstract void setBaseModel(@Nullable ErrorCodeModel baseModel);
}
