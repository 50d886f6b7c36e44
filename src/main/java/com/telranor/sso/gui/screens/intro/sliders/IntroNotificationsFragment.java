/*
 * Shows the onboarding slide for notifications: a switch that sends the user to the system
 * notification settings, plus cards of notification filters for match, game and club. The slide's
 * background, title and description are set once when the fragment is ready. The switch and the
 * filter cards are rebuilt on every onResume from the current system permission, so coming back
 * from the settings screen shows the new state. The switch is hidden and the filter area is shown
 * according to the organization's notification-filtering flag.
 */
package com.telranor.sso.gui.screens.intro.sliders;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.databinding.IntroNotificationsFragmentBinding;
import com.telranor.sso.databinding.NotificationsClubContentBinding;
import com.telranor.sso.databinding.NotificationsEventContentBinding;
import com.telranor.sso.databinding.NotificationsGameContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.controls.notifs.NotificationsControl;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.card.MaterialCardView;

public class IntroNotificationsFragment extends IntroBaseFragment<IntroNotificationsFragmentBinding, BaseModel> {

    /**
     * Builds the fragment with the onboarding screen stored as the "EXTRA_ONBOARDING_SCREEN" extra
     * through FragmentBridge.
     */
    public static IntroNotificationsFragment newInstance(final OnboardingScreen onboarding) {
        return (IntroNotificationsFragment) new FragmentBridge.Builder(new IntroNotificationsFragment())
                .addExtra("EXTRA_ONBOARDING_SCREEN", onboarding)
                .build().get();
    }

    @Override
    protected IntroNotificationsFragmentBinding getView(final LayoutInflater inflater, final ViewGroup container) {
        return IntroNotificationsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(final IntroNotificationsFragmentBinding binding, final BaseModel model) {
        // Background, title and description come from the onboarding screen, with the localized
        // notification strings passed in alongside it.
        addScreenBackground(binding.itemBackground, getScreen());
        addScreenTitle(binding.itemTitle, getScreen(), getString(R.string.intro_notifications_title));
        addScreenDescription(binding.itemDescription, getScreen(), getString(R.string.intro_notifications_info));
    }

    @Override
    public void onResume() {
        // Both controls are rebuilt before super.onResume, so each return from the system settings
        // screen reads the permission again.
        addNotificationsControl(getBinding());
        addFiltersControl(getBinding());
        super.onResume();
    }

    private void addNotificationsControl(final IntroNotificationsFragmentBinding binding) {
        // The switch mirrors whether the app may post notifications at all, not any single filter.
        final boolean isActive = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        addOnSwitchCompatStyle(binding.itemNotifications);
        binding.itemNotifications.setChecked(isActive, false);
        // Any change of the switch, on or off, only opens the system settings. The switch does not
        // change the permission itself, and the next onResume re-reads it.
        binding.itemNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> addOpenSystemNotifications());
        // The switch is hidden only when filtering is enabled and notifications are already
        // allowed. For example, filtering on and notifications off leaves it visible so the user
        // can enable them.
        binding.itemNotifications.setVisibility(GlobalOrganization.getInstance().isNotificationFilteringEnabled() && isActive ? View.GONE : View.VISIBLE);
    }

    private void addFiltersControl(final IntroNotificationsFragmentBinding binding) {
        addMatchNotifications(binding);
        addGameNotifications(binding);
        addClubNotifications(binding);
        // The filter cards are always built, but the scroll area holding them is shown only when
        // the organization enables notification filtering.
        binding.itemScroll.setVisibility(GlobalOrganization.getInstance().isNotificationFilteringEnabled() ? View.VISIBLE : View.GONE);
    }

    private void addMatchNotifications(final IntroNotificationsFragmentBinding binding) {
        if (NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.EVENT)) {
            // Text is white in dark mode and neutral_700 otherwise. The same colour rule is used
            // for the game and club cards.
            final NotificationsEventContentBinding content = NotificationsControl.getInstance().getNotificationsMatchContent(false, isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
            final boolean isActive = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            content.match.setChecked(isActive, true);
            // When notifications are blocked, the master switch and every sub-option are disabled,
            // and the card is drawn at half opacity.
            content.match.setEnabled(isActive);
            content.matchStarts.setEnabled(isActive);
            content.matchEnds.setEnabled(isActive);
            content.matchScore.setEnabled(isActive);
            content.matchMvp.setEnabled(isActive);
            content.getRoot().setAlpha(isActive ? 1f : 0.5f);
            content.getRoot().setEnabled(isActive);
            // Clearing the container first stops repeated onResume calls from stacking duplicate
            // copies of the content.
            binding.itemMatch.removeAllViews();
            binding.itemMatch.addView(content.getRoot());
            addBackgroundStyle(binding.itemMatch);
            binding.itemMatch.setVisibility(View.VISIBLE);
        } else {
            // A type that NotificationsControl reports as unavailable hides its whole card.
            binding.itemMatch.setVisibility(View.GONE);
        }
    }

    private void addGameNotifications(final IntroNotificationsFragmentBinding binding) {
        if (NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.GAME)) {
            final NotificationsGameContentBinding content = NotificationsControl.getInstance().getNotificationsGameContent(false, isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
            final boolean isActive = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            content.game.setChecked(isActive, true);
            content.game.setEnabled(isActive);
            content.gameNew.setEnabled(isActive);
            content.gameRaffle.setEnabled(isActive);
            content.getRoot().setAlpha(isActive ? 1f : 0.5f);
            // Same enable and dim rule as the match card, applied to the game options.
            content.getRoot().setEnabled(isActive);
            binding.itemGame.removeAllViews();
            binding.itemGame.addView(content.getRoot());
            addBackgroundStyle(binding.itemGame);
            binding.itemGame.setVisibility(View.VISIBLE);
        } else {
            binding.itemGame.setVisibility(View.GONE);
        }
    }

    private void addClubNotifications(final IntroNotificationsFragmentBinding binding) {
        if (NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.CLUB)) {
            final NotificationsClubContentBinding content = NotificationsControl.getInstance().getNotificationsClubContent(false, isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
            final boolean isActive = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            content.club.setChecked(isActive, true);
            content.club.setEnabled(isActive);
            content.clubNews.setEnabled(isActive);
            content.getRoot().setAlpha(isActive ? 1f : 0.5f);
            // Same enable and dim rule, applied to the club options.
            content.getRoot().setEnabled(isActive);
            binding.itemClub.removeAllViews();
            binding.itemClub.addView(content.getRoot());
            addBackgroundStyle(binding.itemClub);
            binding.itemClub.setVisibility(View.VISIBLE);
        } else {
            binding.itemClub.setVisibility(View.GONE);
        }
    }

    private void addBackgroundStyle(final MaterialCardView card) {
        final GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The background is a rectangle with 24dp corners. In dark mode it is white at alpha 20 of
        // 255, a faint overlay; in light mode it is solid white.
        background.setCornerRadius(ConvertUtils.dp2px(24));
        background.setColor(isDarkMode() ? ColorUtils.setAlphaComponent(Color.WHITE, 20) : Color.WHITE);
        // The 1dp border uses white in dark mode and black in light mode, both at alpha 20.
        background.setStroke(ConvertUtils.dp2px(1), ColorUtils.setAlphaComponent(isDarkMode() ? Color.WHITE : Color.BLACK, 20));
        card.setBackground(background);
    }

    /**
     * Tints the switch through two-state colour lists: unchecked and checked.
     */
    public void addOnSwitchCompatStyle(final SwitchCompat itemSwitch) {
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        // The thumb stays white in both states.
        final int[] thumbs = new int[]{
                Color.WHITE,
                Color.WHITE,
        };
        // The track is light grey when unchecked and the app's secondary colour when checked, in
        // the same order as the states array.
        final int[] tracks = new int[]{
                Color.parseColor("#D7D9DD"),
                BaseBinding.getSecondaryColor()
        };
        final Drawable wrappedThumb = DrawableCompat.wrap(itemSwitch.getThumbDrawable());
        DrawableCompat.setTintList(wrappedThumb, new ColorStateList(states, thumbs));
        final Drawable wrappedTrack = DrawableCompat.wrap(itemSwitch.getTrackDrawable());
        DrawableCompat.setTintList(wrappedTrack, new ColorStateList(states, tracks));
        // The label colour follows the same dark-mode rule as the filter cards.
        itemSwitch.setTextColor(isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
    }

    /**
     * Metodo que abre la pantalla de ajustes del de la página de notificaciones del dispositivo
     */
    private void addOpenSystemNotifications() {
        // Any failure to start the settings activity is logged and ignored, so tapping the switch
        // never crashes the slide.
        try {
            final Intent intent = new Intent();
            // Above API 25 (N_MR1), the package goes in the "android.provider.extra.APP_PACKAGE"
            // extra. Older versions get the package name and uid under "app_package" and
            // "app_uid".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            }
            // NEW_TASK lets the settings screen start as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (final Exception exception) {
            LogUtils.e(exception);
        }
    }
}
