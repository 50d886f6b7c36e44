package com.telranor.sso.config.internal;

/**
 * Two listing visibility options, private and public, each paired with its lowercase key.
 */
public enum MobileListingType {
    PRIVATE {
        @Override
        public String getType() {
            return "private";
        }
    },
    PUBLIC {
        @Override
        public String getType() {
            return "public";
        }
    },;

    public abstract String getType();
}
