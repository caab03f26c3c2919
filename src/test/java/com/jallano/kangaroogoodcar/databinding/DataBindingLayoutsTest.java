/*
 * Inflates layouts through DataBindingUtil with a themed inflater. One test reads the generated
 * mapper's layout table by reflection and requires every entry to yield a generated BindingImpl
 * class. The other binds a message model into one item layout and reads its text views back.
 */
package com.jallano.kangaroogoodcar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.DataBinderMapperImpl;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Wrapping the application in the app theme lets layouts that take attributes from the theme
     * inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Every layout that the app's mapper names inflates through DataBindingUtil to its Impl class. */
    @Test
    public void everyMappedLayoutInflatesToItsImpl() throws Exception {
        // The mapper's private static table is read by reflection; its keys are layout ids.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Requiring over 100 entries keeps an empty table from letting the loop pass without
        // checking anything.
        assertTrue(layouts.size() > 100);
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            // The entry name labels the assertion, so a failure names the layout.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertTrue(name, binding != null && binding.getClass().getSimpleName().endsWith("BindingImpl"));
        }
    }

    @Test
    public void boundTextViewsShowTheModel() {
        AdapterSmartDeviceItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_smart_device_item, null, false);
        MessageModel message = new MessageModel();
        message.setTitle("设备离线");
        message.setContent("您的设备已离线");
        message.setTime("2026-12-17 08:00");
        binding.setBaseModel(message);
        // This applies the model at once rather than on the next frame, so the text views can be
        // read right away.
        binding.executePendingBindings();
        assertEquals("设备离线", binding.titleText.getText().toString());
        assertEquals("您的设备已离线", binding.contentText.getText().toString());
        assertEquals("2026-12-17 08:00", binding.timeText.getText().toString());
    }
}
