package com.telranor.sso;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.databinding.AccountEmailAddActionsBindingImpl;
import com.telranor.sso.databinding.AccountEmailAddStep1BindingImpl;
import com.telranor.sso.databinding.AccountEmailAddStep2BindingImpl;
import com.telranor.sso.databinding.AccountEmailAddStep3BindingImpl;
import com.telranor.sso.databinding.AdjacentFriendAddBindingImpl;
import com.telranor.sso.databinding.AdjacentFriendItemBindingImpl;
import com.telranor.sso.databinding.AdjacentFriendUpdateBindingImpl;
import com.telranor.sso.databinding.AdjacentFriendsFragmentBindingImpl;
import com.telranor.sso.databinding.AdjacentTicketItemBindingImpl;
import com.telranor.sso.databinding.AdjacentTicketsFragmentBindingImpl;
import com.telranor.sso.databinding.AdvertisingScreenBindingImpl;
import com.telranor.sso.databinding.BusinessChatIncomingContainerBindingImpl;
import com.telranor.sso.databinding.BusinessChatOutgoingContainerBindingImpl;
import com.telranor.sso.databinding.BusinessConversationScreenBindingImpl;
import com.telranor.sso.databinding.BusinessConversationTypeCardBindingImpl;
import com.telranor.sso.databinding.BusinessConversationTypeTxtBindingImpl;
import com.telranor.sso.databinding.BusinessConversationsFragmentBindingImpl;
import com.telranor.sso.databinding.BusinessConversationsItemBindingImpl;
import com.telranor.sso.databinding.BusinessGoalItemBindingImpl;
import com.telranor.sso.databinding.BusinessLoginActionsBindingImpl;
import com.telranor.sso.databinding.BusinessLoginConsentItemBindingImpl;
import com.telranor.sso.databinding.BusinessLoginHeaderBindingImpl;
import com.telranor.sso.databinding.BusinessLoginResendBindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep1BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep2BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep3BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep4BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep5BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep6BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep7BindingImpl;
import com.telranor.sso.databinding.BusinessLoginStep8BindingImpl;
import com.telranor.sso.databinding.BusinessNotificationsContentBindingImpl;
import com.telranor.sso.databinding.BusinessSearchContentBindingImpl;
import com.telranor.sso.databinding.BusinessUserCollapsedBindingImpl;
import com.telranor.sso.databinding.BusinessUserExpandedBindingImpl;
import com.telranor.sso.databinding.BusinessUserGoalItemBindingImpl;
import com.telranor.sso.databinding.BusinessUserItemBindingImpl;
import com.telranor.sso.databinding.BusinessUserScreenBindingImpl;
import com.telranor.sso.databinding.BusinessUsersFragmentBindingImpl;
import com.telranor.sso.databinding.CalendarEndedTeamsContentBindingImpl;
import com.telranor.sso.databinding.CalendarFilterChampionshipItemBindingImpl;
import com.telranor.sso.databinding.CalendarFilterSeasonItemBindingImpl;
import com.telranor.sso.databinding.CalendarFilterSeasonsContentBindingImpl;
import com.telranor.sso.databinding.CalendarFragmentBindingImpl;
import com.telranor.sso.databinding.CalendarGameEndedBindingImpl;
import com.telranor.sso.databinding.CalendarGameTennisEndedBindingImpl;
import com.telranor.sso.databinding.CalendarGameVolleyEndedBindingImpl;
import com.telranor.sso.databinding.CalendarHeaderContentBindingImpl;
import com.telranor.sso.databinding.CalendarItemActionsBindingImpl;
import com.telranor.sso.databinding.CalendarItemGameBindingImpl;

/**
 * Ties each layout id handled here to exactly one binding class. The switch below covers ids 1 to
 * 50, numbered in the alphabetical order of the layout names, so the pairing of number and layout
 * is fixed by position in this list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id and its tag to the matching generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch. An id outside 1 to 50 skips every case and reaches the final
    // return, so an unknown id gives null while a known id with a wrong tag throws. Callers must
    // handle both outcomes.
    switch(internalId) {
      // Each case ends in a return or a throw, so control never falls through into the next case.
      // A new case must keep that shape, or a tag mismatch would silently run the next layout's
      // check and could bind the wrong class. The braces keep each case's scope separate.
      case  1: {
        // The literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. It simply fails the match and reaches the IllegalArgumentException
        // below. The match is exact and case-sensitive, including the "layout/" prefix and the
        // "_0" suffix.
        if ("layout/account_email_add_actions_0".equals(tag)) {
          return new AccountEmailAddActionsBindingImpl(component, view);
        }
        // The message names the layout without the prefix and suffix and appends the tag actually
        // received. String concatenation turns a null tag into "Received: null", so a view with no
        // tag is reported the same way as one with a foreign tag.
        throw new IllegalArgumentException("The tag for account_email_add_actions is invalid. Received: " + tag);
      }
      // Ids rise by one per layout with no gaps. Inserting a layout in the middle of the alphabet
      // would shift every later number, and the caller's ids must follow the same numbering.
      // Otherwise a view would be checked against the wrong tag and throw.
      case  2: {
        // The layout name already ends in a digit, and the tag suffix is added after it. For
        // example, account_email_add_step_1 becomes "layout/account_email_add_step_1_0", so the
        // "_1" here is part of the name and not the suffix.
        if ("layout/account_email_add_step_1_0".equals(tag)) {
          return new AccountEmailAddStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_email_add_step_1 is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/account_email_add_step_2_0".equals(tag)) {
          return new AccountEmailAddStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_email_add_step_2 is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/account_email_add_step_3_0".equals(tag)) {
          return new AccountEmailAddStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_email_add_step_3 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/adjacent_friend_add_0".equals(tag)) {
          return new AdjacentFriendAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friend_add is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/adjacent_friend_item_0".equals(tag)) {
          return new AdjacentFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friend_item is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/adjacent_friend_update_0".equals(tag)) {
          return new AdjacentFriendUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friend_update is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/adjacent_friends_fragment_0".equals(tag)) {
          return new AdjacentFriendsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_friends_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/adjacent_ticket_item_0".equals(tag)) {
          return new AdjacentTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_ticket_item is invalid. Received: " + tag);
      }
      // From here the case labels have two digits, but the tag rule is the same: "layout/" plus
      // the layout name plus "_0".
      case  10: {
        if ("layout/adjacent_tickets_fragment_0".equals(tag)) {
          return new AdjacentTicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjacent_tickets_fragment is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/advertising_screen_0".equals(tag)) {
          return new AdvertisingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advertising_screen is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/business_chat_incoming_container_0".equals(tag)) {
          return new BusinessChatIncomingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_chat_incoming_container is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/business_chat_outgoing_container_0".equals(tag)) {
          return new BusinessChatOutgoingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_chat_outgoing_container is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/business_conversation_screen_0".equals(tag)) {
          return new BusinessConversationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversation_screen is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/business_conversation_type_card_0".equals(tag)) {
          return new BusinessConversationTypeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversation_type_card is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/business_conversation_type_txt_0".equals(tag)) {
          return new BusinessConversationTypeTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversation_type_txt is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/business_conversations_fragment_0".equals(tag)) {
          return new BusinessConversationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversations_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/business_conversations_item_0".equals(tag)) {
          return new BusinessConversationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_conversations_item is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/business_goal_item_0".equals(tag)) {
          return new BusinessGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_goal_item is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/business_login_actions_0".equals(tag)) {
          return new BusinessLoginActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_actions is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/business_login_consent_item_0".equals(tag)) {
          return new BusinessLoginConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_consent_item is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/business_login_header_0".equals(tag)) {
          return new BusinessLoginHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_header is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/business_login_resend_0".equals(tag)) {
          return new BusinessLoginResendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_resend is invalid. Received: " + tag);
      }
      // The eight login steps use ids 24 to 31 in step order. Only the name's digit differs
      // between them, so a typo in the digit would still look plausible but match the wrong step's
      // tag.
      case  24: {
        if ("layout/business_login_step_1_0".equals(tag)) {
          return new BusinessLoginStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_1 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/business_login_step_2_0".equals(tag)) {
          return new BusinessLoginStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_2 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/business_login_step_3_0".equals(tag)) {
          return new BusinessLoginStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_3 is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/business_login_step_4_0".equals(tag)) {
          return new BusinessLoginStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_4 is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/business_login_step_5_0".equals(tag)) {
          return new BusinessLoginStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_5 is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/business_login_step_6_0".equals(tag)) {
          return new BusinessLoginStep6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_6 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/business_login_step_7_0".equals(tag)) {
          return new BusinessLoginStep7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_7 is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/business_login_step_8_0".equals(tag)) {
          return new BusinessLoginStep8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_login_step_8 is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/business_notifications_content_0".equals(tag)) {
          return new BusinessNotificationsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_notifications_content is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/business_search_content_0".equals(tag)) {
          return new BusinessSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_search_content is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/business_user_collapsed_0".equals(tag)) {
          return new BusinessUserCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_collapsed is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/business_user_expanded_0".equals(tag)) {
          return new BusinessUserExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_expanded is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/business_user_goal_item_0".equals(tag)) {
          return new BusinessUserGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_goal_item is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/business_user_item_0".equals(tag)) {
          return new BusinessUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/business_user_screen_0".equals(tag)) {
          return new BusinessUserScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_user_screen is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/business_users_fragment_0".equals(tag)) {
          return new BusinessUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_users_fragment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/calendar_ended_teams_content_0".equals(tag)) {
          return new CalendarEndedTeamsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_ended_teams_content is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/calendar_filter_championship_item_0".equals(tag)) {
          return new CalendarFilterChampionshipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_filter_championship_item is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/calendar_filter_season_item_0".equals(tag)) {
          return new CalendarFilterSeasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_filter_season_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/calendar_filter_seasons_content_0".equals(tag)) {
          return new CalendarFilterSeasonsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_filter_seasons_content is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new CalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/calendar_game_ended_0".equals(tag)) {
          return new CalendarGameEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_game_ended is invalid. Received: " + tag);
      }
      // The tennis and volley variants are separate layouts with their own ids and classes. A view
      // inflated from one is rejected by the other's tag check rather than bound to a sibling
      // class.
      case  46: {
        if ("layout/calendar_game_tennis_ended_0".equals(tag)) {
          return new CalendarGameTennisEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_game_tennis_ended is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/calendar_game_volley_ended_0".equals(tag)) {
          return new CalendarGameVolleyEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_game_volley_ended is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/calendar_header_content_0".equals(tag)) {
          return new CalendarHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_header_content is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/calendar_item_actions_0".equals(tag)) {
          return new CalendarItemActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item_actions is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. Any id above 50 falls out of the switch and
      // yields null.
      case  50: {
        if ("layout/calendar_item_game_0".equals(tag)) {
          return new CalendarItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item_game is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Every matched case has already returned or
    // thrown before this point.
    return null;
  }

}
