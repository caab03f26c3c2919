/*
 * Shows a borderless dialog whose single button carries the given title and whose text view
 * carries the given content. Tapping the button navigates to GoodsClassifyActivity and dismisses
 * the dialog. newInstance stores both strings in the arguments bundle, onCreate reads them back,
 * and onCreateView inflates the layout and binds them through initView. The show overrides add the
 * fragment in a transaction that tolerates state loss, and they do nothing while the dialog is
 * already visible.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsClassifyActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class DialogBindingDevice extends DialogFragment implements View.OnClickListener {

    private TextView tv_content;

    private View view;

    private Button btn_go;

    private String title;

    private String content;

    /**
     * Use this factory instead of the constructor, because onCreate reads the arguments
     * unconditionally; a fragment made any other way has no bundle to read.
     */
    public static DialogBindingDevice newInstance(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        DialogBindingDevice fragment = new DialogBindingDevice();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        title = getArguments().getString("title");

        content = getArguments().getString("content");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before the dialog gets its content view. The transparent background lets
        // the inflated layout's own shape show instead of the default dialog frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view = inflater.inflate(R.layout.dialog_binding_device, container, false);

        initView();

        return view;

    }

    /**
     * Runs from onCreateView after view is inflated, so the lookups find the layout's children.
     * The title goes onto the button, not onto a heading.
     */
    private void initView() {
        btn_go = view.findViewById(R.id.btn_go);
        tv_content = view.findViewById(R.id.tv_content);
        btn_go.setText(title);
        tv_content.setText(content);

        btn_go.setOnClickListener(this);
    }

    /**
     * Shows the dialog through the caller's transaction under a fixed tag.
     */
    public void show(FragmentTransaction transaction) {

        super.show(transaction, "AlertDialogCommen");

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returning early stops a second call from adding the same fragment instance again while
        // it is on screen.
        if (isVisible()) {
            return;
        }

        try {
            // Clear the dismissed/shown flags via reflection, then add the dialog allowing state loss
            Class<?> c = Class.forName("androidx.fragment.app.DialogFragment");
            Constructor con = c.getConstructor();
            Object obj = con.newInstance();
            Field dismissed = c.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(obj, false);
            Field shown = c.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(obj, false);

            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, where a plain commit would throw. The cost is that this addition may not be
            // restored.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the button is registered with this listener.
            case R.id.btn_go:
                PRouter.getInstance().navigation(getContext(), GoodsClassifyActivity.class);
                dismiss();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
