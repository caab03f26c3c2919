/*
 * Opens the voice-control screen after login and waits until its alarm fragment shows the
 * mcnIsLock row as 推送、声音 and is laid out. Tapping that row opens the switch screen. Tapping
 * switch_2 must store 2 for mcnIsLock in the garage and keep the 声音提醒 row. Tapping switch_1 after
 * that must store 0 and hide both the sound switch and its row.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** F18: an alarm alert is switched from push and sound to push only, then off: the sound row goes with the push. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class VoiceControlActivityTest {

    @Test
    public void pushOnly() throws Exception {
        login();
        VoiceControlActivity voice = Robolectric.buildActivity(VoiceControlActivity.class).setup().get();
        // Waiting for a height above zero ensures the row is laid out before it is clicked.
        until(() -> alarms(voice) != null && "推送、声音".equals(((TextView) alarms(voice).findViewById(R.id.mcnIsLock)).getText().toString())
                && alarms(voice).getHeight() > 0);
        ((View) alarms(voice).findViewById(R.id.mcnIsLock).getParent()).performClick();

        VoiceControlSwitchActivity setting = next(VoiceControlSwitchActivity.class);
        setting.findViewById(R.id.switch_2).performClick();
        // The wait tolerates garage() being null or the key being absent until the setting is
        // first saved.
        until(() -> garage() != null && garage().voice.has("mcnIsLock")
                && garage().voice.get("mcnIsLock").getAsInt() == 2);
        picture(setting, "voice-switch-push-only");
        assertNotNull(text(setting.getWindow().getDecorView(), "声音提醒"));

        setting.findViewById(R.id.switch_1).performClick();
        until(() -> garage().voice.get("mcnIsLock").getAsInt() == 0);
        // Turning push off hides the sound switch as well, so sound can't remain on by itself.
        assertFalse(setting.findViewById(R.id.switch_2).isShown());
        assertNull(text(setting.getWindow().getDecorView(), "声音提醒"));
    }

    /**
     * Returns the view of the first VoiceControlFragment that has one, or null so the wait keeps
     * polling.
     */
    private static View alarms(VoiceControlActivity voice) {
        for (Fragment f : voice.getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceControlFragment && f.getView() != null) return f.getView();
        }
        return null;
    }
}
