/*
 * Declares the binding type for the team screen: eleven views of the layout exposed as public
 * final fields, plus a protected bindable baseModel holding a MyTeamModel. A subclass builds it
 * with the views already found and implements setBaseModel, which stores the model and requests a
 * rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel;

/**
 * Binding for activity_my_team: its views with ids and the variable baseModel (MyTeamModel).
 */
public abstract class ActivityMyTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImg;
    @NonNull
    public final View backView;
    @NonNull
    public final View closeImg;
    @NonNull
    public final TextView directDriveText;
    @NonNull
    public final TextView directPersonText;
    @NonNull
    public final TextView identityText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView teamDriveText;
    @NonNull
    public final RelativeLayout titleView;
    /**
     * Read by the subclass's binding pass to fill the profile and count views; null is allowed and
     * leaves the texts empty and the counts showing zero.
     */
    @Bindable
    protected MyTeamModel mBaseModel;

    /**
     * Only stores the passed views; _localFieldCount is forwarded unchanged, and the subclass in
     * this document passes 0.
     */
    protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImg, View backView, View closeImg, TextView directDriveText, TextView
            directPersonText, TextView identityText, TextView nickNameText, RecyclerView
            recyclerView, SwipeRefreshLayout refreshLayout, TextView teamDriveText, RelativeLayout
            titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.backView = backView;
        this.closeImg = closeImg;
        this.directDriveText = directDriveText;
        this.directPersonText = directPersonText;
        this.identityText = identityText;
        this.nickNameText = nickNameText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.teamDriveText = teamDriveText;
        this.titleView = titleView;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setBaseModel(@Nullable MyTeamModel baseModel);
}
