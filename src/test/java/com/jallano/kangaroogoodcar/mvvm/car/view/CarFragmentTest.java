/*
 * Hosts a CarFragment inside a bare AppCompatActivity, picks the pager page under test by
 * selecting its tab, and checks what that page shows or starts. Every test begins with the login,
 * one car A12345 and the city set in setUp. obdBox or controlBox adds the box a test needs, and
 * open installs the fragment in a new host on every call. Started activities are read from the
 * host's shadow; some are then built directly so their own screen can be checked. Remote actions
 * are verified through the car status stored in the garage, and the Bluetooth test exchanges raw
 * frames through a shadow socket.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.blue.BlueAdapter;
import com.jallano.kangaroogoodcar.blue.HexUtil;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.view.BorrowCarActivity;
import com.jallano.kangaroogoodcar.mvvm.car_manage.view.SmartCarManageActivity;
import com.jallano.kangaroogoodcar.mvvm.car_physical.view.CarPhysicalActivity;
import com.jallano.kangaroogoodcar.mvvm.car_security.view.CarSecurityActivity;
import com.jallano.kangaroogoodcar.mvvm.car_track.view.CarTrackActivity;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.view.DriveEvaluatingActivity;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.view.ParkFenceActivity;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.view.MyTracksActivity;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.view.MaintenanceModeActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.view.FeedbackActivity;
import com.jallano.kangaroogoodcar.mvvm.protocol.view.ProtocolActivity;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view.SmartCarTrackActivity;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.view.VoltageMonitorActivity;

import java.io.DataInputStream;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The car tab (F1, F4, F12, F13): the OBD car's status and today's restriction without the weather service, tracking,
 * the grids to the boxes' screens (F5-F10, F14-F18), instructions and feedback, remote control through the server and through Bluetooth. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarFragmentTest {

    /**
     * The activity created by the latest open call. Tests read the intents it started, so open
     * must run before any getNextStartedActivity on it.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        login();
        addCar("A12345");
        // The city is written to the process-wide OperatorHelper singleton before any page is
        // opened, so every test starts with the same city.
        OperatorHelper.getInstance().setCityName("成都市");
        OperatorHelper.getInstance().setCityCode("510100");
    }

    /**
     * commitNow attaches the tab synchronously, and idling the main looper runs the work it
     * posted. Tab index 1 is used for TheCarAtFragment and index 0 for any other class. Because
     * pager pages can exist while hidden, the loop returns only a fragment of the requested class
     * whose view is shown with a height above zero; if none matches, it throws an AssertionError
     * naming the class.
     */
    private <T extends Fragment> T open(Class<T> page) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CarFragment tab = new CarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // the user taps the page's title; the pager shows the page
        ((TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabAt(page == TheCarAtFragment.class ? 1 : 0).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.requireView().isShown() && f.requireView().getHeight() > 0) return page.cast(f);
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    /** The OBD car's page once it shows the box bound; its grid of the box's screens. */
    private GridView obdGrid() throws Exception {
        // The box is added before open so the page's first load already finds it. The selected
        // binding_status_text marks that this load is done.
        obdBox();
        TheCarAtFragment obd = open(TheCarAtFragment.class);
        until(() -> obd.requireView().findViewById(R.id.binding_status_text).isSelected());
        return obd.requireView().findViewById(R.id.smart_hardware1_gv);
    }

    @Test
    public void obdCarStatusAndRestrictionShowWithoutWeather() throws Exception {
        obdBox();
        TheCarAtFragment obd = open(TheCarAtFragment.class);
        View page = obd.requireView();
        TextView limit = page.findViewById(R.id.tvWeekdayLimit);
        // The wait covers both the bound status and a non-empty restriction text before the text
        // is read.
        until(() -> page.findViewById(R.id.binding_status_text).isSelected() && limit.getText().length() > 0);
        String today = limit.getText().toString();
        // The restriction depends on the current day, so both forms are accepted instead of one
        // fixed tail number. The text is passed as the message so a failure prints what was shown.
        assertTrue(today, today.startsWith("限行尾号 ") || today.equals("不限行"));
        assertTrue("ACC off", page.findViewById(R.id.acc_text).isSelected());
        assertEquals(View.VISIBLE, page.findViewById(R.id.car_info_view).getVisibility());
    }

    @Test
    public void trackingShowsTheCarsPosition() throws Exception {
        GridView grid = obdGrid();
        // Grid position 0 starts tracking. The started intent is used to build CarTrackActivity
        // here, because the host never launches it.
        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        CarTrackActivity track = Robolectric.buildActivity(CarTrackActivity.class, intent).setup().get();
        TextView time = track.findViewById(R.id.update_time_text);
        until(() -> time.getText().length() > 0);
        assertEquals(View.GONE, track.findViewById(R.id.not_find_car_text).getVisibility());
        assertEquals(1, ((MapView) track.findViewById(R.id.map_view)).getMap().getMapScreenMarkers().size());
    }

    @Test
    public void gridOpensTheBoxScreens() throws Exception {
        GridView grid = obdGrid();
        Class<?>[] screens = {CarPhysicalActivity.class, CarSecurityActivity.class, MyTracksActivity.class,
                VoltageMonitorActivity.class, DriveEvaluatingActivity.class, ParkFenceActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Grid position i + 1 maps to screens[i]: position 1 is CarPhysicalActivity and
            // position 6 is ParkFenceActivity. Position 0 is tracking, which is tested separately.
            grid.performItemClick(null, i + 1, i + 1);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void controlGridOpensTheBoxScreens() throws Exception {
        // controlBox runs before open so the control page loads with the box. The selected
        // set_up_defences_img marks that this load is done.
        controlBox();
        View page = open(VehicleControlGroupFragment.class).requireView();
        until(() -> page.findViewById(R.id.set_up_defences_img).isSelected());
        GridView grid = page.findViewById(R.id.grid_view);
        Class<?>[] screens = {SmartCarTrackActivity.class, BorrowCarActivity.class, MaintenanceModeActivity.class,
                SmartCarManageActivity.class, VoiceControlActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i + 1, i + 1);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void instructionsAndFeedbackOpenFromTheGrid() {
        // No box is added; the second grid's items open without one. getIntExtra defaults to 0, so
        // a missing type extra fails both checks: 4 for instructions, 1 for feedback.
        TheCarAtFragment obd = open(TheCarAtFragment.class);
        GridView grid = obd.requireView().findViewById(R.id.smart_hardware2_gv);
        grid.performItemClick(null, 1, 1);
        Intent instructions = shadowOf(host).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), instructions.getComponent().getClassName());
        assertEquals(4, instructions.getIntExtra("type", 0));
        grid.performItemClick(null, 2, 2);
        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(1, feedback.getIntExtra("type", 0));
    }

    @Test
    public void remoteControlArmsDisarmsAndOpensTheTrunk() throws Exception {
        VehicleControlGroupFragment control = open(VehicleControlGroupFragment.class);
        View page = control.requireView();
        until(() -> page.findViewById(R.id.set_up_defences_img).isSelected());
        picture(host, "car-control");
        page.findViewById(R.id.trunk_view).performClick();
        // Without a bound box, the trunk tap only shows this toast, with no confirmation dialog.
        assertEquals("请先绑定设备！", String.valueOf(toast()));

        controlBox();
        // The armed icon is cleared by hand, so only a real reload through onRefresh can select it
        // again. That proves the page reloaded with the box.
        page.findViewById(R.id.set_up_defences_img).setSelected(false);
        control.onRefresh(null);
        until(() -> page.findViewById(R.id.set_up_defences_img).isSelected());

        // Each action asks for confirmation, and confirm answers it. The test then waits for the
        // icon and checks the garage status: isLock 0 after disarming, afterBehindOpen 1 after
        // opening the trunk, isStart 1 after starting.
        confirm(page, R.id.cancel_defences_view);
        until(() -> page.findViewById(R.id.cancel_defences_img).isSelected());
        JsonObject status = garage().cars.get(0).status;
        assertEquals(0, status.get("isLock").getAsInt());

        confirm(page, R.id.trunk_view);
        until(() -> page.findViewById(R.id.trunk_img).isSelected());
        assertEquals(1, status.get("afterBehindOpen").getAsInt());

        confirm(page, R.id.acc_open_view);
        until(() -> page.findViewById(R.id.ic_fan_img).isSelected());
        assertEquals(1, status.get("isStart").getAsInt());
        // A second refresh reloads from the server. The engine and trunk icons must stay on, and
        // the armed icon must stay off.
        control.onRefresh(null);
        until(() -> page.findViewById(R.id.ic_fan_img).isSelected() && page.findViewById(R.id.trunk_img).isSelected());
        assertFalse(page.findViewById(R.id.set_up_defences_img).isSelected());
    }

    @Test
    public void bluetoothReadsTheBoxsStatusFrame() throws Exception {
        controlBox();
        grant(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // These preferences turn Bluetooth on and give the box's name and code before the page
        // opens. The device broadcast as found below carries the same name CKL-BT.
        SPUtils.getInstance().put("openBluetooth", true);
        SPUtils.getInstance().put("bluetoothName", "CKL-BT");
        SPUtils.getInstance().put("bluetoothCode", "ABCD");
        View page = open(VehicleControlGroupFragment.class).requireView();
        until(() -> page.findViewById(R.id.set_up_defences_img).isSelected());
        BluetoothDevice box = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(box).setName("CKL-BT");
        try {
            host.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, box));
            // Connecting happens asynchronously; the wait ends when the shared BlueAdapter reports
            // a connection.
            until(() -> BlueAdapter.getInstance().isConnected());
            BluetoothSocket socket = box.createRfcommSocketToServiceRecord(UUID.randomUUID());
            byte[] query = new byte[5];
            // readFully blocks until the app has written five bytes to the socket, which are then
            // compared with the expected query.
            new DataInputStream(shadowOf(socket).getOutputStreamSink()).readFully(query);
            assertEquals("AA 02 55 0A F4", HexUtil.bytesToHexString(query));

            // left front door open, disarmed, engine running
            byte[] frame = HexUtil.hexStringToBytes("55 08 21 01 00 02 00 7E 00 37 00");
            // Byte 10 is the frame's check byte: the complement of the sum of bytes 0 to 9, cut to
            // one byte. Masking with 0xFF adds 0x7E and similar bytes as unsigned values. Here the
            // sum is 0x136, so byte 10 becomes 0xC9.
            int sum = 0;
            for (int i = 0; i < 10; i++) sum += frame[i] & 0xFF;
            frame[10] = (byte) ~sum;
            // Writing to the feeder makes the frame readable from the socket's input stream on the
            // app's side.
            shadowOf(socket).getInputStreamFeeder().write(frame);
            until(() -> page.findViewById(R.id.ic_left_front_door_img).isSelected() && page.findViewById(R.id.ic_fan_img).isSelected());
            assertFalse(page.findViewById(R.id.set_up_defences_img).isSelected());
            assertEquals("蓝牙", ((TextView) page.findViewById(R.id.net_type_text)).getText().toString());
        } finally {
            // BlueAdapter is a shared singleton, so the connection is closed in finally; otherwise
            // a link left open would carry into later tests.
            BlueAdapter.getInstance().closeBlueConn();
        }
    }

    /** Taps a control and answers its "操作提示" question with OK. */
    private static void confirm(View page, int id) {
        // The tap must show an AlertDialog; otherwise the latest dialog is an older one, or null.
        page.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
