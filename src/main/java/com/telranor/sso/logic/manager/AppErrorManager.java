package com.telranor.sso.logic.manager;

import android.text.TextUtils;

import com.amazonaws.AmazonServiceException;
import com.amplifyframework.auth.exceptions.ConfigurationException;
import com.amplifyframework.auth.exceptions.InvalidStateException;
import com.amplifyframework.auth.exceptions.NotAuthorizedException;
import com.amplifyframework.auth.exceptions.SessionExpiredException;
import com.telranor.sdk.model.Error;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

/**
 * This class catches errors and handles them
 */

public class AppErrorManager {
    /**
     * Written once under the class lock and read without it; volatile makes the other threads see
     * a fully built instance and not a half-constructed one.
     */
    private static volatile AppErrorManager instance = null;

    /**
     * Returns singleton instance
     */
    public static AppErrorManager getInstance() {
        if (instance == null) {
            synchronized (AppErrorManager.class) {
                if (instance == null)
                    instance = new AppErrorManager();
            }
        }
        return instance;
    }
    /**
     * Constructor.
     */
    private AppErrorManager() {
        if (instance != null)
            throw new AssertionError();
    }

    /**
     * Handles an error and manage the way the user is notified (messages, etc.)
     *
     * @param throwable the error to handle
     */
    public void errorManager(Throwable throwable) {
        // Basic log for troubleshooting
        LogUtils.e(throwable.getMessage());

        // Send error to crashlytics
        AppExceptionManager.getInstance().sendException(throwable);

        // Check if Amazon exception is invalid date/time on phone
        if (throwable instanceof AmazonServiceException) {
            AmazonServiceException e = (AmazonServiceException) throwable;
            // These two texts are the service's clock-skew messages. They mean the phone's date or
            // time is wrong, so the user is asked to fix the clock and no generic error is shown.
            if (e.getErrorMessage() != null && (e.getErrorMessage().contains("Signature not yet current")
                    || e.getErrorMessage().contains("Signature expired"))) {
                AppDialogs.getInstance().invalidAppDateAndTime().withCancelable(false).show();
                return;
            }
        }

        // Check for Amplify configuration exception
        if (isExceptionOfType(throwable, ConfigurationException.class) || isExceptionOfType(throwable, InvalidStateException.class)) {
            AppDialogs.getInstance().invalidAppState().withCancelable(false).show();
            return;
        }

        // Check for Amplify session expired exception
        if (isExceptionOfType(throwable, SessionExpiredException.class)) {
            AppDialogs.getInstance().session().withCancelable(false).show();
            return;
        }

        // Check for Amplify not authorized exception
        if (isExceptionOfType(throwable, NotAuthorizedException.class)) {
            AppDialogs.getInstance().session().withCancelable(false).show();
            return;
        }

        // Check for wrong connection exception
        if (isExceptionOfType(throwable, UnknownHostException.class)
                || isExceptionOfType(throwable, SocketTimeoutException.class)
                || isExceptionOfType(throwable, ConnectException.class)
                || isExceptionOfType(throwable, SSLException.class)) {
            // The flag passed to the connection dialog is true only when the current activity is
            // the start screen.
            AppDialogs.getInstance().connection(AppApplication.Companion.getActivity() instanceof StartScreen)
                    .withCancelable(false).show();
            return;
        }

        // Clean error message and show it to user
        AppDialogs.getInstance().error(getThrowableMessage(throwable)).show();
    }

    /**
     * Checks if a provided exception contains another exception as cause (or cause of cause etc.)
     *
     * @param throwable      thrown exception
     * @param exceptionClass exception to check for
     * @return true, if the exception is contained in the stack trace
     */
    public boolean isExceptionOfType(Throwable throwable, Class<? extends Throwable> exceptionClass) {
        // Walks the throwable and then each cause in turn until getCause returns null, so a
        // matching type nested at any depth counts as a match. A null throwable gives an empty
        // stream, and the result is then false.
        return Stream.iterate(throwable, Objects::nonNull, Throwable::getCause)
                .anyMatch(exceptionClass::isInstance);
    }

    /**
     * Extracts the error message of the delivered exception or returns a user usable error
     *
     * @param throwable contains the error
     * @return a (hopefully helpful) error description
     */
    private String getThrowableMessage(Throwable throwable) {
        // The order is: a resource-mapped message from the embedded JSON error first, then the raw
        // exception message, then the general message.
        Error error = getError(throwable);
        if (error != null && !TextUtils.isEmpty(error.getErrorMessage()))
            return getLocaleErrorMessage(error.getErrorMessage());

        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage()))
            return throwable.getMessage();

        return AppApplication.Companion.getString(R.string.general_error_message);
    }

    /**
     * Extracts the Error object for pre-defined errors (i.e. those that are used in an .Error
     * exception
     *
     * @param throwable contains the exception
     * @return the Error object or null, if not contained
     */
    public Error getError(Throwable throwable) {
        if (throwable == null)
            return null;

        // The cause is looked at only when the top-level message is null. An empty message is
        // still passed on and gives null.
        if (throwable.getMessage() != null)
            return getErrorJsonData(throwable.getMessage());
        else if (throwable.getCause() != null)
            return getErrorJsonData(throwable.getCause().getMessage());
        else return null;
    }

    public String getErrorAsString(Throwable throwable) {
        return getThrowableMessage(throwable);
    }

    /**
     * Extracts the error message, if possible removes json and wraps the description into the
     * general error message context
     *
     * @param exceptionMessage exception message in Json schema
     */
    private Error getErrorJsonData(String exceptionMessage) {
        try {
            // Gson may throw when it parses non-JSON text. Any failure is logged and gives null,
            // so callers fall back to the raw message.
            if (!TextUtils.isEmpty(exceptionMessage))
                return new Gson().fromJson(errorMatcher(exceptionMessage), Error.class);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return null;
    }

    /**
     * Returns (translated) message from a string file
     *
     * @param errorMessageKey error message key to display
     * @return the plain text error message to display within the dialog
     */
    private String getLocaleErrorMessage(String errorMessageKey) {
        try {
            if (!TextUtils.isEmpty(errorMessageKey)) {
                // getIdentifier returns 0 for an unknown name. getString(0) then throws, and the
                // catch below shows the general message.
                int id = AppApplication.Companion.getResources().getIdentifier(errorMessageKey, "string", AppApplication.Companion.getPackageName());
                return AppApplication.Companion.getResources().getString(id);
            }
            return AppApplication.Companion.getString(R.string.general_error_message);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return AppApplication.Companion.getString(R.string.general_error_message);
        }
    }

    /**
     * Tries to isolate the json data of an exception message string
     *
     * @param string contains the combined exception sting that may contain json data.
     * @return the first json object of the string with a cleaned error message, or the whole
     * string, if no json data is found.
     */
    private String errorMatcher(String string) {
        //access the error message, if available.
        Matcher matcher = Pattern.compile("(\\{[\\s\\S]*?\\})").matcher(string);
        if (matcher.find()) {
            // The pattern is lazy, so it stops at the first closing brace. For example, "x
            // {\"a\":{\"b\":1}}" gives "{\"a\":{\"b\":1}", which will not parse, and the raw
            // substring is returned as is.
            string = matcher.group(1);
            try {
                JSONObject json = new JSONObject(string);
                String value = json.optString("errorMessage", null);
                // optString is given null as its fallback, so a JSON object without "errorMessage"
                // throws here. The catch below then keeps the original matched object text.
                if (value.toLowerCase(Locale.getDefault()).startsWith("error:"))
                    json.put("errorMessage", value.substring(6).trim());
                string = json.toString();
            } catch (Exception e) {
                //if the json is malformed, the string will be reused
            }
        }
        return string;
    }
}
