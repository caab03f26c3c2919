/*
 * Shows the user's cars in a pull-to-refresh list and lets them open a car's details, bind or open
 * its smart box, make it the current car, add a car, or delete one after entering the login
 * password. The activity passes itself to CarManageVM and exposes its recycler view, adapter, list
 * and refresh layout through the ICarManage getters. Results come back through setDeleteSuccess
 * and setCurrentSuccess. Row actions store the chosen car id, plus the row position and password
 * for deletion, in fields before calling the view model. The list reloads on every resume, on
 * pull-to-refresh and after a current-car change.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.view.BindEquipmentActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.view.SmartBoxActivity;
import com.jallano.kangaroogoodcar.mvvm.car_manage.adapter.CarManageAdapter;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarManage;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BindBluetoothModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.vm.CarManageVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理Activity
 */
public class CarManageActivity extends MyBaseActivity
        implements ICarManage, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener
        , BaseActivity.OnTitleBarListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter is built over this same list instance, so changing the list and then notifying
     * the adapter updates the rows.
     */
    private ArrayList<CarModel> dataList;
    private CarManageAdapter adapter;
    private CarManageVM vm;
    /**
     * carId and password hold the pending action's car id and typed password; they are set before
     * vm.deleteCar() or vm.setCurrentCar() and returned by getCarId() and getPassword(). password
     * stays empty until a delete is confirmed.
     */
    private String carId,password = "";
    /**
     * Row index saved when delete is chosen, so setDeleteSuccess knows which row to remove.
     */
    private int position;
    /**
     * Built lazily by showPasswordDialog; each close handler sets it back to null, so the next
     * opening inflates a fresh view with an empty password field.
     */
    private Dialog dialog;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车辆管理");
        initRecyclerView();

        // Swaps the title bar's more icon for an add icon; showMore(this) sends its clicks to
        // clickMore.
        replaceMoreIcon(R.drawable.ic_add);
        showMore(this);
        // The view model is created after the list and listeners; onResume runs after initView and
        // calls vm.requestData(), so vm exists by then.
        refreshLayout.setOnRefreshListener(this);

        // data model
        vm = new CarManageVM(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new CarManageAdapter(R.layout.adapter_my_car_list_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    /**
     * 删除车辆
     */
    private void showPasswordDialog() {
        // Only builds a dialog when none is cached; otherwise the existing one is shown again.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.include_password_dialog, null);
            RelativeLayout layout = view.findViewById(R.id.layout);
            Button cancelButton = (Button) view.findViewById(R.id.cancel_btn);
            Button comfirmButton = (Button) view.findViewById(R.id.confirm_btn);
            EditText psdEdit = view.findViewById(R.id.psd_edit);
            // 点击选项框以外的区域，对话框消失
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The root layout surrounds the dialog card, so a tap outside the card closes
                    // it.
                    dialog.dismiss();
                    dialog = null;
                }
            });
            // 点击确定按钮，输入了密码则删除车辆并关闭对话框
            comfirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Input is trimmed, so whitespace alone counts as empty and only shows the
                    // toast. The password is stored before deleteCar so getPassword returns it.
                    if (psdEdit.getText().toString().trim().length() > 0) {
                        password = psdEdit.getText().toString().trim();
                        vm.deleteCar();
                        dialog.dismiss();
                        dialog = null;
                    } else {
                        showToastShort("请输入登录密码！");
                    }
                }
            });


            // 点击取消按钮，对话框消失
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });

            // 设置对话框居中显示
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            //获取屏幕尺寸
            Display d = getWindowManager().getDefaultDisplay();
            // The width becomes 90% of the screen width; on a 1080 px wide display, (int) (1080 *
            // 0.9) = 972 px.
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // 宽度设置为屏幕的0.9
            params.width = (int) (d.getWidth() * 0.9);
            // 应用修改的属性
            dialogWindow.setAttributes(params);
            // 设置dialog的纵向偏移
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // With centre gravity, y offsets the dialog 20 px vertically from its centred
            // position.
            p.y = 20;
            dialogWindow.setAttributes(p);
        }
        dialog.show();//显示对话框
    }

    /**
     * DataCallback Methods
     **/

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }


    /**
     * AdapterCallback Methods
     **/

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole list from the view model.
        vm.requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row's car id goes under the key "id", as in the detail_text child click, so both
        // open the same detail screen.
        bundle.putString("id", dataList.get(position).getId());
        PRouter.getInstance().withBundle(bundle).navigation(CarManageActivity.this, CarDetailActivity.class);
    }

    @Override
    public void setBindBluetooth(BindBluetoothModel bindBluetoothModel) {

    }

    @Override
    public void setUnbindBluetooth(Boolean status) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks are told apart by view id; a view id not listed here does nothing.
        if (view.getId() == R.id.status_text) {
            // An empty device id means no box is bound yet, so the bind screen opens; otherwise
            // the box screen opens. Constant.COMMON_REQUEST_CODE is the same request code used for adding a car.
            PRouter.getInstance()
                    .withString("deviceId", dataList.get(position).getDevice().getId())
                    .withString("carId", dataList.get(position).getId())
                    .navigation(getActivity(), dataList.get(position).getDevice().getId().length() != 0 ?
                            SmartBoxActivity.class : BindEquipmentActivity.class,Constant.COMMON_REQUEST_CODE);
        } else if (view.getId() == R.id.right) {
            // Position and id are saved now because deletion only happens later, when the dialog's
            // confirm button is pressed.
            this.position = position;
            carId = dataList.get(position).getId();
            showPasswordDialog();
        } else if (view.getId() == R.id.set_current_btn) {
            // No confirmation is asked; on success setCurrentSuccess reloads the list.
            carId = dataList.get(position).getId();
            vm.setCurrentCar();
        } else if (view.getId() == R.id.detail_text) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataList.get(position).getId());
            PRouter.getInstance().withBundle(bundle).navigation(CarManageActivity.this, CarDetailActivity.class);
        }
    }


    /**
     * 标题栏点击事件
     **/

    @Override
    public void clickMore(View view) {
        // An empty carId with isChange false opens the add screen for a new car rather than an
        // edit.
        PRouter.getInstance().withString("carId","").withBoolean("isChange", false).navigation(CarManageActivity.this, AddCarActivity.class,Constant.COMMON_REQUEST_CODE);
    }


    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setDeleteSuccess(Boolean status) {
        // Only a true status changes anything. The row at the saved position is removed locally
        // without reloading from the view model.
        if (status) {
            showToastShort("删除成功！");
            dataList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCurrentSuccess(Boolean status) {
        if (status) {
            showToastShort("设置成功！");
            // Reloads so the list reflects which car is now current.
            vm.requestData();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the add, detail
        // or box screens.
        vm.requestData();
    }

    @Override
    public void toActivity(Object... args) {

    }
}
