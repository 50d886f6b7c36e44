/*
 * Lists where a user came from, each constant reporting a camelCase source string through
 * getSource for analytics events.
 */
package com.telranor.sso.logic.services.analitycs.attributes;

public enum AnalyticsSource {
    EVENT_CENTER {
        @Override
        public String getSource() {
            // Multi-word names become camelCase, so EVENT_CENTER reports eventCenter and
            // GOOD_DEALS reports goodDeals.
            return "eventCenter";
        }
    },
    HOMEPAGE {
        @Override
        public String getSource() {
            return "homepage";
        }
    },
    CALENDAR {
        @Override
        public String getSource() {
            return "calendar";
        }
    },
    FOOD {
        @Override
        public String getSource() {
            return "food";
        }
    },
    NOTIFICATION {
        @Override
        public String getSource() {
            return "notification";
        }
    },
    GAMES {
        @Override
        public String getSource() {
            return "games";
        }
    },
    PARTNERS {
        @Override
        public String getSource() {
            return "partners";
        }
    },
    GOOD_DEALS {
        @Override
        public String getSource() {
            return "goodDeals";
        }
    },
    REWARDS {
        @Override
        public String getSource() {
            return "rewards";
        }
    },
    RAFFLE {
        @Override
        public String getSource() {
            return "raffle";
        }
    },
    STORE {
        @Override
        public String getSource() {
            return "store";
        }
    },
    TICKETS {
        @Override
        public String getSource() {
            return "tickets";
        }
    },
    DEEPLINK {
        @Override
        public String getSource() {
            return "deeplink";
        }
    };

    /**
     * Abstract, so every constant must override it; all thirteen returned strings are distinct,
     * unlike some labels in AnalyticsPage.
     */
    public abstract String getSource();
}
