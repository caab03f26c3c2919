/*
 * Shows the user's cars in a pull-to-refresh list and drives car actions and Bluetooth pairing
 * from it, leaving the network work to SmartCarManageVM. The view model is built with this
 * activity as its ICarManage. getCarId and getPassword expose the car and password chosen by the
 * last click, and callbacks such as setDeleteSuccess and setBindBluetooth report results back.
 * Bluetooth pairing runs in this order: a permission grant opens a device dialog and starts
 * discovery. The ACTION_FOUND receiver then fills the shared BlueAdapter lists, and a confirmed
 * choice calls vm.bindBluetooth. On success the returned sign is stored in SPUtils, and the
 * connection listener later sends it as a verification frame.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.blue.BlueAdapter;
import com.jallano.kangaroogoodcar.blue.BluetoothModel;
import com.jallano.kangaroogoodcar.blue.DeviceAdapter;
import com.jallano.kangaroogoodcar.blue.HexUtil;
import com.jallano.kangaroogoodcar.blue.OnBlueStateListener;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.bind_device.view.BindDeviceActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_device.view.DeviceActivity;
import com.jallano.kangaroogoodcar.mvvm.car_manage.adapter.SmartCarManageAdapter;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarManage;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BindBluetoothModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.vm.SmartCarManageVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆
 */
public class SmartCarManageActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener,
        SwipeRefreshLayout.OnRefreshListener, ICarManage, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Pulling this layout calls onRefresh, which reloads the list through vm.requestData.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SmartCarManageAdapter adapter;
    /**
     * The same list object is given to the adapter, so a removal here shows once
     * notifyDataSetChanged is called; getDataList returns this live list, not a copy.
     */
    private ArrayList<SmartCarModel> dataList;

    private SmartCarManageVM vm;
    /**
     * Id of the car the last click acted on, written by the delete, set-current and Bluetooth
     * branches and read back through getCarId; null until one of them runs.
     */
    private String carId;
    /**
     * Filled only by the password dialog's confirm button, just before vm.deleteCar; empty until
     * then.
     */
    private String password = "";
    /**
     * Taken from the router bundle and passed to the adapter; stays false when no bundle is
     * present.
     */
    private Boolean isChoose = false;
    /**
     * Index that setDeleteSuccess removes; set only by the delete branch of onItemChildClick.
     */
    private int position;//移除指定位置

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_car_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车辆管理");
        Bundle bundle = PRouter.getBundle();
        if (bundle != null) {
            isChoose = bundle.getBoolean("isChoose", false);
        }
        // Must follow the bundle read, because the adapter receives isChoose when it is
        // constructed.
        initRecyclerView();
        replaceMoreIcon(R.drawable.ic_add);
        showMore(this);
        refreshLayout.setOnRefreshListener(this);
        vm = new SmartCarManageVM(this);
        // Registers mReceiver, which onDestroy unregisters.
        initBluetooth();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new SmartCarManageAdapter(R.layout.adapter_my_smart_car_list_item, dataList, isChoose);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Set back to null after every dismiss, so each showPasswordDialog builds a fresh dialog with
     * an empty password field.
     */
    private Dialog dialog;

    private void showPasswordDialog() {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            //填充对话框的布局
            View inflate = LayoutInflater.from(this).inflate(R.layout.include_password_dialog, null);
            //初始化控件
            RelativeLayout layout = inflate.findViewById(R.id.layout);
            Button cancelBtn = inflate.findViewById(R.id.cancel_btn);
            Button confirmBtn = inflate.findViewById(R.id.confirm_btn);
            EditText psdEdit = inflate.findViewById(R.id.psd_edit);
            // Tapping the surrounding area dismisses the dialog and drops it, the same as cancel.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank or whitespace-only input only shows a toast and keeps the dialog open;
                    // otherwise the trimmed text is stored.
                    if (psdEdit.getText().toString().trim().length() > 0) {
                        password = psdEdit.getText().toString().trim();
                        // carId and position were already set by the delete branch before this
                        // dialog opened, so the delete and the later list removal refer to the
                        // same row.
                        vm.deleteCar();
                        dialog.dismiss();
                        dialog = null;
                    } else {
                        showToastShort("请输入登录密码！");
                    }
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
            dialog.setContentView(inflate);
            //获取Dialog所在的窗体
            Window dialogWindow = dialog.getWindow();
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            //获得窗体的属性
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Dialog width is 90% of the display width, truncated: a 1080-pixel display gives 972.
            lp.width = (int) (d.getWidth() * 0.9);
            dialogWindow.setAttributes(lp);
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            //将窗口属性设置给窗体
            wl.y = 20;
            dialogWindow.setAttributes(wl);
        }
        dialog.show();
    }

    /**
     * Unlike the password dialog, this one is kept after dismiss, so it and deviceAdapter are
     * built once and then reused.
     */
    private Dialog bluetoothDialog;
    /**
     * List shown by deviceAdapter; the receiver clears it and refills it from BlueAdapter's device
     * list on each found device.
     */
    private ArrayList<BluetoothModel> devices;
    private DeviceAdapter deviceAdapter;
    private int bluetoothIndex = 0;
    /**
     * Kept after confirm so that setBindBluetooth can save it once the bind succeeds.
     */
    private String bluetoothName;

    private void showBluetoothDialog() {
        if (bluetoothDialog == null) {
            bluetoothDialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
            //填充对话框的布局
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.include_bluetooth_dialog, null);
            //初始化控件
            RelativeLayout layout = inflate.findViewById(R.id.layout);
            Button cancelBtn = inflate.findViewById(R.id.cancel_btn);
            Button confirmBtn = inflate.findViewById(R.id.confirm_btn);
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
            // The adapter wraps the devices list object itself, so later clear/addAll calls show
            // up after a notify.
            deviceAdapter = new DeviceAdapter(R.layout.adapter_bluetooth_item, devices);
            RecyclerViewUtils.initGeneralRecyclerView(recyclerView, deviceAdapter);
            deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                    // Single selection: every flag is cleared before the tapped row is marked.
                    for (BluetoothModel bluetoothModel : devices) {
                        bluetoothModel.setSelected(false);
                    }
                    devices.get(position1).setSelected(true);
                    deviceAdapter.notifyDataSetChanged();
                }
            });
            // Taps on the surrounding area do nothing here, so only cancel or a successful confirm
            // closes this dialog.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first selected row decides the outcome. If no row is selected nothing
                    // happens, and a selected row with a null or empty name only shows a toast; in
                    // both cases the dialog stays open.
                    for (int i = 0; i < devices.size(); i++) {
                        if (devices.get(i).isSelected()) {
                            bluetoothIndex = i;
                            bluetoothName = devices.get(i).getName();
                            if (bluetoothName == null || bluetoothName.isEmpty()) {
                                showToastShort("请选择设备！");
                            } else {
                                vm.bindBluetooth(bluetoothName);
                                bluetoothDialog.dismiss();
                            }
                            break;
                        }
                    }
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bluetoothDialog.dismiss();
                }
            });
            bluetoothDialog.setContentView(inflate);
            //获取Dialog所在的窗体
            Window dialogWindow = bluetoothDialog.getWindow();
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            //获得窗体的属性
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (d.getWidth() * 0.9);
            dialogWindow.setAttributes(lp);
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            //将窗口属性设置给窗体
            wl.y = 20;
            dialogWindow.setAttributes(wl);
        }
        // Called on every show so that rows found since the last display are drawn.
        deviceAdapter.notifyDataSetChanged();
        bluetoothDialog.show();
    }

    private void initBluetooth() {
        devices = new ArrayList<>();
        // The shared BlueAdapter is initialised with this activity before its bluetoothAdapter
        // field is used.
        BlueAdapter.getInstance().init(getActivity());
        if (!BlueAdapter.getInstance().bluetoothAdapter.isEnabled()) {
            BlueAdapter.getInstance().bluetoothAdapter.enable();
        }
        //连接成功监听
        BlueAdapter.getInstance().setOnBlueStateListener(new OnBlueStateListener() {
            @Override
            public void onConnectedFailed(String errorMsg) {
                LogUtils.d(errorMsg);
            }

            @Override
            public void onConnectedOK() {
                LogUtils.d("蓝牙连接成功");
                BlueAdapter.getInstance().sendMessage("AA 02 55 0A F4");
                // CountDownTimer posts through a Handler, which needs a Looper thread, so the
                // timer is created on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Interval and total are both 200 ms, so the timer works as a single delay
                        // and only onFinish does anything.
                        new CountDownTimer(200, 200) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                // The sign saved by setBindBluetooth is read back here.
                                String bluetoothCode = SPUtils.getInstance().getString("bluetoothCode");
                                // The string's bytes go into newBlueMessage with the two 0x01
                                // bytes, and the result is hex-encoded because sendMessage takes a
                                // hex string.
                                String message = HexUtil.bytesToHexString(BlueAdapter.newBlueMessage((byte) 0x01, (byte) 0x01, bluetoothCode.getBytes()));
                                LogUtils.d("发送验证串");
                                BlueAdapter.getInstance().sendMessage(message);
                            }
                        }.start();
                    }
                });
            }

            @Override
            public void onMessageSended(byte[] message) {
                LogUtils.d("已发送:" + HexUtil.bytesToHexString(message));
                // Any sent message longer than 16 bytes is followed, 200 ms later, by the fixed
                // five-byte frame; shorter messages schedule nothing.
                if (message.length > 16) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new CountDownTimer(200, 200) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    BlueAdapter.getInstance().sendMessage("AA 02 55 0A F4");
                                }
                            }.start();
                        }
                    });
                } else if (message.length == 5
                        && message[0] == HexUtil.hexStringToBytes("AA")[0]
                        && message[1] == (byte) 0x02
                        && message[2] == HexUtil.hexStringToBytes("55")[0]
                        && message[3] == HexUtil.hexStringToBytes("0A")[0]
                        && message[4] == HexUtil.hexStringToBytes("F4")[0]) {
                }
            }

            @Override
            public void onReceiveData(byte[] data) {
                LogUtils.d("已接收:" + HexUtil.bytesToHexString(data));
            }
        });
        // Only ACTION_FOUND broadcasts reach mReceiver.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mReceiver, filter);
    }

    public void connectBluetooth() {
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each found device is logged, then deduplicated by address against BlueAdapter's
            // used-device list.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {// When discovery finds a device
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                LogUtils.d("设备名字:" + device.getName() + "\n设备地址:" + device.getAddress());
                // Devices with a null name are not added, but the visible list is still refreshed
                // below. A device whose address is already known returns before the refresh.
                if (device.getName() != null) {
                    for (BluetoothDevice used : BlueAdapter.getInstance().getUsedDevices()) {
                        if (used.getAddress().equals(device.getAddress())) {
                            return;
                        }
                    }
                    // The two BlueAdapter lists grow together: the used devices hold the
                    // BluetoothDevice for address checks, and the devices list holds the name
                    // models shown in the dialog.
                    BlueAdapter.getInstance().getUsedDevices().add(device);
                    BlueAdapter.getInstance().getDevices().add(new BluetoothModel(device.getName()));
                }
                // The shown list is replaced with a copy of BlueAdapter's whole list, not just the
                // new entry.
                devices.clear();
                devices.addAll(BlueAdapter.getInstance().getDevices());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // deviceAdapter is null until the Bluetooth dialog is first shown, so
                            // the notify is skipped until then.
                            if (deviceAdapter != null) {
                                deviceAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    };

    public void findBluetooth() {
        // Results arrive through mReceiver.
        BlueAdapter.getInstance().startDiscovery();
    }

    public void stopConnectBluetooth() {
    }

    public void unbindBluetoothWithCode() {
        LogUtils.d("解除绑定");
        // The frame ends with HexUtil.get16Sum over the listed fields.
        String message = "0x01 01 02 " + HexUtil.get16Sum("01", "01", "02", "00");
        BlueAdapter.getInstance().sendMessage(message);
        showLoading();
        // The connection is closed only after the 200 ms wait, then the view model is asked to
        // unbind.
        new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //断开蓝牙连接
                BlueAdapter.getInstance().closeBlueConn();
                vm.unbindBluetooth();
            }
        }.start();
    }

    public void stopFindBluetooth() {
        BlueAdapter.getInstance().stopScaning();
    }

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
     * Pull-to-refresh does the same reload that onResume does.
     */
    @Override
    public void onRefresh() {
        vm.requestData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row body always ends the screen with a result, whatever isChoose holds.
        if (view.getId() == R.id.content) {
            Intent intent = new Intent();
            intent.putExtra("carId", dataList.get(position).getId());
            intent.putExtra("carName", dataList.get(position).getBrandName() + "-" + dataList.get(position).getCarNumStr());
            // Result Constant.RESULT_OK_CODE returns the car id and a label "brand-plate"; brandName "A" with
            // carNumStr "B" gives "A-B".
            setResult(Constant.RESULT_OK_CODE, intent);
            finish();
        } else if (view.getId() == R.id.status_text) {//状态绑定
            // isEmpower equal to 1 blocks the status, delete, detail and Bluetooth branches; the
            // row-body and set-current branches are not checked.
            if (dataList.get(position).getIsEmpower() == 1) {
                showToastShort("没有操作权限！");
                return;
            }
            // A status text equal to "已激活" opens DeviceActivity; any other value opens
            // BindDeviceActivity. Both are opened for a result.
            PRouter.getInstance()
                    .withString("deviceId", dataList.get(position).getDeviceId())
                    .withString("carId", dataList.get(position).getId())
                    .navigation(getActivity(), dataList.get(position).getStatusStr().equals("已激活") ? DeviceActivity.class : BindDeviceActivity.class, Constant.COMMON_REQUEST_CODE);
        } else if (view.getId() == R.id.right) {
            if (dataList.get(position).getIsEmpower() == 1) {
                showToastShort("没有操作权限！");
                return;
            }
            // Both are stored before the dialog opens, because the confirm button later calls
            // deleteCar and setDeleteSuccess removes this index.
            this.position = position;
            carId = dataList.get(position).getId();
            showPasswordDialog();
        } else if (view.getId() == R.id.set_current_btn) {
            // carId must be set before vm.setCurrentCar; a success reloads the whole list.
            carId = dataList.get(position).getId();
            vm.setCurrentCar();
        } else if (view.getId() == R.id.detail_text) {
            if (dataList.get(position).getIsEmpower() == 1) {
                showToastShort("没有操作权限！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", dataList.get(position).getId());
            PRouter.getInstance()
                    .withBundle(bundle)
                    .navigation(this, CarDetailActivity.class);
        } else if (view.getId() == R.id.bluetooth_text) {
            if (dataList.get(position).getIsEmpower() == 1) {
                showToastShort("没有操作权限！");
            } else {
                carId = dataList.get(position).getId();
                // Checks run in order: current car, then activated status, then bluetoothId. For
                // example, current 1, status "已激活" and bluetoothId "0" lead to the permission
                // request. Any other id unbinds if a connection exists and otherwise shows a
                // toast.
                if (dataList.get(position).getCurrent() == 1) {//当前车
                    if (dataList.get(position).getStatusStr().equals("已激活")) {
                        if (dataList.get(position).getBluetoothId().equals("0")) {
                            // This request code is the one permissionSucceed matches before it
                            // opens the device dialog.
                            requestPermission(new String[]{Manifest.permission.BLUETOOTH,
                                    Manifest.permission.BLUETOOTH_ADMIN,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION}, 9527);
                        } else {
                            if (BlueAdapter.getInstance().isConnected()) {
                                unbindBluetoothWithCode();
                            } else {
                                showToastShort("蓝牙尚未连接");
                            }
                        }
                    } else {
                        showToastShort("请先绑定设备!");
                    }
                } else {
                    showToastShort("操作蓝牙前请设为当前车辆!");
                }
            }
        }
    }

    @Override
    public void clickMore(View view) {
        // Opens the add screen with an empty carId and isChange false; onResume reloads the list
        // when this screen returns.
        PRouter.getInstance()
                .withString("carId", "")
                .withBoolean("isChange", false)
                .navigation(this, AddCarActivity.class, Constant.COMMON_REQUEST_CODE);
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
    public void setDeleteSuccess(Boolean isSuccess) {
        // A false result changes nothing; on success the row at the stored position is removed
        // locally, with no reload.
        if (isSuccess) {
            showToastShort("删除成功!");
            dataList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCurrentSuccess(Boolean isSuccess) {
        if (isSuccess) {
            showToastShort("设置成功!");
            vm.requestData();//刷新数据
        }
    }

    @Override
    public void setBindBluetooth(BindBluetoothModel model) {
        // A null model is ignored. The stored sign becomes the bluetoothCode that onConnectedOK
        // sends after connecting.
        if (model != null) {
            showToastShort("绑定蓝牙成功!");
            SPUtils.getInstance().put("openBluetooth", true);
            SPUtils.getInstance().put("bluetoothName", bluetoothName);
            SPUtils.getInstance().put("bluetoothCode", model.getBluetoothSign());
            vm.requestData();//刷新数据
        }
    }

    @Override
    public void setUnbindBluetooth(Boolean isSuccess) {
        if (isSuccess) {
            showToastShort("解绑蓝牙成功!");
            // Clears the same three keys that setBindBluetooth wrote.
            SPUtils.getInstance().put("openBluetooth", false);
            SPUtils.getInstance().put("bluetoothName", "");
            SPUtils.getInstance().put("bluetoothCode", "");
            vm.requestData();//刷新数据
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including returns from the add, bind and detail screens.
        vm.requestData();
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        if (requestCode == 9527) {
            // The dialog is shown before discovery starts, so found devices can be drawn into it.
            showBluetoothDialog();
            findBluetooth();
        }
    }

    @Override
    public void toActivity(Object... params) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Discovery is stopped when the screen leaves the foreground and is not restarted on
        // resume.
        BlueAdapter.getInstance().cancelDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call made from initView.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }
}
