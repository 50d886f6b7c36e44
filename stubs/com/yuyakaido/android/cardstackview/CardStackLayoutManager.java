// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview, not served here): lays the
// next visibleCount items on top of each other, each one under the top scaled by scaleInterval and shifted by
// translationInterval dp towards stackFrom. Dragging moves and tilts the top card (up to maxDegree); on release a card
// dragged past swipeThreshold of the view's size in an allowed direction is swiped away, otherwise it goes back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike the library's manager, this one has no getTopPosition or setTopPosition and no swipe or
 * rewind animation settings.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final float density;
    private final CardStackListener listener;

    private StackFrom stackFrom = StackFrom.None;
    private List<Direction> directions = Direction.HORIZONTAL;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float maxDegree = 20.0f;
    private float swipeThreshold = 0.3f;

    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    // Offset of the top card while it is dragged, in pixels.
    private float offsetX;
    private float offsetY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, state.getItemCount());
        // The top card is added last, so it is drawn over the others.
        for (int position = last - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            applyTransform(view, position - topPosition);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (topPosition != appearedPosition && topPosition < state.getItemCount()) {
            View top = findViewByPosition(topPosition);
            if (top != null) {
                appearedPosition = topPosition;
                listener.onCardAppeared(top, topPosition);
            }
        }
    }

    private void applyTransform(View view, int depth) {
        float scale = (float) Math.pow(scaleInterval, depth);
        float shift = depth * translationInterval * density;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(0);
        view.setTranslationY(stackFrom == StackFrom.Bottom ? shift : stackFrom == StackFrom.Top ? -shift : 0);
        view.setRotation(0);
        if (depth == 0) {
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            float ratioX = getWidth() > 0 ? Math.max(-1f, Math.min(1f, offsetX / getWidth())) : 0;
            view.setRotation(maxDegree * ratioX);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return directions.contains(Direction.Left) || directions.contains(Direction.Right);
    }

    @Override
    public boolean canScrollVertically() {
        return directions.contains(Direction.Top) || directions.contains(Direction.Bottom);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(dx, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(0, dy);
    }

    /**
     * RecyclerView scrolls content against the finger, so the card moves by minus the scroll amount.
     */
    private int drag(int dx, int dy) {
        View top = findViewByPosition(topPosition);
        if (top == null) {
            return 0;
        }
        offsetX -= dx;
        offsetY -= dy;
        applyTransform(top, 0);
        listener.onCardDragging(getDirection(), getRatio());
        return dx != 0 ? dx : dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (offsetX == 0 && offsetY == 0)) {
            return;
        }
        View top = findViewByPosition(topPosition);
        Direction direction = getDirection();
        boolean swiped = top != null && getRatio() >= swipeThreshold && directions.contains(direction);
        offsetX = 0;
        offsetY = 0;
        // The swiped card is not animated off screen as in the library: topPosition moves on and
        // the next layout simply leaves the card out.
        if (swiped) {
            int position = topPosition;
            topPosition++;
            listener.onCardDisappeared(top, position);
            listener.onCardSwiped(direction);
            requestLayout();
        } else {
            if (top != null) {
                applyTransform(top, 0);
            }
            listener.onCardCanceled();
        }
    }

    private Direction getDirection() {
        if (Math.abs(offsetX) * getHeight() >= Math.abs(offsetY) * getWidth()) {
            return offsetX < 0 ? Direction.Left : Direction.Right;
        }
        return offsetY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float getRatio() {
        float ratioX = getWidth() > 0 ? Math.abs(offsetX) / getWidth() : 0;
        float ratioY = getHeight() > 0 ? Math.abs(offsetY) / getHeight() : 0;
        return Math.min(1f, Math.max(ratioX, ratioY));
    }
}
