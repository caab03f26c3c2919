/*
 * Shows an update prompt with text from the launching intent and reports the user's choice through
 * EventManager as an EventMessage tagged with the intent's from extra. For a forced update the
 * cancel option is hidden, and the cancel branch exits the process. Otherwise cancel sends code 2
 * and OK sends code 0, each then closing the prompt. The back key is swallowed, so the prompt is
 * left through its buttons.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.event.EventManager;
import com.jallano.kangaroogoodcar.event.EventMessage;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;

public class AlertActivity extends AppCompatActivity {

    @BindView(R.id.alert_content)
    TextView alert_content;

    @BindView(R.id.text_cancel)
    TextView text_cancel;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    /**
     * Null until onCreate reads the extras; false when the key is absent.
     */
    private Boolean isMustUpdate; //是否强制更新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.fixOrientation();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);

        ButterKnife.bind(this);

        try {
            // If no extras were passed, extras is null, the next line throws, and the catch closes
            // the dialog.
            Bundle extras  = getIntent().getExtras();
            alert_content.setText(extras.getString("content"));
            isMustUpdate = extras.getBoolean("isMustUpdate", false);
            // A forced update hides cancel, leaving only the confirm button.
            if (isMustUpdate) text_cancel.setVisibility(View.GONE);
                else text_cancel.setVisibility(View.VISIBLE);

            scroll_view.setVerticalScrollBarEnabled(false);
        } catch (Exception e) {
            finish();
        }
    }

    // Android 8.0 透明或浮动窗口不允许设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                ScreenUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @OnClick({R.id.text_cancel, R.id.btn_ok})
    public void click(View view) {
        if (view.getId() == R.id.text_cancel) {
            if (isMustUpdate) {
                // For a forced update, cancelling ends the whole process rather than just closing
                // the prompt.
                finish();
                System.exit(0);
            }else {
                // Code 2 marks a cancel and code 0 below marks a confirm; from copies the intent's
                // from extra, which is null if it was not passed.
                EventMessage msg = EventManager.getDefaultMessage();
                msg.setCode(2);
                msg.setFrom(getIntent().getStringExtra("from"));
                EventManager.sendMessage(msg);
                finish();
            }
        }else {
            EventMessage msg = EventManager.getDefaultMessage();
            msg.setCode(0);
            msg.setFrom(getIntent().getStringExtra("from"));
            EventManager.sendMessage(msg);
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the activity's default back-key handling;
        // other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键不结束程序
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
