/*
 * Maps a card's link_type string to the enum constant that opens it. onComCardAction takes the
 * translated url, scans the constants for a matching getType and calls that constant's open. URL
 * opens a custom tab, while DEEPLINK resolves an intent through a callback and starts it from the
 * current activity.
 */
package com.telranor.sso.config.internal;

import android.net.Uri;
import android.text.TextUtils;

import com.telranor.sdk.model.ComCard;
import com.telranor.sso.AppApplication;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.language.AppTranslate;

/**
 * What a communication card opens when tapped, by its link_type, and the actions reported for a card.
 */
public enum ComCardType {

    URL {
        @Override
        public String getType() {
            return "url";
        }

        @Override
        void open(String url) {
            AppCustomTabs.Companion.getInstance().openCustomTab(url);
        }
    },

    DEEPLINK {
        @Override
        public String getType() {
            return "deeplink";
        }

        /**
         * A link such as "bfan://edit_profile?id=1" names its destination by its host unless it carries a
         * "type" query parameter; DeepLinkType resolves it into the screen to open.
         */
        @Override
        void open(String url) {
            Uri uri = Uri.parse(url);
            // A link that already has a type query parameter is left as is, so an explicit type
            // wins over the host.
            if (uri.getQueryParameter("type") == null) {
                uri = uri.buildUpon().appendQueryParameter("type", uri.getHost()).build();
            }
            DeepLinkType.getOpenIntent(uri, intent -> {
                // A null intent is ignored, so a link that does not resolve opens nothing.
                if (intent != null) {
                    AppApplication.Companion.getActivity().startActivity(intent);
                }
            });
        }
    };

    public abstract String getType();

    abstract void open(String url);

    /**
     * Opens the card's translated url the way its link_type says; a card without a url or with an unknown
     * link_type opens nothing.
     */
    public static void onComCardAction(ComCard item) {
        String url = AppTranslate.getTranslatedValue(item.getUrlTranslations(), item.getUrl());
        // The check runs on the translated value, so whatever getTranslatedValue returns decides;
        // null and empty both stop here.
        if (TextUtils.isEmpty(url)) return;
        for (ComCardType type : values()) {
            // equals is called on the constant's own string, so a null link_type matches nothing
            // and nothing opens.
            if (type.getType().equals(item.getLinkType())) {
                type.open(url);
                return;
            }
        }
    }

    /**
     * The action sent with PUT /com_cards/action.
     */
    public enum ActionType {
        TAPPED {
            @Override
            public String getType() {
                return "tapped";
            }
        },
        DISMISSED {
            @Override
            public String getType() {
                return "dismissed";
            }
        };

        /**
         * Each action gives its lowercase wire name through this, as ComCardType does for link
         * types.
         */
        public abstract String getType();
    }
}
