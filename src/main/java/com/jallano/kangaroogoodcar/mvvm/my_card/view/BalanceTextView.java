/*
 * A TextView whose setContent parses a string as a number and shows it with exactly two decimals,
 * falling back to a given text when parsing fails. The three constructors only forward to the
 * superclass, so the view can be built in code or inflated from XML with or without a default
 * style.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * 余额文本：金额按两位小数显示，非数字（如余额未取到时的 "null"）显示默认文字。
 */
public class BalanceTextView extends AppCompatTextView {

    public BalanceTextView(Context context) {
        super(context);
    }

    public BalanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BalanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param content     金额文字，例如 "12.5" 显示为 "12.50"
     * @param defaultText 金额不是数字时显示的文字
     */
    public void setContent(String content, String defaultText) {
        try {
            // DecimalFormat rounds half-even by default: "0.125" shows as "0.12", "3" as "3.00"
            // and "-1.5" as "-1.50". A null content makes parseDouble throw NullPointerException,
            // and text such as "null" or "" makes it throw NumberFormatException.
            setText(new DecimalFormat("0.00").format(Double.parseDouble(content)));
        } catch (NumberFormatException | NullPointerException e) {
            // Both caught cases end here, so null and non-numeric content both show defaultText.
            setText(defaultText);
        }
    }
}
