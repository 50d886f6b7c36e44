/*
 * Builds an order-type reward with a cost and a thumbnail and opens it through
 * RewardType.openReward. The offer screen must start with its buy button enabled. The same reward
 * is then wrapped in a Redeem, and opening the redeem must lead to the bought screen instead.
 */
package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sdk.model.RewardThumbnail;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;
import com.telranor.sso.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.order.RewardOrderScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import com.telranor.sso.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * RewardType opens the order screens for "order" rewards, as for the other types.
 */
public class RewardOrderScreenTest extends AppTestBase {

    @Test
    public void orderRewardsOpenTheOrderScreens() {
        // An activity is set up first for openReward to start its screens from.
        Robolectric.buildActivity(AdvertisingScreen.class).setup();
        RewardDetails details = new RewardDetails();
        // The type string selects the order screens; the cost and thumbnail give the offer screen
        // what it shows.
        details.setType("order");
        details.setCost(java.math.BigDecimal.TEN);
        Reward reward = new Reward();
        reward.setId("reward-1");
        reward.setDetails(details);
        RewardThumbnail thumbnail = new RewardThumbnail();
        thumbnail.setKey("img/p.png");
        reward.setThumbnail(thumbnail);

        // The started intent is read back from the application and its target checked before the
        // screen is built.
        RewardType.openReward(reward, false, new AnalyticsParams.Builder().build());
        Intent offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardOrderScreen.class.getName(), offer.getComponent().getClassName());
        RewardOrderScreen screen = Robolectric.buildActivity(RewardOrderScreen.class, offer).setup().get();
        assertEquals(true, screen.getBinding().itemBuy.isEnabled());

        Redeem redeem = new Redeem();
        redeem.setId("redeem-1");
        redeem.setReward(reward);
        // The same reward inside a Redeem takes openReward's other overload, which leads to the
        // bought screen.
        RewardType.openReward(redeem, new AnalyticsParams.Builder().build());
        Intent bought = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardOrderBoughtScreen.class.getName(), bought.getComponent().getClassName());
    }
}
