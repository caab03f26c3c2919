/*
 * Drives the control-box car screen under Robolectric. Each test starts logged in with two cars,
 * opens the screen and waits for its list to load. It then clicks through rows and checks both the
 * views and the garage() records. The first test binds a box, follows the status into the bind,
 * device and unbind screens, and switches the current car. The second feeds a Bluetooth discovery
 * broadcast into the pairing dialog. The third connects a device through BlueAdapter before
 * clicking unbind. Loading is asynchronous, so every row read sits behind an until() wait.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.blue.BlueAdapter;
import com.jallano.kangaroogoodcar.mvvm.bind_device.view.BindDeviceActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_device.view.DeviceActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_device.view.UnbindDeviceActivity;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F14: control-box cars: bind the box by its number, see the device (its unbinding asks the login password), make another
 * car current, Bluetooth only for the current car, delete a car with the password; pair the current car with the box found by Bluetooth. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SmartCarManageActivityTest {

    /**
     * Runs before each test and adds two cars in this order, so the list holds exactly two rows
     * and garage().cars index 0 matches row 0.
     */
    @Before
    public void setUp() throws Exception {
        login();
        addCar("A12345");
        addCar("B54321");
    }

    /**
     * One pass over the whole screen, in this order: bind a box, open its device page, switch the
     * current car, try Bluetooth on the other car, then delete a car.
     */
    @Test
    public void bindDeviceSetCurrentAndBluetoothRule() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first load has begun.
        SmartCarManageActivity manage = Robolectric.buildActivity(SmartCarManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition stays null until a row is bound and laid out. Waiting
        // for row 1 as well keeps row(list, 1) below from failing.
        until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // A car with no box shows 未激活, and clicking that status opens the bind screen.
        assertEquals("未激活", status(list, 0).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.set_current_btn).getVisibility()); // the first car is current
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.set_current_btn).getVisibility());

        // The box number is built from the logged-in user's mobile and typed into the QR field
        // instead of being scanned.
        String box = "CKL" + user().mobile;
        status(list, 0).performClick();
        BindDeviceActivity bind = next(BindDeviceActivity.class);
        ((EditText) bind.findViewById(R.id.qr_code_edit)).setText(box);
        bind.findViewById(R.id.confirm_btn).performClick();
        // The bind screen finishing is what marks the bind request as done; only after that is the
        // garage record checked.
        until(bind::isFinishing);
        assertEquals(box, garage().cars.get(0).controlDevice);

        // onRefresh reloads the list so the bound car shows 已激活. The same status click then leads
        // to the device page rather than the bind screen.
        manage.onRefresh();
        until(() -> "已激活".equals(status(list, 0).getText().toString()));
        status(list, 0).performClick();
        DeviceActivity device = next(DeviceActivity.class);
        TextView code = device.findViewById(R.id.activation_code_text);
        // The device page shows the bound number after the prefix 激活码:.
        until(() -> code.getText().toString().equals("激活码:" + box));
        // Unbinding asks for the login password in a masked field, as the next two checks show.
        click(text(device.getWindow().getDecorView(), "解绑"));
        UnbindDeviceActivity unbind = next(UnbindDeviceActivity.class);
        assertEquals("请输入登录密码", String.valueOf(((EditText) unbind.findViewById(R.id.psd_edit)).getHint()));
        assertTrue(((EditText) unbind.findViewById(R.id.psd_edit)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);

        // Makes the second car current. The two checks that follow show the flag moves from car 0
        // to car 1 rather than being added.
        row(list, 1).findViewById(R.id.set_current_btn).performClick();
        until(() -> garage().cars.get(1).controlCurrent);
        assertTrue(!garage().cars.get(0).controlCurrent);
        // Waits for the reloaded adapter, where row 0 is no longer current. Row 1 then hides its
        // set-current button.
        until(() -> ((SmartCarModel) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).getCurrent() == 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.set_current_btn).getVisibility());
        // Bluetooth on a car that is not current only shows a toast.
        row(list, 0).findViewById(R.id.bluetooth_text).performClick();
        assertEquals("操作蓝牙前请设为当前车辆!", String.valueOf(toast()));

        // Ends by reusing the password-dialog delete flow from the plain car management test.
        CarManageActivityTest.deleteFirstCar(list, "F3-password-dialog");
    }

    @Test
    public void pairBluetoothWithTheCurrentCar() throws Exception {
        // controlBox() prepares a first car that the list shows as 已激活, which the wait below
        // checks for.
        controlBox();
        // Bluetooth and location permissions are granted before the screen is built.
        grant(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SmartCarManageActivity manage = Robolectric.buildActivity(SmartCarManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        until(() -> status(list, 0) != null && "已激活".equals(status(list, 0).getText().toString()));
        // The current car's Bluetooth control opens the scan dialog that the broadcast below
        // fills.
        row(list, 0).findViewById(R.id.bluetooth_text).performClick();

        // The device's name, not its address, is what ends up stored for the car.
        BluetoothDevice box = ShadowBluetoothDevice.newInstance("00:11:22:33:44:77");
        shadowOf(box).setName("CKL-PAIR");
        // ACTION_FOUND with the device in EXTRA_DEVICE reaches the screen's receiver, which lists
        // the device in the dialog opened above.
        manage.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, box));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView found = dialog.findViewById(R.id.recycler_view);
        until(() -> found.getAdapter().getItemCount() > 0);
        // The last row is the device just broadcast, so the choice does not depend on what else
        // may be listed.
        row(found, found.getAdapter().getItemCount() - 1).performClick();
        dialog.findViewById(R.id.confirm_btn).performClick();
        // The server stores the chosen name as the car's bluetoothNum, and the app also keeps it
        // in SPUtils under bluetoothName.
        until(() -> "CKL-PAIR".equals(garage().cars.get(0).bluetoothNum));
        assertEquals("CKL-PAIR", SPUtils.getInstance().getString("bluetoothName"));
    }

    @Test
    public void unbindBluetoothOnceThenTheListReloads() throws Exception {
        controlBox();
        // Pairs the car on the server directly, so the screen opens on a car that already has
        // Bluetooth bound.
        call("/v1/app/controlLink/bindCarBluetooth", "carId=" + garage().cars.get(0).id + "&bluetoothDeviceNum=CKL-PAIR");
        SmartCarManageActivity manage = Robolectric.buildActivity(SmartCarManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        until(() -> status(list, 0) != null && "已激活".equals(status(list, 0).getText().toString()));
        BluetoothDevice box = ShadowBluetoothDevice.newInstance("00:11:22:33:44:88");
        shadowOf(box).setName("CKL-PAIR");
        // init with this activity, then linkDevice. The wait for isConnected lets the click below
        // take the unbind path.
        BlueAdapter.getInstance().init(manage);
        BlueAdapter.getInstance().linkDevice(box);
        until(() -> BlueAdapter.getInstance().isConnected());

        // A click on a paired, connected current car unbinds it. On success the toast appears and
        // bluetoothNum becomes empty.
        row(list, 0).findViewById(R.id.bluetooth_text).performClick();
        until(() -> "解绑蓝牙成功!".equals(toast()));
        assertEquals("", garage().cars.get(0).bluetoothNum);
        // the unbind is sent once: no second round of frames, loading and requests follows
        ShadowToast.reset();
        // Runs any remaining work. A second unbind would show its toast again after the reset, so
        // assertNull(toast()) proves there was only one.
        settle();
        assertNull(toast());
        // After the reload, the car's bluetoothId reads "0".
        assertEquals("0", ((SmartCarModel) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).getBluetoothId());
    }

    /**
     * The status text of a row, which is both the activation label and the button that opens bind
     * or device screens.
     */
    private static TextView status(RecyclerView list, int position) {
        return inRow(list, position, R.id.status_text);
    }
}
