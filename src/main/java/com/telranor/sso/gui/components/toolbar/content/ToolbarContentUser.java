package com.telranor.sso.gui.components.toolbar.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.telranor.sdk.model.NotificationsList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sso.databinding.ToolbarContentUserBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModelObjects;
import com.telranor.sso.logic.models.UserNewMessages;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.NotificationsObs;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.image.library.AppImage;

public class ToolbarContentUser extends FrameLayout {

    private final LifecycleOwner owner;

    private final ToolbarUserCallback callback;
    private final Observer<Pair<Organization, User>> dataObserver;

    private final ToolbarContentUserBinding binding;

    /**
     * Static, so the notifications request runs only once for the whole process; every later
     * instance or refresh reads the cached count from preferences.
     */
    private static boolean shouldCallMessagesObserver = true;

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public ToolbarContentUser(LifecycleOwner owner, Context context, ToolbarUserCallback callback) {
        super(context);

        this.owner = owner;
        this.callback = callback;
        this.binding = ToolbarContentUserBinding.inflate(LayoutInflater.from(context));

        // Every refresh is driven by the combined organization and user data, so nothing is drawn
        // until the view is attached and the first value arrives.
        dataObserver = value -> {
            // on change user values and icons' urls update values
            addUserPoints(binding);
            addUserIcon(binding);
            addBadgeIcon(binding);
            addUserMessages(binding);
        };

        addUserOnClickListener(binding);

        addView(binding.getRoot());
    }

    private void addUserIcon(ToolbarContentUserBinding binding) {
        // A logged-out user gets an empty url; a logged-in user gets the business icon in business
        // mode, otherwise the regular one.
        String iconUrl = GlobalUser.getInstance().isLogged(false)
                ? GlobalOrganization.getInstance().isBusinessModeEnabled()
                ? GlobalUser.getInstance().getBusinessIconUrl()
                : GlobalUser.getInstance().getIconUrl()
                : "";

        AppImage.getInstance().user(iconUrl, binding.itemLogo, true);
    }

    private void addUserPoints(ToolbarContentUserBinding binding) {
        binding.itemPoints.setText(GlobalUser.getInstance().isLogged(false)
                ? String.valueOf(GlobalUser.getInstance().getPointsValue())
                : String.valueOf(0));

        // Points text is always set, but its container shows only for a logged-in user whose
        // organization has the loyalty program enabled.
        boolean showPoints = GlobalUser.getInstance().isLogged(false) && GlobalOrganization.getInstance().isLoyaltyProgramEnabled();
        ((View) binding.itemPoints.getParent()).setVisibility(showPoints ? VISIBLE : GONE);
    }

    private void addUserOnClickListener(ToolbarContentUserBinding binding) {
        binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onUserClickListener();
            }
        });
    }

    private void addBadgeIcon(ToolbarContentUserBinding binding) {
        if (GlobalUser.getInstance().isLogged(false)) {
            GlobalSegments.getInstance().getFirstUserSegmentWithBadge(
                    GlobalUser.getInstance().getSegmentsAsArray(), segment -> {
                        // The lookup may return no segment, or a segment without a badge; both
                        // cases hide the badge view.
                        if (segment != null && segment.getBadge() != null) {
                            String badgeUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(segment.getBadge(), false);
                            AppImage.getInstance().user(badgeUrl, binding.itemSegmentBadge, true);
                            binding.itemSegmentBadge.setVisibility(VISIBLE);
                        } else {
                            binding.itemSegmentBadge.setVisibility(GONE);
                        }
                    });
        } else {
            binding.itemSegmentBadge.setVisibility(GONE);
        }
    }

    private void addUserMessages(ToolbarContentUserBinding binding) {
        if (GlobalUser.getInstance().isLogged(false)) {
            if (shouldCallMessagesObserver) {
                shouldCallMessagesObserver = false;
                new NotificationsObs(true, 0, new BaseObs.BaseObsCallback<NotificationsList>() {
                    int messagesCount;

                    @Override
                    public void onSuccess(NotificationsList value) {
                        UserNewMessages userNewMessages = AppPreferences.getInstance().getUserNewMessages();

                        if (value.getItems() != null) {
                            // Server timestamps are in seconds and the last-read time is in
                            // milliseconds, hence the multiply by 1000L: 1700000000 becomes
                            // 1700000000000. Items with no timestamp are never counted.
                            value.getItems().stream()
                                    .filter(item -> item.getTimestamp() != null &&
                                            (item.getTimestamp() * 1000L) > userNewMessages.getLastTimeReadMessages())
                                    .forEachOrdered(item -> messagesCount++);
                        }

                        // The count is saved so later views can show it without making the request
                        // again.
                        userNewMessages.setNewMessagesCount(messagesCount);
                        AppPreferences.getInstance().setUserNewMessages(userNewMessages);

                        binding.itemMessagesBadge.setText(String.valueOf(messagesCount));
                        binding.itemMessagesBadge.setVisibility(messagesCount != 0 ? VISIBLE : GONE);
                    }
                }).start(owner);
            } else {
                int messagesCount = AppPreferences.getInstance().getUserNewMessages().getNewMessagesCount();

                binding.itemMessagesBadge.setText(String.valueOf(messagesCount));
                binding.itemMessagesBadge.setVisibility(messagesCount != 0 ? VISIBLE : GONE);
            }
        } else {
            binding.itemMessagesBadge.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Observing only while attached keeps updates from reaching a detached view and lets the
        // view be garbage collected.
        BaseModelObjects.getInstance().orgAndUser.observe(owner, dataObserver);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        BaseModelObjects.getInstance().orgAndUser.removeObserver(dataObserver);
        super.onDetachedFromWindow();
    }

    public interface ToolbarUserCallback {
        void onUserClickListener();
    }
}
