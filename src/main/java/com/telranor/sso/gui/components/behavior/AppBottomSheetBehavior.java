/*
 * Bottom sheet behavior that, while the sheet is expanded, checks each new touch (ACTION_DOWN)
 * against the sheet's on-screen bounds, reports inside or outside to an optional listener and, if
 * enabled, collapses the sheet on an outside touch. The event is always passed on to the
 * superclass, so normal dragging keeps working.
 */
package com.telranor.sso.gui.components.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AppBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private boolean isAutoCloseWhenTouchOutside;
    private OnTouchListener onTouchListener;

    /**
     * The (Context, AttributeSet) constructor lets CoordinatorLayout create this behavior from a
     * layout_behavior attribute in XML.
     */
    public AppBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getState() == STATE_EXPANDED) {
            var rect = new Rect();
            // The global visible rect is in screen coordinates, matching getRawX and getRawY
            // below.
            child.getGlobalVisibleRect(rect);

            boolean isInside = rect.contains((int) event.getRawX(), (int) event.getRawY());

            if (!isInside) {
                if (onTouchListener != null) {
                    onTouchListener.onTouch(true);
                }
                if (isAutoCloseWhenTouchOutside) {
                    // Outside touches collapse the sheet rather than hide it.
                    setState(STATE_COLLAPSED);
                }
            } else {
                if (onTouchListener != null) {
                    onTouchListener.onTouch(false);
                }
            }
        }

        return super.onInterceptTouchEvent(parent, child, event);
    }

    public void setAutoCloseWhenTouchOutside(boolean autoCloseWhenTouchOutside) {
        isAutoCloseWhenTouchOutside = autoCloseWhenTouchOutside;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    public interface OnTouchListener {
        void onTouch(boolean isOutSide);
    }
}
