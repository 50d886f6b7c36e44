/*
 * Enumerates app pages for analytics, each constant overriding the abstract getPage() to return a
 * capitalised, human-readable label, some with spaces such as "Privacy Bfan". Like AnalyticsType,
 * it is parcelled inside AnalyticsParams by name() and read back with valueOf, so the labels play
 * no part in parcelling.
 */
package com.telranor.sso.logic.services.analitycs.attributes;

public enum AnalyticsUrl {

    ABOUT {
        @Override
        public String getPage() {
            return "About";
        }
    },

    BEES {
        @Override
        public String getPage() {
            return "Bees";
        }
    },

    CASHLESS {
        @Override
        public String getPage() {
            return "Cashless";
        }
    },

    TICKETS {
        @Override
        public String getPage() {
            return "Tickets";
        }
    },

    DIGIFOOD {
        @Override
        public String getPage() {
            return "Digifood";
        }
    },

    MAP {
        @Override
        public String getPage() {
            return "Map";
        }
    },

    STORE {
        @Override
        public String getPage() {
            return "Store";
        }
    },

    RANKING {
        @Override
        public String getPage() {
            return "Ranking";
        }
    },

    TERMS {
        @Override
        public String getPage() {
            return "Terms";
        }
    },

    LEGAL {
        @Override
        public String getPage() {
            return "Legal";
        }
    },

    /**
     * The label separates its words with a space where the constant uses an underscore, so the
     * label cannot be rebuilt from name().
     */
    PRIVACY_BFAN {
        @Override
        public String getPage() {
            return "Privacy Bfan";
        }
    },

    PRIVACY_TEAM {
        @Override
        public String getPage() {
            return "Privacy Team";
        }
    },

    NEWS_ITEM {
        @Override
        public String getPage() {
            return "News Item";
        }
    },

    INFO_ITEM {
        @Override
        public String getPage() {
            return "Info Item";
        }
    },

    POWERED {
        @Override
        public String getPage() {
            return "Powered";
        }
    },

    CUSTOM_MENU {
        @Override
        public String getPage() {
            return "Custom Menu";
        }
    };

    /**
     * Abstract, so every constant must supply a label; each of the sixteen returns a distinct
     * literal.
     */
    public abstract String getPage();
}
