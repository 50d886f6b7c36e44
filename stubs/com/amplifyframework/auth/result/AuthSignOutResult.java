// Stand-in for Amplify Android (not served here): the outcome of a sign-out.
package com.amplifyframework.auth.result;

public abstract class AuthSignOutResult {
}
