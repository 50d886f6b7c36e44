/*
 * Maps each event time bucket to the lowercase key returned by getType, such as "past" or
 * "geoloc". Keys differ from the constant names, so finding a constant by key must compare getType
 * and cannot use valueOf.
 */
package com.telranor.sso.config.internal;

public enum EventStatus {

    FINISHED_EVENTS {
        @Override
        public String getType() {
            return "finished";
        }
    },

    PAST_EVENTS {
        @Override
        public String getType() {
            return "past";
        }
    },
    ONGOING_EVENTS {
        @Override
        public String getType() {
            return "ongoing";
        }
    },
    CURRENT_EVENTS {
        @Override
        public String getType() {
            return "current";
        }
    },
    FUTURE_EVENTS {
        @Override
        public String getType() {
            return "future";
        }
    },
    HEADER_EVENTS {
        @Override
        public String getType() {
            return "header";
        }
    },
    GEOFENCE_EVENTS {
        @Override
        public String getType() {
            return "geoloc";
        }
    };

    public abstract String getType();
}
