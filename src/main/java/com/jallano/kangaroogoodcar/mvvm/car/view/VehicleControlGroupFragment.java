/*
 * Drives a car-control screen that shows door, trunk, lock, engine and connectivity state, and
 * sends start, stop, arm, disarm, trunk and find-car commands either over a Bluetooth link or
 * through the view model. Car data arrives through the setCarInfo callback, from the LitePal row
 * with id 1 at startup, or from 11-byte Bluetooth status frames, and each of these paths ends in
 * refreshViewData, which maps status fields onto view selection states. A persisted
 * "openBluetooth" preference decides whether Bluetooth is used: initView and onResume read it, and
 * the Bluetooth icon toggles it. When it is on, initBluetooth registers a discovery receiver,
 * links to the device whose name matches the stored name, and starts a repeating search timer.
 * Each control button checks for a bound device, asks for confirmation, then sends a Bluetooth
 * frame if a link is connected and calls the view model otherwise.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.blue.BlueAdapter;
import com.jallano.kangaroogoodcar.blue.HexUtil;
import com.jallano.kangaroogoodcar.blue.LcdManagerCarStatus;
import com.jallano.kangaroogoodcar.blue.OnBlueStateListener;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.AutoLocateHorizontalView;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.view.BorrowCarActivity;
import com.jallano.kangaroogoodcar.mvvm.car.adapter.AgeAdapter;
import com.jallano.kangaroogoodcar.mvvm.car.adapter.GridViewCarAdapter;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVehicleControlGroup;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.jallano.kangaroogoodcar.mvvm.car.vm.VehicleControlGroupVM;
import com.jallano.kangaroogoodcar.mvvm.car_manage.view.SmartCarManageActivity;
import com.jallano.kangaroogoodcar.mvvm.car_track.view.CarTrackActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.view.MaintenanceModeActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.model.MineMenuModel;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view.SmartCarTrackActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.MediaPlayerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Fragment that is also the view-model callback (IVehicleControlGroup), the pull-to-refresh
 * listener and the grid item listener, so all three kinds of events end up changing the same bound
 * views and the shared smartCarInfo field.
 */
public class VehicleControlGroupFragment extends MyBaseFragment implements OnRefreshListener, AdapterView.OnItemClickListener, IVehicleControlGroup {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.grid_view)
    NoScrollGridView gridView;
    @BindView(R.id.ic_left_front_door_img)
    ImageView ic_left_front_door_img;
    @BindView(R.id.ic_right_front_door_img)
    ImageView ic_right_front_door_img;
    @BindView(R.id.ic_left_back_door_img)
    ImageView ic_left_back_door_img;
    @BindView(R.id.ic_right_back_door_img)
    ImageView ic_right_back_door_img;
    @BindView(R.id.net_type_img)
    ImageView net_type_img;
    @BindView(R.id.ic_trunk_img)
    ImageView ic_trunk_img;
    @BindView(R.id.ic_fan_img)
    ImageView ic_fan_img;
    @BindView(R.id.net_type_text)
    TextView net_type_text;
    @BindView(R.id.ic_car_lock_img)
    ImageView ic_car_lock_img;
    @BindView(R.id.signal_strength_img)
    ImageView signal_strength_img;
    @BindView(R.id.signal_strength_text)
    TextView signal_strength_text;
    @BindView(R.id.gps_text)
    TextView gps_text;
    @BindView(R.id.gps_img)
    ImageView gps_img;
    @BindView(R.id.weather_img)
    ImageView weather_img;
    @BindView(R.id.bluetooth_img)
    ImageView bluetooth_img;
    @BindView(R.id.tvWeekdayLimit)
    TextView tvWeekdayLimit;
    @BindView(R.id.img_left_top_line)
    ImageView img_left_top_line;
    @BindView(R.id.set_up_defences_img)
    ImageView set_up_defences_img;
    @BindView(R.id.set_up_defences_text)
    TextView set_up_defences_text;
    @BindView(R.id.img_right_top_line)
    ImageView img_right_top_line;
    @BindView(R.id.cancel_defences_img)
    ImageView cancel_defences_img;
    @BindView(R.id.cancel_defences_text)
    TextView cancel_defences_text;
    @BindView(R.id.img_left_bottom_line)
    ImageView img_left_bottom_line;
    @BindView(R.id.trunk_img)
    ImageView trunk_img;
    @BindView(R.id.trunk_text)
    TextView trunk_text;
    @BindView(R.id.img_right_bottom_line)
    ImageView img_right_bottom_line;
    @BindView(R.id.find_car_img)
    ImageView find_car_img;
    @BindView(R.id.find_car_text)
    TextView find_car_text;
    @BindView(R.id.manager_view)
    RelativeLayout manager_view;
    @BindView(R.id.left_top_line)
    RelativeLayout left_top_line;
    @BindView(R.id.left_bottom_line)
    RelativeLayout left_bottom_line;
    @BindView(R.id.right_top_line)
    RelativeLayout right_top_line;
    @BindView(R.id.right_bottom_line)
    RelativeLayout right_bottom_line;
    @BindView(R.id.acc_close_text)
    TextView acc_close_text;
    @BindView(R.id.acc_open_text)
    TextView acc_open_text;
    @BindView(R.id.permission_img)
    ImageView permission_img;
    @BindView(R.id.temp_view)
    RelativeLayout temp_view;
    @BindView(R.id.rl_on_off)
    RelativeLayout rl_on_off;
    @BindView(R.id.tv_circle)
    TextView tv_circle;
    private ViewDataBinding dataBinding;
    private VehicleControlGroupVM vm;
    /**
     * Current car snapshot shared by every path. It stays null until the LitePal row, setCarInfo
     * or a Bluetooth status frame fills it, and most click handlers test it before acting.
     */
    private SmartCarInfo smartCarInfo;
    private GridViewCarAdapter gvAdapter1;
    private ArrayList<MineMenuModel> menuModelList1;
    private Dialog dialog;
    /**
     * Stores the position index reported by the duration picker in the time dialog, not the label
     * text at that index. The starting value 3 matches setInitPos(3), so an untouched picker and
     * this field agree.
     */
    private int time = 3;
    /**
     * Created lazily by initFanAnim and reused. startCar drives it through start, pause and resume
     * rather than recreating it, so the fan keeps its angle between engine states.
     */
    private ObjectAnimator objectAnimator;
    /**
     * Repeating discovery timer owned by initBluetooth. Any earlier instance is cancelled before a
     * new one is made, and onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Mirrors the flag last passed to openMode. initView sets it to true before anything reads it,
     * and initBluetoothMode, refreshUI, onResume and the Bluetooth toggle all act only while it is
     * true.
     */
    private Boolean isOpen = false;
    private Boolean isOpenBluetooth = false;
    /**
     * Guards registerReceiver and unregisterReceiver so mReceiver is registered at most once, even
     * though initBluetooth can run from initView, onResume and the toggle.
     */
    private boolean isReceiverRegistered = false;
    List<String> ageList;
    private AgeAdapter ageAdapter;
    /**
     * Labels fed to AgeAdapter for the duration picker. The picker reports positions into this
     * array, with index 3 being the initial choice.
     */
    String []ages ={"5", "10", "15", "20", "25", "30", "35", "40",};

    /**
     * Setup order matters: the event bus and refresh listener are attached first, then the grid
     * and view model are created, openMode(true) sets isOpen, the stored Bluetooth flag sets the
     * icon, any cached car is shown, and finally initBluetoothMode runs, which needs both vm and
     * isOpen to be ready.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        className = VehicleControlGroupFragment.class.getSimpleName();
        // Registers this fragment with the event bus so onReceiveEvent can receive tagged refresh
        // requests. No matching unregister call appears in onDestroy.
        EventBusUtils.register(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        dataBinding = getDataBinding();
        initGridView();
        vm = new VehicleControlGroupVM(this);

        // Passing true hides temp_view and shows the scroll and manager views. It also sets
        // isOpen, which every later check in this method depends on.
        openMode(true);

        if (SPUtils.getInstance().getBoolean("openBluetooth")){
            bluetooth_img.setSelected(true);
        }else {
            bluetooth_img.setSelected(false);
        }

        if (isOpen){

            try {
                // Loads the row that setCarInfo saves under id 1, so the last known car state can
                // be shown before the network or Bluetooth answers. The try block stops a lookup
                // or refresh failure from aborting view setup.
                smartCarInfo = LitePal.find(SmartCarInfo.class,1);
                if (smartCarInfo != null){
                    refreshViewData();
                }
            } catch (Exception e) {
               e.printStackTrace();
            }

        }
        // Chooses the data source once at startup. With Bluetooth enabled it starts the link;
        // otherwise it asks the view model for data. Both branches require a logged-in user.
        initBluetoothMode();
    }

    /**
     * Runs on the main thread because it touches views. It reacts only to events tagged with this
     * class's simple name, which is the same string assigned to className in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent messageEvent){
        if (messageEvent.isTagWith(VehicleControlGroupFragment.class.getSimpleName())){
            refreshUI();
        }
    }

    /**
     * Does nothing unless the screen is open and the user is logged in. The stored flag defaults
     * to false here, so a fresh install takes the vm.requestData() branch.
     */
    private void initBluetoothMode(){

        if (isOpen){

            if (isLogged()){
                if (SPUtils.getInstance().getBoolean("openBluetooth",false)){
                    initBluetooth();
                    bluetooth_img.setSelected(true);
                }else {
                    bluetooth_img.setSelected(false);
                    vm.requestData();
                }
            }

        }
    }


    /**
     * Toggles between the placeholder view (temp_view) and the real control content (scroll_view
     * plus manager_view), and records the state in isOpen.
     */
    private void openMode(Boolean isOpen){
        this.isOpen = isOpen;
        if (isOpen){
            temp_view.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            manager_view.setVisibility(View.VISIBLE);

        }else {
            temp_view.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            manager_view.setVisibility(View.GONE);
        }
    }

    /**
     * Initializes the shared BlueAdapter, turns on the adapter if it is off, installs a listener
     * that runs the connect, authenticate and query handshake, registers the discovery receiver,
     * starts a search, and restarts the periodic search timer. It is safe to call more than once
     * because the receiver flag and the timer reset prevent duplicates.
     */
    private void initBluetooth() {
        //初始化
        BlueAdapter.getInstance().init(getActivity());
        //检测软硬件蓝牙状态
        if (!BlueAdapter.getInstance().bluetoothAdapter.isEnabled()) {
            // Turns the system Bluetooth adapter on directly, without asking the user, so
            // discovery can start right away.
            BlueAdapter.getInstance().bluetoothAdapter.enable();
        }
        // Every listener callback that touches views or shows toasts wraps that work in
        // runOnUiThread. These callbacks call getActivity() without a null check, so the fragment
        // is expected to still be attached.
        BlueAdapter.getInstance().setOnBlueStateListener(new OnBlueStateListener() {
            @Override
            public void onConnectedFailed(String err) {
                LogUtils.d("蓝牙连接失败：" + err);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastShort("未找到对应蓝牙设备");
                    }
                });
            }

            @Override
            public void onConnectedOK() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastShort("蓝牙模式已连接");
                    }
                });
                LogUtils.d("蓝牙连接成功");
                //向蓝牙模块发送查询模块状态指令
                BlueAdapter.getInstance().sendMessage("AA 02 55 0A F4");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A one-shot 200 ms CountDownTimer with no tick work. It is created inside
                        // runOnUiThread because CountDownTimer posts its callbacks to the thread
                        // that created it.
                        new CountDownTimer(200, 200) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // The verification payload is the bytes of the "bluetoothCode"
                                // preference, which setCarInfo stores from the car's
                                // bluetoothSign. newBlueMessage wraps it with the two header bytes
                                // 0x01, 0x01 before hex encoding.
                                String blueCode = SPUtils.getInstance().getString("bluetoothCode");
                                String result = HexUtil.bytesToHexString(BlueAdapter.getInstance().newBlueMessage((byte) 0x01, (byte) 0x01, blueCode.getBytes()));
                                LogUtils.d("发送验证串");
                                BlueAdapter.getInstance().sendMessage(result);
                            }
                        }.start();
                    }
                });
            }

            @Override
            public void onMessageSended(byte[] message) {
                LogUtils.d("已发送:" + HexUtil.bytesToHexString(message));
                if (message.length > 16) {
                    getActivity().runOnUiThread(new Runnable() {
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
                } else {
                    // 已发送的不是查询指令时，补发查询车况指令
                    if (!(message.length == 5 && message[0] == HexUtil.hexStringToBytes("AA")[0]
                            && message[1] == 0x02
                            && message[2] == HexUtil.hexStringToBytes("55")[0]
                            && message[3] == HexUtil.hexStringToBytes("0A")[0]
                            && message[4] == HexUtil.hexStringToBytes("F4")[0])) {
                        BlueAdapter.getInstance().sendMessage("AA 02 55 0A F4");
                    }
                }
            }

            @Override
            public void onReceiveData(byte[] message) {

                LogUtils.d("已接收:" + HexUtil.bytesToHexString(message));

                try {
                    if (message.length == 11) {

                        // The array is cloned before posting, so the UI-thread runnable works on
                        // its own copy and is not affected by later changes to the array passed
                        // into this callback.
                        final byte[] data = message.clone();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // If no car was loaded yet, an empty SmartCarInfo is created
                                    // so the parsed status has somewhere to go. In that case
                                    // getCarInfo() in refreshViewData depends on the model's
                                    // defaults.
                                    if (smartCarInfo == null) {
                                        smartCarInfo = new SmartCarInfo();
                                    }

                                    // setData0x21 receives the current status object and returns
                                    // the updated one, which is stored back on the car before the
                                    // screen is refreshed.
                                    smartCarInfo.setCarStatusInfo(LcdManagerCarStatus.setData0x21(data, smartCarInfo.getCarStatusInfo()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A parse failure returns before refreshViewData, so the
                                    // screen keeps showing the previous state instead of a
                                    // half-updated one.
                                    return;
                                }
                                refreshViewData();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Listens only for ACTION_FOUND broadcasts produced by discovery. The flag check keeps
        // registration to once per receiver lifetime.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        if (!isReceiverRegistered) {
            getActivity().registerReceiver(mReceiver, filter);
            isReceiverRegistered = true;
        }
        // Starts an immediate discovery pass, so a matching device can be linked without waiting
        // for the timer.
        findBluetooth();

        // Cancels any existing timer before creating a new one. Without this, each onResume or
        // toggle would add another repeating search.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timer == null){
            timer = new Timer();
            // The first run comes 100000 ms after scheduling and then every 5000 ms. Each run
            // searches only while the Bluetooth icon is still selected, so turning it off stops
            // searches without cancelling the timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // The timer thread outlives the view, so it checks for a detached fragment (a
                    // null activity) before posting to the UI thread.
                    if (!EmptyUtils.isEmpty(getActivity())){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (bluetooth_img.isSelected()){
                                    LogUtils.d("开始搜索");
                                    findBluetooth();
                                }

                            }
                        });
                    }

                }
            },100000,5000);

        }

    }

    //找到设备
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                LogUtils.d("设备名字:"+device.getName()+"\n设备地址:"+device.getAddress());
                if (device.getName()!=null&&!BlueAdapter.getInstance().isConnected()){
                    if (device.getName().equals(SPUtils.getInstance().getString("bluetoothName"))){
                        BlueAdapter.getInstance().linkDevice(device);
                    }
                }
            }
        }
    };

    /**
     * Sends the Bluetooth frame for a control type and, for most types, plays a matching raw
     * sound. The type codes 1 to 6 are the same ones passed to vm.controlCar and handled in
     * setControlCarSuccess. Each frame is four hex bytes followed by HexUtil.get16Sum of those
     * same bytes. Type 6 plays no sound, and any other value does nothing.
     */
    private void bluetoothEvent(int type) {
        switch (type){
            case 1:
                //点火
                LogUtils.d("点火");
                BlueAdapter.getInstance().sendMessage("0x82 02 00 10 " + HexUtil.get16Sum("82", "02", "00", "10"));
                MediaPlayerUtils.playFromRawFile(getActivity(), R.raw.ckl_1);
                break;
            case 2:
                //熄火
                LogUtils.d("熄火");
                BlueAdapter.getInstance().sendMessage("0x82 02 00 10 " + HexUtil.get16Sum("82", "02", "00", "10"));
                MediaPlayerUtils.playFromRawFile(getActivity(), R.raw.ckl_5);
                break;
            case 3:
                //设防
                LogUtils.d("设防");
                BlueAdapter.getInstance().sendMessage("0x82 02 40 00 " + HexUtil.get16Sum("82", "02", "40", "00"));
                MediaPlayerUtils.playFromRawFile(getActivity(), R.raw.ckl_3);
                break;
            case 4:
                //撤防
                LogUtils.d("撤防");
                BlueAdapter.getInstance().sendMessage("0x82 02 08 00 " + HexUtil.get16Sum("82", "02", "08", "00"));
                MediaPlayerUtils.playFromRawFile(getActivity(), R.raw.ckl_4);
                break;
            case 5:
                //尾箱
                LogUtils.d("尾箱");
                BlueAdapter.getInstance().sendMessage("0x82 02 00 80 " + HexUtil.get16Sum("82", "02", "00", "80"));
                MediaPlayerUtils.playFromRawFile(getActivity(), R.raw.ckl_2);
                break;
            case 6:
                //寻车
                LogUtils.d("寻车");
                BlueAdapter.getInstance().sendMessage("0x82 02 01 00 " + HexUtil.get16Sum("82", "02", "01", "00"));
                break;
        }
    }


    /**
     * Parallel arrays: index i of the images goes with index i of the titles, and the order fixes
     * the grid positions that onItemClick switches on (0 car tracking through 5 voice control).
     */
    private int []menuImages1 = {R.drawable.ic_car_trace, R.drawable.ic_my_tracks, R.drawable.ic_take_car,
            R.drawable.ic_maintain, R.drawable.ic_cars_manager,R.drawable.ic_cars_voice};
    private String []menuTitles1 = {"汽车追踪", "我的轨迹", "借车","维修模式","车辆管理","语音控制"};
    /**
     * Builds one menu model per image. The loop is bounded by menuImages1.length, so the titles
     * array must be at least as long as the images array.
     */
    private void initGridView (){

        menuModelList1 = new ArrayList<>();
        for (int i = 0; i < menuImages1.length; i++){
            menuModelList1.add(new MineMenuModel(menuImages1[i],menuTitles1[i],"#353535",0));
        }
        gvAdapter1 = new GridViewCarAdapter(getContext(),menuModelList1);
        gridView.setAdapter(gvAdapter1);
        gridView.setOnItemClickListener(this);

    }

    /**
     * Shows the traffic-restriction text from the model as is.
     */
    public void setRestrictionModel(RestrictionModel restrictionModel) {
        tvWeekdayLimit.setText(restrictionModel.getTrafficRestriction());
    }

    /**
     * The weather status number selects a drawable level in weather_img. The rest of the model is
     * pushed through data binding, and executePendingBindings applies it right away.
     */
    public void setWeather(WeatherModel weatherModel) {
        weather_img.setImageLevel(weatherModel.getStatus());
        dataBinding.setVariable(BR.weatherModel, weatherModel);
        dataBinding.executePendingBindings();
    }

    /**
     * Creates, only once, an animator that spins the fan from its current angle to 360 degrees in
     * 1000 ms, repeating forever at constant speed.
     */
    private void initFanAnim (){

        if (objectAnimator == null){

            objectAnimator = ObjectAnimator.ofFloat(ic_fan_img, "rotation", 360.0f);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);

        }

    }

    /**
     * Spins the fan when the engine is on and pauses it when it is off. The first start calls
     * start(). After a pause, resume() continues from the same angle. A start request while the
     * fan is already running and not paused changes nothing.
     */
    private void startCar (Boolean start){
        if (objectAnimator == null){
            initFanAnim();
        }

        if (start){
            if (!objectAnimator.isStarted()){
                objectAnimator.start();
            }else if (objectAnimator.isPaused()){
                objectAnimator.resume();
            }
        }else {
            if (!objectAnimator.isPaused()){
                objectAnimator.pause();
            }
        }

    }

    /**
     * Builds the start/stop duration dialog only when none exists, and shows it. Confirm and
     * cancel both dismiss it and set the field to null, so the next call rebuilds it. That rebuild
     * re-reads ic_fan_img, because the title and message text are fixed when the dialog is built.
     */
    private void showTimeDialog() {


        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.include_open_time_dialog, null);
            RelativeLayout relativeLayout = view.findViewById(R.id.layout);

            TextView titleText = view.findViewById(R.id.title_text);
            titleText.setText(ic_fan_img.isSelected() ? "设置关闭时长" : "设置启动时长");

            TextView optionText = view.findViewById(R.id.option_text);
            optionText.setText(ic_fan_img.isSelected() ?
                    "您将要关闭发动机，请确保车辆处于安全" : "您将要启动发动机，请确保车辆处于安全");

            Button cancel = view.findViewById(R.id.cancel_btn);
            Button confirm = view.findViewById(R.id.confirm_btn);
            AutoLocateHorizontalView autoLocateHorizontalView = view.findViewById(R.id.auto_horizontal_view);
            ageList = new ArrayList<>();
            for (String str : ages){
                ageList.add(str);
            }
            ageAdapter = new AgeAdapter(getActivity(), ageList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            autoLocateHorizontalView.setLayoutManager(linearLayoutManager);
            // Copies each picker position change into the time field, which vm.controlCar later
            // receives.
            autoLocateHorizontalView.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
                @Override
                public void selectedPositionChanged(int pos) {
                    time = pos;
                }
            });
            autoLocateHorizontalView.setInitPos(3);
            autoLocateHorizontalView.setAdapter(ageAdapter);

            // An empty click listener makes the content panel consume its own taps instead of
            // letting them reach views behind it.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The alert callback checks ic_fan_img again when it fires, so the command
                    // sent (2 to stop, 1 to start) reflects the engine state at confirmation, not
                    // when the dialog was built.
                    String title = ic_fan_img.isSelected() ? "是否确认熄火？" : "是否确认点火？";
                    AlertUtils.showAlert(getContext(), "操作提示", title, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            vm.controlCar(ic_fan_img.isSelected() ? 2 : 1, time);
                        }
                    });

                    // The time dialog closes as soon as the alert appears, whether or not the
                    // alert is later confirmed.
                    dialog.dismiss();
                    dialog = null;
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });


            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Sets the dialog width to 90% of the display width, for example 972 px on a 1080 px
            // screen.
            lp.width = (int) (display.getWidth() * 0.9);
            dialogWindow.setAttributes(lp);
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            wl.y = 20;//设置y坐标
            dialogWindow.setAttributes(wl);

        }

        dialog.show();

    }

    /**
     * Precondition: smartCarInfo and its status object are non-null. Each status flag equal to 1
     * selects its view. Lock state drives two groups of views in opposite ways: isLock 1
     * highlights the arm group, isLock 0 highlights the disarm group, and any other value
     * highlights neither. The method then sets the connection label and pushes the model to data
     * binding.
     */
    private void refreshViewData() {

        ic_left_front_door_img.setSelected(smartCarInfo.getCarStatusInfo().getLeftFrontOpen() == 1);
        ic_right_front_door_img.setSelected(smartCarInfo.getCarStatusInfo().getRightFrontOpen() == 1);
        ic_left_back_door_img.setSelected(smartCarInfo.getCarStatusInfo().getLeftBehindOpen() == 1);
        ic_right_back_door_img.setSelected(smartCarInfo.getCarStatusInfo().getRightBehindOpen() == 1);
        ic_trunk_img.setSelected(smartCarInfo.getCarStatusInfo().getAfterBehindOpen() == 1);
        ic_fan_img.setSelected(smartCarInfo.getCarStatusInfo().getIsStart() == 1);
        ic_car_lock_img.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 1);
        ic_fan_img.setSelected(smartCarInfo.getCarStatusInfo().getIsStart() == 1);
        // Keeps the fan animation in step with the engine flag just applied to ic_fan_img.
        startCar(ic_fan_img.isSelected());

        left_top_line.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 1);
        img_left_top_line.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 1);
        set_up_defences_img.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 1);
        set_up_defences_text.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 1);

        right_top_line.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 0);
        img_right_top_line.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 0);
        cancel_defences_img.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 0);
        cancel_defences_text.setSelected(smartCarInfo.getCarStatusInfo().getIsLock() == 0);

        left_bottom_line.setSelected(smartCarInfo.getCarStatusInfo().getAfterBehindOpen() == 1);
        img_left_bottom_line.setSelected(smartCarInfo.getCarStatusInfo().getAfterBehindOpen() == 1);
        trunk_img.setSelected(smartCarInfo.getCarStatusInfo().getAfterBehindOpen() == 1);
        trunk_text.setSelected(smartCarInfo.getCarStatusInfo().getAfterBehindOpen() == 1);

        // The two ignition labels and the background swap places depending on engine state, so the
        // pair always shows the opposite action next to the current one.
        if (smartCarInfo.getCarStatusInfo().getIsStart() == 1){
            acc_close_text.setText("熄火");
            acc_open_text.setText("点火");
            rl_on_off.setBackgroundResource(R.drawable.icon_fire_up);
        }else {
            acc_close_text.setText("点火");
            acc_open_text.setText("熄火");
            rl_on_off.setBackgroundResource(R.drawable.icon_fire_down);
        }
        tv_circle.setSelected(smartCarInfo.getCarStatusInfo().getIsStart() == 0);
        // The permission icon is selected for any value other than 1, so a missing or unexpected
        // value looks the same as not authorized.
        permission_img.setSelected(smartCarInfo.getCarInfo().getIsEmpower() != 1);

        // Order of checks: a connected Bluetooth link wins (level 3), then 4G (level 1), then
        // Wi-Fi (level 2), otherwise level 0. A phone on Wi-Fi with an active Bluetooth link
        // therefore shows Bluetooth.
        if (BlueAdapter.getInstance().isConnected()) {
            net_type_img.setImageLevel(3);
            net_type_text.setText("蓝牙");
        } else {
            if (NetworkUtils.is4G()) {
                net_type_img.setImageLevel(1);
                net_type_text.setText("移动网络");
            } else if (NetworkUtils.isWifiConnected()) {
                net_type_img.setImageLevel(2);
                net_type_text.setText("WIFI");
            } else {
                net_type_img.setImageLevel(0);
                net_type_text.setText("暂无网络");
            }
        }

        // Online and GPS are read from public fields, not getters. GPS treats only 0 as not
        // located, while the icon is selected only for 1.
        signal_strength_img.setSelected(smartCarInfo.getCarStatusInfo().isOnline == 1);
        signal_strength_text.setText(smartCarInfo.getCarStatusInfo().isOnline == 1 ? "网络在线" : "网络离线");
        gps_img.setSelected(smartCarInfo.getCarStatusInfo().isGpsOpen == 1);
        gps_text.setText(smartCarInfo.getCarStatusInfo().isGpsOpen == 0 ? "GPS未定位" : "GPS已定位");
        dataBinding.setVariable(BR.baseModel, smartCarInfo);
        dataBinding.executePendingBindings();
    }

    /**
     * This screen has no list, so the base-class list hooks return null and only the refresh
     * layout is provided.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    /**
     * Layout inflated by the base fragment. The ButterKnife bindings above refer to ids inside it.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.fragment_vehicle_control_group;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public void toActivity(Object... params) {

    }

    /**
     * Starts a discovery pass. Any ACTION_FOUND results go to mReceiver while it is registered.
     */
    public void findBluetooth() {
        BlueAdapter.getInstance().startDiscovery();
    }

    public void connectBluetooth() {
    }

    /**
     * Drops the current link. The search timer keeps running, but it searches only while the
     * Bluetooth icon is selected.
     */
    public void closeBluetooth() {
        BlueAdapter.getInstance().closeBlueConn();
    }

    public void stopFindBluetooth() {
        BlueAdapter.getInstance().cancelDiscovery();
    }

    public void stopConnectBluetooth() {
        BlueAdapter.getInstance().closeBlueConn();
    }

    /**
     * The add-car and vehicle-control info buttons are handled first because they do not need a
     * bound device. Every other button requires a car whose device id is neither "" nor "0".
     */
    @OnClick({R.id.acc_open_view, R.id.trunk_view, R.id.set_up_defences_view, R.id.cancel_defences_view,
            R.id.find_car_view, R.id.refresh_img, R.id.add_car_img, R.id.bluetooth_img,R.id.ll_vehicle_control})
    public void onClick(View view) {

        if (view.getId() == R.id.add_car_img){
            if (isLogged()){
                PRouter.getInstance().navigation(getActivity(), SmartCarManageActivity.class);
            }
            return;
        }

        if (view.getId() == R.id.ll_vehicle_control){
            // Opens the in-app web page for vehicle control, passing its address under the "url"
            // key that WebActivity reads.
            PRouter.getInstance()
                    .withString("url","http://files.carapp.example/static/h5/insurance/vehicle_control.html")
                    .navigation(getActivity(), WebActivity.class);
            return;
        }

        if (smartCarInfo == null || smartCarInfo.getCarInfo().getDeviceId().equals("") || smartCarInfo.getCarInfo().getDeviceId().equals("0")) {
            showToastShort("请先绑定设备！");
            return;
        }
        switch (view.getId()) {

            // With a Bluetooth link, a single confirmation sends the start or stop frame. Without
            // one: a running engine asks to confirm stopping; a stopped engine on an armed car
            // opens the duration dialog first; a stopped engine on an unarmed car asks to confirm
            // starting with the current time value.
            case R.id.acc_open_view:

                if (BlueAdapter.getInstance().isConnected()){
                    String title = ic_fan_img.isSelected() ? "是否确认熄火？" : "是否确认点火？";
                    AlertUtils.showAlert(getContext(), "操作提示", title, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            bluetoothEvent(ic_fan_img.isSelected() ? 2 : 1);
                        }
                    });
                }else {
                    if (ic_fan_img.isSelected()){
                        AlertUtils.showAlert(getContext(), "操作提示", "是否确认熄火？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                vm.controlCar(ic_fan_img.isSelected() ? 2 : 1, time);
                            }
                        });
                    }else {
                        if (set_up_defences_img.isSelected()) {
                            showTimeDialog();
                        }else {
                            AlertUtils.showAlert(getContext(), "操作提示", "是否确认点火？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    vm.controlCar(ic_fan_img.isSelected() ? 2 : 1, time);
                                }
                            });
                        }
                    }
                }

                break;
            // A connected link already keeps smartCarInfo current through status frames, so only a
            // redraw is needed. Otherwise fresh data is requested from the view model.
            case R.id.refresh_img:
                if (BlueAdapter.getInstance().isConnected()){
                    refreshViewData();
                }else {
                    vm.requestData();
                }
                break;
            case R.id.set_up_defences_view:

                AlertUtils.showAlert(getContext(), "操作提示", "是否确认设防？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (BlueAdapter.getInstance().isConnected()){
                            bluetoothEvent(3);
                        }else {
                            // Network arm and disarm commands pass 0 as the duration, because only
                            // the start command uses the picker value.
                            vm.controlCar(3, 0);
                        }
                    }
                });

                break;
            case R.id.cancel_defences_view:

                AlertUtils.showAlert(getContext(), "操作提示", "是否确认撤防？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (BlueAdapter.getInstance().isConnected()){
                            bluetoothEvent(4);
                        }else {
                            vm.controlCar(4, 0);
                        }
                    }
                });

                break;
            // Ignored while the find-car highlight is on, which limits repeat requests to one per
            // 3-second window.
            case R.id.find_car_view:

                if (find_car_img.isSelected()){
                    return;
                }

                AlertUtils.showAlert(getContext(), "操作提示", "是否确认寻车？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (BlueAdapter.getInstance().isConnected()){
                            bluetoothEvent(6);
                        }else {
                            vm.controlCar(6, 0);
                        }

                        right_bottom_line.setSelected(true);
                        img_right_bottom_line.setSelected(true);
                        find_car_img.setSelected(true);
                        find_car_text.setSelected(true);
                        // A local one-shot timer, separate from the search timer field, turns the
                        // find-car highlight off after 3000 ms. It checks for a null activity
                        // before touching views.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        right_bottom_line.setSelected(false);
                                        img_right_bottom_line.setSelected(false);
                                        find_car_img.setSelected(false);
                                        find_car_text.setSelected(false);
                                    }
                                });
                            }
                        }, 3000);

                    }
                });

                break;
            // Opening the trunk is refused silently while the car is armed, which is judged from
            // the arm icon's selection state.
            case R.id.trunk_view:
                if (set_up_defences_img.isSelected()){
                    return;
                }
                AlertUtils.showAlert(getContext(), "操作提示", "是否开启尾箱？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        if (BlueAdapter.getInstance().isConnected()){
                            bluetoothEvent(5);
                        }else {
                            vm.controlCar(5, 0);
                        }

                    }
                });

                break;
            // Flips the persisted "openBluetooth" flag that initView and onResume read later.
            // Turning it off closes the link and redraws so the network label replaces
            // "Bluetooth". Turning it on starts initBluetooth right away.
            case R.id.bluetooth_img:

                if (!isOpen){
                    return;
                }

                if (!isLogged()){
                    return;
                }

                if (bluetooth_img.isSelected()){

                    SPUtils.getInstance().put("openBluetooth",false);
                    bluetooth_img.setSelected(false);
                    closeBluetooth();
                    showToastShort("已为您关闭蓝牙连接");
                    refreshViewData();
                }else {
                    showToastShort("正在尝试连接蓝牙");
                    SPUtils.getInstance().put("openBluetooth",true);
                    bluetooth_img.setSelected(true);
                    initBluetooth();
                }


                break;
        }
    }

    /**
     * Request code 9527 ties this permission request to permissionSucceed, which starts discovery
     * once the Bluetooth and location permissions are granted.
     */
    public void openBluetooth() {

        requestPermission(new String[]{Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, 9527);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        refreshUI();
    }

    /**
     * With an operator id and the screen open, a connected link redraws and stops the spinner.
     * Otherwise vm.requestData() runs and the spinner is left running here. Every other case just
     * stops the spinner.
     */
    void refreshUI(){

        if (!OperatorHelper.getInstance().getId().isEmpty()){

            if (isOpen){

                if (BlueAdapter.getInstance().isConnected()){
                    refreshViewData();
                    refreshLayout.finishRefresh();
                }else {
                    vm.requestData();
                }

            }else {
                refreshLayout.finishRefresh();
            }

        }else {
            refreshLayout.finishRefresh();
        }

    }

    /**
     * Positions follow the menuTitles1 order. Tracking (0) and track history (1) need a car that
     * is not marked authorized (isEmpower 1). Voice control (5) needs a bound device. The other
     * entries only require login.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (isLogged()){

            switch (position){
                case 0:

                    if (smartCarInfo == null) {
                        showToastShort("请先绑定设备！");
                        return;
                    }
                    if (smartCarInfo.getCarInfo().getIsEmpower()==1){
                        showToastShort("你没有该权限！");
                        return;
                    }

                    PRouter.getInstance()
                            .withBoolean("isSmartCar",true)
                            .navigation(getActivity(),CarTrackActivity.class);
                    break;
                case 1:

                    if (smartCarInfo == null) {
                        showToastShort("请先绑定设备！");
                        return;
                    }
                    if (smartCarInfo.getCarInfo().getIsEmpower()==1){
                        showToastShort("你没有该权限！");
                        return;
                    }

                    // Because isEmpower 1 has already returned above, this expression is always
                    // true at this point.
                    PRouter.getInstance()
                            .withBoolean("isMaster",smartCarInfo.getCarInfo().getIsEmpower()==1?false:true)
                            .navigation(getActivity(),SmartCarTrackActivity.class);
                    break;
                case 2:
                    PRouter.getInstance().navigation(getActivity(), BorrowCarActivity.class);
                    break;
                case 3:
                    PRouter.getInstance().navigation(getActivity(), MaintenanceModeActivity.class);
                    break;
                case 4:
                    PRouter.getInstance().navigation(getActivity(), SmartCarManageActivity.class);
                    break;
                case 5:
                    if (smartCarInfo == null || smartCarInfo.getCarInfo().getDeviceId().equals("") || smartCarInfo.getCarInfo().getDeviceId().equals("0")) {
                        showToastShort("请先绑定设备！");
                        return;
                    }
                    PRouter.getInstance().navigation(getActivity(), VoiceControlActivity.class);
                    break;

            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){
            if (!OperatorHelper.getInstance().getId().isEmpty()){

                if (smartCarInfo != null && !smartCarInfo.getCarInfo().getDeviceId().equals("")) {

                    if (smartCarInfo.getCarInfo().getDeviceId().equals("0")){
                    }

                }

            }
        }

    }

    /**
     * Saves the car as row id 1, the row initView loads on the next start. The Bluetooth name and
     * verification code are stored only when bluetoothId is not "0", so otherwise the previously
     * stored pair is kept.
     */
    @Override
    public void setCarInfo(SmartCarInfo smartCarInfo) {
        this.smartCarInfo = smartCarInfo;
        this.smartCarInfo.saveOrUpdate("id = ?", "1");
        if (!this.smartCarInfo.getCarInfo().getBluetoothId().equals("0")) {
            SPUtils.getInstance().put("bluetoothName",this.smartCarInfo.getCarInfo().getBluetoothNum());
            SPUtils.getInstance().put("bluetoothCode",this.smartCarInfo.getCarInfo().getBluetoothSign());
        }
        refreshViewData();
    }

    /**
     * Applies a successful network command straight to the views without fetching data again.
     * Types 1 and 2 switch the engine visuals, 3 and 4 switch the arm and disarm groups, and 5 and
     * 6 only turn highlights on.
     */
    @Override
    public void setControlCarSuccess(int type) {

        switch (type){
            case 1:
                ic_fan_img.setSelected(true);
                startCar(true);
                acc_close_text.setText("熄火");
                acc_open_text.setText("点火");
                rl_on_off.setBackgroundResource(R.drawable.icon_fire_up);
                break;
            case 2:
                ic_fan_img.setSelected(false);
                startCar(false);
                acc_close_text.setText("点火");
                acc_open_text.setText("熄火");
                rl_on_off.setBackgroundResource(R.drawable.icon_fire_down);
                break;
            case 3:
                set_up_defences_img.setSelected(true);
                cancel_defences_img.setSelected(false);
                set_up_defences_text.setSelected(true);
                cancel_defences_text.setSelected(false);

                left_top_line.setSelected(true);
                img_left_top_line.setSelected(true);
                right_top_line.setSelected(false);
                img_right_top_line.setSelected(false);

                break;
            case 4:
                set_up_defences_img.setSelected(false);
                cancel_defences_img.setSelected(true);
                set_up_defences_text.setSelected(false);
                cancel_defences_text.setSelected(true);

                left_top_line.setSelected(false);
                img_left_top_line.setSelected(false);
                right_top_line.setSelected(true);
                img_right_top_line.setSelected(true);

                break;
            case 5:
                trunk_img.setSelected(true);
                left_bottom_line.setSelected(true);
                img_left_bottom_line.setSelected(true);
                break;
            case 6:
                find_car_img.setSelected(true);
                right_bottom_line.setSelected(true);
                img_right_bottom_line.setSelected(true);
                break;
        }

    }

    /**
     * Loading hooks for the view model, forwarded to the base fragment's progress dialog.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * Starts discovery only for the Bluetooth permission request made in openBluetooth. Other
     * request codes only reach the base class.
     */
    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);

        if (requestCode == 9527) {
            findBluetooth();
        }
    }

    /**
     * Runs again on every resume. While the screen is open it restarts the Bluetooth setup if the
     * flag is on (initBluetooth replaces the timer and keeps a single receiver) and refetches data
     * whenever an operator id is present.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isOpen){

            if (SPUtils.getInstance().getBoolean("openBluetooth")){
                initBluetooth();
                bluetooth_img.setSelected(true);
            }else {
                bluetooth_img.setSelected(false);
            }
            if (!OperatorHelper.getInstance().getId().isEmpty()){
                vm.requestData();
            }
        }
    }

    /**
     * Stops the search timer and unregisters the discovery receiver before calling super, while
     * getActivity() still refers to the host used for registration.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (isReceiverRegistered) {
            getActivity().unregisterReceiver(mReceiver);
            isReceiverRegistered = false;
        }
        super.onDestroy();
    }
}
