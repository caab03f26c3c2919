/*
 * A Lottie animation view that the user can drag inside its parent and that snaps to a side edge
 * when released. On each press, onTouchEvent records the parent's size and its top in the window.
 * Each move shifts the view by the raw-coordinate delta, clamped to the parent. On release it
 * calls moveShow, but only when a drag happened and attaching is enabled. moveHide tucks the view
 * half off the edge chosen by setLeft, and moveShow brings it back inside. mRootMeasuredWidth is
 * shared by the drag clamping and the edge animations.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;

public class DragFloatActionButton extends LottieAnimationView {
     /**
     * 是否贴边
     */
    private boolean customIsAttach;
    /**
     * 是否可以拖拽
     */
    private boolean customIsDrag;
    private float mLastRawX;
    private float mLastRawY;

    private final String TAG = "AttachButton";

    /**
     * Becomes true once movement since the press reaches 2 px; it decides whether the release is
     * consumed as a drag or passed to super as a click.
     */
    private boolean isDrug     = false;
    /**
     * Starts as the screen width and is replaced by the parent's measured width on each press;
     * while it is zero, the right-side animations return without moving.
     */
    private int     mRootMeasuredWidth  = 0;
    private int mRootMeasuredHeight = 0;
    private int mRootTopY           = 0;

    private boolean isLeft = false;//是否默认在左边展示
    private boolean isMove = false;//默认不在移动状态
    /**
     * 10 dp in pixels, the gap kept from the edge when the view is shown.
     */
    private int dp10;

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
        dp10= MeasureUnitTranUtil.dip2px(getContext(),10f);//dp
        mRootMeasuredWidth = ScreenUtils.getScreenWidth(getContext());
    }


    public DragFloatActionButton(Context context) {
        this(context, null);
        // The chained constructor already set these two fields, so they are recomputed to the same
        // values.
        dp10= MeasureUnitTranUtil.dip2px(getContext(),10f);//dp
        mRootMeasuredWidth = ScreenUtils.getScreenWidth(getContext());
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        dp10= MeasureUnitTranUtil.dip2px(getContext(),10f);//dp
        mRootMeasuredWidth = ScreenUtils.getScreenWidth(getContext());
    }

    private void initAttrs(Context context,AttributeSet attrs){
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.AttachButton);
        // Both flags default to true when not set in XML.
        customIsAttach=a.getBoolean(R.styleable.AttachButton_customIsAttach,true);
        customIsDrag=a.getBoolean(R.styleable.AttachButton_customIsDrag,true);
        a.recycle();
    }

    /**
     * 始终返回true，保证后续触摸事件继续分发到本控件
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // super still runs so listeners see the event, and returning true keeps the rest of the
        // gesture coming to this view even when super does not consume the down event.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float currentRawX = event.getRawX();
            float currentRawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;//判断是否拖动,false为不拖动
                    mLastRawX = currentRawX;
                    mLastRawY = currentRawY;
                    ViewGroup parent = (ViewGroup) this.getParent();
                    if (null != parent) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        mRootMeasuredHeight = parent.getMeasuredHeight();
                        mRootMeasuredWidth = parent.getMeasuredWidth();
                        mRootTopY = location[1];
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Moves whose raw point falls outside the parent's horizontal span or its
                    // window-relative vertical range are skipped without updating the last
                    // position, so the next accepted move applies the whole offset since the last
                    // accepted one.
                    if (currentRawX < 0 || mRootMeasuredWidth < currentRawX || mRootTopY > currentRawY || mRootTopY + mRootMeasuredHeight < currentRawY) {
                        break;
                    }

                    float dx = currentRawX - mLastRawX;
                    float dy = currentRawY - mLastRawY;

                    // Once set, it stays true until the next down event; for example, dx 1 and dy
                    // 1 gives a distance of about 1.41, which is no drag, while dx 3 is a drag.
                    if (!isDrug) {
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        if (distance < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }

                    float x = getX() + dx;
                    float y = getY() + dy;
                    // Keeps x within 0 to parent width minus view width; for example, with a
                    // parent of 1080 and a view of 150, an x of 1000 becomes 930.
                    x = x < 0 ? 0 : x > mRootMeasuredWidth - getWidth() ? mRootMeasuredWidth - getWidth() : x;
                    y = y < 0 ? 0 : y > mRootMeasuredHeight - getHeight() ? mRootMeasuredHeight - getHeight() : y;

                    setX(x);
                    setY(y);

                    mLastRawX = currentRawX;
                    mLastRawY = currentRawY;


                    break;

                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) {//UP捕获时，不拖动，交给super处理
                        // Snaps to the side set by setLeft, not to the nearer side, so a view
                        // dropped on the left still goes right unless setLeft(true) was called.
                        moveShow(false);//停靠到边缘
                    }
                    break;
            }
        }

        // A drag returns true without calling super, so no click fires; a tap goes to super as
        // usual.
        if (isDrug) return isDrug;
        else return super.onTouchEvent(event);
    }



    /**
     * 移动到隐藏区域
     * @param isRotation 是否旋转
     */
    public void moveHide(boolean isRotation){
        // isMove keeps repeated hide calls from restarting the animation until moveShow clears it.
        if(!isMove){
            isMove=true;
            if(isLeft){
                left(isRotation);
            }else{
                right(isRotation);
            }
        }

    }
    private void left(boolean isRotation){
        ViewPropertyAnimator animator=animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
                .x(-getWidth()/2);
        if(isRotation){
            animator.rotation(45);
        }
        animator.start();
    }
    private void right(boolean isRotation){
        if(mRootMeasuredWidth==0)return;
        // Leaves half the view visible; for example, 1080 - 150/2 = 1005, so 75 px show at the
        // right edge.
        ViewPropertyAnimator animator=animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(mRootMeasuredWidth-getWidth()/2);
        if(isRotation){
            animator.rotation(-45);
        }
        animator.start();
    }

    /**
     * 移动到显示区域
     * @param isRotation
     */
    public void moveShow(boolean isRotation){
        // Clearing isMove here is what lets the next moveHide run.
        isMove=false;
        if(isLeft){
            leftStart(isRotation);
        }else{
            rightStart(isRotation);
        }
    }
    private void leftStart(boolean isRotation){
         // 靠左侧边缘动画
        ViewPropertyAnimator animator = animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(dp10);
        if(isRotation){
            animator.rotation(0);
        }
        animator.start();
    }
    private void rightStart( boolean isRotation){
        // 靠右侧边缘动画
        if(mRootMeasuredWidth==0)return;
        // For example, a width of 1080, a view of 150 and dp10 of 30 (density 3) give x = 900.
        ViewPropertyAnimator animator = animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(mRootMeasuredWidth - getWidth()-dp10);
        if(isRotation){
            animator.rotation(0);
        }
        animator.start();
    }

    /**
     * 设置是否在左侧显示
     */
    public void setLeft(boolean left){
        isLeft=left;
    }

}
