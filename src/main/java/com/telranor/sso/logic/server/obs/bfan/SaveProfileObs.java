/*
 * Saves a user's profile through the REST client, optionally validating a new username first. Both
 * constructors build a Single and pass it with the callback to the BaseObs constructor. The save
 * path reads the current auth session, copies tokens from the decoded ID token body onto the user,
 * then calls the profile PUT. A username change runs the validation POST first and saves only
 * after it passes. Any error while reading the session or in that first PUT leads to one more PUT
 * with the user as it stands.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.Username;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.utils.decode.AppEncode;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class SaveProfileObs extends BaseObs<Success> {

    /**
     * Saves the user without touching the username.
     */
    public SaveProfileObs(User user, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(getUserSaveObs(user)).build(), callback);
    }

    public SaveProfileObs(
            User user,
            String oldUsername,
            String newUsername,
            BaseObsCallback<Success> callback
    ) {
        super(new BaseObsParams.Builder<>(
                getValidateAndSaveObserver(user, oldUsername, newUsername)
        ).build(), callback);
    }

    /**
     * oldUsername must be non-null, since equals is called on it; equal names skip the validation
     * request entirely.
     */
    private static Single<Success> getValidateAndSaveObserver(
            User user,
            String oldUsername,
            String newUsername
    ) {
        if (oldUsername.equals(newUsername)) {
            return getUserSaveObs(user);
        } else {
            return getValidateUserNameObs(newUsername).flatMap((Function<Success, SingleSource<Success>>) success -> {
                // Runs only after validation emits, so a rejected name leaves the user unchanged
                // and no save is made.
                user.setUsername(newUsername);
                return getUserSaveObs(user);
            });
        }
    }

    private static Single<Success> getUserSaveObs(User user) {
        return RxAmplify.Auth.fetchAuthSession()
                .flatMap((Function<AuthSession, SingleSource<Success>>) authSession -> {
                    // A session of another type makes this cast throw, which the onErrorResumeNext
                    // below turns into a plain save.
                    AWSCognitoAuthSession cognitoAuthSession = (AWSCognitoAuthSession) authSession;
                    AWSCognitoUserPoolTokens tokens = null;
                    if (cognitoAuthSession != null) {
                        tokens = cognitoAuthSession.getTokensResult().getValue();
                    }
                    String accessToken = "";
                    String idToken = "";
                    if (tokens != null) {
                        accessToken = tokens.getAccessToken();
                        idToken = tokens.getIdToken();
                    }
                    // The user's tokens change only when a non-empty ID token exists; the custom
                    // claims win over the session tokens, which serve as fallbacks when a claim is
                    // missing.
                    if (idToken != null && !idToken.isEmpty()) {
                        String userBody = AppEncode.JWTBodyDecoded(idToken);
                        JSONObject byteToJsonObject = new JSONObject(userBody);
                        // Set user tokens.
                        user.setAccessToken(
                                byteToJsonObject.optString("custom:access_token", accessToken)
                        );
                        user.setIdToken(
                                byteToJsonObject.optString("custom:id_token", idToken)
                        );
                        user.setCognitoIdToken(idToken);
                    }
                    return BFAN_REST_API.usersProfilePut(user, null);
                })
                .onErrorResumeNext(e -> BFAN_REST_API.usersProfilePut(user, null));
    }
    private static Single<Success> getValidateUserNameObs(String newUsername) {
        Username usernameObj = new Username();
        usernameObj.setUsername(newUsername);
        usernameObj.setOrgId(getOrganizationId());
        return BFAN_REST_API.validateUsernamePost(usernameObj)
                .flatMap((Function<Success, SingleSource<Success>>) success -> {
                    // Only the exact message "success" passes; any other message, null included,
                    // becomes an error.
                    if ("success".equals(success.getMessage())) {
                        return Single.just(success);
                    } else {
                        return Single.error(new Throwable("Username exists."));
                    }
                });
    }
}
