// Stand-in for Amplify Android (not served here): the callback type of the callback-style category methods.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
