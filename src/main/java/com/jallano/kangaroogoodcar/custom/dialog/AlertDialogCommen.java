/*
 * A non-cancelable confirm/cancel dialog filled from five strings and an optional click listener.
 * newInstance stores the strings in the argument bundle and onCreate reads them back. onCreateView
 * sets up the window and inflates the layout, and initView binds the texts and hides the empty
 * parts. show(FragmentManager, String) resets two private DialogFragment flags by reflection and
 * then commits with state loss allowed; on any error it falls back to the library's show. A button
 * click calls the matching listeners and then dismisses.
 */
package com.jallano.kangaroogoodcar.custom.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.lang.reflect.Field;

public class AlertDialogCommen extends DialogFragment implements View.OnClickListener {
    private AlertDialogCommen managementDialog;
    private View view;
    private TextView mTvTitle, mTvContent, mTvmMessage;
    private AppCompatButton mBtnCancel,mBtnSure;
    private OnClickAlertListener mAlertListener;
    private String mTitleTxt;
    private String mMessageTxt;
    private String mContentTxt;
    private String mCancelTxt;
    private String mSureTxt;
    /**
     * Set only by newInstance and never written to the arguments, so a recreated instance does not
     * have it.
     */
    private View.OnClickListener mOnClickListener;

    /**
     * str needs at least five entries, in this order: title, message, content, cancel, sure. With
     * fewer entries it throws ArrayIndexOutOfBoundsException, and any extra entries are ignored.
     * The listener is kept only when EmptyUtils reports it non-empty.
     */
    public static AlertDialogCommen newInstance(View.OnClickListener mOnClickListener,String... str) {
        Bundle args = new Bundle();
        args.putString("title", str[0]);
        args.putString("message", str[1]);
        args.putString("content", str[2]);
        args.putString("cancel", str[3]);
        args.putString("sure", str[4]);

        AlertDialogCommen fragment = new AlertDialogCommen();
        if (!EmptyUtils.isEmpty(mOnClickListener)) {
            fragment.mOnClickListener = mOnClickListener;
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance, for example newInstance(l, t, m, c, no,
     * yes).setClicklistener(x).show(...). Like the other listener, it lives only in the field.
     */
    public AlertDialogCommen setClicklistener(OnClickAlertListener listener) {
        this.mAlertListener = listener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (the screen turned), the dialog has lost what newInstance handed it
        // as fields, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // getArguments() is only non-null when the fragment comes from newInstance (setArguments).
        // An instance built with the bare constructor fails here.
        mTitleTxt = getArguments().getString("title");
        mMessageTxt = getArguments().getString("message");
        mContentTxt = getArguments().getString("content");
        mCancelTxt = getArguments().getString("cancel");
        mSureTxt = getArguments().getString("sure");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before inflation.
        // The transparent background lets the layout's own shape show. Both cancel flags are off,
        // so only the buttons close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        view = inflater.inflate(R.layout.dialog_alert, container, false);
        initView();
        return view;
    }

    private void initView() {
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvmMessage = view.findViewById(R.id.tv_message);
        mTvContent = view.findViewById(R.id.tv_content);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSure = view.findViewById(R.id.btn_sure);

        mTvTitle.setText(mTitleTxt);
        // The message row is hidden when its text is empty, while the content row always shows.
        // Likewise, an empty cancel text hides that button and leaves only the sure button.
        if (EmptyUtils.isEmpty(mMessageTxt)){
            mTvmMessage.setVisibility(View.GONE);
        }
        mTvmMessage.setText(mMessageTxt);
        mTvContent.setText(mContentTxt);
        mBtnCancel.setText(mCancelTxt);
        mBtnSure.setText(mSureTxt);
        if (EmptyUtils.isEmpty(mCancelTxt)){
            mBtnCancel.setVisibility(View.GONE);
        }
        mBtnCancel.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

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
            // The library's own show() sets the private fields mDismissed and mShownByMe and then
            // commits with commit(), which throws once the host's state is saved. Here those
            // fields are set by reflection and commitAllowingStateLoss is used instead, which does
            // not throw in that case.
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
            super.show(manager, tag);
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel calls only the interface listener. Sure calls the newInstance listener first and
        // then the interface listener. Both buttons then dismiss, whether or not any listener is
        // set.
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (mAlertListener != null) {
                    mAlertListener.onClickCancel(view);
                }
                dismiss();
                break;
            case R.id.btn_sure:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                if (mAlertListener != null) {
                    mAlertListener.onClickSure(view);
                }
                dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * Callback set through setClicklistener. Each method gets the button that was clicked.
     */
    public interface OnClickAlertListener {
        void onClickCancel(View view);
        void onClickSure(View view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
