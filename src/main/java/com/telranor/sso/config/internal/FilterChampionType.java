/*
 * Two championship filter options, each pairing a fixed uppercase key with a label. The label is
 * looked up in the app string resources through AppApplication.Companion each time getString is
 * called, rather than being stored.
 */
package com.telranor.sso.config.internal;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;

public enum FilterChampionType {

    ALL {
        @Override
        public String getType() {
            return "ALL";
        }

        @Override
        public String getString() {
            return AppApplication.Companion.getString(R.string.filter_championship_all);
        }
    },
    SIMPLE_EVENTS {
        @Override
        public String getType() {
            return "SIMPLE_EVENTS";
        }

        @Override
        public String getString() {
            return AppApplication.Companion.getString(R.string.filter_championship_simple_events);
        }
    },;

    public abstract String getType();
    public abstract String getString();
}
