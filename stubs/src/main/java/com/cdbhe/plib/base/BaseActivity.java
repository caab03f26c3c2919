/* Stand-in for com.cdbhe.plib.base.BaseActivity (cdbhe's private base library, not published): the screen
 * template. onCreate sets a content view made of a title bar (back icon and word that finish, centred title, a
 * right "more" icon beside its word and a right "more" text whose id is the app's R.id.action_more_tv) above
 * the layout of getContentViewResId() (data bound when it is a binding layout), then calls
 * init(savedInstanceState).
 * requestPermission asks for the missing runtime permissions and answers with permissionSucceed (all
 * granted) or permissionFailing. */
package com.cdbhe.plib.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.utils.ActivityStack;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /** Receives clicks on the title bar's right icon or text. */
    public interface OnTitleBarListener {
        void clickMore(View v);
    }

    private RelativeLayout rlTitleBar;
    private ImageView escIcon;
    private TextView titleView;
    private LinearLayout more;
    private ImageView moreIcon;
    private TextView moreTv;
    private ViewDataBinding viewDataBinding;

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    public abstract void showDialog();

    public abstract void closeDialog();

    public abstract void setDialogIndicator(String indicatorName, String colorHex);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createTitleBar(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, MeasureUnitTranUtil.dip2px(this, 48)));
        LayoutInflater inflater = LayoutInflater.from(this);
        viewDataBinding = DataBindingUtil.inflate(inflater, getContentViewResId(), root, false);
        View content = viewDataBinding != null ? viewDataBinding.getRoot()
                : inflater.inflate(getContentViewResId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        init(savedInstanceState);
    }

    private View createTitleBar() {
        int pad = MeasureUnitTranUtil.dip2px(this, 12);
        rlTitleBar = new RelativeLayout(this);

        LinearLayout esc = new LinearLayout(this);
        esc.setGravity(Gravity.CENTER_VERTICAL);
        esc.setPadding(pad, 0, pad, 0);
        esc.setOnClickListener(v -> finish());
        escIcon = new ImageView(this);
        esc.addView(escIcon);
        TextView escText = new TextView(this);
        escText.setText("返回");
        esc.addView(escText);
        RelativeLayout.LayoutParams escParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        escParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        rlTitleBar.addView(esc, escParams);

        titleView = new TextView(this);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlTitleBar.addView(titleView, titleParams);

        more = new LinearLayout(this);
        more.setGravity(Gravity.CENTER_VERTICAL);
        more.setPadding(pad, 0, pad, 0);
        more.setVisibility(View.GONE);
        TextView moreWord = new TextView(this);
        moreWord.setText("更多");
        more.addView(moreWord);
        moreIcon = new ImageView(this);
        more.addView(moreIcon);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rlTitleBar.addView(more, iconParams);

        moreTv = new TextView(this);
        int moreId = getResources().getIdentifier("action_more_tv", "id", getPackageName());
        if (moreId != 0) {
            moreTv.setId(moreId);
        }
        moreTv.setGravity(Gravity.CENTER);
        moreTv.setPadding(pad, 0, pad, 0);
        moreTv.setVisibility(View.GONE);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tvParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rlTitleBar.addView(moreTv, tvParams);
        return rlTitleBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public RelativeLayout getRlTitleBar() {
        return rlTitleBar;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getMoreIcon() {
        return moreIcon;
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public void hideTitleBar() {
        rlTitleBar.setVisibility(View.GONE);
    }

    public void showTitleBar() {
        rlTitleBar.setVisibility(View.VISIBLE);
    }

    public void setTitleBarBg(int color) {
        rlTitleBar.setBackgroundColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleTextSize(float sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setEscIcon(int resId) {
        escIcon.setImageResource(resId);
    }

    public void replaceMoreIcon(int resId) {
        moreIcon.setImageResource(resId);
    }

    /** Shows the right icon with its word; a click on the icon goes to listener.clickMore. */
    public void showMore(OnTitleBarListener listener) {
        more.setVisibility(View.VISIBLE);
        moreIcon.setOnClickListener(listener::clickMore);
    }

    /** Shows the right text; a click on it goes to listener.clickMore. */
    public void showMoreTv(OnTitleBarListener listener) {
        moreTv.setVisibility(View.VISIBLE);
        moreTv.setOnClickListener(listener::clickMore);
    }

    public void requestPermission(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionSucceed(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allGranted(grantResults)) {
            permissionSucceed(requestCode);
        } else {
            permissionFailing(requestCode);
        }
    }

    static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Called when every permission of requestPermission(.., requestCode) is granted. */
    public void permissionSucceed(int requestCode) {
    }

    /** Called when a permission of requestPermission(.., requestCode) is refused. */
    public void permissionFailing(int requestCode) {
    }
}
