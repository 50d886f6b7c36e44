package com.telranor.sso.gui.components.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

@SuppressLint("ViewConstructor")
public class AppToolbar extends MaterialToolbar {

    private boolean enableBellowTouch = false;

    /**
     * Standard constructor.
     */
    public AppToolbar(@NonNull Context context) {
        super(context);
    }

    /**
     * Standard constructor.
     */
    public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Standard constructor.
     */
    public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When enabled, only a down event turns into a click and every other event is declined so
        // it can reach views underneath; when disabled, every touch is consumed here and nothing
        // below the toolbar receives it.
        if (enableBellowTouch) {
            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                    event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
                return performClick();
            }
            return false;
        }
        return true;
    }

    /**
     * method used to enable bellow touch listeners
     */
    public void setEnableBellowTouch(boolean enableBellowTouch) {
        this.enableBellowTouch = enableBellowTouch;
    }
}
