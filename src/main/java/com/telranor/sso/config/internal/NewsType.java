package com.telranor.sso.config.internal;

/**
 * Two news placements, home and news, each paired with its lowercase key.
 */
public enum NewsType {
    HOME {
        @Override
        public String getType() {
            return "home";
        }
    },
    NEWS {
        @Override
        public String getType() {
            return "news";
        }
    },;

    public abstract String getType();
}
