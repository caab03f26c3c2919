/* Stand-in for com.cdbhe.plib.utils.MeasureUnitTranUtil (cdbhe's private base library, not published):
 * dp to pixel conversion with the context's display density. */
package com.cdbhe.plib.utils;

import android.content.Context;

public class MeasureUnitTranUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
