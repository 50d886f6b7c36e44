/*
 * Offers the raffle prize screen stored in AppPreferences to a logged-in user, opening it after
 * DELAY_TIME.
 */
package com.telranor.sso.gui.controls.start;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.gui.screens.game.GameWinPrizeScreen;
import com.telranor.sso.logic.models.RaffleWinPrize;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.handler.AppHandler;

public class StartWinPrizeControl extends StartBaseControl {

    public StartWinPrizeControl(@NonNull BaseScreen<?, ?> screen) {
        super(screen);
    }

    public void initialize() {
        // The prize is read again when the delay ends, not taken from the isAvailable check, so it
        // reflects whatever is stored at that moment.
        new AppHandler().postDelayed(() -> GameWinPrizeScreen.openScreen(AppPreferences.getInstance().getShowWinPrize(), new AnalyticsParams.Builder()
                .withPage(AnalyticsPage.WIN_PRIZE)
                .build()), DELAY_TIME, getScreen().getOwner());
    }

    public boolean isAvailable() {
        RaffleWinPrize raffleWinPrize = AppPreferences.getInstance().getShowWinPrize();
        // All four conditions must hold. For example, a stored prize with an id but an empty name
        // gives false, and so does a logged-out user even when a full prize is stored.
        return GlobalUser.getInstance().isLogged(false) && raffleWinPrize != null && !TextUtils.isEmpty(raffleWinPrize.getPrizeId()) && !TextUtils.isEmpty(raffleWinPrize.getPrizeName());
    }
}
