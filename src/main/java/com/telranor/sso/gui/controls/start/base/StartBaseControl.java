package com.telranor.sso.gui.controls.start.base;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.screen.BaseScreen;

/**
 * Shared base for start-screen controls. The organization and user are taken from the globals when
 * the control is built and are not refreshed afterwards.
 */
public class StartBaseControl {
    private final BaseScreen<?, ?> screen;
    public Organization organization;
    public User user;
    /**
     * Delay in milliseconds, here 4 seconds, before deferred start-screen actions run; each one is
     * posted with the screen owner passed in.
     */
    protected final int DELAY_TIME = 4000;

    public StartBaseControl(@NonNull BaseScreen<?, ?> screen) {
        this.screen = screen;
        this.organization = GlobalOrganization.getInstance().getOrganization();
        this.user = GlobalUser.getInstance().getUser();
    }

    public BaseScreen<?, ?> getScreen() {
        return screen;
    }

    public Organization getOrganization() {
        return organization;
    }

    public User getUser() {
        return user;
    }

    /**
     * Runs the control's start step; a control without one does nothing.
     */
    public void initialize() {
    }

    /**
     * Tells whether the start step should run now; a control that states no condition is never
     * offered.
     */
    public boolean isAvailable() {
        return false;
    }
}
