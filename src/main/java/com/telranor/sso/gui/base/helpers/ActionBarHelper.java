/*
 * Groups an app bar state enum and one shared constant; the private constructor blocks instances.
 */
package com.telranor.sso.gui.base.helpers;

public class ActionBarHelper {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public static final int APP_BAR_LIMIT = 132;

    private ActionBarHelper() {
    }

}
