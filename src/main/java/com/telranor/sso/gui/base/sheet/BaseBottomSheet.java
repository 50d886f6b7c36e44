/*
 * Base for bottom sheet dialog fragments: on attach it caches the activity held by the
 * application, and on create it notifies registered SheetLifecycle watchers, passes the arguments
 * to the subclass through onBundle and sends a screen analytics event that is built off the main
 * thread. Watchers registered while the sheet is added get onCreate at once. In onDestroy every
 * watcher gets onDestroy and the list is emptied. show is guarded so that an invalid show request
 * is skipped, and getOwner picks the view lifecycle once a view exists.
 */
package com.telranor.sso.gui.base.sheet;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.types.AnalyticScreen;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    /**
     * Watchers in registration order; they are guarded by locking the list itself in register,
     * while the notify methods below lock the fragment instance.
     */
    private final ArrayList<SheetLifecycle> sheetLifecycleStack = new ArrayList<>();
    private AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity comes from the application object, not from the context argument.
        activity = AppApplication.Companion.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Watchers are notified before the subclass sees its arguments, so they can rely on
        // running first.
        doLifecycleOnCreate(sheetLifecycleStack);
        onBundle(getArguments());
        var handler = new AppHandler();
        var executor = new AppExecutorService();
        // The event builder is made from the arguments on the executor, then the handler returns
        // to post the event, and the executor is shut down after this single task.
        executor.execute(() -> {
            var eventBuilder = AnalyticScreen.SCREEN.getEventBuilder(getArguments());
            handler.post(() -> {
                executor.shutdown();
                AnalyticsTracker.getInstance().createEvent(eventBuilder);
            }, getOwner());
        }, getOwner());
    }

    public abstract void onBundle(@Nullable Bundle bundle);

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adding a fragment that is already added, or committing after the manager saved or lost
        // its state, would make FragmentManager throw, so such calls are silently skipped.
        if (!isAdded() && !manager.isStateSaved() && !manager.isDestroyed()) {
            super.show(manager, tag);
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    public LifecycleOwner getOwner() {
        // getViewLifecycleOwner throws when no view exists, so before the view is created or after
        // it is destroyed the fragment's own lifecycle is used.
        return getView() != null ? getViewLifecycleOwner() : this;
    }

    protected AppCompatActivity getCompactActivity() {
        return activity;
    }

    /**
     * Null is ignored; a watcher registered after creation while added still receives onCreate
     * right away.
     */
    public void registerSheetLifecycleCallbacks(SheetLifecycle sheetLifecycleStack) {
        if (sheetLifecycleStack != null) {
            synchronized (this.sheetLifecycleStack) {
                this.sheetLifecycleStack.add(sheetLifecycleStack);

                if (isAdded()) {
                    sheetLifecycleStack.onCreate();
                }
            }
        }
    }

    private synchronized void doLifecycleOnCreate(ArrayList<SheetLifecycle> activityLifecycleStack) {
        if (activityLifecycleStack != null && !activityLifecycleStack.isEmpty()) {
            for (var watcher : activityLifecycleStack) {
                watcher.onCreate();
            }
        }
    }

    private synchronized void doLifecycleOnDestroy(ArrayList<SheetLifecycle> activityLifecycleStack) {
        if (activityLifecycleStack != null && !activityLifecycleStack.isEmpty()) {
            for (var watcher : activityLifecycleStack) {
                watcher.onDestroy();
            }
            // Clearing after notifying means a watcher gets onDestroy only once and the sheet
            // stops holding it.
            activityLifecycleStack.clear();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Watchers are told before the superclass tears the fragment down.
        doLifecycleOnDestroy(sheetLifecycleStack);
        super.onDestroy();
    }

    public interface SheetLifecycle {
        default void onCreate() {
        }

        default void onDestroy() {
        }
    }
}
