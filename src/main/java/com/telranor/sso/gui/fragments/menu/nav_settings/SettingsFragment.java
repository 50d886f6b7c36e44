/*
 * Builds the app's settings screen from organization feature flags, the device locale, system
 * notification state and the location permission. The favorites, languages and generic action rows
 * and the logo and version footer are built once in onFragmentReady. The notification and location
 * sections are rebuilt on every onResume, because their state can change in system settings while
 * the app is away. Each row's click is sent to onUserSettingAction, which picks the action by
 * comparing the row title with string resources.
 */
package com.telranor.sso.gui.fragments.menu.nav_settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.databinding.SettingsFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.switchsilent.AppSwitchBox;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.controls.notifs.NotificationsControl;
import com.telranor.sso.gui.controls.start.StartExternalConsentsControl;
import com.telranor.sso.gui.fragments.favorites.FavoritesFragment;
import com.telranor.sso.gui.screens.consents.ConsentsScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.models.UserSetting;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.sso.utils.location.AppPreciseLocation;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Uses the plain BaseModel because every value shown here comes from singletons and the system,
 * not from a screen-specific model.
 */
public class SettingsFragment extends BaseFragment<SettingsFragmentBinding, BaseModel>{
    /**
     * Stores the analytics params in the fragment arguments under "EXTRA_ANALITYC_PARAMS";
     * onBundle in this class reads nothing from them.
     */
    public static SettingsFragment newInstance(AnalyticsParams analyticsParams) {
        return (SettingsFragment) new FragmentBridge.Builder(new SettingsFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    /**
     * Left empty because no argument is needed to build this screen.
     */
    @Override
    protected void onBundle(Bundle bundle) {
    }

    @Override
    protected SettingsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return SettingsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * Static sections are built here once; addNotificationsSection and
     * addForegroundLocationSection are left to onResume, which also runs after this first setup.
     */
    @Override
    protected void onFragmentReady(SettingsFragmentBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_settings));
        addTopSection(binding.userSettingsTopSection);
        addBottomSection(binding.userSettingsBottomSection);
        addBFanLogoAction(binding.userSettingsBfanLogo);
        addVersion(binding.userSettingsVersion);
    }

    /**
     * Both sections are rebuilt before super.onResume so they show the current system state. A
     * user who switches notifications or location off in system settings sees that on returning to
     * the screen.
     */
    @Override
    public void onResume() {
        // Load or reset the interface
        addNotificationsSection();
        addForegroundLocationSection();

        // Continue
        super.onResume();
    }

    /**
     * A null container is skipped. Each call clears and refills the container, so repeated calls
     * do not stack duplicate rows.
     */
    private void addTopSection(LinearLayoutCompat topSectionView) {
        if (topSectionView != null) {
            // Favorites / Languages
            List<UserSetting> settings = new ArrayList<>();
            if (GlobalOrganization.getInstance().isFavoritesEnabled())
                settings.add(new UserSetting(R.drawable.user_settings_favorites, getString(R.string.user_settings_favorites), ""));
            if (GlobalOrganization.getInstance().isLanguagesEnabled()) {
                // The row's info text is the current app locale's language name, written in that
                // same locale.
                String languageStr = AppLocale.getInstance().getLocale().getDisplayLanguage();
                // Capitalizes only the first character with the locale's own rules, so "français"
                // becomes "Français"; the name needs at least one character for substring(0,1).
                languageStr = languageStr.substring(0,1).toUpperCase(AppLocale.getInstance().getLocale()) + languageStr.substring(1);
                settings.add(new UserSetting(R.drawable.user_settings_languages, getString(R.string.user_settings_languages), languageStr));
            }

            // Add actions
            topSectionView.removeAllViews();
            // Dividers go only between rows, so two rows give three children (row, divider, row)
            // and a single row gets no divider.
            for (int i = 0; i < settings.size(); i++) {
                // Action
                topSectionView.addView(getUserSettingView(topSectionView, settings.get(i)));

                // Divider
                if (i != (settings.size() - 1)) {
                    MaterialDivider materialDivider = new MaterialDivider(getAppActivity());
                    // The divider is one dp tall, converted to pixels for the current screen
                    // density, and spans the full width.
                    materialDivider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1)));
                    topSectionView.addView(materialDivider);
                }
            }
            // The section is hidden when both flags are off, so an empty card is never shown.
            topSectionView.setVisibility(settings.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Consents, rate and terms are always added, so this list is never empty and, unlike the top
     * section, its visibility is never changed.
     */
    private void addBottomSection(LinearLayoutCompat bottomSectionView) {
        if (bottomSectionView != null) {
            // Generics
            List<UserSetting> settings = new ArrayList<>();
            // The order of adds sets the on-screen order; optional rows slot in between the fixed
            // ones.
            settings.add(new UserSetting(R.drawable.user_settings_consents, getString(R.string.user_settings_consents), ""));
            settings.add(new UserSetting(R.drawable.user_settings_rate, getString(R.string.user_settings_rate), ""));
            if (GlobalOrganization.getInstance().isEmailSupportEnabled())
                settings.add(new UserSetting(R.drawable.user_settings_support, getString(R.string.user_settings_support), ""));
            settings.add(new UserSetting(R.drawable.user_settings_terms, getString(R.string.user_settings_terms), ""));
            // The legal mentions row appears only when a URL is configured, because the same URL
            // is what the row opens.
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getLegalMentionsUrl()))
                settings.add(new UserSetting(R.drawable.user_settings_legal_mentions, getString(R.string.user_settings_legal_mentions), ""));
            if (GlobalOrganization.getInstance().isAboutEnabled())
                settings.add(new UserSetting(R.drawable.user_settings_about, getString(R.string.user_settings_about), ""));

            // Add actions
            bottomSectionView.removeAllViews();
            // Same divider rule as the top section: with five rows, four dividers are added.
            for (int i = 0; i < settings.size(); i++) {
                // Action
                bottomSectionView.addView(getUserSettingView(bottomSectionView, settings.get(i)));

                // Divider
                if (i != (settings.size() - 1)) {
                    MaterialDivider materialDivider = new MaterialDivider(getAppActivity());
                    materialDivider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1)));
                    bottomSectionView.addView(materialDivider);
                }
            }
        }
    }

    /**
     * If either argument is null, the row is returned with no values and no click listener.
     */
    private View getUserSettingView(LinearLayoutCompat topSectionView, UserSetting userSetting) {
        // Inflated with a null parent, so the row is not attached here; the caller adds it to the
        // section.
        View settingView = getLayoutInflater().inflate(R.layout.user_settings_item_row, null);

        // Process
        if (topSectionView != null && userSetting != null) {
            // Views
            AppCompatImageView itemIcon = settingView.findViewById(R.id.item_icon);
            MaterialTextView itemTitle = settingView.findViewById(R.id.item_title);
            MaterialTextView itemInfo = settingView.findViewById(R.id.item_info);

            // Set values
            itemIcon.setImageResource(userSetting.getIcon());
            // The title does two jobs: it is shown, and onUserSettingAction later matches on it to
            // choose the action.
            itemTitle.setText(userSetting.getTitle());
            itemInfo.setText(userSetting.getInfo());

            // Action
            settingView.setOnClickListener(view -> onUserSettingAction(userSetting));
        }

        // Return
        return settingView;
    }

    /**
     * Actions are chosen by equality between the row title and each string resource. Titles must
     * therefore be distinct: if two resources held the same text, only the first matching branch
     * would run. A title that matches no branch does nothing.
     */
    private void onUserSettingAction(UserSetting userSetting) {
        if (userSetting != null) {
            // Favorites and languages open the same FavoritesFragment with a different
            // FavoritesType, both tagged with the FAVORITES analytics page.
            if (userSetting.getTitle().equals(getString(R.string.user_settings_favorites))) {
                // Favorites
                GeneralScreen.openScreen(
                        FavoritesFragment.newInstance(
                                FavoritesType.FAVORITES,
                                new AnalyticsParams.Builder().withPage(AnalyticsPage.FAVORITES).build()
                        ),
                        getString(R.string.user_settings_favorites)
                );
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_languages))) {
                // Languages
                GeneralScreen.openScreen(
                        FavoritesFragment.newInstance(
                                FavoritesType.LANGUAGES,
                                new AnalyticsParams.Builder().withPage(AnalyticsPage.FAVORITES).build()
                        ),
                        getString(R.string.user_settings_languages)
                );
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_consents))) {
                // Consents
                if (GlobalOrganization.getInstance().isConsentExternalProviderAvailable()) {
                    // External
                    StartExternalConsentsControl startExternalConsentsControl = new StartExternalConsentsControl(getAppActivity());
                    // Preferences are shown only once the control reports ready; the callback
                    // hands back to the same control instance to show them.
                    startExternalConsentsControl.onReady(new StartExternalConsentsControl.OnReadyCallback() {
                        @Override
                        public void onShowPreferences() {
                            startExternalConsentsControl.onShowPreferences();
                        }
                    });
                } else {
                    // Native preferences screen
                    ConsentsScreen.openScreen(
                            new AnalyticsParams.Builder().withPage(AnalyticsPage.CONSENTS).build()
                    );
                }
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_rate))) {
                // Rate and support both need the hosting activity from getAppActivity.
                AppShare.rateApp(getAppActivity());
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_support))) {
                AppShare.contactInfo(getAppActivity());
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_terms))) {
                AppCustomTabs.Companion.getInstance().openCustomTab(
                        GlobalOrganization.getInstance().getTermsConditionsUrl(),
                        new AnalyticsParams.Builder().withUrl(AnalyticsUrl.TERMS).build()
                );
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_legal_mentions))) {
                AppCustomTabs.Companion.getInstance().openCustomTab(
                        GlobalOrganization.getInstance().getLegalMentionsUrl(),
                        new AnalyticsParams.Builder().withUrl(AnalyticsUrl.LEGAL).build()
                );
            } else if (userSetting.getTitle().equals(getString(R.string.user_settings_about))) {
                AppCustomTabs.Companion.getInstance().openCustomTab(
                        GlobalOrganization.getInstance().getAboutTeamURL(),
                        new AnalyticsParams.Builder().withUrl(AnalyticsUrl.ABOUT).build()
                );
            }
        }
    }

    /**
     * Called on each resume, so it re-reads the system flag and re-binds every listener each time.
     */
    private void addNotificationsSection() {
        // Current system enabled status
        boolean notificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();

        // Views
        AppSwitchBox notificationsSwitch = binding.userSettingsNotificationsContent.notificationsSwitch;
        LinearLayoutCompat notificationsClub = binding.userSettingsNotificationsContent.notificationsClub;
        LinearLayoutCompat notificationsEvent = binding.userSettingsNotificationsContent.notificationsEvent;
        LinearLayoutCompat notificationsGames = binding.userSettingsNotificationsContent.notificationsGames;
        MaterialTextView notificationsClubInfo = binding.userSettingsNotificationsContent.notificationsClubInfo;
        MaterialTextView notificationsEventInfo = binding.userSettingsNotificationsContent.notificationsEventInfo;
        MaterialTextView notificationsGamesInfo = binding.userSettingsNotificationsContent.notificationsGamesInfo;

        // Actions
        notificationsSwitch.setChecked(notificationsEnabled, false);
        // The switch never changes notification state itself. It opens the system notification
        // settings for this app, and the switch is corrected from the real setting on the next
        // onResume.
        notificationsSwitch.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) -> {
                // Goto app notifications setting (system settings)
                try {
                    Intent intent = new Intent();
                    // N_MR1 is API 25, so from API 26 the package goes in the platform extra key;
                    // older versions use the "app_package" and "app_uid" extras instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", AppApplication.Companion.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", AppApplication.Companion.getPackageName());
                        intent.putExtra("app_uid", AppApplication.Companion.getInstance().getApplicationInfo().uid);
                    }
                    // NEW_TASK starts the system settings activity in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception exception) {
                    // A failure here, such as no activity handling the intent, is only logged and
                    // the switch is left as the user set it.
                    LogUtils.e(exception);
                }
        });

        // Club notifications
        notificationsClub.setVisibility(NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.CLUB) ? View.VISIBLE : View.GONE);
        // When system notifications are off, each row is dimmed to half opacity and disabled, but
        // still shown if its type is available.
        notificationsClub.setAlpha(notificationsEnabled? 1f : 0.5f);
        notificationsClub.setEnabled(notificationsEnabled);
        // A row gets its summary text, its visible info view and its click listener only once this
        // callback delivers a status. Until then, tapping it does nothing.
        NotificationsControl.getInstance().iniNotificationFilterStatus(NotificationsConfig.Types.CLUB, true, filterStatus -> {
            notificationsClubInfo.setText(filterStatus);
            notificationsClubInfo.setVisibility(View.VISIBLE);
            notificationsClub.setOnClickListener(view -> NotificationsControl.getInstance().openFilterDialog(NotificationsConfig.Types.CLUB, false, notificationsClubInfo::setText));
        });

        // Event notifications
        notificationsEvent.setVisibility(NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.EVENT) ? View.VISIBLE : View.GONE);
        notificationsEvent.setAlpha(notificationsEnabled? 1f : 0.5f);
        notificationsEvent.setEnabled(notificationsEnabled);
        NotificationsControl.getInstance().iniNotificationFilterStatus(NotificationsConfig.Types.EVENT, true, filterStatus -> {
            notificationsEventInfo.setText(filterStatus);
            notificationsEventInfo.setVisibility(View.VISIBLE);
            notificationsEvent.setOnClickListener(view -> NotificationsControl.getInstance().openFilterDialog(NotificationsConfig.Types.EVENT, false, notificationsEventInfo::setText));
        });

        // Game notifications
        notificationsGames.setVisibility(NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.GAME) ? View.VISIBLE : View.GONE);
        notificationsGames.setAlpha(notificationsEnabled? 1f : 0.5f);
        notificationsGames.setEnabled(notificationsEnabled);
        NotificationsControl.getInstance().iniNotificationFilterStatus(NotificationsConfig.Types.GAME, true, filterStatus -> {
            notificationsGamesInfo.setText(filterStatus);
            notificationsGamesInfo.setVisibility(View.VISIBLE);
            notificationsGames.setOnClickListener(view -> NotificationsControl.getInstance().openFilterDialog(NotificationsConfig.Types.GAME, false, notificationsGamesInfo::setText));
        });
    }

    /**
     * The whole section is hidden unless event check-in is enabled; the switch and label are
     * configured only in that case.
     */
    private void addForegroundLocationSection() {
        // Visibility
        binding.userSettingsLocationContent.getRoot().setVisibility(GlobalOrganization.getInstance().isEventCheckInEnabled() ? View.VISIBLE : View.GONE);

        // Components
        if (GlobalOrganization.getInstance().isEventCheckInEnabled()) {
            AppSwitchBox userSettingsLocationSwitch = binding.userSettingsLocationContent.userSettingsLocationSwitch;
            AppMaterialTextView userSettingsLocationCheckIn = binding.userSettingsLocationContent.userSettingsLocationCheckIn;

            // Set initial values
            userSettingsLocationSwitch.setChecked(AppPreciseLocation.isForegroundLocationEnabled(), false);
            // Toggling asks for the "LOCATION" permission group rather than setting anything
            // directly. Turning it on triggers the request; turning it off is handled in
            // onGranted.
            userSettingsLocationSwitch.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) -> AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
                // Granting covers both directions. If the user unchecked the switch but location
                // is still allowed, the app details settings page is opened so it can be turned
                // off there.
                @Override
                public void onGranted() {
                    // Unchecked while location is still enabled: open the app settings
                    if (!isChecked && AppPreciseLocation.isForegroundLocationEnabled())
                        PermissionUtils.launchAppDetailsSettings();
                }

                // On denial the switch goes back to the actual permission state, so it never shows
                // location as on when it is not.
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    userSettingsLocationSwitch.setChecked(AppPreciseLocation.isForegroundLocationEnabled(), false);
                    AppPermissions.onDeniedSnackBar(deniedPermissions);
                }

                // Same reset as on denial, with a snackbar naming the missing device feature
                // instead of the denied permissions.
                @Override
                public void onFeatureMissing(String feature) {
                    userSettingsLocationSwitch.setChecked(AppPreciseLocation.isForegroundLocationEnabled(), false);
                    AppPermissions.onMissingFeatureSnackBar(feature);
                }
            }, "LOCATION"));
            // The label style is chosen once from the switch state when the section loads, not on
            // each toggle. Checked gives a tick icon in the darker neutral_700; unchecked gives a
            // blocked icon in the lighter neutral_500, both 16dp.
            if (userSettingsLocationSwitch.isChecked()) {
                userSettingsLocationCheckIn.setIconStart(R.drawable.baseline_done_24);
                userSettingsLocationCheckIn.setIconSize(ConvertUtils.dp2px(16));
                userSettingsLocationCheckIn.setIconColor(ContextCompat.getColor(getContext(), R.color.neutral_700));
                userSettingsLocationCheckIn.setTextColor(ContextCompat.getColor(getContext(), R.color.neutral_700));
            } else {
                userSettingsLocationCheckIn.setIconStart(R.drawable.baseline_do_disturb_alt_24);
                userSettingsLocationCheckIn.setIconSize(ConvertUtils.dp2px(16));
                userSettingsLocationCheckIn.setIconColor(ContextCompat.getColor(getContext(), R.color.neutral_500));
                userSettingsLocationCheckIn.setTextColor(ContextCompat.getColor(getContext(), R.color.neutral_500));
            }
        }
    }

    /**
     * Visibility follows the branding flag; the click listener is attached either way, but a GONE
     * view cannot be tapped.
     */
    private void addBFanLogoAction(LinearLayoutCompat bfanLogoView) {
        bfanLogoView.setVisibility(GlobalOrganization.getInstance().isBfanBrandingEnabled() ? View.VISIBLE : View.GONE);
        // The link is read from a string resource at click time and opened in a custom tab.
        bfanLogoView.setOnClickListener(view -> {
            String bfanSportLink = getString(R.string.bfan_sport_link);
            AppCustomTabs.Companion.getInstance().openCustomTab(bfanSportLink);
        });
    }

    /**
     * A null view is skipped, leaving no version text.
     */
    private void addVersion(MaterialTextView version) {
        if (version != null) {
            try {
                // Reads the installed versionName of this app's own package and puts it into the
                // localized version string.
                String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
                version.setText(String.format(Locale.getDefault(), getString(R.string.user_settings_version), versionName));
            } catch (Exception exception) {
                // If the package lookup or formatting fails, the error is only logged and the text
                // view keeps its layout value.
                LogUtils.e(exception);
            }
        }
    }
}
