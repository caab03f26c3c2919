/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation while refreshing. It
 * inflates its own layout into itself, plays the animation when the refresh animator starts and
 * pauses it when the refresh finishes. It moves together with the content and does not support
 * horizontal drag. Its other header callbacks do nothing.
 */
package com.jallano.kangaroogoodcar.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MineCustomHeader extends LinearLayout implements RefreshHeader {

    private LottieAnimationView animationView;

    public MineCustomHeader(Context context) {
        super(context);
        initView();
    }

    public MineCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineCustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout to the header. The layout must contain
     * lottie_view, or animationView stays null and the start and finish callbacks fail.
     */
    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.mine_custom_header,this);
        animationView = findViewById(R.id.lottie_view);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide down together with the content during the pull.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Runs when the refresh animation begins; nothing moves during the drag itself, because
        // onMoving is empty.
        animationView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Pausing keeps the current frame visible while the header closes. Returning 0 asks for no
        // extra delay before the layout finishes.
        animationView.pauseAnimation();
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
