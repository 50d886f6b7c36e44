/*
 * Holds two Robolectric tests against the Games menu of GeneralScreen, each run after a fresh
 * sign-in and club load. The first finds the quiz, poll and MVP rows by their titles in the
 * pager's current list and taps each row's action. It builds whichever activity that tap queued,
 * picks the first answer row and presses the single visible confirm, then polls the server until
 * the game's details say the fan responded. The second only counts the answers listed in the MVP
 * card. The helpers scroll RecyclerViews one position at a time because only bound rows have views
 * that can be searched.
 */
package com.telranor.sso.gui.screens.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amplifyframework.rx.RxAmplify;
import com.google.android.material.tabs.TabLayout;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.Question;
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
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.GetGameObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.utils.gson.AppGson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A signed-in fan opens the quiz, the poll and the MVP vote from their rows in the Games list, picks an answer
 * row on each game screen and confirms it; each game read back from the server is answered.
 */
public class GamesJobTest extends AppTestBase {

    @Test
    public void fanPlaysQuizPollAndMvpFromTheGamesList() {
        signIn();
        loadClub();
        GeneralScreen games = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(MenuOption.MENU_GAMES.getContent())).setup().get();
        TabLayout tabs = games.findViewById(R.id.tab_layout);
        // Waits for the tab layout to be filled before selecting; on an empty layout getTabAt(0)
        // would return null.
        assertTrue(settle(() -> tabs.getTabCount() > 0, 10000));
        tabs.getTabAt(0).select();
        // Drains every activity start queued so far, so the first start read inside play is the
        // one caused by a row's button.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        // The three games are played in turn on the same GeneralScreen; after each one the wait
        // refetches that game by id until its decoded details say it was answered.
        play(games, "Who scored the winning goal against Rivals United?", GameQuizzScreen.class);
        assertTrue("quiz not answered", settle(() -> answered("g-quiz", Question.class), 20000));
        play(games, "Which kit should we wear next season?", GamePollScreen.class);
        assertTrue("poll not answered", settle(() -> answered("g-poll", Poll.class), 20000));
        play(games, "Who was the player of the match?", GameMvpScreen.class);
        assertTrue("MVP not voted", settle(() -> answered("g-mvp", MVP.class), 20000));
    }

    @Test
    public void mvpCardWithoutVotesListsEveryPlayer() {
        signIn();
        loadClub();
        GeneralScreen games = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(MenuOption.MENU_GAMES.getContent())).setup().get();
        TabLayout tabs = games.findViewById(R.id.tab_layout);
        assertTrue(settle(() -> tabs.getTabCount() > 0, 10000));
        tabs.getTabAt(0).select();
        // no player has a vote yet, so none is featured and all three stay in the card's answer list
        RecyclerView answers = row(currentList(games.findViewById(R.id.view_pager)), "Who was the player of the match?")
                .findViewById(R.id.item_answers);
        // getItemCount counts the adapter's data, not the visible child views, so players whose
        // rows are scrolled out of view still count towards the three.
        assertEquals(3, answers.getAdapter().getItemCount());
    }

    /** Opens the game whose row shows this title through the row's button, picks its first answer and confirms it. */
    private static void play(GeneralScreen games, String title, Class<? extends Activity> screenClass) {
        View row = row(currentList(games.findViewById(R.id.view_pager)), title);
        // Clicking the row's button only queues the started intent in Robolectric, so the game
        // activity is built by hand from that intent below.
        row.findViewById(R.id.item_action).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue("no game screen opened for " + title, settle(() -> {
            // getNextStartedActivity removes the intent it returns from Robolectric's queue, so
            // each poll sees a newer start or null.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        }, 10000));
        // Comparing class names makes a row that opens the wrong kind of game screen fail here,
        // with both names in the message.
        assertEquals(screenClass.getName(), next.get().getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, next.get()).setup().get();
        RecyclerView answers = screen.findViewById(R.id.recycler_view);
        // The failure message lists every text in the window, to show what the screen displays
        // instead of answer rows.
        assertTrue("no answer rows shown: " + texts(screen.getWindow().getDecorView()),
                settle(() -> answers.isShown() && answers.getChildCount() > 0, 10000));
        View first = null;
        // Stops at the first child that contains an item_confirm view; children without one are
        // skipped, and first stays null if none has it.
        for (int i = 0; first == null && i < answers.getChildCount(); i++) {
            first = answers.getChildAt(i).findViewById(R.id.item_confirm) != null ? answers.getChildAt(i) : null;
        }
        assertNotNull("no answer row", first);
        // Clicking the row picks the answer; its confirm appears afterwards inside
        // item_confirm_parent, which the next wait looks for.
        first.performClick();
        AtomicReference<View> confirm = new AtomicReference<>();
        // If more than one bound row has a visible confirm parent, the last one scanned is kept;
        // the wait passes once any is visible.
        assertTrue("no confirm shown on the picked answer", settle(() -> {
            for (int i = 0; i < answers.getChildCount(); i++) {
                View parent = answers.getChildAt(i).findViewById(R.id.item_confirm_parent);
                if (parent != null && parent.getVisibility() == View.VISIBLE) {
                    confirm.set(answers.getChildAt(i).findViewById(R.id.item_confirm));
                }
            }
            return confirm.get() != null;
        }, 5000));
        // Walks every adapter position, not only the bound children, scrolling each into view
        // through confirmAt, and records the positions whose confirm button is shown; exactly one
        // may be shown.
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < answers.getAdapter().getItemCount(); i++) {
            View button = confirmAt(answers, i);
            if (button != null && button.isShown()) {
                shown.add(i);
            }
        }
        assertEquals("confirm shown on other answers than the picked one: " + shown, 1, shown.size());
        // The button is looked up again at that position because the scrolling above can rebind or
        // recycle the view found earlier.
        confirm.set(confirmAt(answers, shown.get(0)));
        confirm.get().performClick();
    }

    /** Scrolls the answers to this row and gives its confirm button. */
    private static View confirmAt(RecyclerView answers, int position) {
        // scrollToPosition lays the row out later, so the wait gives it up to 2 s to get a view
        // holder, which the return line then needs to exist.
        answers.scrollToPosition(position);
        settle(() -> answers.findViewHolderForAdapterPosition(position) != null, 2000);
        return answers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_confirm);
    }

    /** The list of the games page that the pager shows. */
    private static RecyclerView currentList(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an internal RecyclerView that is its first child, so the
        // current page's holder is looked up there by getCurrentItem.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        assertTrue("no games list", settle(() -> {
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
            list.set(page == null ? null : page.itemView.findViewById(R.id.recycler_view));
            // Only a list with an adapter and at least one item counts, so a page that is still
            // empty keeps the poll going for up to 20 s.
            return list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() > 0;
        }, 20000));
        return list.get();
    }

    /** Scrolls the list row by row to the row that shows this text. */
    private static View row(RecyclerView list, String text) {
        List<String> seen = new ArrayList<>();
        // Positions are visited in order, and the first row whose texts include the wanted text
        // exactly is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            settle(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
            // The never-true condition here serves only as a 200 ms pause, letting the newly bound
            // row fill in its texts before they are read.
            settle(() -> false, 200);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that never got a holder contributes no texts rather than failing at once.
            List<String> shown = holder == null ? List.of() : texts(holder.itemView);
            if (shown.contains(text)) {
                return holder.itemView;
            }
            // Texts of the rows passed over are collected so that the failure message shows what
            // the list did contain.
            seen.addAll(shown);
        }
        throw new AssertionError(text + " not shown in the list: " + seen);
    }

    private static Game game(String id) {
        // orElseThrow fails the poll immediately if the server returns no game for the id.
        return new GetGameObs(id, null).get().orElseThrow();
    }

    /** The game as the server gives it now says the user has responded. */
    private static boolean answered(String id, Class<?> type) {
        // The type argument tells Gson which details class to decode into; the instanceof chain
        // then reads getResponded from it, casting anything that is not a Question or a Poll to
        // MVP.
        Object details = AppGson.getGson().fromJson(game(id).getDetails(), type);
        // A null responded flag counts as not answered, so the caller keeps polling.
        return Boolean.TRUE.equals(details instanceof Question ? ((Question) details).getResponded()
                : details instanceof Poll ? ((Poll) details).getResponded() : ((MVP) details).getResponded());
    }

    /** The club (organization) as the app's start loads it, in an empty screen that stays the current activity. */
    private static void loadClub() {
        // Clears the static fragment field left by an earlier GeneralScreen before the start run
        // builds a new one.
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        // onFailed is empty, so a failed start shows only as the 20-second wait below timing out.
        new AppStartObs(AppApplication.Companion.getInstance(), new AppStartObs.AppStartCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailed(Throwable e) { }
        }).start(Robolectric.buildActivity(GeneralScreen.class).setup().get());
        assertTrue("the club did not load", settle(done::get, 20000));
    }

    private static void signIn() {
        assertTrue(settle(() -> {
            // Amplify must report itself initialized before signing out and in; a null status
            // counts as not ready.
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Blocking sign-out drops any session left by an earlier test before the new sign-in.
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
            public void onSuccess(User response) {
                user.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        // The callback only records the user; storing it in GlobalUser and waiting for
        // isLogged(false) leaves the app signed in for the Games screens.
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
