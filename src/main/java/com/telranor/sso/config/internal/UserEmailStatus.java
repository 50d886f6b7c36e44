/*
 * Holds the email verification states. getStatus returns PENDING and APPROVED in capitals, unlike
 * the lowercase keys of the other enums here, so comparisons against them must keep that case.
 */
package com.telranor.sso.config.internal;

/////////////////////////////////////////////////////////////////////////////////////////////
///////////////////// USER EMAIL STATUS /////////////////////////////////////////////////////

public enum UserEmailStatus
{
    PENDING {
        @Override
        public String getStatus() {
            return "PENDING";
        }
    },
    APPROVED {
        @Override
        public String getStatus() {
            return "APPROVED";
        }
    };

    public abstract String getStatus();
}
