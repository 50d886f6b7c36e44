/*
 * Describes the four reward kinds, each with a string key, a drawable icon and a label read from
 * string resources, and gathers static helpers over Reward and Redeem models. The two getType
 * helpers turn a model's detail type into one of the four keys or an empty string. The openReward
 * overloads use that key to send a catalogue reward or a bought redeem to its type-specific
 * screen. The remaining predicates read fields of the reward details and return false for a
 * missing model or missing details, with -1 handled alongside null for cost, inventory and
 * activation time.
 */
package com.telranor.sso.config.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.screens.reward.status.RewardStatusScreen;
import com.telranor.sso.gui.screens.reward.types.eshop.RewardEShopBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.eshop.RewardEShopScreen;
import com.telranor.sso.gui.screens.reward.types.experience.RewardExperienceBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.experience.RewardExperienceScreen;
import com.telranor.sso.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.order.RewardOrderScreen;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;

/////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////// REWARDS TYPE ///////////////////////////////////////////////////

public enum RewardType
{
    EXPERIENCE {
        @Override
        public String getType() {
            return "experience";
        }

        @Override
        public int getTypeIcon() {
            return R.drawable.reward_type_experience;
        }

        @Override
        public String getTypeLabel() {
            // Labels are looked up through AppApplication on each call rather than stored in the
            // constant.
            return AppApplication.Companion.getString(R.string.reward_type_experience);
        }
    },
    VOUCHER {
        @Override
        public String getType() {
            return "voucher";
        }

        @Override
        public int getTypeIcon() {
            return R.drawable.reward_type_voucher;
        }

        @Override
        public String getTypeLabel() {
            return AppApplication.Companion.getString(R.string.reward_type_voucher);
        }
    },
    ORDER {
        @Override
        public String getType() {
            return "order";
        }

        @Override
        public int getTypeIcon() {
            return R.drawable.reward_type_order;
        }

        @Override
        public String getTypeLabel() {
            return AppApplication.Companion.getString(R.string.reward_type_order);
        }
    },
    ESHOP {
        @Override
        public String getType() {
            return "eshop";
        }

        @Override
        public int getTypeIcon() {
            return R.drawable.reward_type_eshop;
        }

        @Override
        public String getTypeLabel() {
            return AppApplication.Companion.getString(R.string.reward_type_eshop);
        }
    };

    /**
     * Each constant must override all three: the string key matched against reward details, the
     * drawable resource id and the display label.
     */
    public abstract String getType();
    public abstract int getTypeIcon();
    public abstract String getTypeLabel();

    /**
     * Opens the pre-purchase screen for a catalogue reward. Nothing happens when the model or its
     * details are null, when the restricted-access check returns false, or when the type is not
     * one of the four keys. isFromRaffle and params are handed unchanged to the chosen screen.
     */
    public static void openReward(@Nullable Reward model, boolean isFromRaffle, @NonNull AnalyticsParams params)
    {
        if (model != null && model.getDetails() != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
        {
            // getType(Reward) returns either a constant's literal or an empty string, so an
            // unknown or missing type matches none of the branches below.
            String type = getType(model);

            if (type != null && type.equals(EXPERIENCE.getType())) RewardExperienceScreen.openScreen(model, isFromRaffle, params);
            else if (type != null && type.equals(VOUCHER.getType())) RewardVoucherScreen.openScreen(model, isFromRaffle, params);
            else if (type != null && type.equals(ORDER.getType())) RewardOrderScreen.openScreen(model, isFromRaffle, params);
            else if (type != null && type.equals(ESHOP.getType())) RewardEShopScreen.openScreen(model, isFromRaffle, params);
        }
    }

    /**
     * Counterpart for an already bought redeem, opening the matching Bought screen. It does not
     * test the reward or its details itself; getType(Redeem) returns an empty string in that case,
     * so no screen opens.
     */
    public static void openReward(@Nullable Redeem model, @NonNull AnalyticsParams params)
    {
        if (model != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
        {
            String type = getType(model);

            if (type != null && type.equals(EXPERIENCE.getType())) RewardExperienceBoughtScreen.openScreen(model, params);
            else if (type != null && type.equals(VOUCHER.getType())) RewardVoucherBoughtScreen.openScreen(model, params);
            else if (type != null && type.equals(ORDER.getType())) RewardOrderBoughtScreen.openScreen(model, params);
            else if (type != null && type.equals(ESHOP.getType())) RewardEShopBoughtScreen.openScreen(model, params);
        }
    }

    /**
     * Opens the status screen for a redeem whose reward and details are present, with analytics
     * page REWARD_STATUS and source REWARDS.
     */
    public static void openRewardStatus(@Nullable Redeem redeem)
    {
        if (redeem != null && redeem.getReward() != null && redeem.getReward().getDetails() != null)
        {
            Reward model = redeem.getReward();
            // The type is read raw rather than through getType, falling back to an empty string
            // when it is missing.
            String type = model != null && model.getDetails() != null && model.getDetails().getType() != null ? model.getDetails().getType() : "";

            // The analytics type follows the reward key. A key outside the four, such as an empty
            // string, passes null to withType, and the screen still opens.
            RewardStatusScreen.openScreen(redeem, new AnalyticsParams.Builder().withPage(AnalyticsPage.REWARD_STATUS).withSource(AnalyticsSource.REWARDS).withType(type.equals(EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE : type.equals(VOUCHER.getType()) ? AnalyticsType.VOUCHER : type.equals(ORDER.getType()) ? AnalyticsType.ORDER : type.equals(ESHOP.getType()) ? AnalyticsType.ESHOP : null).build());
        }
    }

    /**
     * Perishable once the current time is strictly past the perishable time after it passes
     * through AppDate.getCorrectDate. A missing time means the reward never perishes.
     */
    public static boolean isRewardPerishable(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && model.getDetails().getPerishableTime() != null && System.currentTimeMillis() > AppDate.getCorrectDate(model.getDetails().getPerishableTime().longValue());
    }

    /**
     * Sold out only at an inventory of exactly 0. A null inventory or -1, which isRewardUnlimited
     * treats as unlimited, never counts as sold out, and neither does any other negative.
     */
    public static boolean isRewardSoldOut(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && model.getDetails().getInventory() != null && model.getDetails().getInventory().intValue() == 0;
    }

    /**
     * Free when the cost is missing, -1 or 0. A cost of 5 is not free, while a reward with no cost
     * field is.
     */
    public static boolean isRewardFree(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && (model.getDetails().getCost() == null || model.getDetails().getCost().intValue() == -1 || model.getDetails().getCost().intValue() == 0);
    }

    /**
     * Unlimited when inventory is null or -1. An inventory of 0 is not unlimited; isRewardSoldOut
     * reports that case instead.
     */
    public static boolean isRewardUnlimited(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && (model.getDetails().getInventory() == null || model.getDetails().getInventory().intValue() == -1);
    }

    /**
     * Same test as isRewardPerishable, applied to the expires value. A reward is expired only once
     * now is strictly later, so exact equality is not yet expired.
     */
    public static boolean isRewardExpired(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && model.getDetails().getExpires() != null && System.currentTimeMillis() > AppDate.getCorrectDate(model.getDetails().getExpires().longValue());
    }

    /**
     * The auto-activation flag goes through BooleanUtils.read, and a missing model or missing
     * details gives false without reading it.
     */
    public static boolean isRewardAutoActivated(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && BooleanUtils.read(model.getDetails().getAutoActivation());
    }

    /**
     * A null or -1 activation time lets the reward be activated at once. Otherwise activation
     * opens at the corrected time inclusive (>=), unlike the strict comparison used for expiry and
     * perishing.
     */
    public static boolean isValidForActivation(@Nullable Reward model)
    {
        if (model != null && model.getDetails() != null)
        {
            if (model.getDetails().getActivationTime() == null || model.getDetails().getActivationTime().longValue() == -1) return true;
            else return System.currentTimeMillis() >= AppDate.getCorrectDate(model.getDetails().getActivationTime().longValue());
        }

        else return false;
    }

    /**
     * Voucher checks compare exact lowercase literals: inventory type normal or code, and code
     * type barcode or qrcode. TextUtils.isEmpty screens out null and empty values before equals is
     * called.
     */
    public static boolean isNormalVoucher(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && !TextUtils.isEmpty(model.getDetails().getInventoryType()) && model.getDetails().getInventoryType().equals("normal");
    }

    public static boolean isCodeVoucher(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && !TextUtils.isEmpty(model.getDetails().getInventoryType()) && model.getDetails().getInventoryType().equals("code");
    }

    /**
     * Barcode and QR checks read codeType, a field separate from inventoryType, so a single reward
     * can pass both a code check and a barcode or QR check.
     */
    public static boolean isBarcodeVoucher(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && !TextUtils.isEmpty(model.getDetails().getCodeType()) && model.getDetails().getCodeType().equals("barcode");
    }

    public static boolean isQRCodeVoucher(@Nullable Reward model)
    {
        return model != null && model.getDetails() != null && !TextUtils.isEmpty(model.getDetails().getCodeType()) && model.getDetails().getCodeType().equals("qrcode");
    }

    /**
     * Turns the reward's detail type into one of the four keys. Matching is case-sensitive:
     * voucher returns voucher, while Voucher, an unknown type or a missing one returns an empty
     * string, never null.
     */
    public static String getType(@Nullable Reward reward)
    {
        String type = reward != null && reward.getDetails() != null && reward.getDetails().getType() != null ? reward.getDetails().getType() : "";

        if (type.equals(EXPERIENCE.getType())) return EXPERIENCE.getType();
        if (type.equals(VOUCHER.getType())) return VOUCHER.getType();
        if (type.equals(ORDER.getType())) return ORDER.getType();
        if (type.equals(ESHOP.getType())) return ESHOP.getType();

        return "";
    }

    /**
     * Same mapping, reached through the redeem's reward. A null redeem, reward or details gives an
     * empty string.
     */
    public static String getType(@Nullable Redeem redeem)
    {
        if (redeem != null)
        {
            Reward reward = redeem.getReward();
            String type = reward != null && reward.getDetails() != null && reward.getDetails().getType() != null ? reward.getDetails().getType() : "";

            if (type.equals(EXPERIENCE.getType())) return EXPERIENCE.getType();
            if (type.equals(VOUCHER.getType())) return VOUCHER.getType();
            if (type.equals(ORDER.getType())) return ORDER.getType();
            if (type.equals(ESHOP.getType())) return ESHOP.getType();
        }

        return "";
    }
}
