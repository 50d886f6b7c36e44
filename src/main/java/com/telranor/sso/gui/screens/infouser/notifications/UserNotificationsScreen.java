/*
 * Shows the user's notifications in a single-column list and marks them as read when the user
 * leaves the screen. onScreenReady sets up the toolbar, installs an empty UserNotificationsAdapter
 * and then starts a NotificationsObs request. When that request succeeds, its callback pushes the
 * fetched items into the adapter and runs the no-data check, while loading and errors go to the
 * base screen's handlers. The adapter has to be installed before the request starts, so the
 * success path can find it. Going back saves an unread count of zero and the current time, posts
 * them on the app bus and finishes with RESULT_OK.
 */
package com.telranor.sso.gui.screens.infouser.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Notification;
import com.telranor.sdk.model.NotificationsList;
import com.telranor.sso.databinding.UserNotificationsScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.screens.infouser.notifications.adapter.UserNotificationsAdapter;
import com.telranor.sso.logic.models.UserNewMessages;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.NotificationsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * User notifications activity
 */
public class UserNotificationsScreen extends BaseScreen<UserNotificationsScreenBinding, BaseModel> {

    /**
     * Open this screen
     */
    public static void openScreen(@NonNull AnalyticsParams analitycsParams) {
        // Builds the same intent as getOpenIntent, with the analytics params under the same extra
        // key, but opens it straight away instead of returning it.
        Intent startScreen = new Intent(getIntentContext(), UserNotificationsScreen.class);
        new ActivityBridge.Builder(getIntentContext(), startScreen)
                .addExtra("EXTRA_ANALITYC_PARAMS", analitycsParams)
                .build()
                .open();
    }

    /**
     * Get the intent that opens this screen
     */
    public static Intent getOpenIntent(@NonNull AnalyticsParams analitycsParams) {
        // Returns the intent without launching it, so a caller can start it itself, for example to
        // wait for the RESULT_OK set on back.
        Intent startScreen = new Intent(getIntentContext(), UserNotificationsScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), startScreen)
                .addExtra("EXTRA_ANALITYC_PARAMS", analitycsParams)
                .build()
                .get();
    }

    //
    // BINDING
    //

    @NonNull
    @Override
    protected UserNotificationsScreenBinding getView(@NonNull LayoutInflater inflater) {
        return UserNotificationsScreenBinding.inflate(inflater);
    }

    @NonNull
    @Override
    protected BaseModel getViewModel(@NonNull LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    public void onBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void onScreenReady(@NonNull UserNotificationsScreenBinding binding, @NonNull BaseModel viewModel) {
        // The title is passed as an empty string.
        addActionBar(binding.toolbarApp.toolbar, "");
        // Must run before addGetNotifications, because addPopulateData only updates the list when
        // an adapter of this type is already attached.
        addInitItems();
        addGetNotifications();

        // Because the callback is created enabled, it replaces the default back behaviour
        // entirely, so the read bookkeeping below runs on every back press from this screen.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Zeroes the unread count and stamps the read time before saving. The adapter's
                // holders read this time when they are created, so rows already built keep
                // comparing against the previous time.
                UserNewMessages model = AppPreferences.getInstance().getUserNewMessages();
                model.setNewMessagesCount(0);
                model.setLastTimeReadMessages(System.currentTimeMillis());
                AppPreferences.getInstance().setUserNewMessages(model);
                AppBusProvider.Companion.getInstance().postObject(model);// Send the bus information

                // The result carries no extras; callers can only tell that the screen closed
                // through back.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    //
    // INIT
    //

    /**
     * Init items
     */
    private void addInitItems() {
        RecyclerView recyclerView = getBinding().generalRecyclerView.recyclerView;

        // A span count of 1 gives a plain vertical list, matched by the one-column spacing
        // decoration, where 16dp is converted to pixels.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16.0F), true));
        // Starts empty; items arrive only through onUpdate after the request succeeds.
        UserNotificationsAdapter adapter = new UserNotificationsAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Get Notifications
     */
    private void addGetNotifications() {
        // onStart and onDone show and hide the loader around the request, and a failure is passed
        // to addShowError without touching the list.
        NotificationsObs obs = new NotificationsObs(true, 0, new BaseObs.BaseObsCallback<NotificationsList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(@NonNull NotificationsList notificationsList) {
                // A null item list is replaced by an empty one, so the no-data check still runs
                // and the adapter never receives null.
                addPopulateData(getBinding().generalRecyclerView.recyclerView, notificationsList.getItems() != null ? notificationsList.getItems() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                addShowError(throwable);
            }
        });
        // Starts the request tied to this screen's lifecycle owner.
        obs.start(getOwner());
    }

    /**
     * Populate Data
     */
    private void addPopulateData(@Nullable RecyclerView recyclerView, @NonNull List<Notification> notifications) {
        // The instanceof check also guards against a null view or a missing adapter. In either
        // case the update is skipped, but the no-data check still runs.
        if (recyclerView != null && recyclerView.getAdapter() instanceof UserNotificationsAdapter) {
            ((UserNotificationsAdapter) recyclerView.getAdapter()).onUpdate(notifications);
        }
        addShowNoDataCheck(notifications);
    }
}
