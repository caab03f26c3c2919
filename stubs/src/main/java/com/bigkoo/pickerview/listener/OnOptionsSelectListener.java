/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by the registry: gets the confirmed
 * indexes of an options picker (0 for a level it does not have) and the view it was shown for. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
