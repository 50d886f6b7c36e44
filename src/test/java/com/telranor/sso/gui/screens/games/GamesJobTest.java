package com.telranor.sso.gui.screens.games;

import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.GetGameObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.gson.AppGson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 35: a signed-in fan answers the quiz, votes in the poll and for the MVP from the game screens (their participate
 * actions, as the answer rows call them: QuestionAnswerObs, PollAnswerObs, MvpAnswerObs); each game read back is answered.
 */
public class GamesJobTest extends AppTestBase {

    @Test
    public void fanPlaysQuizPollAndMvp() {
        signIn();
        loadClub();
        Game quiz = game("g-quiz");
        Question question = AppGson.getGson().fromJson(quiz.getDetails(), Question.class);
        LinkedHashMap<String, Answer> picked = new LinkedHashMap<>();
        picked.put(question.getAnswers().get(0).getId(), question.getAnswers().get(0));
        Robolectric.buildActivity(GameQuizzScreen.class, GameQuizzScreen.getOpenScreen(quiz, params())).setup().get()
                .quizzParticipateAction(quiz, question, picked);
        assertTrue("quiz not answered", settle(() -> answered("g-quiz", Question.class), 20000));

        Game poll = game("g-poll");
        Poll pollDetails = AppGson.getGson().fromJson(poll.getDetails(), Poll.class);
        Robolectric.buildActivity(GamePollScreen.class, GamePollScreen.getOpenScreen(poll, params())).setup().get()
                .pollParticipateAction(poll, pollDetails, pollDetails.getAnswers().get(1));
        assertTrue("poll not answered", settle(() -> answered("g-poll", Poll.class), 20000));

        Game mvp = game("g-mvp");
        MVP mvpDetails = AppGson.getGson().fromJson(mvp.getDetails(), MVP.class);
        Robolectric.buildActivity(GameMvpScreen.class, GameMvpScreen.getOpenScreen(mvp, params())).setup().get()
                .mvpParticipateAction(mvp, mvpDetails, mvpDetails.getAnswers().get(0));
        assertTrue("MVP not voted", settle(() -> answered("g-mvp", MVP.class), 20000));
    }

    private static AnalyticsParams params() {
        return new AnalyticsParams.Builder().build();
    }

    private static Game game(String id) {
        return new GetGameObs(id, null).get().orElseThrow();
    }

    /** The game as the server gives it now says the user has responded. */
    private static boolean answered(String id, Class<?> type) {
        Object details = AppGson.getGson().fromJson(game(id).getDetails(), type);
        return Boolean.TRUE.equals(details instanceof Question ? ((Question) details).getResponded()
                : details instanceof Poll ? ((Poll) details).getResponded() : ((MVP) details).getResponded());
    }

    /** The club (organization) as the app's start loads it, in an empty screen that stays the current activity. */
    private static void loadClub() {
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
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
            public void onSuccess(User response) {
                user.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
