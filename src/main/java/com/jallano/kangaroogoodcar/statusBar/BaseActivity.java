/*
 * Base for the app's activities. onCreate sets the subclass layout and runs initView, tints the
 * status bar with theme_color and registers the activity with ActivityManagerKit, and onDestroy
 * undoes that registration. Subclasses supply getLayoutId and initView.
 */
package com.jallano.kangaroogoodcar.statusBar;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.ActivityManagerKit;

public abstract class BaseActivity extends AppCompatActivity {

    public static final int COMMON_REQUEST_CODE = 10;
    public static final int COMMON_RESULT_DATA = 10;

    protected boolean isRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a layout id of 0 or less, no content view is set and initView never runs.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initView();
        }
        StatusBarUtil.setStatusBarColor(this, R.color.theme_color);
        ActivityManagerKit.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected abstract void initView();

    protected abstract int getLayoutId();

    /**
     * Hides the soft keyboard through the field's window token, then drops focus from the field.
     */
    protected void hindInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerKit.getInstance().destroyActivity(this);
    }
}
