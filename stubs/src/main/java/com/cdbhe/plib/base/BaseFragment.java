/* Stand-in for com.cdbhe.plib.base.BaseFragment (cdbhe's private base library, not published): the
 * fragment template. onCreateView inflates getLayoutResId(), hands the root view to
 * initBindInject(this, root), then calls init(savedInstanceState). mContext is the attached context.
 * requestPermission works as in BaseActivity. */
package com.cdbhe.plib.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    public abstract int getLayoutResId();

    public abstract void initBindInject(Object object, View rootView);

    public abstract void init(Bundle savedInstanceState);

    public abstract void showDialog();

    public abstract void closeDialog();

    public abstract void setDialogIndicator(String indicatorName, String colorHex);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        initBindInject(this, rootView);
        init(savedInstanceState);
        return rootView;
    }

    public void requestPermission(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionSucceed(requestCode);
        } else {
            requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (BaseActivity.allGranted(grantResults)) {
            permissionSucceed(requestCode);
        } else {
            permissionFailing(requestCode);
        }
    }

    /** Called when every permission of requestPermission(.., requestCode) is granted. */
    public void permissionSucceed(int requestCode) {
    }

    /** Called when a permission of requestPermission(.., requestCode) is refused. */
    public void permissionFailing(int requestCode) {
    }
}
