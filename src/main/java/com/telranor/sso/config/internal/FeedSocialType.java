/*
 * Gives each feed kind an integer code equal to its ordinal: 0 for FEED_SOCIAL, 1 for
 * FEED_SPONSOR.
 */
package com.telranor.sso.config.internal;

public enum FeedSocialType {

    FEED_SOCIAL {
        @Override
        public int getType() {
            return 0;
        }
    },

    FEED_SPONSOR {
        @Override
        public int getType() {
            return 1;
        }
    };

    public abstract int getType();
}
