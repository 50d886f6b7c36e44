// Stand-in for Amplify Android (not served here): the Hub channels, one per category; the lower-case name is also
// the category's section in the configuration document.
package com.amplifyframework.hub;

public enum HubChannel {
    API,
    AUTH,
    STORAGE,
    ANALYTICS
}
