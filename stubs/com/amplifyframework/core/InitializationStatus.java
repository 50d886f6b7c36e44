// Stand-in for Amplify Android (not served here): the Hub event names published on each category's channel when
// Amplify.configure configures its plugin.
package com.amplifyframework.core;

public enum InitializationStatus {
    SUCCEEDED,
    FAILED
}
