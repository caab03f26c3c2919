/*
 * Drives a box through its whole life in one ordered method. A car is added, and tapping its row's
 * status opens binding. A faked scan result fills in the code, and confirming stores it on the car
 * in the garage. After a refresh the row reads 已绑定 and opens the box screen, whose replace and
 * unbind buttons lead to password screens that change the stored device and then clear it. Each
 * stage depends on the garage state the previous one left, so the steps can't be reordered.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.view.CarManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** F3: from a car's row, scan the OBD box's code and bind it, see it on the box screen, replace it and unbind it with the password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BindEquipmentActivityTest {

    @Test
    public void scanBindShowAndUnbind() throws Exception {
        login();
        addCar("A12345");
        CarManageActivity manage = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 1 && inRow(list, 0, R.id.status_text) != null);
        inRow(list, 0, R.id.status_text).performClick();

        // The code is built from the logged-in user's mobile, so a mobile of 13800000000 would
        // give "OBD13800000000".
        String number = "OBD" + user().mobile;
        BindEquipmentActivity bind = next(BindEquipmentActivity.class);
        click(bind.findViewById(R.id.scan_img));
        // The camera screen never runs. The test takes the intent the scan button started, checks
        // that it targets CustomCaptureActivity, and returns the number under SCAN_RESULT as if
        // the scan had read it.
        Intent scan = shadowOf(bind).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(bind).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", number));
        click(bind.findViewById(R.id.confirm_btn));
        // The garage assertion below only holds once the screen finishes after binding, so the
        // test waits for that first.
        until(bind::isFinishing);
        assertEquals(number, garage().cars.get(0).obdDevice);

        // The list does not reload by itself when the bind screen closes. onRefresh reloads it so
        // the row's status can turn into 已绑定.
        manage.onRefresh();
        until(() -> inRow(list, 0, R.id.status_text) != null && "已绑定".equals(((TextView) inRow(list, 0, R.id.status_text)).getText().toString()));
        inRow(list, 0, R.id.status_text).performClick();
        SmartBoxActivity box = next(SmartBoxActivity.class);
        TextView code = box.findViewById(R.id.activation_code_text);
        // The box screen shows the code only after its own load, prefixed with 激活码:.
        until(() -> code.getText().toString().equals("激活码:" + number));

        click(box.findViewById(R.id.change_bind_btn));
        ChangeSmartBoxActivity change = next(ChangeSmartBoxActivity.class);
        EditText changePassword = change.findViewById(R.id.psd_edit);
        assertEquals("请输入登录密码", changePassword.getHint().toString());
        assertEquals("请输入或扫描新智能盒激活码", ((EditText) change.findViewById(R.id.qr_code_edit)).getHint().toString());
        assertTrue(changePassword.getTransformationMethod() instanceof PasswordTransformationMethod); // masked
        picture(change, "F3-replace-box");
        ((EditText) change.findViewById(R.id.qr_code_edit)).setText(number + "2");
        ((EditText) change.findViewById(R.id.psd_edit)).setText(PASSWORD);
        change.findViewById(R.id.confirm_btn).performClick();
        until(change::isFinishing);
        assertEquals(number + "2", garage().cars.get(0).obdDevice);

        // box is still the earlier SmartBoxActivity; its unbind button is used after the replace
        // screen has finished.
        box.findViewById(R.id.unbind_btn).performClick();
        UnbindSmartBoxActivity unbind = next(UnbindSmartBoxActivity.class);
        EditText password = unbind.findViewById(R.id.psd_edit);
        assertEquals("请输入登录密码", password.getHint().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        picture(unbind, "F3-unbind-box");
        password.setText(PASSWORD);
        unbind.findViewById(R.id.action_more_tv).performClick();
        until(unbind::isFinishing);
        // After unbinding, the stored device is the empty string, not a missing value.
        assertEquals("", garage().cars.get(0).obdDevice);
    }
}
