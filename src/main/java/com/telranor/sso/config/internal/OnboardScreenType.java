/*
 * Maps each onboarding screen kind to the lowercase string key returned by getType. Every constant
 * overrides the abstract method with its own literal, so any new constant must supply one too.
 */
package com.telranor.sso.config.internal;

public enum OnboardScreenType
{
    LANGUAGES {
        @Override
        public String getType() {
            return "languages";
        }
    },
    GEOLOCATION {
        @Override
        public String getType() {
            return "geolocation";
        }
    },
    NOTIFICATIONS {
        @Override
        public String getType() {
            return "notifications";
        }
    },
    FAVORITES {
        @Override
        public String getType() {
            return "favorites";
        }
    },
    CUSTOM {
        @Override
        public String getType() {
            return "custom";
        }
    };

    public abstract String getType();
}
