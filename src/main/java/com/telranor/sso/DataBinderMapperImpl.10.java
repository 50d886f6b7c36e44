package com.telranor.sso;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.RegisterDataViewBindingImpl;
import com.telranor.sso.databinding.RegisterScreenBindingImpl;
import com.telranor.sso.databinding.ResetPasswordDataViewBindingImpl;
import com.telranor.sso.databinding.ResetPasswordScreenBindingImpl;
import com.telranor.sso.databinding.RestrictedContentBindingImpl;
import com.telranor.sso.databinding.RestrictedLockContentBindingImpl;
import com.telranor.sso.databinding.RestrictedScreenBindingImpl;
import com.telranor.sso.databinding.RestrictedUnlockContentBindingImpl;
import com.telranor.sso.databinding.RewardActivateLoadingPopupBindingImpl;
import com.telranor.sso.databinding.RewardBuyLoadingPopupBindingImpl;
import com.telranor.sso.databinding.RewardBuySuccessPopupBindingImpl;
import com.telranor.sso.databinding.RewardContactContentBindingImpl;
import com.telranor.sso.databinding.RewardDescriptionContentBindingImpl;
import com.telranor.sso.databinding.RewardEshopActivateScreenBindingImpl;
import com.telranor.sso.databinding.RewardEshopBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardEshopPopup1BindingImpl;
import com.telranor.sso.databinding.RewardEshopScreenBindingImpl;
import com.telranor.sso.databinding.RewardExperienceBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup1BindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup2BindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup3BindingImpl;
import com.telranor.sso.databinding.RewardExperiencePopup4BindingImpl;
import com.telranor.sso.databinding.RewardExperienceScreenBindingImpl;
import com.telranor.sso.databinding.RewardHeaderContentBindingImpl;
import com.telranor.sso.databinding.RewardHelpContentBindingImpl;
import com.telranor.sso.databinding.RewardHelpItemBindingImpl;
import com.telranor.sso.databinding.RewardHelpSmallItemBindingImpl;
import com.telranor.sso.databinding.RewardOffersFragmentBindingImpl;
import com.telranor.sso.databinding.RewardOrderBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup1BindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup2BindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup3BindingImpl;
import com.telranor.sso.databinding.RewardOrderPopup4BindingImpl;
import com.telranor.sso.databinding.RewardOrderScreenBindingImpl;
import com.telranor.sso.databinding.RewardStatusContactContentBindingImpl;
import com.telranor.sso.databinding.RewardStatusEshopCodeBindingImpl;
import com.telranor.sso.databinding.RewardStatusScreenBindingImpl;
import com.telranor.sso.databinding.RewardStatusVoucherBarecodeBindingImpl;
import com.telranor.sso.databinding.RewardStatusVoucherQrcodeBindingImpl;
import com.telranor.sso.databinding.RewardTimeLeftContentBindingImpl;
import com.telranor.sso.databinding.RewardTimeLeftSmallContentBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateBarecodeBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateNormalBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivatePopupBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateQrcodeBindingImpl;
import com.telranor.sso.databinding.RewardVoucherActivateScreenBindingImpl;
import com.telranor.sso.databinding.RewardVoucherBoughtScreenBindingImpl;
import com.telranor.sso.databinding.RewardVoucherPopup1BindingImpl;
import com.telranor.sso.databinding.RewardVoucherPopup2BindingImpl;
import com.telranor.sso.databinding.RewardVoucherScreenBindingImpl;

/**
 * Maps internal layout IDs to generated binding classes. Every successful lookup constructs a new
 * binding object and nothing is cached, so two calls with the same view and ID return two distinct
 * instances. The range method below is private, so it is reachable only from within this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding for internal layout IDs 301 through 350, checks the layout tag supplied by
   * the caller, and returns a new binding instance, or null when the ID is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one or
    // down to the final return null. The cases run from 301 to 350 with no gaps, in alphabetical
    // order of layout name, fifty layouts in all. A layout added to this block needs its own case
    // with both an ID and a tag string that agree with each other.
    switch(internalId) {
      case  301: {
        // The string literal is the receiver of equals, so a null tag is simply unequal and
        // reaches the throw below rather than raising a NullPointerException. The match is exact
        // and case-sensitive, and the tag must carry both the "layout/" prefix and the "_0"
        // suffix. For ID 301, "layout/register_data_view_0" succeeds, while
        // "layout/register_data_view" without the suffix is rejected.
        if ("layout/register_data_view_0".equals(tag)) {
          return new RegisterDataViewBindingImpl(component, view);
        }
        // A known ID with a wrong tag throws here instead of returning null, so a mismatch is not
        // confused with an unknown ID. The message names the layout without the "layout/" prefix
        // and "_0" suffix, and a null tag is printed as "Received: null".
        throw new IllegalArgumentException("The tag for register_data_view is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/register_screen_0".equals(tag)) {
          return new RegisterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_screen is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/reset_password_data_view_0".equals(tag)) {
          return new ResetPasswordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_data_view is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/reset_password_screen_0".equals(tag)) {
          return new ResetPasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/restricted_content_0".equals(tag)) {
          return new RestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_content is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/restricted_lock_content_0".equals(tag)) {
          return new RestrictedLockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_lock_content is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/restricted_screen_0".equals(tag)) {
          return new RestrictedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_screen is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/restricted_unlock_content_0".equals(tag)) {
          return new RestrictedUnlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_unlock_content is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/reward_activate_loading_popup_0".equals(tag)) {
          return new RewardActivateLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_activate_loading_popup is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/reward_buy_loading_popup_0".equals(tag)) {
          return new RewardBuyLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_loading_popup is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/reward_buy_success_popup_0".equals(tag)) {
          return new RewardBuySuccessPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_success_popup is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/reward_contact_content_0".equals(tag)) {
          return new RewardContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_contact_content is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/reward_description_content_0".equals(tag)) {
          return new RewardDescriptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_description_content is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/reward_eshop_activate_screen_0".equals(tag)) {
          return new RewardEshopActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_activate_screen is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/reward_eshop_bought_screen_0".equals(tag)) {
          return new RewardEshopBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_bought_screen is invalid. Received: " + tag);
      }
      case  316: {
        // Layout names that already end in a digit still get the "_0" suffix after it. ID 316
        // needs "layout/reward_eshop_popup_1_0", and a mismatch reports the name
        // reward_eshop_popup_1.
        if ("layout/reward_eshop_popup_1_0".equals(tag)) {
          return new RewardEshopPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_popup_1 is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/reward_eshop_screen_0".equals(tag)) {
          return new RewardEshopScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_screen is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/reward_experience_bought_screen_0".equals(tag)) {
          return new RewardExperienceBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_bought_screen is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/reward_experience_popup_1_0".equals(tag)) {
          return new RewardExperiencePopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_1 is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/reward_experience_popup_2_0".equals(tag)) {
          return new RewardExperiencePopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_2 is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/reward_experience_popup_3_0".equals(tag)) {
          return new RewardExperiencePopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_3 is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/reward_experience_popup_4_0".equals(tag)) {
          return new RewardExperiencePopup4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_4 is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/reward_experience_screen_0".equals(tag)) {
          return new RewardExperienceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_screen is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/reward_header_content_0".equals(tag)) {
          return new RewardHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_header_content is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/reward_help_content_0".equals(tag)) {
          return new RewardHelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_content is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/reward_help_item_0".equals(tag)) {
          return new RewardHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_item is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/reward_help_small_item_0".equals(tag)) {
          return new RewardHelpSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_small_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/reward_offers_fragment_0".equals(tag)) {
          return new RewardOffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_offers_fragment is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/reward_order_bought_screen_0".equals(tag)) {
          return new RewardOrderBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_bought_screen is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/reward_order_popup_1_0".equals(tag)) {
          return new RewardOrderPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_1 is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/reward_order_popup_2_0".equals(tag)) {
          return new RewardOrderPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_2 is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/reward_order_popup_3_0".equals(tag)) {
          return new RewardOrderPopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_3 is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/reward_order_popup_4_0".equals(tag)) {
          return new RewardOrderPopup4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_4 is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/reward_order_screen_0".equals(tag)) {
          return new RewardOrderScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_screen is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/reward_status_contact_content_0".equals(tag)) {
          return new RewardStatusContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_contact_content is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/reward_status_eshop_code_0".equals(tag)) {
          return new RewardStatusEshopCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_eshop_code is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/reward_status_screen_0".equals(tag)) {
          return new RewardStatusScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_screen is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/reward_status_voucher_barecode_0".equals(tag)) {
          return new RewardStatusVoucherBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_barecode is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/reward_status_voucher_qrcode_0".equals(tag)) {
          return new RewardStatusVoucherQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_qrcode is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/reward_time_left_content_0".equals(tag)) {
          return new RewardTimeLeftContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_content is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/reward_time_left_small_content_0".equals(tag)) {
          return new RewardTimeLeftSmallContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_small_content is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/reward_voucher_activate_barecode_0".equals(tag)) {
          return new RewardVoucherActivateBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_barecode is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/reward_voucher_activate_normal_0".equals(tag)) {
          return new RewardVoucherActivateNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_normal is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/reward_voucher_activate_popup_0".equals(tag)) {
          return new RewardVoucherActivatePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_popup is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/reward_voucher_activate_qrcode_0".equals(tag)) {
          return new RewardVoucherActivateQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_qrcode is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/reward_voucher_activate_screen_0".equals(tag)) {
          return new RewardVoucherActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_screen is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/reward_voucher_bought_screen_0".equals(tag)) {
          return new RewardVoucherBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_bought_screen is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/reward_voucher_popup_1_0".equals(tag)) {
          return new RewardVoucherPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_1 is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/reward_voucher_popup_2_0".equals(tag)) {
          return new RewardVoucherPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_2 is invalid. Received: " + tag);
      }
      // 350 is the top of this method's range. ID 351 matches no case and returns null below.
      case  350: {
        if ("layout/reward_voucher_screen_0".equals(tag)) {
          return new RewardVoucherScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_screen is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of 301 through 350, for example 300 or 351. The
    // tag is never examined on this path, so even a valid layout tag yields null when it is paired
    // with an ID outside the range.
    return null;
  }

}
