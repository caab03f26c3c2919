package com.jallano.kangaroogoodcar.mvvm.car.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F18: an alarm alert is switched from push and sound to push only. */
@RunWith(RobolectricTestRunner.class)
public class VoiceControlActivityTest {

    @Test
    public void pushOnly() throws Exception {
        login();
        VoiceControlActivity voice = Robolectric.buildActivity(VoiceControlActivity.class).setup().get();
        until(() -> alarms(voice) != null && "推送、声音".equals(((TextView) alarms(voice).findViewById(R.id.mcnIsLock)).getText().toString())
                && alarms(voice).getHeight() > 0);
        ((View) alarms(voice).findViewById(R.id.mcnIsLock).getParent()).performClick();

        VoiceControlSwitchActivity setting = next(VoiceControlSwitchActivity.class);
        setting.findViewById(R.id.switch_2).performClick();
        until(() -> garage() != null && garage().voice.has("mcnIsLock")
                && garage().voice.get("mcnIsLock").getAsInt() == 2);
    }

    private static View alarms(VoiceControlActivity voice) {
        for (Fragment f : voice.getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceControlFragment && f.getView() != null) return f.getView();
        }
        return null;
    }
}
