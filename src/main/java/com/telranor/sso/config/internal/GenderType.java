package com.telranor.sso.config.internal;

/**
 * Two gender options, each paired with its lowercase key through getType.
 */
public enum GenderType {
    MALE {
        @Override
        public String getType() {
            return "male";
        }
    },
    FEMALE {
        @Override
        public String getType() {
            return "female";
        }
    },;

    public abstract String getType();
}
