/*
 * Material check box whose checked-state callback can be skipped for one programmatic change.
 * setOnCheckedChangeListener installs a wrapper that reads a shared flag, and setChecked(checked,
 * notify) raises that flag for exactly one inner setChecked call. The two only work together when
 * the listener is registered through this override.
 */
package com.telranor.sso.gui.components.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Check box that can change its checked state without notifying the listener.
 */
public class AppCheckBox extends MaterialCheckBox {
    /**
     * True only while setChecked(checked, false) runs; the wrapper installed by
     * setOnCheckedChangeListener reads it to drop the callback.
     */
    private boolean ignoreCheckedChange = false;

    public AppCheckBox(Context context) {
        super(context);
    }

    public AppCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
        if (listener == null) {
            super.setOnCheckedChangeListener(null);
            return;
        }
        // The listener is wrapped so calls are dropped while a silent change is running.
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (ignoreCheckedChange) {
                return;
            }

            listener.onCheckedChanged(button, isChecked);
        });
    }

    /**
     * The listener runs synchronously inside setChecked, so raising the flag around the call
     * suppresses exactly this change when notify is false.
     */
    public void setChecked(boolean checked, boolean notify) {
        ignoreCheckedChange = !notify;

        setChecked(checked);

        // Cleared straight after the call, so later taps by the user reach the listener again.
        ignoreCheckedChange = false;
    }
}
