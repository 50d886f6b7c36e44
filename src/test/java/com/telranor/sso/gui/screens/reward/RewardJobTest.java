package com.telranor.sso.gui.screens.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.ncorti.slidetoact.SlideToActView;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemPostData;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherActivateScreen;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemRewardObs;
import com.telranor.sso.logic.server.obs.bfan.RewardObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Jobs 39 and 40: the fan spends points on a voucher, then activates the bought voucher. */
public class RewardJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    /** One purchase for both jobs: the fan's 200 points are shared with the other tests of this run. */
    @Test
    public void fanBuysVoucherActivatesItAndCannotAffordExperience() {
        signIn("fan@example.com");
        RewardType.openReward(call(cb -> new RewardObs("rw-voucher", cb)), false, new AnalyticsParams.Builder().build());
        Intent next = nextStarted();
        assertEquals(RewardVoucherScreen.class.getName(), next.getComponent().getClassName());
        RewardVoucherScreen screen = Robolectric.buildActivity(RewardVoucherScreen.class, next).setup().get();
        screen.findViewById(R.id.item_buy).performClick();
        press(screen, R.string.reward_voucher_pop_1_title);
        press(screen, R.string.reward_voucher_pop_2_title);
        press(screen, R.string.reward_buy_success_title);
        Intent bought = nextStarted();
        assertEquals(RewardVoucherBoughtScreen.class.getName(), bought.getComponent().getClassName());

        // Job 40: the bought voucher is activated at the counter.
        RewardVoucherBoughtScreen voucher = Robolectric.buildActivity(RewardVoucherBoughtScreen.class, bought).setup().get();
        SlideToActView slider = voucher.findViewById(R.id.item_activate);
        assertTrue("slider never enabled", settle(slider::isEnabled, 20000));
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
        press(voucher, R.string.reward_voucher_activate_pop_title);
        assertEquals(RewardVoucherActivateScreen.class.getName(), nextStarted().getComponent().getClassName());
        String redeemId = bought.getExtras().getString("EXTRA_REDEEM_ID");
        assertEquals("active", call((BaseObs.BaseObsCallback<Redeem> cb) -> new RedeemByIdObs(redeemId, cb)).getStatus());

        // 500 points for the experience: the server refuses.
        RedeemPostData data = new RedeemPostData();
        data.setRewardId("rw-experience");
        Throwable refused = RewardJobTest.<Redeem>fail(cb -> new RedeemRewardObs(data, cb));
        assertTrue(refused.toString(), AppErrorManager.getInstance().getError(refused).getErrorMessage().contains("not enough points"));
    }

    private static Intent nextStarted() {
        AtomicReference<Intent> next = new AtomicReference<>();
        settle(() -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        }, 10000);
        assertNotNull("no screen opened", next.get());
        return next.get();
    }

    private interface Start<T> {
        BaseObs<T> start(BaseObs.BaseObsCallback<T> cb);
    }

    private static <T> T call(Start<T> obs) {
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        assertTrue("call failed: " + out.get(), out.get() != null && !(out.get() instanceof Throwable));
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    private static <T> Throwable fail(Start<T> obs) {
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        assertTrue("call did not fail: " + out.get(), out.get() instanceof Throwable);
        return (Throwable) out.get();
    }

    private static <T> void run(Start<T> obs, AtomicReference<Object> out) {
        obs.start(new BaseObs.BaseObsCallback<T>() {
            @Override
            public void onSuccess(T response) {
                out.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                out.set(throwable);
            }
        }).start();
        settle(() -> out.get() != null, 20000);
    }

    /** Waits for the app's dialog with this title and presses its positive button. */
    private static void press(AppCompatActivity screen, int title) {
        String text = screen.getString(title);
        AtomicReference<View> dialog = new AtomicReference<>();
        AtomicReference<String> shown = new AtomicReference<>();
        assertTrue("no dialog " + text + ", shown: " + shown, settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            shown.set(f != null && f.getView() != null ? texts(f.getView()).toString() : null);
            dialog.set(f != null && f.getView() != null && texts(f.getView()).contains(text) ? f.getView() : null);
            return dialog.get() != null;
        }, 10000));
        dialog.get().findViewById(R.id.dialog_positive_button).performClick();
        settle(() -> false, 300);
    }

    private static void signIn(String email) {
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User signedIn) {
                user.set(signedIn);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, email, "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
