package com.telranor.sso;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.RewardsFragmentBindingImpl;
import com.telranor.sso.databinding.RewardsHistoryFragmentBindingImpl;
import com.telranor.sso.databinding.RewardsHistoryItemBindingImpl;
import com.telranor.sso.databinding.RewardsOffersItemBindingImpl;
import com.telranor.sso.databinding.RewardsPurchasedFragmentBindingImpl;
import com.telranor.sso.databinding.RewardsPurchasedItemBindingImpl;
import com.telranor.sso.databinding.RewardsTabContentBindingImpl;
import com.telranor.sso.databinding.RgpdConsentFragmentBindingImpl;
import com.telranor.sso.databinding.RsvpJoinContentBindingImpl;
import com.telranor.sso.databinding.RsvpParticipantsFragmentBindingImpl;
import com.telranor.sso.databinding.RsvpParticpantItemBindingImpl;
import com.telranor.sso.databinding.RsvpSmallUserIconBindingImpl;
import com.telranor.sso.databinding.SettingsFragmentBindingImpl;
import com.telranor.sso.databinding.SideMenuCenteredItemBindingImpl;
import com.telranor.sso.databinding.SideMenuDividerItemBindingImpl;
import com.telranor.sso.databinding.SideMenuItemBindingImpl;
import com.telranor.sso.databinding.SignInBackSkipContentBindingImpl;
import com.telranor.sso.databinding.SignInBusinessUpdateScreenBindingImpl;
import com.telranor.sso.databinding.SignInEmailScreenBindingImpl;
import com.telranor.sso.databinding.SignInExternalScreenBindingImpl;
import com.telranor.sso.databinding.SignInFanUpdateScreenBindingImpl;
import com.telranor.sso.databinding.SignInScreenBindingImpl;
import com.telranor.sso.databinding.SignInSocialContentBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanConsentItemBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanFooterBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanHeaderBindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanStep1BindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanStep2BindingImpl;
import com.telranor.sso.databinding.SignInUpdateFanStep3BindingImpl;
import com.telranor.sso.databinding.SnackBarFragmentBindingImpl;
import com.telranor.sso.databinding.SnackBarLargeItemBindingImpl;
import com.telranor.sso.databinding.SnackBarSectionContentBindingImpl;
import com.telranor.sso.databinding.SnackBarSmallItemBindingImpl;
import com.telranor.sso.databinding.SnackProductScreenBindingImpl;
import com.telranor.sso.databinding.SocialBottomSheetFragmentBindingImpl;
import com.telranor.sso.databinding.SocialDataFragmentBindingImpl;
import com.telranor.sso.databinding.SocialFragmentBindingImpl;
import com.telranor.sso.databinding.SocialItemBindingImpl;
import com.telranor.sso.databinding.SocialMediaImageItemBindingImpl;
import com.telranor.sso.databinding.SocialMediaLinkItemBindingImpl;
import com.telranor.sso.databinding.SocialMediaPreviewContentBindingImpl;
import com.telranor.sso.databinding.SocialMediaVideoItemBindingImpl;
import com.telranor.sso.databinding.StartScreenBindingImpl;
import com.telranor.sso.databinding.StoreFragmentBindingImpl;
import com.telranor.sso.databinding.StoreProductLargeItemBindingImpl;
import com.telranor.sso.databinding.StoreProductScreenBindingImpl;
import com.telranor.sso.databinding.StoreProductSmallItemBindingImpl;
import com.telranor.sso.databinding.StoreSectionContentBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddContentBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddFloatContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view tag and returns the matching binding implementation for layout ids
  // 351 to 400, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one layout id, one tag string and one binding class together. For example, id
    // 351 must see "layout/rewards_fragment_0" to build RewardsFragmentBindingImpl. Changing any
    // one of the three without the others turns that case into a throw.
    switch(internalId) {
      // Every case either returns or throws, so control never falls through into the next case.
      // The braces give each case its own scope, so the blocks can be moved or removed
      // independently.
      case  351: {
        // The literal string is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null".
        if ("layout/rewards_fragment_0".equals(tag)) {
          // The component and view pass straight to the constructor. A successful call builds a
          // new binding each time, and this method keeps no reference to it.
          return new RewardsFragmentBindingImpl(component, view);
        }
        // A handled id with any tag other than the exact "_0" string fails here. So a view whose
        // tag names a different layout never gets a binding class built for another layout.
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      case  352: {
        // The tag, the name in the error text and the binding class all follow the same layout
        // name. Renaming the layout in only one of those places makes this case throw.
        if ("layout/rewards_history_fragment_0".equals(tag)) {
          return new RewardsHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_fragment is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/rewards_history_item_0".equals(tag)) {
          return new RewardsHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_item is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/rewards_offers_item_0".equals(tag)) {
          return new RewardsOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_offers_item is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/rewards_purchased_fragment_0".equals(tag)) {
          return new RewardsPurchasedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_fragment is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/rewards_purchased_item_0".equals(tag)) {
          return new RewardsPurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_item is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/rewards_tab_content_0".equals(tag)) {
          return new RewardsTabContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_tab_content is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/rgpd_consent_fragment_0".equals(tag)) {
          return new RgpdConsentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rgpd_consent_fragment is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/rsvp_join_content_0".equals(tag)) {
          return new RsvpJoinContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_join_content is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/rsvp_participants_fragment_0".equals(tag)) {
          return new RsvpParticipantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_participants_fragment is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/rsvp_particpant_item_0".equals(tag)) {
          return new RsvpParticpantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_particpant_item is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/rsvp_small_user_icon_0".equals(tag)) {
          return new RsvpSmallUserIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_small_user_icon is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/side_menu_centered_item_0".equals(tag)) {
          return new SideMenuCenteredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_centered_item is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/side_menu_divider_item_0".equals(tag)) {
          return new SideMenuDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_divider_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/side_menu_item_0".equals(tag)) {
          return new SideMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/sign_in_back_skip_content_0".equals(tag)) {
          return new SignInBackSkipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_back_skip_content is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/sign_in_business_update_screen_0".equals(tag)) {
          return new SignInBusinessUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_business_update_screen is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/sign_in_email_screen_0".equals(tag)) {
          return new SignInEmailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_email_screen is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/sign_in_external_screen_0".equals(tag)) {
          return new SignInExternalScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_external_screen is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/sign_in_fan_update_screen_0".equals(tag)) {
          return new SignInFanUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fan_update_screen is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/sign_in_screen_0".equals(tag)) {
          return new SignInScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/sign_in_social_content_0".equals(tag)) {
          return new SignInSocialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_social_content is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/sign_in_update_fan_consent_item_0".equals(tag)) {
          return new SignInUpdateFanConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_consent_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/sign_in_update_fan_footer_0".equals(tag)) {
          return new SignInUpdateFanFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_footer is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/sign_in_update_fan_header_0".equals(tag)) {
          return new SignInUpdateFanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_header is invalid. Received: " + tag);
      }
      case  377: {
        // The layout name already ends in "_1", so the accepted tag ends in "_1_0". The match is
        // on the whole string, so the step layouts 377 to 379 cannot be mistaken for one another.
        if ("layout/sign_in_update_fan_step_1_0".equals(tag)) {
          return new SignInUpdateFanStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_1 is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/sign_in_update_fan_step_2_0".equals(tag)) {
          return new SignInUpdateFanStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_2 is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/sign_in_update_fan_step_3_0".equals(tag)) {
          return new SignInUpdateFanStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_3 is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/snack_bar_fragment_0".equals(tag)) {
          return new SnackBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_fragment is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/snack_bar_large_item_0".equals(tag)) {
          return new SnackBarLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_large_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/snack_bar_section_content_0".equals(tag)) {
          return new SnackBarSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_section_content is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/snack_bar_small_item_0".equals(tag)) {
          return new SnackBarSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_small_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/snack_product_screen_0".equals(tag)) {
          return new SnackProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_product_screen is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/social_bottom_sheet_fragment_0".equals(tag)) {
          return new SocialBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/social_data_fragment_0".equals(tag)) {
          return new SocialDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_data_fragment is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/social_fragment_0".equals(tag)) {
          return new SocialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_fragment is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/social_item_0".equals(tag)) {
          return new SocialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/social_media_image_item_0".equals(tag)) {
          return new SocialMediaImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_image_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/social_media_link_item_0".equals(tag)) {
          return new SocialMediaLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_link_item is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/social_media_preview_content_0".equals(tag)) {
          return new SocialMediaPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_preview_content is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/social_media_video_item_0".equals(tag)) {
          return new SocialMediaVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_video_item is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/start_screen_0".equals(tag)) {
          return new StartScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_screen is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/store_fragment_0".equals(tag)) {
          return new StoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/store_product_large_item_0".equals(tag)) {
          return new StoreProductLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_large_item is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/store_product_screen_0".equals(tag)) {
          return new StoreProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_screen is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/store_product_small_item_0".equals(tag)) {
          return new StoreProductSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_small_item is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/store_section_content_0".equals(tag)) {
          return new StoreSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_section_content is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/subscriber_card_add_content_0".equals(tag)) {
          return new SubscriberCardAddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_content is invalid. Received: " + tag);
      }
      // Id 400 is the last id handled here. Id 401 leaves the switch and returns null.
      case  400: {
        if ("layout/subscriber_card_add_float_content_0".equals(tag)) {
          return new SubscriberCardAddFloatContentBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually received, which is the
        // only clue to which view came in mismatched.
        throw new IllegalArgumentException("The tag for subscriber_card_add_float_content is invalid. Received: " + tag);
      }
    }
    // Ids with no case here return null instead of throwing, while a handled id with a wrong tag
    // throws. Keep these two outcomes apart, because null means only "not in this range".
    return null;
  }
}
