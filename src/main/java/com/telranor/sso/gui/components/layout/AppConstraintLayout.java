/*
 * ConstraintLayout that replaces its background with a GradientDrawable when any shape attribute
 * is set. init reads the styleable once at construction and resolves four corner radii through a
 * fallback chain. It then sets the fill colour and an optional stroke, and installs the drawable.
 * The one-argument constructor skips init, so instances created in code keep the default
 * background.
 */
package com.telranor.sso.gui.components.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telranor.sso.R;

/**
 * ConstraintLayout drawing its own background from attributes: a fill colour, rounded corners and
 * an optional solid or dashed outline.
 */
public class AppConstraintLayout extends ConstraintLayout {

    public AppConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public AppConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Corners resolve from the most precise attribute given: a single corner wins over its side
     * (left or right), which wins over cornerAll. Without any of the attributes the XML background
     * is left as it is.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppConstraintLayout);
        try {
            // Only these attributes count; a stroke colour or dash attribute given alone does not
            // trigger a new background.
            boolean hasShape = a.hasValue(R.styleable.AppConstraintLayout_backgroundColor)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerAll)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerLeftSide)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerRightSide)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerLeftTop)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerRightTop)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerRightBottom)
                    || a.hasValue(R.styleable.AppConstraintLayout_cornerLeftBottom)
                    || a.hasValue(R.styleable.AppConstraintLayout_strokeLineWidth);
            if (!hasShape) {
                return;
            }
            // Example: cornerAll 8, cornerLeftSide 16 and cornerRightTop 4 give leftTop 16,
            // leftBottom 16, rightTop 4 and rightBottom 8.
            float all = a.getDimension(R.styleable.AppConstraintLayout_cornerAll, 0f);
            float leftSide = a.getDimension(R.styleable.AppConstraintLayout_cornerLeftSide, all);
            float rightSide = a.getDimension(R.styleable.AppConstraintLayout_cornerRightSide, all);
            float leftTop = a.getDimension(R.styleable.AppConstraintLayout_cornerLeftTop, leftSide);
            float rightTop = a.getDimension(R.styleable.AppConstraintLayout_cornerRightTop, rightSide);
            float rightBottom = a.getDimension(R.styleable.AppConstraintLayout_cornerRightBottom, rightSide);
            float leftBottom = a.getDimension(R.styleable.AppConstraintLayout_cornerLeftBottom, leftSide);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            // Without backgroundColor the fill is transparent, yet the old background is still
            // replaced, for instance when only corners are given.
            shape.setColor(a.getColor(R.styleable.AppConstraintLayout_backgroundColor, Color.TRANSPARENT));
            // Radii go clockwise from the top left corner, two values (x, y) per corner.
            shape.setCornerRadii(new float[]{
                    leftTop, leftTop,
                    rightTop, rightTop,
                    rightBottom, rightBottom,
                    leftBottom, leftBottom});

            // The stroke width is read in whole pixels, and nothing is drawn at 0. The stroke
            // colour defaults to black when strokeLineColor is missing.
            int strokeWidth = a.getDimensionPixelSize(R.styleable.AppConstraintLayout_strokeLineWidth, 0);
            if (strokeWidth > 0) {
                int strokeColor = a.getColor(R.styleable.AppConstraintLayout_strokeLineColor, Color.BLACK);
                // A dash width of 0 draws a solid outline.
                float dashWidth = a.getDimension(R.styleable.AppConstraintLayout_dashLineWidth, 0f);
                // The gap only matters when dashWidth is above 0.
                float dashGap = a.getDimension(R.styleable.AppConstraintLayout_dashLineGap, 0f);
                shape.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
            }
            // This overrides any android:background set in the same XML.
            setBackground(shape);
        } finally {
            // Runs on the early return as well, so the TypedArray is recycled on every path.
            a.recycle();
        }
    }
}
