package com.jallano.kangaroogoodcar.mvvm.car.view;

import static com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend.next;
import static com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend.until;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F18: an alarm alert is switched from push and sound to push only. */
@RunWith(RobolectricTestRunner.class)
public class VoiceControlActivityTest {

    private CarBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new CarBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pushOnly() throws Exception {
        VoiceControlActivity voice = Robolectric.buildActivity(VoiceControlActivity.class).setup().get();
        until(() -> alarms(voice) != null && "推送、声音".equals(((TextView) alarms(voice).findViewById(R.id.mcnIsLock)).getText().toString())
                && alarms(voice).getHeight() > 0);
        ((View) alarms(voice).findViewById(R.id.mcnIsLock).getParent()).performClick();

        VoiceControlSwitchActivity setting = next(voice, VoiceControlSwitchActivity.class);
        setting.findViewById(R.id.switch_2).performClick();
        until(() -> backend.garage() != null && backend.garage().voice.has("mcnIsLock")
                && backend.garage().voice.get("mcnIsLock").getAsInt() == 2);
    }

    private static View alarms(VoiceControlActivity voice) {
        for (Fragment f : voice.getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceControlFragment && f.getView() != null) return f.getView();
        }
        return null;
    }
}
