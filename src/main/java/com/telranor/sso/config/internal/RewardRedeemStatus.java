/*
 * Lists the status strings a redeemed reward can carry and offers two checks on a Redeem that
 * accept null. Both return false as soon as the redeem, its reward or the reward's details is
 * missing, so callers need no null guards of their own.
 */
package com.telranor.sso.config.internal;

import androidx.annotation.Nullable;

import com.telranor.sdk.model.Redeem;

/////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////// REDEEM FIELDS //////////////////////////////////////////////////

public enum RewardRedeemStatus
{
    ACTIVE {
        @Override
        public String getStatus() {
            return "active";
        }
    },
    ACTIVATABLE {
        @Override
        public String getStatus() {
            return "activatable";
        }
    },
    PENDING {
        @Override
        public String getStatus() {
            return "pending";
        }
    },
    PROCESSED {
        @Override
        public String getStatus() {
            return "processed";
        }
    },
    RECEIVED {
        @Override
        public String getStatus() {
            return "received";
        }
    };

    public abstract String getStatus();

    /**
     * True only when the tab equals purchased exactly. A null tab, any other value or a different
     * casing gives false.
     */
    public static boolean shouldBeInPurchased(@Nullable Redeem model)
    {
        return model != null && model.getReward() != null && model.getReward().getDetails() != null && model.getTab() != null && model.getTab().equals("purchased");
    }

    /**
     * A redeem counts as used when its status is active, received or processed. Pending,
     * activatable and a null status, which is compared as an empty string, all give false.
     */
    public static boolean isRedeemUsed(@Nullable Redeem model)
    {
        return model != null && model.getReward() != null && model.getReward().getDetails() != null && ((model.getStatus() != null ? model.getStatus() : "").equals(ACTIVE.getStatus()) || (model.getStatus() != null ? model.getStatus() : "").equals(RECEIVED.getStatus()) || (model.getStatus() != null ? model.getStatus() : "").equals(PROCESSED.getStatus()));
    }
}
