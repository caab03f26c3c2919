/*
 * Places children left to right and wraps to a new row when the next child would pass the
 * available width. onMeasure measures the children, then compute works out each child's
 * margin-adjusted rectangle, stores it as the child's tag and returns the total content size.
 * onLayout only reads those tags back, so it depends on onMeasure having run compute for the
 * current children. When nothing wraps, the width is the single row's width; otherwise it is the
 * given width. The height is the sum of the row heights plus padding.
 */
package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //父容器给FlowLayout控件分配的宽度
        int iw = MeasureSpec.getSize(widthMeasureSpec);
        //父容器给FlowLayout控件分配的宽度的模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //父容器给FlowLayout控件分配的高度的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //父容器给FlowLayout控件分配的高度
        int ih = MeasureSpec.getSize(heightMeasureSpec);
        // Right padding is removed here, while compute starts each row at the left padding.
        Map<String, Integer> map = compute(iw-getPaddingRight());
        //计算出所有的childView的宽和高
        int widthSpec = widthMode == MeasureSpec.EXACTLY ? iw : map.get("allChildWidth");
        int heightSpec = heightMode == MeasureSpec.EXACTLY ? ih : map.get("allChildHeight");

        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //遍历所有childView根据其宽和高，以及margin进行布局
        for (int i = 0; i < getChildCount(); i++) {
            View childView = this.getChildAt(i);
            // The Rect was stored as the child's tag by compute during the last measure.
            Rect rect = (Rect) this.getChildAt(i).getTag();
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 计算所有ChildView的宽度和高度 然后根据ChildView的计算结果，为在Rect中保存每一个子控件的位置以及测量结构
     *
     * @param iw
     * @return
     */
    private Map<String, Integer> compute(int iw) {
        Map<String, Integer> map = new HashMap<>();

        // 标记所有childView是否都在同一行，一旦发生换行即为false
        boolean change = true;
        // 开始遍历的时候childView所在的上一个childView的右下角横纵坐标(childView所在一整行的累积宽度)
        int countWidth = this.getPaddingLeft();
        int countHeight = this.getPaddingTop();
        // FlowLayout的ViewGroup所展示的childView一共的使用到的高度，定义为int类型，
        int allChildHeight = 0;
        // 一行childView的最大高度
        int childHeight = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            View childView = this.getChildAt(i);
            // 获取到当前childView的宽度
            int currchildWidth = childView.getMeasuredWidth();
            // 获取到当前childView的高度
            int currchildHeight = childView.getMeasuredHeight();
            // 获取childView的Margin属性， margin属性，用于标记当前childView上下左右的margin距离，所以下方的ChildView摆放的时候
            // 也要考虑到其childView的margin： ---type 1-开始------------------------------------------------------------------------
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int mLeft = marginLayoutParams.leftMargin;
            int mRight = marginLayoutParams.rightMargin;
            int mTop = marginLayoutParams.topMargin;
            int mBottom = marginLayoutParams.bottomMargin;
            //考虑margin属性影响
            currchildHeight = mTop+currchildHeight+mBottom;
            // Margins are added so the row arithmetic works on each child's outer box.
            currchildWidth = mLeft+currchildWidth+mRight;
            // 先取出height和width其中较大的一个作为最后的高度 （如果有的Item的高度较高，则整个childView的高度需要设置其高度）
            // 根据在开始遍历的时候，所有ChildView中宽度的累积和判断控件开始摆放的方式
            // 如果累积和大于可用宽度，则这一个控件另起一行，换行 -----type 2开始----------------------------------------------------
            if (countWidth + currchildWidth > iw) {//换行,替换新的view的left和top，累计countHeight，重置行高
                countWidth = this.getPaddingLeft();//countWidth重置为paddingLeft
                countHeight =countHeight + childHeight;
                // The new row's height starts from the child that opened it.
                childHeight = currchildHeight;
                change = false;
            }
            //累加countWidth
            countWidth = countWidth + currchildWidth;
            // The row height is the tallest outer height so far; the tag Rect then strips the
            // margins back off, so left = countWidth - outer width + leftMargin.
            childHeight = Math.max(childHeight,currchildHeight);
            // --type 2结束--------------------------------------------------------------------------------------


            childView.setTag(new Rect(countWidth - currchildWidth+mLeft, mTop + countHeight,
                    countWidth - mRight, currchildHeight+countHeight-mBottom));
        }
        // --type 1结束--------------------------------------------------------------------------------------
        // 原始高度+一行的高度
        allChildHeight = countHeight + childHeight;
        //发生过换行：宽度 = iw
        //未换行：宽度 = 一整行的宽度
        if (change) {
            // With no wrap, the width is the end of the single row, which includes left padding;
            // with no children it is just the left padding.
            map.put("allChildWidth", countWidth);//所有view的宽=各个view累计的宽度
        } else {
            // After a wrap the width is iw, which onMeasure already reduced by the right padding.
            map.put("allChildWidth", iw);//所有view的宽=该容器定义的（最大）宽
        }
        //增加getPaddingBottom
        map.put("allChildHeight", allChildHeight + this.getPaddingBottom());
        return map;
    }
}
