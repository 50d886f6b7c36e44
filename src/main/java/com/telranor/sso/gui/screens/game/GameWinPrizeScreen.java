/*
 * Shows a raffle-win popup for the prize passed as an intent extra. The window is sized as a
 * centered, full-width panel that outside touches do not close; fireworks animate, and the texts
 * show the username and prize name. The see button fetches the redeem record by its id and opens
 * it through RewardType with analytics page and type chosen from its reward type. The close button
 * goes through the back dispatcher, and the stored win-prize preference is cleared once the screen
 * is set up.
 */
package com.telranor.sso.gui.screens.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.GameRaffleWinScreenBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.models.RaffleWinPrize;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Locale;

public class GameWinPrizeScreen extends BaseScreen<GameRaffleWinScreenBinding, BaseModel> {

    private RaffleWinPrize raffleWinPrize;

    /**
     * Opens only for a logged-in user; otherwise the call does nothing.
     */
    public static void openScreen(RaffleWinPrize raffleWinPrize, AnalyticsParams analyticsParams) {
        if (GlobalUser.getInstance().isLogged(false)) {
            Intent intent = new Intent(getIntentContext(), GameWinPrizeScreen.class);

            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_RAFFLE_WIN_PRIZE", raffleWinPrize)
                    .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                    .build()
                    .open();
        }
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // The prize can stay null, and each view setup below checks for that before using it.
            this.raffleWinPrize = bundle.getParcelable("EXTRA_RAFFLE_WIN_PRIZE");
        }
    }

    @Override
    protected GameRaffleWinScreenBinding getView(LayoutInflater layoutInflater) {
        return GameRaffleWinScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(GameRaffleWinScreenBinding binding, BaseModel model) {
        addSetupScreenView();
        addAnimation(binding.raffleFireworksBig, binding.raffleFireworksSmall);
        addUserWin(binding.raffleWinUser);
        addUserPrize(binding.raffleWinPrize, getRaffleWinPrize());
        addSeeButton(binding.raffleSeeButton, getRaffleWinPrize());
        addCloseButton(binding.raffleCloseButton);

        // Cleared as soon as the views are set up, whether or not the user then taps a button.
        AppPreferences.getInstance().setShowWinPrize(null);
    }

    private void addSetupScreenView() {
        // Height wraps the content and width is the full screen width, centered, so the activity
        // shows as a panel rather than full screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        // Touches outside do not close it; only the buttons or back do.
        setFinishOnTouchOutside(false);
    }

    private void addAnimation(AppCompatImageView raffleFireworksBig, AppCompatImageView raffleFireworksSmall) {
        if (raffleFireworksBig != null && raffleFireworksSmall != null) {
            // One Animation instance drives both firework images, so they run in step.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.game_raffle_fireworks_anim);

            raffleFireworksBig.startAnimation(animation);
            raffleFireworksSmall.startAnimation(animation);
        }
    }

    private void addUserWin(AppCompatTextView raffleWinUser) {
        if (raffleWinUser != null) {
            // The string resource is a format pattern that takes the username as its argument.
            raffleWinUser.setText(String.format(Locale.getDefault(), getString(R.string.game_raffle_won_user), GlobalUser.getInstance().getUsername()));
        }
    }

    private void addUserPrize(AppCompatTextView raffleWinPrize, RaffleWinPrize prize) {
        if (raffleWinPrize != null && prize != null) {
            raffleWinPrize.setText(prize.getPrizeName());
        }
    }

    private void addSeeButton(AppCompatButton raffleSeeButton, RaffleWinPrize prize) {
        // Without a redeem id the see button gets no listener, so tapping it does nothing.
        if (raffleSeeButton != null && prize != null && prize.getRedeemId() != null) {
            // Each tap starts a new redeem request, with a loader shown from start to done.
            raffleSeeButton.setOnClickListener(v -> new RedeemByIdObs(prize.getRedeemId(), new BaseObs.BaseObsCallback<Redeem>() {
                final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess(Redeem redeem) {
                    // The reward type string picks the analytics page, e.g. a voucher gives
                    // REWARD_VOUCHER_BOUGHT; a type matching none of the four gives a null page.
                    // The source is always RAFFLE.
                    String rewardType = RewardType.getType(redeem);
                    AnalyticsParams.Builder paramsBuilder = new AnalyticsParams.Builder().withPage(
                            rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE_BOUGHT : (
                                    rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER_BOUGHT : (
                                            rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER_BOUGHT : (
                                                    rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP_BOUGHT : null)))).withSource(AnalyticsSource.RAFFLE);

                    // The same four-way match picks the analytics type, again null when nothing
                    // matches.
                    paramsBuilder = paramsBuilder.withType(
                            rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE : (
                                    rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER : (
                                            rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER : (
                                                    rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null)))
                    );

                    // The reward screen is opened before this popup finishes.
                    RewardType.openReward(redeem, paramsBuilder.build());
                    finish();
                }

                @Override
                public void onFailure(Throwable ex) {
                    // On failure the popup just closes, with no error shown.
                    finish();
                }
            }).start(getOwner()));
        }
    }

    private void addCloseButton(AppCompatButton raffleCloseButton) {
        if (raffleCloseButton != null) {
            // Routed through the back dispatcher so any registered back callbacks handle it the
            // same as a system back press.
            raffleCloseButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    private RaffleWinPrize getRaffleWinPrize() {
        return raffleWinPrize;
    }
}
