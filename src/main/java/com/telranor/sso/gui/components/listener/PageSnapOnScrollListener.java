/*
 * Scroll listener that turns RecyclerView scrolling into snap-position callbacks. On each trigger,
 * a scroll step or a change to the idle state depending on behavior, it asks the SnapHelper for
 * its snap view. It converts that view to a position through the layout manager and forwards it to
 * the listener. With notifyOnlyOnChange, it forwards only when the position differs from the last
 * one stored in snapPosition.
 */
package com.telranor.sso.gui.components.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the adapter position of the view that the snap helper holds in place, while scrolling
 * or once the list settles.
 */
public class PageSnapOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Reports on every scroll step.
     */
    public static final int NOTIFY_ON_SCROLL = 0;
    /**
     * Reports only when the list comes to rest.
     */
    public static final int NOTIFY_ON_SCROLL_STATE_IDLE = 1;

    private final SnapHelper snapHelper;
    /**
     * A value other than the two constants matches neither check, so the listener is never called.
     */
    private final int behavior;
    private final boolean notifyOnlyOnChange;
    private final OnSnapPositionChangeListener listener;
    /**
     * Starts at NO_POSITION, so the first valid position is always reported, even with
     * notifyOnlyOnChange.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    /**
     * @param behavior           NOTIFY_ON_SCROLL or NOTIFY_ON_SCROLL_STATE_IDLE
     * @param notifyOnlyOnChange true to report a position only when it differs from the last one
     */
    public PageSnapOnScrollListener(SnapHelper snapHelper, int behavior, boolean notifyOnlyOnChange, OnSnapPositionChangeListener listener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.notifyOnlyOnChange = notifyOnlyOnChange;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == NOTIFY_ON_SCROLL) {
            maybeNotify(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotify(recyclerView);
        }
    }

    private void maybeNotify(RecyclerView recyclerView) {
        int position = getSnapPosition(recyclerView);
        // NO_POSITION is never forwarded and leaves snapPosition as it was, so the same page is
        // not reported again after a moment with no snap view.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (!notifyOnlyOnChange || position != snapPosition) {
            // Stored even when the listener is null.
            snapPosition = position;
            if (listener != null) {
                listener.onSnapPositionChange(position);
            }
        }
    }

    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager yet, or no snap helper, nothing can be reported.
        if (layoutManager == null || snapHelper == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView != null ? layoutManager.getPosition(snapView) : RecyclerView.NO_POSITION;
    }

    public interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int position);
    }
}
