/*
 * Turns each notification into a list row showing a read-state indicator, a title, a body, a
 * private marker and an optional link button. Tapping the row opens a dialog with the same text.
 * onBindViewHolder hands each item to a NotificationHolder, whose bind method fills every part of
 * the row in turn. A notification's link can be a plain URL, opened in a custom tab, or deeplink
 * data. That data is rebuilt into an https URI with query parameters and resolved by DeepLinkType
 * into an intent, and if no intent is found the deeplink's own URL is used instead. The plain URL
 * always takes precedence over deeplink data.
 */
package com.telranor.sso.gui.screens.infouser.notifications.adapter;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Notification;
import com.telranor.sdk.model.NotificationDeeplinkData;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.DeepLinkType;
import com.telranor.sso.databinding.UserNotificationItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * User notifications adapter
 */
public class UserNotificationsAdapter extends BaseAdapter<Notification> {

    /**
     * Constructor
     */
    public UserNotificationsAdapter(@NonNull LifecycleOwner owner, @NonNull List<Notification> items) {
        // The owner and the starting list go to BaseAdapter, which serves them back through
        // getItems.
        super(owner, items);
    }

    /**
     * Create the holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates the row through data binding without attaching it, as RecyclerView requires;
        // the holder also keeps this adapter.
        UserNotificationItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.user_notification_item, parent, false);
        return new NotificationHolder(this, binding);
    }

    /**
     * Bind the view holder
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates NotificationHolder.
        Notification item = getItems().get(position);
        ((NotificationHolder) holder).bind(item);
    }

    //
    // HOLDER
    //

    /**
     * Notifications holder class
     */
    private static class NotificationHolder extends BaseHolder<UserNotificationsAdapter, UserNotificationItemBinding> {

        /**
         * Read once when the holder is created, not on each bind. A recycled holder keeps the time
         * that was stored when it was built, even if the preference changes later.
         */
        private final long lastTimeReadMessages;

        NotificationHolder(@NonNull UserNotificationsAdapter adapter, @NonNull UserNotificationItemBinding binding) {
            super(adapter, binding);
            lastTimeReadMessages = AppPreferences.getInstance().getUserNewMessages().getLastTimeReadMessages();
        }

        public void bind(@Nullable Notification item) {
            // A null item leaves the row showing whatever it held from its previous bind.
            if (item == null) {
                return;
            }
            addReadIndicator(getBinding().itemReadIndicator, item, lastTimeReadMessages);
            addTitle(getBinding().itemTitle, item);
            addMessage(getBinding().itemMessage, item);
            addPrivateIndicator(getBinding().itemPrivateIndicator, item);
            addOpenLink(getBinding().itemOpenLink, item);
            addOpenNotification(getItemView(), item);
        }

        /**
         * Add Read Indicator
         */
        private void addReadIndicator(@NonNull AppCompatImageView itemReadIndicator, @Nullable Notification item, long lastTimeReadMessages) {
            if (item == null) {
                return;
            }
            // When the stored time is -1 or the item has no timestamp, the alpha is left unchanged
            // rather than reset.
            if (lastTimeReadMessages != -1 && item.getTimestamp() != null) {
                // Compares after AppDate.getCorrectDate converts the timestamp. For example, a
                // converted time of 5000 against a last read time of 4000 gives full opacity
                // (unread), and 3000 would give 0.2.
                itemReadIndicator.setAlpha(AppDate.getCorrectDate(item.getTimestamp().longValue()) > lastTimeReadMessages ? 1.0f : 0.2f);
            }

        }

        /**
         * Add Title
         */
        private void addTitle(@NonNull MaterialTextView itemTitle, @Nullable Notification item) {
            if (item == null) {
                return;
            }
            // Both branches set the visibility, so a recycled row never keeps a title from an
            // earlier item. The body below follows the same pattern.
            if (!TextUtils.isEmpty(item.getTitle())) {
                itemTitle.setVisibility(View.VISIBLE);
                // The raw title is passed through AppEncode.decode before display.
                itemTitle.setText(AppEncode.decode(item.getTitle()));
            } else {
                itemTitle.setVisibility(View.GONE);
            }
        }

        /**
         * Add Message
         */
        private void addMessage(@NonNull MaterialTextView itemMessage, @Nullable Notification item) {
            if (item == null) {
                return;
            }
            if (!TextUtils.isEmpty(item.getBody())) {
                itemMessage.setVisibility(View.VISIBLE);
                itemMessage.setText(AppEncode.decode(item.getBody()));
            } else {
                itemMessage.setVisibility(View.GONE);
            }
        }

        /**
         * Add Title Private Indicator
         */
        private void addPrivateIndicator(@NonNull MaterialTextView itemPrivateIndicator, @Nullable Notification item) {
            if (item == null) {
                return;
            }
            // The private marker shows whenever the item has a non-empty identity id.
            itemPrivateIndicator.setVisibility(!TextUtils.isEmpty(item.getIdentityId()) ? View.VISIBLE : View.GONE);
        }

        /**
         * Add open link for custom tabs
         */
        private void addOpenLink(@NonNull MaterialButton itemOpenLink, @Nullable Notification item) {
            if (item == null) {
                return;
            }
            // The button is hidden only when there is neither a link URL nor deeplink data. A
            // deeplink object whose data is null counts as no link.
            if (TextUtils.isEmpty(item.getLinkUrl()) && (item.getDeeplink() == null || item.getDeeplink().getData() == null)) {
                itemOpenLink.setVisibility(View.GONE);
                return;
            }
            itemOpenLink.setVisibility(View.VISIBLE);
            // Tinted with the app's secondary colour on every bind.
            itemOpenLink.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getSecondaryColor()));
            itemOpenLink.setOnClickListener(v -> {
                // A plain link URL wins, so any deeplink data on the same item is ignored.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(item.getLinkUrl());
                    return;
                }
                if (item.getDeeplink() != null && item.getDeeplink().getData() != null) {
                    // Resolution is asynchronous. A null intent falls back to the deeplink's URL
                    // if it is non-empty, and otherwise the tap does nothing.
                    DeepLinkType.getOpenIntent(getBuiltDeeplinkUri(item), intent -> {
                        if (intent != null) {
                            getActivity().startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(item.getDeeplink().getUrl())) {
                                AppCustomTabs.Companion.getInstance().openCustomTab(item.getDeeplink().getUrl());
                            }
                        }
                    });
                }
            });
        }

        /**
         * Open this notification, show as dialog, and open link, etc...
         */
        private void addOpenNotification(@Nullable View itemView, @Nullable Notification item) {
            // The row's click listener is set only when both the view and the item exist.
            if (item == null || itemView == null) {
                return;
            }
            itemView.setOnClickListener(v -> {
                // A plain URL gives a dialog whose positive button opens it in a custom tab and
                // whose negative button just dismisses.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    // Open the notification using a Dialog with the openable link
                    AppDialogs.getInstance()
                            .general(AppEncode.decode(item.getTitle()), AppEncode.decode(item.getBody()))
                            .withPositiveButtonListener(getString(R.string.user_notifications_open_link), () -> AppCustomTabs.Companion.getInstance().openCustomTab(item.getLinkUrl()))
                            .withNegativeButtonListener(getString(R.string.button_dismiss), null)
                            .show();
                    return;
                }
                // With deeplink data, the positive button runs the same resolve-or-fall-back path
                // as the link button. Without any link, the dialog has only an OK button.
                if (item.getDeeplink() != null && item.getDeeplink().getData() != null) {
                    // Same for the deeplink available
                    AppDialogs.getInstance()
                            .general(AppEncode.decode(item.getTitle()), AppEncode.decode(item.getBody()))
                            .withPositiveButtonListener(getString(R.string.user_notifications_open_link), () -> {
                                DeepLinkType.getOpenIntent(getBuiltDeeplinkUri(item), intent -> {
                                    if (intent != null) {
                                        getActivity().startActivity(intent);
                                    } else {
                                        if (!TextUtils.isEmpty(item.getDeeplink().getUrl())) {
                                            AppCustomTabs.Companion.getInstance().openCustomTab(item.getDeeplink().getUrl());
                                        }
                                    }
                                });
                            })
                            .withNegativeButtonListener(getString(R.string.button_dismiss), null)
                            .show();
                } else {
                    // If there is no link, only show the notification
                    AppDialogs.getInstance()
                            .general(AppEncode.decode(item.getTitle()), AppEncode.decode(item.getBody()))
                            .withPositiveButtonListener(getString(R.string.button_ok), null)
                            .show();
                }
            });
        }

        //
        // DEEPLINK CONVERTER
        //

        @NonNull
        private Uri getBuiltDeeplinkUri(@Nullable Notification item) {
            // The scheme and authority are fixed, so the result is a valid https URI even when
            // there is no deeplink data to add.
            Uri.Builder queryUri = new Uri.Builder();
            queryUri.scheme("https");
            queryUri.authority("deeplinks.example");
            // With no data, the bare URI carries no query parameters.
            if (item == null || item.getDeeplink() == null || item.getDeeplink().getData() == null) {
                return queryUri.build();
            }

            NotificationDeeplinkData deeplinkData = item.getDeeplink().getData();

            // Nine parameters are added in a fixed order, ending with the deeplink URL. For
            // example, id "7" and type "news" start the query as ?id=7&type=news. Uri.Builder
            // encodes each value.
            queryUri.appendQueryParameter("id", deeplinkData.getId());
            queryUri.appendQueryParameter("type", deeplinkData.getType());
            queryUri.appendQueryParameter("status", deeplinkData.getStatus());
            queryUri.appendQueryParameter("section", deeplinkData.getSection());
            queryUri.appendQueryParameter("category", deeplinkData.getCategory());
            queryUri.appendQueryParameter("tab", deeplinkData.getTab());
            queryUri.appendQueryParameter("group", deeplinkData.getGroup());
            queryUri.appendQueryParameter("provider", deeplinkData.getProvider());
            queryUri.appendQueryParameter("url", item.getDeeplink().getUrl());

            // Returns the URI that DeepLinkType.getOpenIntent resolves into an intent.
            return queryUri.build();
        }
    }
}
