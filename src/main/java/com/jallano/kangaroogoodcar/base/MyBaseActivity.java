/*
 * Base for the app's screens. init binds ButterKnife views, creates the loading dialog, runs the
 * subclass's initView, applies fitsSystemWindows, then styles the title bar from titleBarTheme, so
 * a subclass may still set the theme inside initView. onResume sets the status bar mode from the
 * same theme. onDestroy unbinds views, unregisters from the event bus and pops the screen from
 * ActivityStack. The getResources override pins the font scale to the default, and static
 * reflection helpers set status bar text color on MIUI and Flyme windows.
 */
package com.jallano.kangaroogoodcar.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RomUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.ActivityStack;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.ResourceHelper;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class MyBaseActivity extends BaseActivity {

    /**
     * Title bar themes read by init and onResume; titleBarTheme starts as MAIN, and a value
     * outside these four gets no title bar styling and no status bar change.
     */
    public static final int MAIN = 0;
    public static final int BLUE = 1;
    public static final int TRANSPARENT = 2;
    public static final int HOME = 3;

    public LoadingDialog mLoadingDialog;
    private View contentViewGroup;
    private Unbinder unbinder;
    public int titleBarTheme = MAIN;

    @Override
    public int getContentViewResId() {
        return getLayoutResId();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Binding runs first so views are injected before initView uses them; onDestroy later
        // calls unbind on this Unbinder, so init must have run before the screen is destroyed.
        unbinder = ButterKnife.bind(this);
        // The dialog must exist before setDialogIndicator below and before any showDialog call
        // from initView, because each of them dereferences mLoadingDialog.
        initMLoadingDialog();
        initView(savedInstanceState);
        // HOME passes false so the content draws under the status bar; every other theme goes
        // through the one-argument process, which passes true and leaves room for the bar.
        if (titleBarTheme == HOME){
            process(savedInstanceState,false);
        }else {
            process(savedInstanceState);
        }

        /**
         * 菊花加载器配置参数
         */
        setDialogIndicator("BallSpinFadeLoaderIndicator", "#ff0000");

        // Example: BLUE gives a main_color bar with white title text and the white back icon, and
        // onResume then puts the status bar in dark mode.
        if (titleBarTheme == MAIN) {
            setTitleBarBg(ResourceHelper.getResourceColor(this, R.color.colorPrimary));
            setTitleTextColor(ResourceHelper.getResourceColor(this, R.color.color_4C5264));
            setTitleTextSize(16);
            setEscIcon(R.drawable.ic_back);
        } else if (titleBarTheme == BLUE) {
            setTitleBarBg(ResourceHelper.getResourceColor(this, R.color.main_color));
            setTitleTextColor(ResourceHelper.getResourceColor(this, R.color.white));
            setTitleTextSize(16);
            setEscIcon(R.drawable.ic_back_white);
        } else if (titleBarTheme == TRANSPARENT) {
            setTitleBarBg(ResourceHelper.getResourceColor(this, R.color.transparent));
            setTitleTextColor(ResourceHelper.getResourceColor(this, R.color.white));
            setTitleTextSize(16);
            setEscIcon(R.drawable.ic_back_white);
        } else if (titleBarTheme == HOME){
            setTitleBarBg(ResourceHelper.getResourceColor(this, R.color.transparent));
            setTitleTextColor(ResourceHelper.getResourceColor(this, R.color.white));
            setTitleTextSize(16);
            setEscIcon(R.drawable.ic_back_white);
        }
        // The framework action bar is hidden whenever one exists, because the base class's own
        // title bar is used in its place.
        if(!EmptyUtils.isEmpty(getSupportActionBar())) {
            getSupportActionBar().hide();
        }
    }

    public abstract int getLayoutResId();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * EditText隐藏软键盘
     */
    protected void hindInput(EditText et) {
        // The window token comes from the given EditText, which must already be attached to a
        // window; focus is cleared after hiding so the field does not keep a cursor.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//获取输入管理者
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        et.clearFocus();
    }

    /**
     * EditText调用软键盘
     */
    protected void showInput(EditText et){
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current keyboard state rather than forcing it open, so calling
        // this while the keyboard is already showing can close it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        et.requestFocus();
    }

    /**
     * 权限检查
     */
    protected boolean checkLocationPermission(Context context) {
        // Before API 23 permissions are granted at install. Returns true only when all four
        // permissions are granted.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkPermission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            int checkPermission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            //判断是否获取到定位权限和WiFi状态权限
            if (checkPermission1 != PackageManager.PERMISSION_DENIED && checkPermission2 != PackageManager.PERMISSION_DENIED) {
                // Only reached when neither location permission is denied; the two variables are
                // reused for the WiFi state checks.
                checkPermission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
                checkPermission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE);

                return checkPermission1 != PackageManager.PERMISSION_DENIED && checkPermission2 != PackageManager.PERMISSION_DENIED;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 初始化载入框
     */
    public void initMLoadingDialog() {
        // The dialog is built against this activity, so it is tied to this screen's lifetime.
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.createLoadingDialog(this);
    }

    /**
     * 出现载入框
     */
    @Override
    public void showDialog() {
        mLoadingDialog.showDialog();
    }

    /**
     * 关闭载入框
     */
    @Override
    public void closeDialog() {
        mLoadingDialog.closeDialog();
    }

    public void showToastShort(String msg) {
        CustomToastUtils.shorts(this,msg);
    }

    /**
     * 设置自动dialog的参数
     *
     * @param indicatorName 参照 LoadingDialog 里的类实现
     * @param colorHex      ‘#’符号绝对不能省略，这里只支持十六进制的颜色
     */
    @Override
    public void setDialogIndicator(String indicatorName, String colorHex) {
        mLoadingDialog.setDialogIndicator(indicatorName, colorHex);
    }

    /**
     * 隐藏上方标题栏
     */
    public void hideTitle(){
        getTitleView().setVisibility(View.GONE);
    }

    /**
     *  隐藏右上角更多图标
     */
    public void hideMoreIcon(){
        getMoreIcon().setVisibility(View.GONE);
    }

    /**
     * 为状态栏高度留出顶部内边距
     */
    public void setPadding(View targetView) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Sets the top padding to the status bar height and resets left, right and bottom
            // padding to 0, replacing any padding the view had.
            targetView.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        }
    }

    /**
     * 设置标题栏右侧字样充值
     */
    public void setMoreText(String text,int color) {
        // color is a color resource id (such as R.color.white), not an ARGB value, because it is
        // resolved through ResourceHelper.
        TextView tvMore = (TextView) getRlTitleBar().findViewById(R.id.action_more_tv);
        tvMore.setText(text);
        tvMore.setTextColor(ResourceHelper.getResourceColor(this, color));
    }

    /**
     * 设置标题栏右侧字样充值
     */
    public void setMoreText(String text) {
        // Same as the two-argument form, with color_4C5264 as the default text color.
        TextView tvMore = (TextView) getRlTitleBar().findViewById(R.id.action_more_tv);
        tvMore.setText(text);
        tvMore.setTextColor(ResourceHelper.getResourceColor(this, R.color.color_4C5264));
    }

    public boolean isLogged(){
        // An empty operator id means there is no signed-in user, so the login screen opens and
        // false tells the caller to stop the action it was about to take.
        if(OperatorHelper.getInstance().getId().isEmpty()){
            PRouter.getInstance().navigation(this, LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * 修改状态栏字体颜色
     *
     * @param activity
     * @param isLight  是否启动深色
     */
    public void setLightStatusBar(Activity activity, boolean isLight) {
        // true selects QMUI's light status bar mode and false selects dark mode; onResume picks
        // between them from titleBarTheme.
        if (isLight) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
    }

    public void callHotLine(String contactPhone){
        Intent intent = new Intent();
        // ACTION_CALL places the call directly instead of opening the dialer, so the CALL_PHONE
        // permission must be granted at runtime or startActivity throws SecurityException.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + contactPhone));
        startActivity(intent);
    }

    /**
     * 修改小米状态栏字体颜色
     *
     * @param activity
     * @param isLight  是否启动深色
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean isLight) {
        // Reads the MIUI dark-mode flag through reflection and calls Window.setExtraFlags(value,
        // mask): isLight sets the bit and false clears it. Any reflection failure returns false at
        // once. On API 23 and up on Xiaomi, system UI flags are also set, and errors there are
        // ignored without changing the result.
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isLight) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                return false;
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (RomUtils.isXiaomi()) {
                        if (isLight) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                }

            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 更改魅族状态栏字体颜色
     *
     * @param activity
     * @param dark
     */
    protected static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        // Toggles one bit in the Flyme meizuFlags field of the window attributes and writes the
        // attributes back. Example: value 0b0100 with bit 0b0001 becomes 0b0101 when dark and
        // stays 0b0100 when not. Returns true only when every reflective step succeeds, and false
        // for a null activity.
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(attributes);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                // The attributes object is a copy, so the change only takes effect once
                // setAttributes writes it back to the window.
                meizuFlags.setInt(attributes, value);
                activity.getWindow().setAttributes(attributes);
                result = true;
            } catch (Exception ignored) {
                ;
            }
        }

        return result;
    }

    /**
     * Applies fitsSystemWindows to the first child of the content frame, and only on API 23 and
     * up. On older versions, or when nothing has been inflated into the frame yet, the view is
     * left unchanged.
     */
    public void process(Bundle savedInstanceState,Boolean status) {
        boolean fitsSystemWindows = status;
        if (Build.VERSION.SDK_INT >= 23) {
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }

    /**
     * Same as the two-argument form with fitsSystemWindows fixed to true.
     */
    public void process(Bundle savedInstanceState) {
        boolean fitsSystemWindows = true;
        if (Build.VERSION.SDK_INT >= 23) {
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }
    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // Layout flags let the content draw behind the status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, and
        // the translucent flag is cleared so it does not add its own tint. On API 19 and 20 only
        // the translucent flag is available.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏半透明
     */
    protected void setHalfTransparent() {
        // Unlike the fully transparent mode, this keeps FLAG_TRANSLUCENT_STATUS, so the system
        // draws a tint behind the status bar while the content still lays out beneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 是否给状态栏留出空间
     *
     * @param fit true表示留出空间，false表示不留出空间
     */
    protected void setFitSystemWindow(boolean fit) {
        // The first child of the content frame is looked up once and cached, so the first call
        // must come after the layout is set, and later calls keep using that same view.
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MAIN and TRANSPARENT use light mode and BLUE uses dark mode; HOME uses dark mode and
        // also makes the status bar fully transparent, which pairs with init passing false to
        // process.
        switch (titleBarTheme){
            case MAIN:
                setLightStatusBar(this, true);
                break;
            case BLUE:
                setLightStatusBar(this, false);
                break;
            case TRANSPARENT:
                setLightStatusBar(this, true);
                break;
            case HOME:
                setLightStatusBar(this, false);
                setStatusBarFullTransparent();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen leaves the foreground, so it does not stay
        // open over the next screen.
        ConventionalHelper.hideSoftInputWare(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBusUtils.unregister(this);
        // Removes this activity from the shared ActivityStack so the stack holds no destroyed
        // screens.
        ActivityStack.getInstance().popActivity(this);

    }
    @Override
    public void onConfigurationChanged (Configuration newconfig) {
        // A non-default font scale triggers getResources, whose override puts the scale back to
        // the default.
        if (newconfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newconfig);

    }

    @Override
    public Resources getResources (){
        Resources res = super.getResources();
        Configuration newconfig =  res.getConfiguration();
        // Whenever the system font scale is not 1, the configuration is replaced with one where
        // every field is reset to defaults, not only fontScale; for example, 1.3 becomes 1.0, so
        // text ignores the system font size setting.
        if (newconfig.fontScale != 1) {//非默认值
            newconfig = new Configuration();
            newconfig.setToDefaults();//设置默认
            res.updateConfiguration(newconfig,res.getDisplayMetrics());
        }
        return res;

    }

}
