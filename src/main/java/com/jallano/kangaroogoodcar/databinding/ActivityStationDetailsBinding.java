/*
 * Holds typed references to the views of the station details layout and one bindable
 * StationDetailsModel. It also supplies static factories that inflate or wrap that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_station_details.
 * A concrete subclass implements setBaseModel and writes model values into the views. The view
 * fields are fixed at construction, so only the model can change afterwards.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.kennyc.view.MultiStateView;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActivityStationDetailsBinding extends ViewDataBinding {

  public final LinearLayout bottomView;

  public final Button confirmBtn;

  public final RelativeLayout contentView;

  public final CardView cradview;

  public final FlowLayout flowLayout;

  public final ImageView imgLocation;

  public final ImageView imgLogo;

  public final ImageView imgStation;

  public final LinearLayout llLocation;

  public final MultiStateView mMultiStateView;

  public final RatingBar ratingBar;

  public final RecyclerView recyclerViewOil;

  public final RelativeLayout rlMoreComment;

  public final TextView tvComments;

  public final TextView tvDeploy;

  public final TextView tvDistance;

  public final TextView tvEmptyComment;

  public final TextView tvIilPrice;

  public final TextView tvTitle;

  @Bindable
  protected StationDetailsModel mBaseModel;

  /**
   * Receives each view already located by the subclass and stores it in the matching final field.
   * _localFieldCount tells the base class how many observable fields to track; the shown subclass
   * passes 0.
   */
  protected ActivityStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, Button confirmBtn, RelativeLayout contentView, CardView cradview,
      FlowLayout flowLayout, ImageView imgLocation, ImageView imgLogo, ImageView imgStation,
      LinearLayout llLocation, MultiStateView mMultiStateView, RatingBar ratingBar,
      RecyclerView recyclerViewOil, RelativeLayout rlMoreComment, TextView tvComments,
      TextView tvDeploy, TextView tvDistance, TextView tvEmptyComment, TextView tvIilPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.confirmBtn = confirmBtn;
    this.contentView = contentView;
    this.cradview = cradview;
    this.flowLayout = flowLayout;
    this.imgLocation = imgLocation;
    this.imgLogo = imgLogo;
    this.imgStation = imgStation;
    this.llLocation = llLocation;
    this.mMultiStateView = mMultiStateView;
    this.ratingBar = ratingBar;
    this.recyclerViewOil = recyclerViewOil;
    this.rlMoreComment = rlMoreComment;
    this.tvComments = tvComments;
    this.tvDeploy = tvDeploy;
    this.tvDistance = tvDistance;
    this.tvEmptyComment = tvEmptyComment;
    this.tvIilPrice = tvIilPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model here. getBaseModel returns whatever was last stored, or null
   * if nothing has been set.
   */
  public abstract void setBaseModel(StationDetailsModel baseModel);

  public StationDetailsModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null, and then
    // no parent layout parameters apply.
    return ViewDataBinding.<ActivityStationDetailsBinding>inflateInternal(inflater, R.layout.activity_station_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationDetailsBinding>inflateInternal(inflater, R.layout.activity_station_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_station_details instead of inflating a new one.
   */
  public static ActivityStationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityStationDetailsBinding)bind(component, view, R.layout.activity_station_details);
  }
}
