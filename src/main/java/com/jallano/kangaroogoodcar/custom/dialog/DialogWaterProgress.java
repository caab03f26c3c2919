/*
 * A non-cancelable progress dialog that plays a loading animation, switches it to success, and
 * then closes itself on a fixed schedule. initView starts the loading state and schedules two
 * Timer tasks, at 1500 ms and 2500 ms. These tasks run on the timer's own thread and only post
 * messages to a Handler, so view changes and dismissal happen on the Handler's thread. The close
 * step calls the listener from newInstance, then dismisses only while the dialog is showing and
 * the fragment is resumed. show adds the fragment with commitAllowingStateLoss after resetting
 * library flags by reflection.
 */
package com.jallano.kangaroogoodcar.custom.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.waterprogress.CustomStatusView;
import com.jallano.kangaroogoodcar.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class DialogWaterProgress extends DialogFragment {
    private View view;
    private CustomStatusView as_status;
    private TextView tv_msg;
    private Handler handler;
    /**
     * Message codes sent by the timer tasks and switched on in handleMessage.
     */
    private static final int MSG_LOAD_SUCCESS = 0X02;
    private static final int MSG_CLOSE = 0X03;
    /**
     * Held only as a field, since newInstance sets no arguments.
     */
    private DialogWaterProgress.OnCancelListener mOnCancelListener;
    public static DialogWaterProgress newInstance(OnCancelListener listener) {
        DialogWaterProgress fragment = new DialogWaterProgress();
        fragment.mOnCancelListener = listener;
        return fragment;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (the screen turned), the dialog has lost what newInstance handed it
        // as fields, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState)
    {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both cancel flags off, the back key and touches outside the dialog do not close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        view = inflater.inflate(R.layout.dialog_water_progress, container, false);
        initView();
        return view;
    }

    private void initView() {
        as_status = (CustomStatusView) view.findViewById(R.id.as_status);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        as_status.loadLoading();

        // A Handler built without a looper binds to the current thread's looper. initView runs
        // from onCreateView on the main thread, so the messages are handled there.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtils.error("支付进度");
                switch (msg.what) {
                    case MSG_LOAD_SUCCESS:
                        as_status.loadSuccess(); //切换状态为加载成功
                        break;

                    case MSG_CLOSE:
                        if (mOnCancelListener != null) {
                            mOnCancelListener.onCancel();
                        }
                        // The listener runs even when this check fails. The dismissal is skipped
                        // when the dialog is not showing or the fragment is not resumed, and an
                        // IllegalArgumentException from dismiss is swallowed.
                        if (getDialog() != null && getDialog().isShowing()
                                && isResumed()) {
                            try {
                                dismiss();
                            } catch (IllegalArgumentException e) {
                            }
                        }
                        break;
                }
            }
        };
        // A single Timer runs both tasks on one background thread, in the order of their delays.
        final Timer timer = new Timer();
        TimerTask loadSuccessTask = new TimerTask() {
            @Override
            public void run() {
                // 发送普通Message
                handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        };
        TimerTask closeTask = new TimerTask() {
            @Override
            public void run() {
                // 发送普通Message
                handler.sendEmptyMessage(MSG_CLOSE);
                // Cancelling after the close message is posted ends the timer's thread. The
                // success task has already run, since 1500 ms is less than 2500 ms.
                timer.cancel();
            }
        };
        // Delays are counted from initView: success appears at 1500 ms and the close follows at
        // 2500 ms, so the success state is on screen for one second.
        timer.schedule(loadSuccessTask,1000+500);
        timer.schedule(closeTask,2000+500);
    }

    /**
     * Always uses the fixed tag "AlertDialogCommen".
     */
    public void show(FragmentTransaction transaction) {
        super.show(transaction, "AlertDialogCommen");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An already visible dialog is not added a second time.
        if (isVisible()) {
            return;
        }
        try {
            // Sets the private flags mDismissed and mShownByMe by reflection, then commits with
            // state loss allowed. Unlike commit(), that commit does not throw after the host's
            // state is saved.
            Class<?> clPopDialogFragment = Class.forName("androidx.fragment.app.DialogFragment");


            Field fieldDismissed = clPopDialogFragment.getDeclaredField("mDismissed");
            fieldDismissed.setAccessible(true);
            fieldDismissed.set(this, false);

            Field fieldShownByMe = clPopDialogFragment.getDeclaredField("mShownByMe");
            fieldShownByMe.setAccessible(true);
            fieldShownByMe.set(this, false);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
            // After a reflection or security failure, the fragment is still added with state loss
            // allowed, just without the flags set. Any other exception, such as one from the
            // commit, is only printed, and the dialog is not shown.
            if (e instanceof ReflectiveOperationException || e instanceof SecurityException) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 监听事件
     */
    public interface OnCancelListener {
        /**
         * Called from the handler when the close message arrives, before any dismissal.
         */
        void onCancel();
    }

}
