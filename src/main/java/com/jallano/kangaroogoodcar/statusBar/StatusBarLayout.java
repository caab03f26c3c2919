/*
 * Custom title bar. Each constructor inflates status_bar_layout into this LinearLayout, caches its
 * five child views and, when XML attributes are given, applies the sb* attributes for texts,
 * colors, icons and background. The left icon finishes the host Activity when clicked. After
 * construction, setTitleText changes the title, and the right icon and right text views are handed
 * out so callers can attach their own listeners.
 */
package com.jallano.kangaroogoodcar.statusBar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;

public class StatusBarLayout extends LinearLayout {

    private ImageView leftImageView;
    private TextView leftTextView;
    private TextView titleTextView;
    private TextView rightTextView;
    private ImageView rightImageView;

    /**
     * Stays null for the code-only constructor. In that case no attribute is read, and child
     * visibility stays as the layout defines it.
     */
    private AttributeSet mAttributeSet;
    private Activity mActivity;

    public StatusBarLayout(Context context) {
        super(context);
        initView();
    }

    public StatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttributeSet = attrs;
        initView();
    }

    public StatusBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAttributeSet = attrs;
        initView();
    }

    private void initView() {
        // Inflated with this as root, so the children are added directly; the findViewById calls
        // below depend on this running first.
        LayoutInflater.from(getContext()).inflate(R.layout.status_bar_layout, this);
        // The view must be created with an Activity context, because any other context makes this
        // cast throw ClassCastException.
        mActivity = (Activity) getContext();
        leftImageView = (ImageView) findViewById(R.id.status_bar_left_iv);
        leftTextView = (TextView) findViewById(R.id.status_bar_left_tv);
        titleTextView = (TextView) findViewById(R.id.status_bar_title);
        rightTextView = (TextView) findViewById(R.id.status_bar_right_tv);
        rightImageView = (ImageView) findViewById(R.id.status_bar_right_iv);

        if (mActivity != null) {
            leftImageView.setOnClickListener(v -> mActivity.finish());
        }

        if (mAttributeSet != null) {
            TypedArray array = getContext().obtainStyledAttributes(mAttributeSet, R.styleable.StatusBarLayout, 0, 0);
            try {
                String leftTextStr = array.getString(R.styleable.StatusBarLayout_sbLeftText);
                String titleTextStr = array.getString(R.styleable.StatusBarLayout_sbTitleText);
                String rightTextStr = array.getString(R.styleable.StatusBarLayout_sbRightText);

                // -1 marks an absent resource attribute, and the icon checks below rely on it.
                int leftResource = array.getResourceId(R.styleable.StatusBarLayout_sbLeftIcon, -1);
                int rightResource = array.getResourceId(R.styleable.StatusBarLayout_sbRightIcon, -1);

                // Colors are applied only when their attribute is present, so opaque white
                // (0xFFFFFFFF, which equals -1) is still applied.
                int titleTextColor = array.getColor(R.styleable.StatusBarLayout_sbTitleTextColor, -1);
                int leftTextColor = array.getColor(R.styleable.StatusBarLayout_sbLeftTextColor, -1);
                int rightTextColor = array.getColor(R.styleable.StatusBarLayout_sbRightTextColor, -1);
                int backgroundColor = array.getColor(R.styleable.StatusBarLayout_sbRootBackground, -1);

                // The background changes only when sbRootBackground is set; otherwise the layout's
                // own background stays.
                if (array.hasValue(R.styleable.StatusBarLayout_sbRootBackground)) {
                    setBackgroundColor(backgroundColor);
                }
                // Empty or missing left text hides the view with GONE, so it takes no space; for
                // example, sbLeftText="" gives GONE.
                if (!TextUtils.isEmpty(leftTextStr)) {
                    leftTextView.setVisibility(VISIBLE);
                    leftTextView.setText(leftTextStr);
                    if (array.hasValue(R.styleable.StatusBarLayout_sbLeftTextColor)) {
                        leftTextView.setTextColor(leftTextColor);
                    }
                } else {
                    leftTextView.setVisibility(GONE);
                }

                // Title text and title color are independent: a missing title keeps the layout's
                // text, while the color applies whenever it is set.
                if (!TextUtils.isEmpty(titleTextStr)) {
                    titleTextView.setText(titleTextStr);
                }
                if (array.hasValue(R.styleable.StatusBarLayout_sbTitleTextColor)) {
                    titleTextView.setTextColor(titleTextColor);
                }

                // Once attributes exist, a missing sbLeftIcon hides the back icon, so a bar
                // declared in XML shows that icon only when one is given.
                if (leftResource != -1) {
                    leftImageView.setVisibility(VISIBLE);
                    leftImageView.setImageResource(leftResource);
                    if (mActivity != null) {
                        leftImageView.setOnClickListener(v -> mActivity.finish());
                    }
                } else {
                    leftImageView.setVisibility(GONE);
                }

                // The right icon follows the same rule, and its click handling is left to callers
                // through getRightImageView.
                if (rightResource != -1) {
                    rightImageView.setVisibility(VISIBLE);
                    rightImageView.setImageResource(rightResource);
                } else {
                    rightImageView.setVisibility(GONE);
                }

                // Like the left text, the right text is shown and recolored only when it is
                // non-empty.
                if (!TextUtils.isEmpty(rightTextStr)) {
                    rightTextView.setVisibility(VISIBLE);
                    rightTextView.setText(rightTextStr);
                    if (array.hasValue(R.styleable.StatusBarLayout_sbRightTextColor)) {
                        rightTextView.setTextColor(rightTextColor);
                    }
                } else {
                    rightTextView.setVisibility(GONE);
                }
            } finally {
                // Recycling in finally returns the TypedArray even when a lookup above throws, and
                // the array must not be used after this.
                array.recycle();
            }
        }
    }

    /**
     * Replaces any sbTitleText, so a title set at runtime wins over the XML one.
     */
    public void setTitleText(String title) {
        titleTextView.setText(title);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
