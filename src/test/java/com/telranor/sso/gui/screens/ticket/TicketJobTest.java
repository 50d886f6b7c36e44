/*
 * Drives the ticket flows end to end under Robolectric, which records started activities without
 * launching them. Each test signs a fan in through the real email sign-in control and opens My
 * tickets in GeneralScreen via its static fragment slot. From there the test builds by hand every
 * activity whose intent the app records. Outcomes are checked on screen and also against the
 * server, read back through the same BaseObs calls the app uses (myEvent, ticket, call, fail). App
 * dialogs are located by FancyDialog's shared tag and confirmed with their positive button. The
 * @After hook clears GlobalUser so no test inherits a signed-in user.
 */
package com.telranor.sso.gui.screens.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.ticket.banking.TicketBankingScreen;
import com.telranor.sso.gui.screens.ticket.details.TicketDetailsScreen;
import com.telranor.sso.gui.screens.ticket.option.TicketOptionScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.AdjacentFriendAddObs;
import com.telranor.sso.logic.server.obs.tickets.GetTicketsObs;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketEventsList;
import com.telranor.tickets.sdk.model.TicketFriend;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The fan opens a ticket from My tickets and sees its code, adds it to Google Wallet, and takes what he
 * can do with a ticket from the ticket's own Actions button.
 */
public class TicketJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        // Waits up to 2 s until the cleared user can be read back as null.
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void fanOpensTicketFromMyTicketsAndItIsMarkedPrinted() {
        signIn("fan@example.com");
        TicketDetailsScreen screen = openTicket();
        assertTrue(texts(screen.getWindow().getDecorView()).toString(), texts(screen.getWindow().getDecorView()).contains("Demo FC"));
        // The printed flag is read from a fresh server ticket list and polled, because opening the
        // ticket may mark it only after the screen is shown.
        assertTrue("ticket not marked printed", settle(() -> Boolean.TRUE.equals(ticket(myEvent(), "tk-1").getOptions().isPrinted()), 10000));
    }

    @Test
    public void ticketWithNoBarcodeChoiceShowsQrCode() {
        // The seed's tk-2 has display_barcode null: its page shows a QR code (180dp square), not a barcode (186 by 90dp).
        signIn("fan@example.com");
        // Index 1 is the second ticket card of the first event, whose code should be a QR code.
        ticketCard(myTickets(), 1).performClick();
        TicketDetailsScreen screen = Robolectric.buildActivity(TicketDetailsScreen.class, nextStarted()).setup().get();
        AtomicReference<ImageView> code = new AtomicReference<>();
        assertTrue("no ticket code shown", settle(() -> {
            // The code image lives on adapter position 1 of the details list, and its holder is
            // null until that row is laid out, so it is looked up again on every poll.
            RecyclerView.ViewHolder page = ((RecyclerView) screen.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1);
            code.set(page != null ? page.itemView.findViewById(R.id.item_code) : null);
            return code.get() != null && code.get().getVisibility() == View.VISIBLE && code.get().getDrawable() instanceof BitmapDrawable;
        }, 20000));
        Bitmap shown = ((BitmapDrawable) code.get().getDrawable()).getBitmap();
        // A square bitmap is taken as the QR code; a barcode's 186 by 90 dp shape would give
        // unequal sides.
        assertEquals("not a QR code", shown.getWidth(), shown.getHeight());
    }

    @Test
    public void fanResellsTicketThenUpdatesAndCancelsTheListingAndWrongPinIsRefused() {
        signIn("fan@example.com");
        Intent open = operation(myTickets(), 0, "Resell");
        ActivityController<TicketOptionScreen> controller = Robolectric.buildActivity(TicketOptionScreen.class, open).setup();
        TicketOptionScreen screen = controller.get();
        assertTrue("resell form never loaded", settle(() -> screen.findViewById(R.id.item_bank_edit) != null, 10000));

        // The payout account: the fan picks his stored IBAN on the banking screen.
        screen.findViewById(R.id.item_bank_edit).performClick();
        // The banking screen is started for a result, so its intent comes from the option screen's
        // shadow rather than the application's queue.
        Intent banking = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Pausing the option screen while the banking screen is in front matches the lifecycle the
        // result hand-back expects; it is resumed after the result is delivered.
        controller.pause();
        ActivityController<TicketBankingScreen> bank = Robolectric.buildActivity(TicketBankingScreen.class, banking).setup();
        View row = waitText(bank.get().getWindow().getDecorView(), "FR7630006000011234567890189");
        while (!row.isClickable()) row = (View) row.getParent();
        // Clicking the stored account row is expected to set a result and finish the banking
        // screen, which the next assertion checks.
        row.performClick();
        assertTrue(bank.get().isFinishing());
        bank.pause();
        // Robolectric does not pass results between activities, so the banking screen's result
        // intent is delivered to the option screen by hand.
        shadowOf(screen).receiveResult(banking, Activity.RESULT_OK, shadowOf(bank.get()).getResultIntent());
        controller.resume();
        // The condition never holds, so this only gives the resumed screen 500 ms to apply the
        // chosen account.
        settle(() -> false, 500);

        EditText price = screen.findViewById(R.id.item_price);
        price.setText("3000");
        // This gives the typed price 300 ms to be taken up before Save reads it.
        settle(() -> false, 300);
        screen.findViewById(R.id.item_save).performClick();
        // Selling shows two dialogs in turn: the summary to confirm, then the success dialog, each
        // confirmed with its positive button.
        press(screen, R.string.ticket_option_sell_summary);
        press(screen, R.string.ticket_option_sell_success_title);
        assertTrue("screen did not close", settle(screen::isFinishing, 5000));
        // The server's ticket, not the screen, proves the listing exists.
        assertNotNull("ticket not listed", ticket(myEvent(), "tk-1").getListingInfo());

        // The listed ticket's card offers its listing: the fan changes the price, then takes the ticket off sale.
        TicketOptionScreen update = listing();
        ((EditText) update.findViewById(R.id.item_price)).setText("4000");
        update.findViewById(R.id.item_save).performClick();
        press(update, R.string.ticket_option_sell_summary);
        assertTrue("update did not close", settle(update::isFinishing, 10000));
        // 4000 was typed, yet the stored resell price must read 40: the test holds the field's
        // figure at 100 times the stored price.
        assertEquals(40, ticket(myEvent(), "tk-1").getResellInfo().getPrice().intValue());
        TicketOptionScreen cancel = listing();
        cancel.findViewById(R.id.item_cancel).performClick();
        press(cancel, R.string.ticket_option_sell_cancel_title);
        assertTrue("cancel did not close", settle(cancel::isFinishing, 10000));
        assertNull("still listed", ticket(myEvent(), "tk-1").getListingInfo());
        // Once the listing is cancelled, the ticket's bottom bar must be back to its plain buttons
        // type.
        assertEquals("buttons", ticket(myEvent(), "tk-1").getBottomBarType());

        // Adding a friend's adjacent seats needs his PIN: a wrong one is refused.
        Throwable refused = TicketJobTest.<TicketFriend>fail(cb -> new AdjacentFriendAddObs("C1002", "0000", cb));
        // The raw failure is passed through AppErrorManager, and its user-facing message must
        // mention the wrong PIN.
        assertTrue(refused.toString(), AppErrorManager.getInstance().getError(refused).getErrorMessage().contains("wrong PIN"));
        TicketFriend friend = call(cb -> new AdjacentFriendAddObs("C1002", "1234", cb));
        assertEquals("Jamie Lee", friend.getName());
    }

    @Test
    public void fanTransfersAndRenamesTicketsFromTheirButtons() {
        signIn("fan@example.com");
        TicketOptionScreen screen = option(operation(myTickets(), 1, "Transfer"));
        ((EditText) screen.findViewById(R.id.item_first_name)).setText("Sam");
        ((EditText) screen.findViewById(R.id.item_last_name)).setText("Chen");
        ((EditText) screen.findViewById(R.id.item_email)).setText("partner@example.com");
        screen.findViewById(R.id.item_save).performClick();
        // press matches any text in the dialog, so the word Transfer anywhere in the confirmation
        // dialog is enough.
        press(screen, "Transfer");
        assertTrue("screen did not close", settle(screen::isFinishing, 10000));
        assertEquals("partner@example.com", ticket(myEvent(), "tk-2").getSpectator().getEmail());

        // Another seat changes its spectator's name; an empty one is refused before any confirmation.
        TicketOptionScreen rename = option(operation(myTickets(), 0, "Rename"));
        EditText first = rename.findViewById(R.id.item_first_name);
        first.setText("");
        rename.findViewById(R.id.item_save).performClick();
        settle(() -> false, 300);
        // After 300 ms with no dialog under FancyDialog's tag, the empty first name counts as
        // refused before any confirmation.
        assertNull("empty name taken", rename.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag));
        first.setText("Jordan");
        rename.findViewById(R.id.item_save).performClick();
        press(rename, "Rename");
        assertTrue("screen did not close", settle(rename::isFinishing, 10000));
        assertEquals("Jordan", ticket(myEvent(), "tk-1").getSpectator().getFirstname());
    }

    @Test
    public void ticketGoesToGoogleWallet() throws Exception {
        signIn("fan@example.com");
        TicketDetailsScreen screen = openTicket();
        screen.findViewById(R.id.item_code).performClick();
        AtomicReference<View> wallet = new AtomicReference<>();
        assertTrue("no Wallet button by the code", settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            wallet.set(f != null && f.getView() != null ? f.getView().findViewById(R.id.item_google_wallet) : null);
            return wallet.get() != null && wallet.get().getVisibility() == View.VISIBLE;
        }, 10000));
        wallet.get().performClick();
        try (InputStream in = new URL(nextStarted().getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("2000000000011"));
        }
    }

    private static TicketEvent myEvent() {
        // Every call fetches the list afresh, so later checks see the server's state after each
        // action; the first event is the one My tickets shows first.
        TicketEventsList list = call(cb -> new GetTicketsObs("fan@example.com", cb));
        assertTrue("no tickets", list.getItems() != null && !list.getItems().isEmpty());
        return list.getItems().get(0);
    }

    private static Ticket ticket(TicketEvent event, String id) {
        // orElseThrow fails the test with NoSuchElementException when the event has no ticket with
        // this id.
        return event.getTickets().stream().filter(t -> id.equals(t.getTicketId())).findFirst().orElseThrow();
    }

    /** My tickets, opened as the menu does, through GeneralScreen's fragment slot. */
    private static GeneralScreen myTickets() {
        // The slot is set before the activity is built, because GeneralScreen reads it during
        // setup.
        GeneralScreen.fragment = MenuOption.MENU_MY_TICKETS.getContent();
        return Robolectric.buildActivity(GeneralScreen.class, new Intent(RuntimeEnvironment.getApplication(), GeneralScreen.class)).setup().get();
    }

    /** The card of the n-th ticket of the first event that My tickets lists, scrolled to. */
    private static View ticketCard(GeneralScreen screen, int n) {
        AtomicReference<View> card = new AtomicReference<>();
        assertTrue("ticket " + n + " not listed: " + texts(screen.getWindow().getDecorView()), settle(() -> {
            RecyclerView events = screen.findViewById(R.id.recycler_view);
            // The outer list holds events; the first event's row holds its own list of tickets,
            // reached by the same view id.
            RecyclerView tickets = events != null && events.getChildCount() > 0 ? events.getChildAt(0).findViewById(R.id.recycler_view) : null;
            if (tickets == null || tickets.getAdapter() == null || tickets.getAdapter().getItemCount() <= n) return false;
            // Scrolling first makes the n-th card be laid out, since a holder exists only for rows
            // on screen.
            tickets.scrollToPosition(n);
            RecyclerView.ViewHolder holder = tickets.findViewHolderForAdapterPosition(n);
            card.set(holder != null ? holder.itemView : null);
            return card.get() != null;
        }, 20000));
        return card.get();
    }

    /** The first ticket's screen, opened from its card in My tickets, once it shows the ticket's code. */
    private static TicketDetailsScreen openTicket() {
        ticketCard(myTickets(), 0).performClick();
        Intent open = nextStarted();
        assertEquals(TicketDetailsScreen.class.getName(), open.getComponent().getClassName());
        TicketDetailsScreen screen = Robolectric.buildActivity(TicketDetailsScreen.class, open).setup().get();
        // The screen counts as ready only once the code view is visible and holds a bitmap.
        assertTrue("no ticket code shown", settle(() -> {
            ImageView code = screen.findViewById(R.id.item_code);
            return code != null && code.getVisibility() == View.VISIBLE && code.getDrawable() instanceof BitmapDrawable;
        }, 20000));
        return screen;
    }

    /** The first ticket's listing, opened from the Modify action its card shows in My tickets once it is on sale. */
    private static TicketOptionScreen listing() {
        // The Modify action is shown on the card only while the ticket is on sale.
        waitText(ticketCard(myTickets(), 0), "Modify").performClick();
        TicketOptionScreen screen = option(nextStarted());
        // A non-empty price field shows that the existing listing's data has been loaded into the
        // form.
        assertTrue("listing never loaded", settle(() -> ((EditText) screen.findViewById(R.id.item_price)).length() > 0, 10000));
        return screen;
    }

    /** Takes an operation from the ticket's own Actions button in My tickets; the intent of the screen it opens. */
    private static Intent operation(GeneralScreen screen, int ticket, String label) {
        // Actions opens a FancyDialog with one button per operation; find then looks for the
        // button with exactly this label inside that dialog.
        waitText(ticketCard(screen, ticket), "Actions").performClick();
        AtomicReference<View> button = new AtomicReference<>();
        assertTrue("no " + label + " among the ticket's actions", settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            button.set(f != null && f.getView() != null ? find(f.getView(), label) : null);
            return button.get() != null;
        }, 10000));
        button.get().performClick();
        Intent open = nextStarted();
        assertEquals(TicketOptionScreen.class.getName(), open.getComponent().getClassName());
        return open;
    }

    private static TicketOptionScreen option(Intent open) {
        TicketOptionScreen screen = Robolectric.buildActivity(TicketOptionScreen.class, open).setup().get();
        assertTrue("option form never shown", settle(() -> screen.findViewById(R.id.item_save) != null, 10000));
        return screen;
    }

    private static View waitText(View root, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        settle(() -> {
            found.set(find(root, text));
            return found.get() != null;
        }, 20000);
        // The failure message lists every text shown under root, to make a missing label easy to
        // trace.
        assertNotNull(text + " not shown in " + texts(root), found.get());
        return found.get();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only fully visible subtrees are searched, and the text must equal the label exactly, so
        // a longer text that contains it does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void press(AppCompatActivity screen, int title) {
        // The resource id is first turned into the title text that the dialog shows.
        press(screen, screen.getString(title));
    }

    /**
     * Each call takes one intent off the application's queue, so every started screen is consumed
     * exactly once.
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
     * Builds an obs around the callback it is given, so run can supply its own callback before
     * starting the request.
     */
    private interface Start<T> {
        BaseObs<T> start(BaseObs.BaseObsCallback<T> cb);
    }

    private static <T> T call(Start<T> obs) {
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        // The response and a failure share one slot, so success means a non-null value that is not
        // a Throwable; a null response therefore fails too.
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
        // If neither callback fires within 20 s, out stays null, and the assertion in call or fail
        // reports it.
        settle(() -> out.get() != null, 20000);
    }

    /** Waits for the app's dialog with this title and presses its positive button. */
    private static void press(AppCompatActivity screen, String text) {
        AtomicReference<View> dialog = new AtomicReference<>();
        AtomicReference<String> shown = new AtomicReference<>();
        assertTrue("no dialog " + text + ", shown: " + shown, settle(() -> {
            // Only the dialog under FancyDialog's shared tag is examined, and it is accepted once
            // any of its texts contains the wanted text.
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            shown.set(f != null && f.getView() != null ? texts(f.getView()).toString() : null);
            dialog.set(f != null && f.getView() != null && texts(f.getView()).contains(text) ? f.getView() : null);
            return dialog.get() != null;
        }, 10000));
        dialog.get().findViewById(R.id.dialog_positive_button).performClick();
        // This pause gives the press 300 ms to take effect before the test goes on.
        settle(() -> false, 300);
    }

    private static void signIn(String email) {
        assertTrue(settle(() -> {
            // Sign-in must wait for the application's Amplify setup to report initialised, or the
            // auth calls below cannot run.
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Any session left by an earlier test is ended first, so the sign-in starts from signed
        // out.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        // The control needs a live screen to run on; of all the callbacks, only success records
        // anything, and that is the signed-in user.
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
        // The user is put into GlobalUser by the test itself and then read back, so the screens
        // opened later see the fan as signed in.
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        // Intents started during sign-in are drained, so nextStarted later returns only what the
        // test's own clicks open.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
