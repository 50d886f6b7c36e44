/*
 * Start-screen control that shows RGPDFragment after DELAY_TIME, and only while AppPreferences
 * holds no consent data.
 */
package com.telranor.sso.gui.controls.start;

import androidx.annotation.NonNull;

import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.gui.fragments.rgpd.RGPDFragment;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.utils.handler.AppHandler;

/**
 * Start-screen control that asks for the privacy (RGPD) choice in a bottom sheet until one is
 * stored on this device.
 */
public class StartRGPDControl extends StartBaseControl {

    public StartRGPDControl(@NonNull BaseScreen<?, ?> screen) {
        super(screen);
    }

    @Override
    public void initialize() {
        // The delay and the screen's owner go to AppHandler. The fragment's simple class name is
        // its tag in the fragment manager.
        new AppHandler().postDelayed(() -> {
            RGPDFragment fragment = new RGPDFragment();
            fragment.show(getScreen().getSupportFragmentManager(), fragment.getClass().getSimpleName());
        }, DELAY_TIME, getScreen().getOwner());
    }

    /**
     * Every button of the sheet stores a choice, so the sheet is offered only while none is
     * stored.
     */
    @Override
    public boolean isAvailable() {
        // Any stored consent, whatever it says, makes this control unavailable.
        return AppPreferences.getInstance().getConsentData() == null;
    }
}
