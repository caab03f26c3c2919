/*
 * A numeric EditText that draws its content as six square boxes with one digit centred in each, in
 * place of the normal text line. The constructor removes the background and cursor and caps input
 * at LENGTH digits. Each text change redraws the view, and when the sixth digit is added the whole
 * text goes to the InputListener set by setInputListener.
 */
package com.jallano.kangaroogoodcar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：6 个方格各显示一位数字，输满 6 位时回调 InputListener。
 */
public class CustomPasswordInputView extends AppCompatEditText {

    /**
     * Sets both the number of boxes drawn and the cap in the length filter, so changing it changes
     * the box size and the moment completion fires.
     */
    private static final int LENGTH = 6;

    /**
     * Draws the box outlines with a stroke one dp wide, since the constructor sets the stroke
     * width to density.
     */
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every box on each draw, so onDraw allocates no rectangle.
     */
    private final RectF mRect = new RectF();
    /**
     * Stays null until setInputListener is called, and completion is skipped while it is null.
     */
    private InputListener mInputListener;

    public CustomPasswordInputView(Context context) {
        this(context, null);
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter blocks a seventh digit, and pasted text longer than six digits is cut
        // to six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#DDDDDD"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 20 scaled pixels, so it follows the user's font scale.
        mTextPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // The check lengthAfter > lengthBefore fires only on edits that add characters. Typing "6"
        // after "12345" has lengthBefore 0 and lengthAfter 1, so it fires, while replacing one
        // digit in a full code does not.
        if (text.length() == LENGTH && lengthAfter > lengthBefore && mInputListener != null) {
            mInputListener.onInputCompleted(text.toString());
        }
    }

    /**
     * Draws the boxes and digits instead of the usual text line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the per-box width share and the height less the stroke.
        // At xhdpi the gap is 16 px, so a width of 360 gives (360 − 80) / 6 ≈ 46.7, and a height
        // of 100 allows 98, so the side is 46.7.
        float box = Math.min((getWidth() - gap * (LENGTH - 1)) / LENGTH, getHeight() - mBorderPaint.getStrokeWidth());
        // The leftover width is split evenly to centre the row, and it is 0 when the width set the
        // box size.
        float left = (getWidth() - box * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - box) / 2;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (box + gap);
            mRect.set(x, top, x + box, top + box);
            canvas.drawRect(mRect, mBorderPaint);
            if (i < text.length()) {
                // Shifting the baseline by half of ascent plus descent puts the glyph's vertical
                // middle on the box centre.
                canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(),
                        mRect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            }
        }
    }

    /**
     * Receives the full six-character text once the last digit is typed.
     */
    public interface InputListener {
        void onInputCompleted(String result);
    }
}
