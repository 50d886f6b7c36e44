// Stand-in for Amplify Android (not served here): a category (API, Auth, Storage, Analytics) and the one plugin
// added to it.
package com.amplifyframework.core;

public abstract class Category<P extends Plugin> {
    private volatile P plugin;
    private volatile boolean configured;

    void setPlugin(P plugin) {
        this.plugin = plugin;
    }

    void setConfigured() {
        configured = true;
    }

    /** The added plugin once Amplify.configure has configured it, else null. */
    protected P configuredPlugin() {
        // This gives null before configure in this stub, unlike Amplify Android, which throws
        // IllegalStateException.
        return configured ? plugin : null;
    }

    P getPlugin() {
        return plugin;
    }
}
