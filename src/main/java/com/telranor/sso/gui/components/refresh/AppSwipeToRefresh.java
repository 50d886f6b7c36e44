/*
 * SwipeRefreshLayout that watches each gesture in onInterceptTouchEvent and stops intercepting
 * once the gesture is clearly horizontal. ACTION_DOWN records the start point and ACTION_MOVE
 * compares the travel along each axis. horizontalDrag latches the decision until UP or CANCEL.
 * Every other case defers to the parent class's own interception.
 */
package com.telranor.sso.gui.components.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves horizontal drags to its children, so carousels inside the list can
 * be swiped sideways without starting a refresh.
 */
public class AppSwipeToRefresh extends SwipeRefreshLayout {

    /**
     * The system's scaled slop distance; sideways movement below it has no direction yet.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public AppSwipeToRefresh(@NonNull Context context) {
        // Chains to the two-argument constructor, so touchSlop is set on every path.
        this(context, null);
    }

    public AppSwipeToRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    return false;
                }
                // Example with a slop of 24: dx 30 and dy 10 hand the gesture to the child, while
                // dx 20 is not decided yet and super is asked.
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // Once the finger has moved further sideways than down, the gesture belongs to the
                // child until it ends.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        // DOWN and undecided moves still reach super, so the refresh layout keeps its own gesture
        // tracking.
        return super.onInterceptTouchEvent(event);
    }
}
