/*
 * Enumerates analytics content categories, each constant overriding the abstract getType() to
 * return its own lowercase string key. The key is separate from the constant's name():
 * AnalyticsParams parcels this enum by name() and restores it with valueOf, so parcelling depends
 * on the constant names and not on these strings.
 */
package com.telranor.sso.logic.services.analitycs.attributes;

/**
 * Each constant supplies its key through a constant-specific body rather than a constructor field,
 * so a new constant that does not override getType() will not compile.
 */
public enum AnalyticsType {

    UPCOMING {
        @Override
        public String getType() {
            return "upcoming";
        }
    },

    PAST {
        @Override
        public String getType() {
            return "past";
        }
    },

    ALL {
        @Override
        public String getType() {
            return "all";
        }
    },

    MVP {
        @Override
        public String getType() {
            return "mvp";
        }
    },

    POLL {
        @Override
        public String getType() {
            return "poll";
        }
    },

    PREDICTION {
        @Override
        public String getType() {
            return "prediction";
        }
    },

    QUIZ {
        @Override
        public String getType() {
            return "quiz";
        }
    },

    RAFFLE {
        @Override
        public String getType() {
            return "raffle";
        }
    },

    LINEUP {
        @Override
        public String getType() {
            return "lineup";
        }
    },

    ESHOP {
        @Override
        public String getType() {
            return "eshop";
        }
    },

    ORDER {
        @Override
        public String getType() {
            return "order";
        }
    },

    VOUCHER {
        @Override
        public String getType() {
            return "voucher";
        }
    },

    EXPERIENCE {
        @Override
        public String getType() {
            return "experience";
        }
    },

    FACEBOOK {
        @Override
        public String getType() {
            return "facebook";
        }
    },

    TWITTER {
        @Override
        public String getType() {
            return "twitter";
        }
    },

    INSTAGRAM {
        @Override
        public String getType() {
            return "instagram";
        }
    },

    POST {
        @Override
        public String getType() {
            return "post";
        }
    },

    NEWS {
        @Override
        public String getType() {
            return "news";
        }
    },

    PHOTO {
        @Override
        public String getType() {
            return "photo";
        }
    },

    /**
     * The key here is "checkin", which is not the constant's name in lowercase, so lowering name()
     * does not reproduce the key for this constant.
     */
    CHECKING {
        @Override
        public String getType() {
            return "checkin";
        }
    },

    INVITE {
        @Override
        public String getType() {
            return "invite";
        }
    },

    OFFERS {
        @Override
        public String getType() {
            return "offers";
        }
    },

    PURCHASED {
        @Override
        public String getType() {
            return "purchased";
        }
    },

    HISTORY {
        @Override
        public String getType() {
            return "history";
        }
    },

    AD {
        @Override
        public String getType() {
            return "ad";
        }
    },

    INTRO {
        @Override
        public String getType() {
            return "intro";
        }
    },

    LEND {
        @Override
        public String getType() {
            return "lend";
        }
    },

    RENAME {
        @Override
        public String getType() {
            return "rename";
        }
    },

    DONATE {
        @Override
        public String getType() {
            return "donate";
        }
    },

    TRANSFER {
        @Override
        public String getType() {
            return "transfer";
        }
    },

    /**
     * SELL ends the constant list with a semicolon, which is required before the abstract method
     * declaration that follows.
     */
    SELL {
        @Override
        public String getType() {
            return "sell";
        }
    };

    /**
     * Returns the string key for the constant; every constant above overrides it, and each returns
     * a different literal, so a key maps back to at most one constant.
     */
    public abstract String getType();
}
