/*
 * Drives the app's reward flows end to end under Robolectric: it signs a fan in, finds reward rows
 * by their visible text in the Rewards tabs, builds each screen from the intent the last click
 * started, and answers the app's dialogs. It then checks the results on screen and through direct
 * server calls. Each helper waits through settle, with lambdas filling AtomicReference holders
 * that it reads afterwards. Order matters: nextStarted takes intents off the application's
 * started-activity queue, so signIn drains that queue first, and each click that opens a screen is
 * paired with one nextStarted. Two small tests call a holder's countdown and the image URL builder
 * directly.
 */
package com.telranor.sso.gui.screens.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ncorti.slidetoact.SlideToActView;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemPostData;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RewardsOffersItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.adapter.RewardsOffersAdapter;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.holder.RewardsOfferHolder;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.reward.status.RewardStatusScreen;
import com.telranor.sso.gui.screens.reward.types.eshop.RewardEShopScreen;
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
import com.telranor.sso.utils.assets.AppAssets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The fan buys a voucher from its row in the rewards' offers and sees the bought voucher, then opens it
 * from the Purchased tab and activates it, and its QR code shows, there and from the History tab; a bought e-shop reward
 * shows its code from the History tab.
 */
public class RewardJobTest extends AppTestBase {

    /**
     * Both titles are matched as whole texts, in a row and on the bought screen, so they must
     * equal the displayed reward titles character for character.
     */
    private static final String VOUCHER = "10% off at Le Bistro";
    private static final String ESHOP = "Free delivery in the online store";

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        // The user lives in a singleton that outlives the test instance, so it is cleared here;
        // the wait's result is ignored.
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    /** One purchase for both jobs: the fan's 200 points are shared with the other tests of this run. */
    @Test
    public void fanBuysVoucherActivatesItAndCannotAffordExperience() throws Exception {
        // signIn leaves the started-activity queue empty, so the next nextStarted returns the
        // intent of the click below.
        signIn("fan@example.com");
        row(rewardsTab(0), VOUCHER).performClick();
        Intent next = nextStarted();
        assertEquals(RewardVoucherScreen.class.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent itself so that its extras reach it.
        RewardVoucherScreen screen = Robolectric.buildActivity(RewardVoucherScreen.class, next).setup().get();
        screen.findViewById(R.id.item_buy).performClick();
        // The two confirmation dialogs and then the success dialog must be answered in the order
        // the app shows them, since each press waits for a dialog with that title.
        press(screen, R.string.reward_voucher_pop_1_title);
        press(screen, R.string.reward_voucher_pop_2_title);
        press(screen, R.string.reward_buy_success_title);
        Intent bought = nextStarted();
        assertEquals(RewardVoucherBoughtScreen.class.getName(), bought.getComponent().getClassName());
        // The decor view spans the whole window, so texts collects every visible string on the
        // screen.
        View shown = Robolectric.buildActivity(RewardVoucherBoughtScreen.class, bought).setup().get().getWindow().getDecorView();
        assertTrue("bought voucher shows: " + texts(shown), settle(() -> texts(shown).contains(VOUCHER)
                && texts(shown).contains("Show the code when you pay."), 20000));

        // The bought voucher, opened from the Purchased tab, is activated at the counter.
        row(rewardsTab(1), VOUCHER).performClick();
        // Tab 1 is Purchased; its row must open the same kind of screen as the purchase did.
        Intent purchased = nextStarted();
        assertEquals(RewardVoucherBoughtScreen.class.getName(), purchased.getComponent().getClassName());
        // Equal redeem ids show that the Purchased row opens the voucher bought just above, not
        // another one.
        assertEquals(bought.getExtras().getString("EXTRA_REDEEM_ID"), purchased.getExtras().getString("EXTRA_REDEEM_ID"));
        RewardVoucherBoughtScreen voucher = Robolectric.buildActivity(RewardVoucherBoughtScreen.class, purchased).setup().get();
        View root = voucher.getWindow().getDecorView();
        assertTrue("bought voucher shows: " + texts(root), settle(() -> texts(root).contains(VOUCHER), 20000));
        SlideToActView slider = voucher.findViewById(R.id.item_activate);
        // The slide is sent only once the slider is enabled; calling its listener directly stands
        // in for the user's swipe.
        assertTrue("slider never enabled", settle(slider::isEnabled, 20000));
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
        List<String> popup = press(voucher, R.string.reward_voucher_activate_pop_title);
        // The popup's words are captured before its button is pressed, so they can still be
        // checked after the dialog has gone.
        assertTrue(popup.toString(), popup.contains("Go to Le Bistro du Stade."));
        Intent activated = nextStarted();
        assertEquals(RewardVoucherActivateScreen.class.getName(), activated.getComponent().getClassName());
        AtomicReference<Object> redeem = new AtomicReference<>();
        // The redeem is fetched from the server by the id in the activate intent, because the QR
        // code must hold exactly that redeem's code.
        RewardJobTest.<Redeem>run(cb -> new RedeemByIdObs(activated.getExtras().getString("EXTRA_REDEEM_ID"), cb), redeem);
        String voucherCode = ((Redeem) redeem.get()).getCode();
        assertNotNull("the activated redeem has no code", voucherCode);
        assertQrCode(Robolectric.buildActivity(RewardVoucherActivateScreen.class, activated).setup().get(), voucherCode);

        // The free e-shop reward activates itself; its code is read from the History tab, beside the voucher.
        row(rewardsTab(0), ESHOP).performClick();
        // Tab 0 is Offers again; the e-shop screen's intent is taken straight from the queue
        // without checking its class.
        RewardEShopScreen eshop = Robolectric.buildActivity(RewardEShopScreen.class, nextStarted()).setup().get();
        eshop.findViewById(R.id.item_buy).performClick();
        press(eshop, R.string.reward_eshop_pop_1_title);
        press(eshop, R.string.reward_buy_success_title);
        // Discards the screen opened after the success dialog, so the History clicks below get
        // their own intents.
        nextStarted();
        row(rewardsTab(2), VOUCHER).performClick();
        // Tab 2 is History; the voucher's QR code there must match the code read from the server
        // above.
        assertQrCode(Robolectric.buildActivity(RewardStatusScreen.class, nextStarted()).setup().get(), voucherCode);
        row(rewardsTab(2), ESHOP).performClick();
        View code = Robolectric.buildActivity(RewardStatusScreen.class, nextStarted()).setup().get().getWindow().getDecorView();
        // The e-shop code is accepted when any visible text is RW-ESHOP- followed by exactly six
        // digits.
        assertTrue("status shows: " + texts(code), settle(() -> texts(code).stream().anyMatch(t -> t.matches("RW-ESHOP-\\d{6}")), 20000));

        // 500 points for the experience: the server refuses.
        RedeemPostData data = new RedeemPostData();
        // fail expects onFailure; AppErrorManager turns the throwable into an error whose message
        // is checked.
        data.setRewardId("rw-experience");
        Throwable refused = RewardJobTest.<Redeem>fail(cb -> new RedeemRewardObs(data, cb));
        assertTrue(refused.toString(), AppErrorManager.getInstance().getError(refused).getErrorMessage().contains("not enough points"));
    }

    /** An offer whose time to buy ran out an hour ago, still in stock, shows no countdown. */
    @Test
    public void expiredOfferShowsNoCountdown() {
        // A real activity gives the holder a context and an inflater; the adapter gets an empty
        // list and null as its third argument.
        GeneralScreen screen = Robolectric.buildActivity(GeneralScreen.class).setup().get();
        RewardsOfferHolder holder = new RewardsOfferHolder(new RewardsOffersAdapter(screen, new ArrayList<>(), null),
                RewardsOffersItemBinding.inflate(screen.getLayoutInflater()));
        Reward reward = new Reward();
        reward.setDetails(new RewardDetails());
        // Stock of ten keeps the offer in stock, so only the expiry can hide the countdown.
        reward.getDetails().setInventory(BigDecimal.TEN);
        // Expiry is in seconds: at 5,000,000 ms now, 5,000,000 / 1000 − 3600 = 1,400 s, one hour
        // in the past.
        reward.getDetails().setExpires(BigDecimal.valueOf(System.currentTimeMillis() / 1000 - 3600));
        holder.addTimeLeftToBuy(reward, holder.getBinding().itemTime);
        assertEquals(View.GONE, holder.getBinding().itemTime.getRoot().getVisibility());
    }

    /** A reward without a thumbnail has no image address, as the other image types without a key. */
    @Test
    public void rewardWithoutThumbnailHasNoImageUrl() {
        // assertEquals compares with an empty string, so a null result fails too.
        assertEquals("", AppAssets.Companion.getInstance().getUnSignedImageUrl(new Reward(), false));
    }

    /**
     * Waits for the screen's QR code and reads it back: a square picture of a size to scan (100dp or more), drawn at the
     * size that it takes on screen, that holds this code.
     */
    private static void assertQrCode(AppCompatActivity screen, String code) throws Exception {
        // The wait succeeds only once the view exists and its drawable is a bitmap, which the cast
        // below needs.
        View root = screen.getWindow().getDecorView();
        AtomicReference<ImageView> qr = new AtomicReference<>();
        assertTrue("no QR code shown: " + texts(root), settle(() -> {
            qr.set(root.findViewById(R.id.item_qr_code));
            return qr.get() != null && qr.get().getDrawable() instanceof BitmapDrawable;
        }, 20000));
        Bitmap bitmap = ((BitmapDrawable) qr.get().getDrawable()).getBitmap();
        int width = qr.get().getWidth();
        int height = qr.get().getHeight();
        // The size is checked in pixels: at density 2.0, 100dp means a width of at least 200 px.
        assertTrue("QR code of " + width + "x" + height + " px on screen", height == width
                && width >= 100 * screen.getResources().getDisplayMetrics().density);
        // Bitmap and view must be the same size, so the code is drawn at its on-screen size
        // without scaling.
        assertEquals("QR picture's size", width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        int[] pixels = new int[width * height];
        // The row stride equals the width, so pixels are packed with no gaps, as
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // PURE_BARCODE tells ZXing that the image holds only the code; decode throws when nothing
        // can be read, which is why the method throws Exception.
        assertEquals(code, new QRCodeReader().decode(read, Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    /** Opens the Rewards menu on this tab (Offers, Purchased, History) and gives the tab's list. */
    private static RecyclerView rewardsTab(int tab) {
        // Each call builds a new GeneralScreen opened on the Rewards menu, so lists are reloaded
        // between steps.
        GeneralScreen rewards = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(MenuOption.MENU_REWARDS.getContent())).setup().get();
        TabLayout tabs = rewards.findViewById(R.id.tab_layout);
        // Tabs may load later; asking for more tabs than exist fails with this message.
        assertTrue("no rewards tabs", settle(() -> tabs.getTabCount() > tab, 20000));
        tabs.getTabAt(tab).select();
        ViewPager2 pager = rewards.findViewById(R.id.view_pager);
        // The code treats the pager's first child as its inner RecyclerView, whose item at the
        // tab's position is that tab's page.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        assertTrue("no rewards list on tab " + tab, settle(() -> {
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(tab);
            list.set(page == null ? null : page.itemView.findViewById(R.id.recycler_view));
            // A page is accepted only when its list has an adapter with at least one row, so an
            // empty tab fails the assertion.
            return list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() > 0;
        }, 20000));
        return list.get();
    }

    /** Scrolls the list row by row to the row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Texts of rows passed over are collected only for the failure message.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows off screen have no holder until scrolled to, so each position is scrolled into
            // view before it is read.
            list.scrollToPosition(i);
            int position = i;
            settle(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            List<String> shown = holder == null ? List.of() : texts(holder.itemView);
            // contains on the list matches a whole text, not a substring.
            if (shown.contains(text)) {
                return holder.itemView;
            }
            seen.addAll(shown);
        }
        throw new AssertionError(text + " not shown in the list: " + seen);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each intent is handed out once.
     */
    private static Intent nextStarted() {
        AtomicReference<Intent> next = new AtomicReference<>();
        settle(() -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        }, 10000);
        assertNotNull("no screen opened", next.get());
        return next.get();
    }

    /**
     * Lets a caller build an observable around the callback the helper supplies.
     */
    private interface Start<T> {
        BaseObs<T> start(BaseObs.BaseObsCallback<T> cb);
    }

    private static <T> Throwable fail(Start<T> obs) {
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        // A successful response lands in out too, so anything that is not a Throwable, including
        // null, fails here.
        assertTrue("call did not fail: " + out.get(), out.get() instanceof Throwable);
        return (Throwable) out.get();
    }

    /**
     * The holder is typed Object so it can take either the response or the throwable.
     */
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
        // The wait's result is ignored: a call that never answers leaves out null for the caller
        // to check.
        settle(() -> out.get() != null, 20000);
    }

    /** Waits for the app's dialog with this title, presses its positive button and gives the dialog's words. */
    private static List<String> press(AppCompatActivity screen, int title) {
        String text = screen.getString(title);
        AtomicReference<View> dialog = new AtomicReference<>();
        AtomicReference<String> shown = new AtomicReference<>();
        assertTrue("no dialog " + text + ", shown: " + shown, settle(() -> {
            // The dialog is found by the library's shared fragment tag, so only the dialog
            // currently shown is seen.
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            shown.set(f != null && f.getView() != null ? texts(f.getView()).toString() : null);
            // The dialog counts only when one of its texts equals the title, so an earlier dialog
            // still showing is skipped.
            dialog.set(f != null && f.getView() != null && texts(f.getView()).contains(text) ? f.getView() : null);
            return dialog.get() != null;
        }, 10000));
        // Words are read before the click, while the dialog's view still exists.
        List<String> words = texts(dialog.get());
        dialog.get().findViewById(R.id.dialog_positive_button).performClick();
        // An always-false condition with its result ignored: the call is used only for the time it
        // takes.
        settle(() -> false, 300);
        return words;
    }

    private static void signIn(String email) {
        assertTrue(settle(() -> {
            // Sign-in cannot start before Amplify reports it is initialized.
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Ends any session left by an earlier test, blocking until done.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        // Only onSuccess records anything; a failed sign-in shows up as the timeout assertion
        // below.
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
        // The signed-in user is also set on GlobalUser, so the screens built next see a fan.
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        // Drains the intents started during sign-in, so the next nextStarted sees only the test's
        // own clicks.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
