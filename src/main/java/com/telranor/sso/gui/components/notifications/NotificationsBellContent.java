/*
 * An image-view bell that shows whether notifications of one type are on, both in the system and
 * in the app preferences for that type. initBellStatus stores the type and colours, sets the
 * bell's look and installs a click handler. When notifications are allowed, a click opens the
 * filter dialog; otherwise it opens the settings screen. The dialog result posts
 * OnNotificationsUpdated on the app bus. Every attached bell then reruns initBellStatus with its
 * stored fields. The listener is registered when the view is attached and unregistered when it is
 * detached.
 */
package com.telranor.sso.gui.components.notifications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.ImageViewCompat;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.controls.notifs.NotificationsControl;
import com.telranor.sso.gui.fragments.menu.nav_settings.SettingsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.models.NotificationsPreferences;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bus.AppBusListener;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationsBellContent extends AppCompatImageView {
    private NotificationsConfig.Types type;
    private int selectedColor;
    private int unSelectedColor;

    private BusListener busListener;

    public NotificationsBellContent(Context context) {
        super(context);
    }

    public NotificationsBellContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationsBellContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This must be called before the bell shows, because the view keeps its default visibility
     * until then; the stored arguments are what the bus listener reuses to refresh.
     */
    public void initBellStatus(NotificationsConfig.Types type, int selectedColor, int unSelectedColor) {
        this.type = type;
        this.selectedColor = selectedColor;
        this.unSelectedColor = unSelectedColor;

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AppApplication.Companion.getInstance());
        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        boolean filterEnabled = GlobalOrganization.getInstance().isNotificationFilteringEnabled();

        // The bell is hidden and setup stops when the type is null, Google Play services is not
        // available, or the organization turns notification filtering off.
        if (type == null || GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppApplication.Companion.getInstance()) != ConnectionResult.SUCCESS || !filterEnabled) {
            setVisibility(View.GONE);
            return;
        }

        NotificationsPreferences preferences = AppPreferences.getInstance().getNotificationsPreferences();
        // Types other than EVENT, GAME and CLUB keep isDisabled false, so only the system setting
        // decides their look.
        boolean isDisabled = false;
        if (type.getId().equals(NotificationsConfig.Types.EVENT.getId())) {
            isDisabled = preferences.isAllEventNotificationsDisabled();
        } else if (type.getId().equals(NotificationsConfig.Types.GAME.getId())) {
            isDisabled = preferences.isAllGamesNotificationsDisabled();
        } else if (type.getId().equals(NotificationsConfig.Types.CLUB.getId())) {
            isDisabled = preferences.isAllClubNotificationsDisabled();
        }

        // The bell counts as active only when system notifications are on and the type is not
        // disabled, giving alpha 1, selectedColor and the activated drawable; otherwise alpha 0.5,
        // unSelectedColor and the not-activated drawable.
        setAlpha(((areNotificationsEnabled) && (!isDisabled) ? 1 : (float) 0.5));
        ImageViewCompat.setImageTintList(this, (areNotificationsEnabled) && (!isDisabled) ? ColorStateList.valueOf(selectedColor) : ColorStateList.valueOf(unSelectedColor));
        setImageResource((areNotificationsEnabled) && (!isDisabled) ? R.drawable.notifications_bell_activated : R.drawable.notifications_bell_not_activated);
        setOnClickListener(view -> {
            // The system setting is read again at click time, because it may have changed since
            // initBellStatus ran.
            NotificationManagerCompat manager = NotificationManagerCompat.from(AppApplication.Companion.getInstance());
            boolean enabled = manager.areNotificationsEnabled();
            if (enabled) {
                // The filter dialog's result triggers an update event that every registered bell
                // receives, whatever its own type.
                NotificationsControl.getInstance().openFilterDialog(type, true, result -> AppBusProvider.Companion.getInstance().postObject(new OnNotificationsUpdated(type)));
            } else {
                GeneralScreen.openScreen(SettingsFragment.newInstance(new AnalyticsParams.Builder().withPage(AnalyticsPage.SETTINGS).build()));
            }
        });

        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        // A fresh listener is made on each attach, and detach unregisters that same instance.
        busListener = new BusListener();
        AppBusProvider.Companion.getInstance().registerBusListener(busListener);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        AppBusProvider.Companion.getInstance().unregisterBusListener(busListener);
        super.onDetachedFromWindow();
    }

    public class BusListener extends AppBusListener {
        /**
         * MAIN_ORDERED delivery queues the call on the main thread, so the view changes in
         * initBellStatus run there.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnNotificationsUpdated data) {
            // The event's own type is ignored; each bell recomputes its state from its stored
            // fields, and if it was never initialized, its null type hides it.
            initBellStatus(type, selectedColor, unSelectedColor);
        }
    }

    public static class OnNotificationsUpdated {
        private final NotificationsConfig.Types type;

        public OnNotificationsUpdated(NotificationsConfig.Types type) {
            this.type = type;
        }

        public NotificationsConfig.Types getType() {
            return type;
        }
    }
}
