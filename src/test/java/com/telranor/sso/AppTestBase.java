/*
 * Base class for tests that run the app's own Application under Robolectric. Per class loader it
 * starts one backend server, or resets the running one, and points the app at it. Before each test
 * it clears the Application reference held by two singletons, and after each it tears the app's
 * process state down. settle is the shared wait loop that advances the main looper with real time
 * until a condition holds, and texts collects visible text from a view tree. The @After teardown
 * relies on settle to wait for Amplify before resetting it.
 */
package com.telranor.sso;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.amplifyframework.core.Amplify;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.utils.image.library.AppImage;

import standin.backend.BackendServer;

/**
 * Runs the app's own Application under Robolectric against the back-end stand-in, which is started once on a free port of
 * this machine; the app's backend_url setting is pointed at it through the backend.url property. Each test class starts
 * from the seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Kept across the test classes that share a class loader; null only before the first class in
     * that loader runs.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (server == null) {
            // Port 0 asks for a free port, so the address must be read from url() after start
            // rather than assumed.
            server = BackendServer.start(0);
        } else {
            // A later class reuses the running server and only resets it, which is what brings
            // each class back to the seed data.
            server.reset();
        }
        // each Robolectric sandbox (class loader) has its own server: the app is pointed at this one
        System.setProperty("backend.url", server.url());
    }

    /**
     * The app's singletons that keep the Application (weakly: a process has one) take up this test's own, not the one of
     * an earlier test, whose preferences they would read and write otherwise.
     */
    @Before
    public void startProcess() throws ReflectiveOperationException {
        // Each singleton is fetched first so it exists before its field is cleared; the field is
        // looked up on its runtime class, and a missing field fails the test with
        // NoSuchFieldException.
        for (Object singleton : new Object[]{AppPreferences.getInstance(), AppImage.getInstance()}) {
            Field context = singleton.getClass().getDeclaredField("contextWeakReference");
            context.setAccessible(true);
            context.set(singleton, null);
        }
    }

    /**
     * The next test builds the Application again, as a new process of the app would: the screens a test opened are
     * closed (their observers of the app's singletons go with them), no user is kept, Amplify is configured anew and the
     * Firestore listeners are gone.
     */
    @After
    public void endProcess() {
        // the app configures Amplify in the background once it has the organization: this process's configure has to
        // be over before the reset below, or it would come after it and the next test's own configure would be refused
        settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            // The result of this wait is not checked: after 20 seconds teardown goes on whether or
            // not Amplify has finished.
            return status != null && status.isInitialized();
        }, 20000);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // Each activity is closed from the stage it is in: resumed ones are paused, those started,
        // resumed, paused or restarted are stopped, and every one is destroyed, so the calls come
        // in lifecycle order.
        for (Stage stage : Stage.values()) {
            // Already destroyed activities have no lifecycle calls left to make.
            if (stage == Stage.DESTROYED) {
                continue;
            }
            for (Activity activity : monitor.getActivitiesInStage(stage)) {
                try {
                    if (stage == Stage.RESUMED) {
                        instrumentation.callActivityOnPause(activity);
                    }
                    if (stage != Stage.PRE_ON_CREATE && stage != Stage.CREATED && stage != Stage.STOPPED) {
                        instrumentation.callActivityOnStop(activity);
                    }
                    instrumentation.callActivityOnDestroy(activity);
                } catch (RuntimeException e) {
                    // A failing lifecycle call is printed and skipped, so one activity cannot keep
                    // the others from closing or stop the resets below from running.
                    System.out.println("closing " + activity + ": " + e);
                }
            }
        }
        // The looper is drained after closing the screens and again after clearing the user, so
        // the messages each step posts run before Amplify and Firestore are reset.
        shadowOf(Looper.getMainLooper()).idle();
        GlobalUser.getInstance().setUser(null);
        shadowOf(Looper.getMainLooper()).idle();
        Amplify.resetForTests();
        // the snapshot listeners of this process (the app's singletons keep some) hear nothing more
        FirebaseFirestore.endProcessForTests();
    }

    /**
     * Runs the main looper, moving its clock on with the real one (delayed posts, animations), while background calls (HTTP,
     * Rx io threads) finish, until done or the time is up.
     */
    protected static boolean settle(BooleanSupplier done, long timeoutMillis) {
        // The deadline uses the wall clock, since idleFor only moves the looper's own clock, by 25
        // ms a pass.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            // The condition runs on the test thread right after each idle, so it can read
            // main-thread state without posting.
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // The sleep lets background threads make progress between passes; example: a 20000
                // ms timeout gives at most about 400 passes of 25 ms idle plus 25 ms sleep.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers can still see it, and the wait reports
                // false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done.getAsBoolean();
    }

    /** The texts that the visible text views of a view tree show. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility flag is read; an invisible or gone view hides its whole
        // subtree, and empty texts are skipped, with results in depth-first order.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }
}
