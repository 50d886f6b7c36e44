// Stand-in for the Didomi consent SDK (not served here): a plain stand-in. It becomes ready when initialized, runs the
// onReady callbacks then (or at once when already ready), and reports that no consent is required. It has no notice
// or preferences screens, so setupUI and showPreferences do nothing.
package io.didomi.sdk;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class Didomi {
    private static final Didomi INSTANCE = new Didomi();

    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private DidomiInitializeParameters parameters;

    private Didomi() {
    }

    public static Didomi getInstance() {
        return INSTANCE;
    }

    /**
     * Ready as soon as this returns, and pending callbacks run on the calling thread; the Didomi
     * SDK loads its configuration asynchronously before it calls them.
     */
    public void initialize(Application application, DidomiInitializeParameters parameters) throws Exception {
        this.parameters = parameters;
        List<DidomiCallable> pending = new ArrayList<>(readyCallbacks);
        readyCallbacks.clear();
        for (DidomiCallable callback : pending) {
            callback.call();
        }
    }

    private boolean isReady() {
        return parameters != null;
    }

    public void onReady(DidomiCallable callback) throws Exception {
        if (isReady()) {
            callback.call();
        } else {
            readyCallbacks.add(callback);
        }
    }

    public boolean isConsentRequired() {
        return false;
    }

    public void setupUI(FragmentActivity activity) {
    }

    public void showPreferences(Activity activity) {
    }
}
