/*
 * Draws a line page indicator under a horizontally scrolling RecyclerView. getItemOffsets reserves
 * an indicatorHeight strip below every item. onDrawOver draws one inactive line per adapter item
 * in that strip, then highlights the first visible item. As that item scrolls away, the highlight
 * slides toward the next line. Sizes are dp values converted with the system display density, and
 * the layout manager must be a LinearLayoutManager because onDrawOver casts it.
 */
package com.telranor.sso.gui.components.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LineIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Density comes from the system resources, not from the RecyclerView's context.
     */
    private static final float DP = Resources.getSystem()
            .getDisplayMetrics().density;
    private final int indicatorHeight = (int) (DP * 32);
    private final float indicatorStrokeWidth = DP * 4;
    private final float indicatorItemLength = DP * 24;
    private final float indicatorItemPadding = DP * 8;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Paint paint = new Paint();
    /**
     * Defaults are opaque white for the active line and translucent white (alpha 0x66) for the
     * inactive ones.
     */
    private int colorActive = 0xFFFFFFFF;
    private int colorInactive = 0x66FFFFFF;
    private Position position = Position.CENTER;

    /**
     * The default constructor keeps the white colors and CENTER position; both constructors set
     * the same rounded anti-aliased stroke.
     */
    public LineIndicatorDecoration() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The corner radius of 12 is in raw pixels, not scaled by density.
        paint.setPathEffect(new CornerPathEffect(12));
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * @param colorActive  - Active color
     * @param colorInactive - InActive color
     * @param position - position of PageIndicator
     */
    public LineIndicatorDecoration(int colorActive, int colorInactive, Position position) {
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
        this.position = position;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(12));
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // No adapter means no item count, so nothing is drawn.
        if (parent.getAdapter() == null) {
            return;
        }

        int itemCount = parent.getAdapter().getItemCount();
        float totalLength = indicatorItemLength * itemCount;
        // Gaps number one fewer than items; max keeps this at 0 for an empty adapter. For 5 items:
        // 5*24 + 4*8 = 152 dp total width.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = 0;

        if (position == Position.START) {
            // START and END inset the indicator 18 dp from the matching parent edge; a null
            // position falls through to centering.
            indicatorStartX = (int) (DP * 18);
        } else if (position == Position.CENTER) {
            indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        } else if (position == Position.END) {
            indicatorStartX = parent.getWidth() - indicatorTotalWidth - (int) (DP * 18);
        } else {
            indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        }

        // The line's y is the middle of the reserved strip, 16 dp above the parent's bottom.
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2F;
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // draw active indicator
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager != null) {
            int activePosition = layoutManager.findFirstVisibleItemPosition();

            if (activePosition != RecyclerView.NO_POSITION) {
                View activeChild = layoutManager.findViewByPosition(activePosition);
                int left = activeChild != null ? activeChild.getLeft() : 0;
                int width = activeChild != null ? activeChild.getWidth() : 0;
                // The first visible child's left goes from 0 to negative as it scrolls out, so
                // with width 1000 and left -250 the raw progress is 0.25 before easing.
                float progress = interpolator.getInterpolation(left * -1 / (float) width);

                drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
            }
        }
    }

    /**
     * The inactive lines are drawn first so that the highlight paints over them.
     */
    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = indicatorItemLength + indicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(start, indicatorPosY, start + indicatorItemLength, indicatorPosY, paint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        paint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = indicatorItemLength + indicatorItemPadding;

        // With no scroll offset, the highlight covers the whole line of the active item and
        // extends one pixel past each end.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart - 1F, indicatorPosY, highlightStart + indicatorItemLength + 1F, indicatorPosY, paint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // The highlight loses partialLength from its left end. With progress 0.5 the current
            // part spans 12 to 24 dp and the extra part spans 24 to 36 dp, keeping a 24 dp
            // highlight that slides right.
            float partialLength = indicatorItemLength * progress;

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength - 1F, indicatorPosY, highlightStart + indicatorItemLength + 1F, indicatorPosY, paint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                highlightStart += indicatorItemLength;
                c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every item reserves the bottom strip, so the indicator area lies below all items in a
        // horizontal list.
        outRect.bottom = indicatorHeight;
    }

    public enum Position {START, CENTER, END}
}
