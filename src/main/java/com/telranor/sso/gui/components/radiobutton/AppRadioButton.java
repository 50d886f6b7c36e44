/*
 * Material radio button whose checked-state callback can be skipped for one programmatic change.
 * setOnCheckedChangeListener installs a wrapper that checks a shared flag, and setChecked(checked,
 * notify) holds that flag for a single inner setChecked call. This only takes effect for listeners
 * registered through this override.
 */
package com.telranor.sso.gui.components.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Radio button that can change its checked state without notifying the listener.
 */
public class AppRadioButton extends MaterialRadioButton {
    /**
     * Set only for the length of setChecked(checked, false); the wrapped listener returns early
     * while it is true.
     */
    private boolean ignoreCheckedChange = false;

    public AppRadioButton(Context context) {
        super(context);
    }

    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Reset at once, so later user clicks notify again.
        ignoreCheckedChange = false;
    }
}
