package com.telranor.sso.logic.server.obs.bfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.SubscriberCardCodeInput;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Job 44: the fan links his season-ticket card with its code; the card then shows under My card. */
public class SubscriberCardJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void fanLinksSeasonCard() {
        signIn("fan@example.com");
        Throwable refused = SubscriberCardJobTest.<SubscriberCardsList>fail(cb -> new SubscriberCardAddObs(code("WRONG-1"), cb));
        assertTrue(refused.toString(), AppErrorManager.getInstance().getError(refused).getErrorMessage().contains("invalid subscriber code"));

        SubscriberCardsList mine = call(cb -> new SubscriberCardAddObs(code("SEASON-1001"), cb));
        assertEquals("card-season", mine.getItems().get(0).getId());
        GeneralScreen card = openMenu(MenuOption.MENU_MY_CARD);
        waitText(card.getWindow().getDecorView(), "Season card");
    }

    private static SubscriberCardCodeInput code(String code) {
        SubscriberCardCodeInput input = new SubscriberCardCodeInput();
        input.setOrgId(GlobalOrganization.getInstance().getId());
        input.setEmail("fan@example.com");
        input.setCardId("card-season");
        input.setCode(code);
        return input;
    }

    private static GeneralScreen openMenu(MenuOption option) {
        // As MenuOption's openers do, through GeneralScreen's fragment slot.
        GeneralScreen.fragment = option.getContent();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralScreen.class);
        return Robolectric.buildActivity(GeneralScreen.class, open).setup().get();
    }

    private static View waitText(View root, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        settle(() -> {
            found.set(find(root, text));
            return found.get() != null;
        }, 20000);
        assertNotNull(text + " not shown in " + texts(root), found.get());
        return found.get();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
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
