/*
 * Makes the web view a nested scrolling child, so an enclosing nested scrolling parent can move
 * together with the page. onTouchEvent splits each vertical move into three parts. The parent
 * consumes first through dispatchNestedPreScroll, the page scrolls what remains, and the part the
 * page could not use is reported through dispatchNestedScroll. All NestedScrollingChild methods
 * delegate to one NestedScrollingChildHelper created in init. lastY and nestedOffsetY carry the
 * finger position and the total window shift from one event of a gesture to the next.
 */
package com.telranor.sso.gui.components.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import im.delight.android.webview.AdvancedWebView;

/**
 * Web view that takes part in nested scrolling, so a collapsing toolbar above it collapses and
 * expands while the page scrolls.
 */
public class NestedScrollWebView extends AdvancedWebView implements NestedScrollingChild {

    /**
     * Reused buffers handed to the helper. Index 1 receives the vertical window offset and the
     * vertical distance consumed; index 0 is not read here.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private NestedScrollingChildHelper childHelper;
    /**
     * Finger Y of the previous event, corrected by how far the view itself moved in the window, so
     * each delta measures finger travel only.
     */
    private int lastY;
    /**
     * Total window shift since ACTION_DOWN, applied to every copied event of the gesture.
     */
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        init();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
     * Each move is first offered to the nested parent; what it leaves is scrolled by the page, and
     * what the page could not scroll goes back to the parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy is shifted and passed to the page, so the caller's event is left as it came; the
        // copy is recycled before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        // The event is shifted by what the parent already moved, so the page sees a steady finger.
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which means the content should scroll down.
                int deltaY = lastY - eventY;
                scrollOffset[1] = 0;
                // Example: the finger moves up 30 px and the parent consumes 20. deltaY drops to
                // 10 for the page, and the view's own shift in the window is taken out of the
                // event and out of lastY.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                lastY = eventY - scrollOffset[1];
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                // The distance the page really scrolled. The rest of deltaY, for instance at the
                // top or bottom of the page, is offered to the parent as unconsumed.
                int scrolledY = getScrollY() - oldScrollY;
                scrollOffset[1] = 0;
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(event);
                lastY = eventY;
                // Vertical axis only; the helper looks up the ancestors for a parent that accepts
                // it.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            // Any other action only reaches the page. The nested scroll stays open until the
            // gesture is released or cancelled.
            default:
                result = super.onTouchEvent(event);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    stopNestedScroll();
                }
                break;
        }
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The WebView constructor may call this before the helper exists.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // Reports false until the helper exists, matching the guarded setter above.
        return childHelper != null && childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
