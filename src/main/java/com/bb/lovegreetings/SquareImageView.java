/*
 * ImageView that forces its height to equal its measured width.
 */
package com.bb.lovegreetings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }
    
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure must run first so getMeasuredWidth() is valid. The height spec is
        // then ignored, so a width of 300 gives 300x300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set a square layout (width x width).
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }
}
