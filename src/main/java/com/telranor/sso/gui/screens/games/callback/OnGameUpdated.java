/*
 * Callback that receives an updated `Game`; the default does nothing, so implementers override it
 * only when needed.
 */
package com.telranor.sso.gui.screens.games.callback;

import com.telranor.sdk.model.Game;

public interface OnGameUpdated {
    public default void onUpdated(Game game) {}
}
