package com.telranor.sso.gui.components.switchsilent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch that can change its checked state without notifying the listener.
 */
public class AppSwitchBox extends SwitchCompat {
    /**
     * This flag is static, so it is shared by every instance; a constructor or setChecked on one
     * switch resets it for all of them.
     */
    private static boolean mIgnoreCheckedChange = false;

    public AppSwitchBox(Context context) {
        super(context);
        mIgnoreCheckedChange = false;
    }

    public AppSwitchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIgnoreCheckedChange = false;
    }

    public AppSwitchBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIgnoreCheckedChange = false;
    }

    @Override
    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
        // The listener is wrapped so calls are dropped while the flag is set. A null listener is
        // still wrapped, and the wrapper then does nothing on a change.
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (mIgnoreCheckedChange || listener == null) {
                return;
            }

            listener.onCheckedChanged(button, isChecked);
        });
    }

    /**
     * The listener runs synchronously inside setChecked, so raising the flag before the call and
     * clearing it afterwards suppresses exactly this change when notify is false.
     */
    public void setChecked(boolean checked, boolean notify) {
        mIgnoreCheckedChange = !notify;

        setChecked(checked);

        mIgnoreCheckedChange = false;
    }
}
