// Stand-in for Amplify Android's Cognito auth plugin (not served here): signs users in, up and out against the
// back-end stand-in's /auth/* endpoints (the "Endpoint" of CognitoUserPool.Default in its configuration), keeps
// the signed-in session (tokens, user sub, identity id) in memory and in the app's shared preferences, and turns
// the back end's error codes into the matching exceptions. The social web sign-in opens no browser: the back end
// signs in its seed user for that provider. Sign-in and sign-out are published on the Hub's AUTH channel.
package com.amplifyframework.auth.cognito;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ExpiredCodeException;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.AuthChannelEventName;
import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException;
import com.amplifyframework.auth.cognito.exceptions.service.AliasExistsException;
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException;
import com.amplifyframework.auth.cognito.exceptions.service.InvalidParameterException;
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException;
import com.amplifyframework.auth.cognito.exceptions.service.LimitExceededException;
import com.amplifyframework.auth.cognito.exceptions.service.PasswordResetRequiredException;
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException;
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException;
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException;
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException;
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthWebUISignInOptions;
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult;
import com.amplifyframework.auth.exceptions.ConfigurationException;
import com.amplifyframework.auth.exceptions.NotAuthorizedException;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignOutResult;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep;
import com.amplifyframework.auth.result.step.AuthNextSignInStep;
import com.amplifyframework.auth.result.step.AuthResetPasswordStep;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Plugin;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;

import java.io.IOException;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class AWSCognitoAuthPlugin implements Plugin {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final String STORE = "amplify_auth_standin";
    private static final String SESSION_KEY = "session";
    private static final String GUEST_KEY = "guestIdentityId";

    private final OkHttpClient client = new OkHttpClient();
    private String endpoint;
    private SharedPreferences store;
    /** The back end's sign-in answer {idToken, accessToken, refreshToken, userSub, identityId}; null when signed out. */
    private JSONObject session;
    private String guestIdentityId;

    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    @Override
    public HubChannel getCategory() {
        return HubChannel.AUTH;
    }

    @Override
    public synchronized void configure(JSONObject pluginConfiguration, Context context) throws AuthException {
        JSONObject userPool = pluginConfiguration != null ? pluginConfiguration.optJSONObject("CognitoUserPool") : null;
        JSONObject pool = userPool != null ? userPool.optJSONObject("Default") : null;
        endpoint = pool != null ? pool.optString("Endpoint", "") : "";
        // Endpoint is required here; in the library it is an optional custom endpoint, and PoolId,
        // AppClientId and Region are what the user pool needs.
        if (endpoint.isEmpty()) {
            throw new ConfigurationException("No CognitoUserPool.Default.Endpoint in the auth configuration.",
                    "Give the sign-in endpoint in the configuration.");
        }
        store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        guestIdentityId = store.getString(GUEST_KEY, null);
        String saved = store.getString(SESSION_KEY, null);
        try {
            session = saved != null ? new JSONObject(saved) : null;
        } catch (JSONException e) {
            session = null;
        }
    }

    /** The id token of the signed-in user, or null. */
    public synchronized String currentIdToken() {
        return session != null ? session.optString("idToken", null) : null;
    }

    public synchronized AWSCognitoAuthSession fetchAuthSession() throws AuthException {
        checkConfigured();
        // Saved tokens are returned as stored, with no expiry check; the library refreshes expired
        // tokens when the session is fetched.
        if (session != null) {
            AWSCognitoUserPoolTokens tokens = new AWSCognitoUserPoolTokens(session.optString("accessToken"),
                    session.optString("idToken"), session.optString("refreshToken"));
            return new AWSCognitoAuthSession(true,
                    AuthSessionResult.success(session.optString("identityId")),
                    AuthSessionResult.success(session.optString("userSub")),
                    AuthSessionResult.success(tokens));
        }
        // A plain AuthException here; the library reports a SignedOutException for tokens and user
        // sub while signed out.
        AuthException signedOut = new AuthException("The user is signed out.", "Sign in to get user pool tokens.");
        AuthSessionResult<String> identityId;
        try {
            if (guestIdentityId == null) {
                guestIdentityId = post("/guest", new JSONObject()).getString("identityId");
                store.edit().putString(GUEST_KEY, guestIdentityId).apply();
            }
            identityId = AuthSessionResult.success(guestIdentityId);
        } catch (AuthException | JSONException e) {
            identityId = AuthSessionResult.failure(new AuthException("No guest identity.", e, "Check the connection."));
        }
        return new AWSCognitoAuthSession(false, identityId, AuthSessionResult.failure(signedOut),
                AuthSessionResult.failure(signedOut));
    }

    /**
     * Runs synchronously, blocks on the HTTP call and throws on failure; the library's signIn
     * instead reports through success and error callbacks.
     */
    public AuthSignInResult signIn(String username, String password) throws AuthException {
        JSONObject body = new JSONObject();
        put(body, "username", username);
        put(body, "password", password);
        return startSession("/signin", body);
    }

    public AuthSignInResult signInWithSocialWebUI(AuthProvider provider, Activity callingActivity,
                                                  AWSCognitoAuthWebUISignInOptions options) throws AuthException {
        // The calling activity and the options are ignored here; the library uses the activity to
        // open the hosted sign-in page in a browser.
        JSONObject body = new JSONObject();
        put(body, "provider", provider.getProviderKey());
        return startSession("/social", body);
    }

    public AuthSignUpResult signUp(String username, String password, AuthSignUpOptions options) throws AuthException {
        JSONObject attributes = new JSONObject();
        for (AuthUserAttribute attribute : options.getUserAttributes()) {
            put(attributes, attribute.getKey().getKeyString(), attribute.getValue());
        }
        JSONObject body = new JSONObject();
        put(body, "username", username);
        put(body, "password", password);
        put(body, "attributes", attributes);
        JSONObject answer = post("/signup", body);
        return new AuthSignUpResult(answer.optBoolean("confirmed", false), answer.optString("userSub", null));
    }

    public AuthCodeDeliveryDetails resendSignUpCode(String username) throws AuthException {
        JSONObject body = new JSONObject();
        put(body, "username", username);
        JSONObject answer = post("/resend-code", body);
        return new AuthCodeDeliveryDetails(answer.optString("destination", username));
    }

    public AuthResetPasswordResult resetPassword(String username) throws AuthException {
        JSONObject body = new JSONObject();
        put(body, "username", username);
        JSONObject answer = post("/reset", body);
        AuthCodeDeliveryDetails delivery = new AuthCodeDeliveryDetails(answer.optString("destination", username));
        return new AuthResetPasswordResult(false,
                new AuthNextResetPasswordStep(AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE, delivery));
    }

    public void confirmResetPassword(String username, String newPassword, String confirmationCode) throws AuthException {
        JSONObject body = new JSONObject();
        put(body, "username", username);
        put(body, "newPassword", newPassword);
        put(body, "code", confirmationCode);
        post("/confirm-reset", body);
    }

    public AuthSignOutResult signOut(AuthSignOutOptions options) {
        synchronized (this) {
            // The options are ignored and no request is sent, so tokens are only forgotten on the
            // device; the library's sign-out can also revoke tokens and sign out globally.
            session = null;
            if (store != null) {
                store.edit().remove(SESSION_KEY).apply();
            }
        }
        Amplify.Hub.publish(HubChannel.AUTH, HubEvent.create(AuthChannelEventName.SIGNED_OUT));
        return new AWSCognitoAuthSignOutResult.CompleteSignOut();
    }

    private AuthSignInResult startSession(String path, JSONObject body) throws AuthException {
        synchronized (this) {
            checkConfigured();
            if (session != null) {
                throw new SignedInException();
            }
            session = post(path, body);
            store.edit().putString(SESSION_KEY, session.toString()).apply();
        }
        Amplify.Hub.publish(HubChannel.AUTH, HubEvent.create(AuthChannelEventName.SIGNED_IN));
        // Always DONE here; the library's sign-in may instead report a further step, such as
        // confirming with a code or completing MFA.
        return new AuthSignInResult(true, new AuthNextSignInStep(AuthSignInStep.DONE, Collections.emptyMap()));
    }

    private JSONObject post(String path, JSONObject body) throws AuthException {
        checkConfigured();
        Request request = new Request.Builder()
                .url(endpoint + path)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            JSONObject answer = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            if (!response.isSuccessful()) {
                throw serviceError(answer.optString("code"), answer.optString("message", text));
            }
            return answer;
        } catch (IOException e) {
            throw new AuthException("The sign-in service could not be reached.", e, "Check the connection.");
        } catch (JSONException e) {
            throw new AuthException("The sign-in service gave an unreadable answer.", e, "Check the sign-in service.");
        }
    }

    private static AuthException serviceError(String code, String message) {
        String suggestion = "See the message of the sign-in service.";
        switch (code) {
            case "UserNotFoundException": return new UserNotFoundException(message, suggestion);
            case "UserNotConfirmedException": return new UserNotConfirmedException(message, suggestion);
            case "NotAuthorizedException": return new NotAuthorizedException(message, suggestion);
            case "UsernameExistsException": return new UsernameExistsException(message, suggestion);
            case "AliasExistsException": return new AliasExistsException(message, suggestion);
            case "InvalidPasswordException": return new InvalidPasswordException(message, suggestion);
            case "InvalidParameterException": return new InvalidParameterException(message, suggestion);
            case "CodeMismatchException": return new CodeMismatchException(message, suggestion);
            case "LimitExceededException": return new LimitExceededException(message, suggestion);
            case "PasswordResetRequiredException": return new PasswordResetRequiredException(message, suggestion);
            case "UserCancelledException": return new UserCancelledException(message, suggestion);
            case "ExpiredCodeException":
                // The library turns this code into a CodeExpiredException; here it is a plain
                // AuthException wrapping the SDK exception.
                return new AuthException(message, new ExpiredCodeException(message), "Ask for a new code.");
            default: return new AuthException(code.isEmpty() ? message : code + ": " + message, suggestion);
        }
    }

    private void checkConfigured() throws ConfigurationException {
        if (endpoint == null) {
            throw new ConfigurationException("The Auth category is not configured.", "Call Amplify.configure first.");
        }
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
