// Stand-in for the Didomi consent SDK's ready callback type (not served here).
package io.didomi.sdk;

public interface DidomiCallable {
    void call() throws Exception;
}
