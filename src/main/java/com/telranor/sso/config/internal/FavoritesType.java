/*
 * Each of the three modes returns its own upper-case constant name as its type string.
 */
package com.telranor.sso.config.internal;

public enum FavoritesType {

    LANGUAGES {
        @Override
        public String getType() {
            return "LANGUAGES";
        }
    }, FAVORITES {
        @Override
        public String getType() {
            return "FAVORITES";
        }
    }, BOTH {
        @Override
        public String getType() {
            return "BOTH";
        }
    };

    public abstract String getType();
}
