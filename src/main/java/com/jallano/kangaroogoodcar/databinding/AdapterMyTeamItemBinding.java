/*
 * Declares typed handles for one team member row and a slot for its TeamInfoModel. A subclass
 * passes the found views in and implements setBaseModel to store the model and schedule a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.my_team.model.TeamInfoModel;

/**
 * Binding for adapter_my_team_item: its views with ids and the variable baseModel (TeamInfoModel).
 */
public abstract class AdapterMyTeamItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImg;
    @NonNull
    public final TextView directNumberText;
    @NonNull
    public final TextView identityText;
    @NonNull
    public final TextView inTimeText;
    @NonNull
    public final TextView nickNameText;
    /**
     * The model last given to setBaseModel, possibly null; the binding pass reads its getters from
     * here.
     */
    @Bindable
    protected TeamInfoModel mBaseModel;

    /**
     * View arguments come in alphabetical order of field name, so callers must match that order
     * rather than the slot order of the id table.
     */
    protected AdapterMyTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImg, TextView directNumberText, TextView identityText, TextView
            inTimeText, TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.directNumberText = directNumberText;
        this.identityText = identityText;
        this.inTimeText = inTimeText;
        this.nickNameText = nickNameText;
    }

    public abstract void setBaseModel(@Nullable TeamInfoModel baseModel);
}
