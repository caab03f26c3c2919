/*
 * Keeps an EditText's text to characters in U+4E00–U+9FA5. After each edit it strips every other
 * character and, only if something was stripped, writes the result back with the cursor at the
 * end.
 */
package com.jallano.kangaroogoodcar.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 姓名输入限制：只保留汉字，其余字符输入即被删去，光标移到末尾。
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String REGEX_NOT_CHINESE = "[^\\u4E00-\\u9FA5]";

    private final EditText et;

    public LimitInputTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        String inputStr = str.replaceAll(REGEX_NOT_CHINESE, "");
        if (!str.equals(inputStr)) {
            // The watcher is detached first so that setText does not call it again for its own
            // edit, and it is added back once the text is in place.
            et.removeTextChangedListener(this);
            et.setText(inputStr);
            et.setSelection(inputStr.length());
            et.addTextChangedListener(this);
        }
    }
}
