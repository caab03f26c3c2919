/*
 * Base type for the adapter_invite_card_item binding; it holds no views or variables and forwards
 * its constructor arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_invite_card_item.
 */
public abstract class AdapterInviteCardItemBinding extends ViewDataBinding {
    protected AdapterInviteCardItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
