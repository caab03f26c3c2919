/*
 * A pager tab title that switches between the normal and selected colours at the halfway point of
 * a page swipe, with no blend in between.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 翻转变色的标签标题：切换页面时，标题在滑过一半时从普通色直接换成选中色（反之亦然），
 * 不做渐变；选中与未选中时的颜色同 SimplePagerTitleView。
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A tab that is 40% left still shows the selected colour; from 50% on it shows the normal
        // one.
        setTextColor(leavePercent >= CHANGE_PERCENT ? getNormalColor() : getSelectedColor());
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= CHANGE_PERCENT ? getSelectedColor() : getNormalColor());
    }
}
