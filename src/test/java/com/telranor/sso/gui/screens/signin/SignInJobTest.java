/*
 * Walks the sign-in, registration, password-reset and profile-completion screens under
 * Robolectric: it types into their bindings, presses their buttons and builds each next screen
 * from the intent the last click started. Errors and successes are read from the dialog held by
 * AppDialogs. Each test first calls startSignedOut, which boots StartScreen until the organization
 * loads, ends any Amplify session, clears GlobalUser and drains the started-activity queue, so
 * that nextStarted then returns only intents caused by the test's own clicks. Confirmed accounts
 * are made directly through Amplify and a back-end URL taken from the backend.url system property.
 */
package com.telranor.sso.gui.screens.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsService;

import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SignInEmailScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.signin.modules.ForgotPasswordScreen;
import com.telranor.sso.gui.screens.signin.modules.RegisterScreen;
import com.telranor.sso.gui.screens.signin.modules.ResetPasswordScreen;
import com.telranor.sso.gui.screens.signin.update.SignInFanUpdateScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sign in with e-mail or Google, register, reset a forgotten password, complete the profile after sign-in; through
 * the screens as the user meets them, against the Cognito and back-end stand-ins, with the errors a user meets (wrong
 * password, e-mail already registered, wrong reset code).
 */
public class SignInJobTest extends AppTestBase {

    /** Starts the app until its club gates are passed (organization loaded), signed out. */
    private static void startSignedOut() {
        // An ACTION_MAIN intent starts the app as the launcher would.
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // peekNextStartedActivity leaves the intent queued, so the wait can also require that
        // StartScreen has moved on to another screen.
        assertTrue("organization not loaded", settle(() -> GlobalOrganization.getInstance().getOrganization() != null
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
        // Leftover intents from start-up are dropped; the last one is not used here.
        drainStarted();
    }

    /**
     * Returns the last intent taken from the queue, or null when the queue was already empty.
     */
    private static Intent drainStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // A one-element array acts as a holder the lambda can write; the assignment inside the
        // condition both takes the intent and tests it.
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertNotNull("no screen started", next[0]);
        return next[0];
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // Checks the target class first, so a wrong screen fails with both class names instead of
        // an odd cast.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the dialog the app shows, once one is shown. */
    private static List<String> dialogTexts() {
        settle(() -> {
            FancyDialog dialog = AppDialogs.getInstance().getDialog();
            // isAdded rules out a dialog that has a view but has already been dismissed.
            return dialog != null && dialog.getView() != null && dialog.isAdded();
        }, 20000);
        View view = AppDialogs.getInstance().getDialog().getView();
        assertNotNull("no dialog shown", view);
        return texts(view);
    }

    private static void signInWithEmail(SignInEmailScreen screen, String email, String password) {
        SignInEmailScreenBinding binding = screen.getBinding();
        binding.signInEmail.setText(email);
        binding.signInPassword.setText(password);
        // The button reads the email and password fields, so they are filled before the click.
        binding.signInConnectButton.performClick();
    }

    @Test
    public void signInWithEmailThenWrongPassword() {
        startSignedOut();
        SignInScreen signIn = open(SignInScreen.class, SignInScreen.getOpenIntent(SignInScreen.SignInType.FAN));
        signIn.getBinding().actionEmail.performClick();
        SignInEmailScreen email = open(SignInEmailScreen.class, nextStarted());

        // A wrong password must give the bad-credentials dialog and leave the same screen in place
        // for the retry below.
        signInWithEmail(email, "fan@example.com", "Wrong-pass1");
        assertTrue(dialogTexts().contains(email.getString(R.string.sign_in_bad_credentials_err)));

        signInWithEmail(email, "fan@example.com", "Password1!");
        assertTrue("not signed in", settle(() -> GlobalUser.getInstance().getUser() != null, 20000));
        // The e-mail is read back from GlobalUser, set by the app after sign-in.
        assertEquals("fan@example.com", GlobalUser.getInstance().getEmail());
        // The app starts again in the new session.
        assertEquals(StartScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A browser with Custom Tabs on the device, as the hosted sign-in page needs. */
    private static void installBrowser() {
        // Registers a browsable https VIEW handler and, in the same package, a Custom Tabs
        // connection service, so the package manager can resolve both.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.chrome";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("https", "", null)), browser);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "com.android.chrome";
        tabs.serviceInfo.name = "Tabs";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome"), tabs);
    }

    private static void clickDialogOk() {
        // Assumes a dialog is shown; the positive button takes the flow to its next screen.
        AppDialogs.getInstance().getDialog().getView().findViewById(R.id.dialog_positive_button).performClick();
    }

    @Test
    public void signInWithGoogle() {
        startSignedOut();
        installBrowser();
        SignInScreen signIn = open(SignInScreen.class, SignInScreen.getOpenIntent(SignInScreen.SignInType.FAN));
        // The Google action must be visible, as the click below depends on it.
        assertEquals(View.VISIBLE, signIn.getBinding().signInSocialContent.actionGoogle.getVisibility());
        signIn.getBinding().signInSocialContent.actionGoogle.performClick();
        assertTrue("not signed in", settle(() -> GlobalUser.getInstance().getUser() != null, 20000));
        // The signed-in e-mail comes from the hosted sign-in, not from anything typed in the app.
        assertEquals("google.fan@example.com", GlobalUser.getInstance().getEmail());
        assertEquals(StartScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerAnAccountThenAnExistingOne() {
        startSignedOut();
        SignInScreen signIn = open(SignInScreen.class, SignInScreen.getOpenIntent(SignInScreen.SignInType.FAN));
        signIn.getBinding().actionCreate.performClick();
        RegisterScreen register = open(RegisterScreen.class, nextStarted());

        // An e-mail that is already registered must be refused with the already-exists dialog.
        register(register, "fan@example.com");
        assertTrue(dialogTexts().contains(register.getString(R.string.register_already_exist)));

        // nanoTime gives each run a new address, so this registration is never refused as
        // existing.
        String email = "new.fan." + System.nanoTime() + "@example.com";
        register(register, email);
        assertTrue(dialogTexts().contains(register.getString(R.string.register_success)));
        clickDialogOk();
        Intent next = nextStarted();
        assertEquals(SignInEmailScreen.class.getName(), next.getComponent().getClassName());
        // The new e-mail is passed on to the sign-in screen as an extra.
        assertEquals(email, next.getStringExtra("EXTRA_USER_POOL_USERNAME"));
    }

    private static void register(RegisterScreen screen, String email) {
        screen.getBinding().registerDataView.registerInputEmail.setText(email);
        screen.getBinding().registerDataView.registerInputPassword.setText("Password1!");
        screen.getBinding().registerDataView.registerInputConfPassword.setText("Password1!");
        // The policy box is checked, as the registration button needs it.
        screen.getBinding().registerDataView.registerPolicyCheckbox.setChecked(true);
        screen.getBinding().registerDataView.registerButton.performClick();
    }

    @Test
    public void resetAForgottenPasswordWithAWrongThenTheRightCode() {
        startSignedOut();
        SignInEmailScreen email = open(SignInEmailScreen.class, new Intent(RuntimeEnvironment.getApplication(), SignInEmailScreen.class));
        email.getBinding().signInForgotAction.performClick();
        ForgotPasswordScreen forgot = open(ForgotPasswordScreen.class, nextStarted());
        // A successful request dialog leads, after OK, to the reset screen.
        forgot.getBinding().forgotPasswordDataView.forgotPasswordInputEmail.setText("business@example.com");
        forgot.getBinding().forgotPasswordDataView.forgotPasswordSend.performClick();
        assertTrue(dialogTexts().contains(forgot.getString(R.string.forgot_password_success)));
        clickDialogOk();
        ResetPasswordScreen reset = open(ResetPasswordScreen.class, nextStarted());

        // The first code is expected to be refused and the second accepted, as the dialogs
        // asserted after each call show.
        resetWithCode(reset, "654321");
        assertTrue(dialogTexts().contains(reset.getString(R.string.reset_password_code_mismatch_err)));

        resetWithCode(reset, "123456");
        assertTrue(dialogTexts().contains(reset.getString(R.string.reset_password_success)));
        clickDialogOk();
        Intent next = nextStarted();
        assertEquals(SignInEmailScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("business@example.com", next.getStringExtra("EXTRA_USER_POOL_USERNAME"));
        // After the reset, the e-mail and the new password are passed on to the sign-in screen as
        // extras.
        assertEquals("Password1!", next.getStringExtra("EXTRA_USER_POOL_PASSWORD"));
    }

    private static void resetWithCode(ResetPasswordScreen screen, String code) {
        screen.getBinding().resetPasswordDataView.resetCode.setText(code);
        screen.getBinding().resetPasswordDataView.resetPassword.setText("Password1!");
        screen.getBinding().resetPasswordDataView.resetConfPassword.setText("Password1!");
        screen.getBinding().resetPasswordDataView.resetConfirm.performClick();
    }

    /** A new fan, registered and confirmed through the link of his e-mail, with only an e-mail and a password. */
    private static String newConfirmedFan() throws IOException {
        // A unique address per call; the only attribute sent is the e-mail.
        String email = "new.fan." + System.nanoTime() + "@example.com";
        RxAmplify.Auth.signUp(email, "Password1!", AuthSignUpOptions.builder().userAttributes(Collections.singletonList(
                new AuthUserAttribute(AuthUserAttributeKey.email(), email))).build()).blockingGet();
        // Reading the whole response makes sure the confirmation request completes before sign-in
        // is tried.
        try (InputStream in = new URL(System.getProperty("backend.url") + "/auth/confirm?username=" + email + "&code=123456").openStream()) {
            in.readAllBytes();
        }
        return email;
    }

    private static void next(Activity screen) {
        // The form is paged: each next press moves one page, followed by a short pause.
        screen.findViewById(R.id.item_next).performClick();
        settle(() -> false, 500);
    }

    @Test
    public void completeTheProfileAfterSignIn() throws IOException {
        startSignedOut();
        String email = newConfirmedFan();
        SignInEmailScreen signIn = open(SignInEmailScreen.class, new Intent(RuntimeEnvironment.getApplication(), SignInEmailScreen.class));
        signInWithEmail(signIn, email, "Password1!");
        // No first or last name yet, which the club requires: the profile form comes first.
        SignInFanUpdateScreen update = open(SignInFanUpdateScreen.class, nextStarted());
        ((TextView) update.findViewById(R.id.item_username)).setText("robin" + System.nanoTime() % 100000);
        ((TextView) update.findViewById(R.id.item_firstname)).setText("Robin");
        ((TextView) update.findViewById(R.id.item_lastname)).setText("Durand");
        next(update);
        next(update);
        // A page of check boxes may or may not appear; when it does, every box is checked before
        // moving on.
        if (update.findViewById(R.id.item_container) != null) {
            checkAll(update.findViewById(R.id.item_container));
            next(update);
        }
        // The user reaches GlobalUser only once the profile is saved.
        assertTrue("profile not saved", settle(() -> GlobalUser.getInstance().getUser() != null, 20000));
        assertEquals("Robin", GlobalUser.getInstance().getFirstname());
        // The app starts again in the new session.
        assertEquals(StartScreen.class.getName(), nextStarted().getComponent().getClassName());
        AtomicReference<User> saved = new AtomicReference<>();
        // The profile is fetched back from the server, so the last name is checked where it was
        // stored, not only on the device.
        new UserObs(new BaseObs.BaseObsCallback<User>() {
            @Override
            public void onSuccess(User response) {
                saved.set(response);
            }
        }).start();
        assertTrue(settle(() -> saved.get() != null, 20000));
        assertEquals("Durand", saved.get().getLastname());
    }

    @Test
    public void completeTheProfileAfterTurningThePhone() throws IOException {
        startSignedOut();
        String email = newConfirmedFan();
        SignInEmailScreen signIn = open(SignInEmailScreen.class, new Intent(RuntimeEnvironment.getApplication(), SignInEmailScreen.class));
        signInWithEmail(signIn, email, "Password1!");
        // The profile form opens straight after sign-in because the new fan has no names yet.
        Intent form = nextStarted();
        assertEquals(SignInFanUpdateScreen.class.getName(), form.getComponent().getClassName());
        // Turning the phone recreates the profile form before the fan fills it in.
        SignInFanUpdateScreen update = Robolectric.buildActivity(SignInFanUpdateScreen.class, form).setup().recreate().get();
        ((TextView) update.findViewById(R.id.item_username)).setText("robin" + System.nanoTime() % 100000);
        ((TextView) update.findViewById(R.id.item_firstname)).setText("Robin");
        ((TextView) update.findViewById(R.id.item_lastname)).setText("Durand");
        // The same two pages and optional check-box page as above, now on the recreated screen.
        next(update);
        next(update);
        if (update.findViewById(R.id.item_container) != null) {
            checkAll(update.findViewById(R.id.item_container));
            next(update);
        }
        // The saved user must still reach GlobalUser even though the first instance of the form
        // was destroyed.
        assertTrue("the saved user did not reach the opener", settle(() -> GlobalUser.getInstance().getUser() != null, 20000));
        assertEquals("Robin", GlobalUser.getInstance().getFirstname());
    }

    private static void checkAll(View view) {
        // Boxes are clicked rather than set, so their listeners run; boxes already checked are
        // left alone.
        if (view instanceof CompoundButton && !((CompoundButton) view).isChecked()) {
            view.performClick();
        }
        // Walks every child depth first, so boxes nested at any level are reached.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
