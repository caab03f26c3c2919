/*
 * Binds each car record in the maintenance-mode list to a data-binding layout with a switch that
 * shows its repair state. getItemView inflates the row through DataBindingUtil and keeps the
 * binding in the row view's tag, BaseDataBindingViewHolder reads it back, and convert fills it for
 * each item. Toggling a switch calls back into IMaintenanceMode with the item and its new state;
 * in choose mode the switch is hidden.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.biz.IMaintenanceMode;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel;

import java.util.List;

public class MaintenanceModeAdapter extends BaseQuickAdapter<MaintenanceModeModel, MaintenanceModeAdapter.BaseDataBindingViewHolder> {

    private IMaintenanceMode iMaintenanceMode;
    /**
     * When true the list is used for picking a car, so convert hides every row's switch.
     */
    private Boolean isChoose;

    public <T extends MaintenanceModeModel> MaintenanceModeAdapter(int layoutResId, List<T> data, IMaintenanceMode iMaintenanceMode, Boolean isChoose) {
        // The raw-type double cast lets a list of any subtype be passed where the base class
        // expects List<MaintenanceModeModel>.
        super(layoutResId, (List<MaintenanceModeModel>) (List) data);
        this.iMaintenanceMode = iMaintenanceMode;
        this.isChoose = isChoose;
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, MaintenanceModeModel item) {
        //ViewDataBinding 的实例
        ViewDataBinding binding = helper.getBinding();
        Switch defaultSwitch = binding.getRoot().findViewById(R.id.default_switch);
        // 复用的条目可能还挂着上一个 item 的监听，先移除，避免 setChecked 误触发
        defaultSwitch.setOnCheckedChangeListener(null);
        // A repair value of 1 shows as on; any other value, such as 0, shows as off.
        defaultSwitch.setChecked(item.getRepair() == 1);
        defaultSwitch.setVisibility(isChoose ? View.GONE : View.VISIBLE);
        defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is created anew on each bind and captures this row's item, so a
                // recycled row reports the item it currently shows.
                iMaintenanceMode.setMaintenanceMode(item, isChecked);
            }
        });

        binding.setVariable(BR.baseModel, item);

        //立即更新binding，而不是在下一帧。数据改变后都需要执行这个方法
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);

        // A null binding means the layout is not a data-binding layout, so the default inflation
        // is used and no binding is tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // getBinding reads this same tag id, so a holder for a fallback view gets null back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {

        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
