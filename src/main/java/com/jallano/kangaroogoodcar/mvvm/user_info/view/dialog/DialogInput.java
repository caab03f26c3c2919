/*
 * Shows a modal dialog with a title, a text field with a hint, and cancel and confirm buttons, and
 * hands the typed text to a callback. newInstance sets the title, hint and callback as fields.
 * onCreateView strips the window title and background, blocks cancelling by back press or outside
 * touch, and inflates the layout, and initView then wires the buttons. Confirm closes the dialog
 * first and then passes the field's text to the callback, while cancel only closes it. The show
 * override resets two private dismissal flags and then adds the fragment through its own
 * transaction.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.lang.reflect.Field;

public class DialogInput extends DialogFragment implements View.OnClickListener {

    private View view;

    private TextView  tv_title;
    private Button    btn_cancel;
    private Button    btn_sure;
    private EditText  edt_input;

    private OnClickInputListener mOnClickInputListener;
    private String               title;
    private String               inputHint;


    /**
     * Title, hint and listener are plain fields, not arguments, so a recreated instance closes in
     * onCreate.
     */
    public static DialogInput newInstance(String title,String inputHint,OnClickInputListener onClickInputListener) {

        DialogInput dialog = new DialogInput();

        dialog.mOnClickInputListener = onClickInputListener;
        dialog.title = title;
        dialog.inputHint = inputHint;

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (the screen turned), the dialog has lost what newInstance handed it
        // as fields, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The window is changed here, before the dialog's content view is set, since
        // requestWindowFeature must precede that; the transparent background leaves only the
        // layout's own shape visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With both turned off, the dialog can only be closed through its two buttons.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        view = inflater.inflate(R.layout.dialog_input, container, false);
        initView();
        return view;


    }



    private void initView() {
        tv_title   = view.findViewById(R.id.tv_title);
        edt_input  = view.findViewById(R.id.edt_input);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_sure   = view.findViewById(R.id.btn_sure);

        btn_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        tv_title.setText(title);
        edt_input.setHint(inputHint);

    }

    /**
     * Calls DialogFragment.show with a transaction, not the manager overload below, so the flag
     * reset done there does not apply on this path.
     */
    public void show(FragmentTransaction ft) {
        String DIALOG_TAG = "AlertDialogCommen";
        super.show(ft, DIALOG_TAG);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A dialog that is already visible is not added a second time.
        if (isVisible())
        {
            return;
        }

        try
        {
            // Sets the private flags mDismissed and mShownByMe back to false by reflection, which
            // is the state DialogFragment's own show sets, before the fragment is added by hand.
            // If a field is missing or inaccessible, the exception is printed and nothing is
            // shown.
            Class clazz = Class.forName("androidx.fragment.app.DialogFragment");

            Field dismissedField = clazz.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);

            dismissedField = clazz.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Committing while allowing state loss lets the dialog be shown after the host has
            // saved its state, at the cost of the addition not being restored.
            ft.commitAllowingStateLoss();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();

                break;

            // Dismiss runs before the callback, so the callback can open another dialog without
            // this one still on screen. The callback gets the raw text, possibly empty and
            // untrimmed.
            case R.id.btn_sure:
                dismiss();

                if (!EmptyUtils.isEmpty(mOnClickInputListener)) {
                    mOnClickInputListener.onClickInput(edt_input.getText().toString());
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives the confirmed text; it is never called on cancel.
     */
    public interface OnClickInputListener {
        void onClickInput(String info);
    }
}
