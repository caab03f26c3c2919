/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by the registry: gets the confirmed date
 * of a time picker and the view it was shown for. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
