package com.telranor.sso.config.internal;

/**
 * Login provider options, each paired with the lowercase key that identifies it. SPORTSALLIANCE is
 * declared right after KEYCLOAK's closing brace on the same line, but it is still a separate
 * constant that follows KEYCLOAK in values() order. Keys must be matched exactly as written.
 */
public enum LoginProviderType {
    BFAN_SSO {
        @Override
        public String getType() {
            return "bfan_sso";
        }
    },
    GOOGLE {
        @Override
        public String getType() {
            return "google";
        }
    },
    FACEBOOK {
        @Override
        public String getType() {
            return "facebook";
        }
    },
    EMAIL {
        @Override
        public String getType() {
            return "email";
        }
    },
    REACH5 {
        @Override
        public String getType() {
            return "reach5";
        }
    },
    KEYCLOAK {
        @Override
        public String getType() {
            return "keycloak";
        }
    }, SPORTSALLIANCE {
        @Override
        public String getType() {
            return "sportsalliance";
        }
    },
    NEXTXP {
        @Override
        public String getType() {
            return "nextxp";
        }
    },;

    public abstract String getType();
}
