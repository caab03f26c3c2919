/* Stand-in for BasePopup 2.x (razerdp.basepopup), not served by the registry: a popup on the platform PopupWindow.
 * The subclass supplies its content in onCreateContentView() (built in the constructor, so findViewById works right
 * after super(context)); showPopupWindow() shows it in the activity window at the popup gravity (centre by default),
 * showPopupWindow(anchor) shows it below the anchor. The show animation plays on the content; on dismiss the dismiss
 * animation plays first and the window closes when it ends. No dimmed background is drawn, so setAlignBackground
 * has nothing to align. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mAllowInterceptTouchEvent = true;
    private boolean mDismissWhenTouchOutside = true;
    private boolean mBackPressEnable = true;
    private boolean mDismissing;
    private OnDismissListener mOnDismissListener;

    public interface OnDismissListener extends PopupWindow.OnDismissListener {
    }

    public BasePopupWindow(Context context) {
        mContext = context;
        mContentView = onCreateContentView();
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        if (lp != null) {
            mPopupWindow.setWidth(lp.width);
            mPopupWindow.setHeight(lp.height);
        }
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(() -> {
            mDismissing = false;
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        onViewCreated(mContentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    /** Inflates a layout for onCreateContentView, keeping its root's layout size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** A vertical slide by fractions of the content's own height. */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    public void showPopupWindow() {
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        applyTouchSettings();
        int gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity;
        // The popup is always placed with zero offsets: this stub has no setOffsetX or setOffsetY,
        // unlike the library's BasePopupWindow, which shifts the popup by them.
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        startShowAnimation();
    }

    public void showPopupWindow(View anchor) {
        applyTouchSettings();
        int gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : mPopupGravity;
        mPopupWindow.showAsDropDown(anchor, 0, 0, gravity);
        startShowAnimation();
    }

    private void applyTouchSettings() {
        mPopupWindow.setOutsideTouchable(mDismissWhenTouchOutside);
        // A focusable popup takes the touches outside it and the back key (which closes it).
        mPopupWindow.setFocusable(mAllowInterceptTouchEvent && mBackPressEnable);
    }

    private void startShowAnimation() {
        mDismissing = false;
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        animation.setFillAfter(true);
        mContentView.startAnimation(animation);
        mContentView.postDelayed(() -> {
            mContentView.clearAnimation();
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }, animation.getDuration());
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    private Activity activity() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        mPopupWindow.setWidth(width);
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        mPopupWindow.setHeight(height);
        return this;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        mPopupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    /** Without a dimmed background there is nothing to align: kept for the callers. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        return this;
    }

    public BasePopupWindow setPopupWindowFullScreen(boolean fullScreen) {
        mPopupWindow.setClippingEnabled(!fullScreen);
        return this;
    }

    public BasePopupWindow setAllowInterceptTouchEvent(boolean allow) {
        mAllowInterceptTouchEvent = allow;
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        mDismissWhenTouchOutside = dismissWhenTouchOutside;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }
}
