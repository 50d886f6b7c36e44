/*
 * Maps each user action to the string that getAction records in analytics events.
 */
package com.telranor.sso.logic.services.analitycs.attributes;

public enum AnalyticsAction {
    VIEW {
        @Override
        public String getAction() {
            return "view";
        }
    },
    OPEN {
        @Override
        public String getAction() {
            return "open";
        }
    },
    SHARE {
        @Override
        public String getAction() {
            return "share";
        }
    },
    SUPPORT {
        @Override
        public String getAction() {
            return "support";
        }
    },
    RATE {
        @Override
        public String getAction() {
            // The recorded value differs from the constant name here, so build events with
            // getAction rather than name().
            return "rateApp";
        }
    },
    GAME {
        @Override
        public String getAction() {
            return "game";
        }
    };

    /**
     * Abstract, so every constant must supply its own value; a new constant that does not override
     * it will not compile.
     */
    public abstract String getAction();
}
