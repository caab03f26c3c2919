/*
 * A horizontal quantity picker built in code from a minus button, a number field and a plus
 * button. Every change, whether from the buttons, from setNumber or from typing, goes through the
 * field's text. afterTextChanged is the one place that parses the text, caps it at the storage
 * limit, updates amount and notifies the listener. The buttons step by one: minus stops at 1 and
 * plus stops at the limit.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 购买数量：减号、数量输入框、加号。减号不减到 1 以下，设置了库存（setGoods_storage）时不超过库存；
 * 每次数量变化回调 OnAmountChangeListener。
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private int amount = 1;
    /**
     * There is no limit until setGoods_storage is called.
     */
    private int goods_storage = Integer.MAX_VALUE;
    private OnAmountChangeListener mListener;
    private final EditText etAmount;
    private final Button btnDecrease;
    private final Button btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        etAmount.setText(String.valueOf(amount));
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * The upper limit for the plus button and for typed amounts.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    public int getNumber() {
        return amount;
    }

    public void setNumber(int number) {
        // Does not set amount directly: the text change runs afterTextChanged, which stores the
        // value and notifies the listener.
        etAmount.setText(String.valueOf(number));
        // Puts the cursor after the last digit, so typing continues at the end.
        etAmount.setSelection(etAmount.getText().length());
    }

    @Override
    public void onClick(View v) {
        if (v == btnDecrease && amount > 1) {
            setNumber(amount - 1);
        } else if (v == btnIncrease && amount < goods_storage) {
            setNumber(amount + 1);
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * An empty or unreadable field changes nothing; a typed amount above the storage is cut back
     * to it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int value;
        try {
            // Empty text, as while the field is being cleared, or a number too large for an int
            // throws here, so amount keeps its last value.
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (value > goods_storage) {
            // With storage 5 and 12 typed, the field is rewritten to 5. That rewrite runs this
            // method again, which then stores 5 and notifies the listener.
            setNumber(goods_storage);
            return;
        }
        amount = value;
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
