/*
 * Supplies the string key for how a reward is delivered. EMAIL_POST joins the other two keys with
 * a hyphen into the single token email-post, so it has to be matched as one whole string.
 */
package com.telranor.sso.config.internal;

/////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////// REWARD FIELDS //////////////////////////////////////////////////

public enum RewardDeliveryType
{
    EMAIL {
        @Override
        public String getType() {
            return "email";
        }
    },
    POST {
        @Override
        public String getType() {
            return "post";
        }
    },
    EMAIL_POST {
        @Override
        public String getType() {
            return "email-post";
        }
    };

    public abstract String getType();
}
