package com.telranor.sso;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.CalendarItemNonGameBindingImpl;
import com.telranor.sso.databinding.CalendarNonGameEndedBindingImpl;
import com.telranor.sso.databinding.CalendarPastContainerBindingImpl;
import com.telranor.sso.databinding.CalendarSetContentBindingImpl;
import com.telranor.sso.databinding.CameraColorItemBindingImpl;
import com.telranor.sso.databinding.CameraFontItemBindingImpl;
import com.telranor.sso.databinding.CameraPreviewScreenBindingImpl;
import com.telranor.sso.databinding.CameraScreenBindingImpl;
import com.telranor.sso.databinding.CameraStickersScreenBindingImpl;
import com.telranor.sso.databinding.CameraToolStickerItemBindingImpl;
import com.telranor.sso.databinding.CameraTxtScreenBindingImpl;
import com.telranor.sso.databinding.ChatAdminMessageBindingImpl;
import com.telranor.sso.databinding.ChatDateContentBindingImpl;
import com.telranor.sso.databinding.ChatUserMessageBindingImpl;
import com.telranor.sso.databinding.ConsentsDialogBindingImpl;
import com.telranor.sso.databinding.ConsentsItemBindingImpl;
import com.telranor.sso.databinding.ConsentsLoadingContentBindingImpl;
import com.telranor.sso.databinding.ConsentsScreenBindingImpl;
import com.telranor.sso.databinding.DealItemBindingImpl;
import com.telranor.sso.databinding.DealsFragmentBindingImpl;
import com.telranor.sso.databinding.DealsSearchContentBindingImpl;
import com.telranor.sso.databinding.DealsTabFragmentBindingImpl;
import com.telranor.sso.databinding.DeleteAccountConfirmContentBindingImpl;
import com.telranor.sso.databinding.DeleteAccountSsoExternalContentBindingImpl;
import com.telranor.sso.databinding.EmailsManagerItemRowBindingImpl;
import com.telranor.sso.databinding.EmailsManagerScreenBindingImpl;
import com.telranor.sso.databinding.EventCenterActionsContentBindingImpl;
import com.telranor.sso.databinding.EventCenterScreenBindingImpl;
import com.telranor.sso.databinding.EventChatFragmentBindingImpl;
import com.telranor.sso.databinding.EventGamesFragmentBindingImpl;
import com.telranor.sso.databinding.EventHeaderGameBindingImpl;
import com.telranor.sso.databinding.EventHeaderNonGameBindingImpl;
import com.telranor.sso.databinding.EventOverviewCardItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewCardsBindingImpl;
import com.telranor.sso.databinding.EventOverviewCastBindingImpl;
import com.telranor.sso.databinding.EventOverviewChampionshipBindingImpl;
import com.telranor.sso.databinding.EventOverviewChatBindingImpl;
import com.telranor.sso.databinding.EventOverviewDateBindingImpl;
import com.telranor.sso.databinding.EventOverviewDescriptionBindingImpl;
import com.telranor.sso.databinding.EventOverviewFragmentBindingImpl;
import com.telranor.sso.databinding.EventOverviewInformationBindingImpl;
import com.telranor.sso.databinding.EventOverviewInformationItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewMoodBindingImpl;
import com.telranor.sso.databinding.EventOverviewMoodItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewMoodPickerBindingImpl;
import com.telranor.sso.databinding.EventOverviewPhotoItemBindingImpl;
import com.telranor.sso.databinding.EventOverviewPhotosBindingImpl;
import com.telranor.sso.databinding.EventOverviewPlaceBindingImpl;
import com.telranor.sso.databinding.EventOverviewRateBindingImpl;
import com.telranor.sso.databinding.EventOverviewRateGraphItemBindingImpl;

/**
 * Extends the data binding DataBinderMapper. This part turns a layout id plus the root view's tag
 * into the matching generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51 to 100 to their generated bindings after checking the view tag;
  // any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case follows the same pattern. The id picks the layout, and the tag must then equal
    // that layout's "layout/<name>_0" string exactly, or the call throws. An id and its tag string
    // belong together, so changing one without the other makes every inflation of that layout
    // fail.
    switch(internalId) {
      // Ids 51 to 100 run in alphabetical order of the layout names, from calendar_item_non_game
      // to event_overview_rate_graph_item. A layout added in the middle of that order would not
      // fit the existing numbering.
      case 51: {
        // The literal sits on the left of equals, so a null tag gives false here instead of a
        // NullPointerException. A null tag therefore reaches the throw below and is reported as
        // "Received: null".
        if ("layout/calendar_item_non_game_0".equals(tag)) {
          // The component argument is passed through unchanged, and may be whatever the caller
          // supplied, including null. The binding is built around the given view and does not
          // inflate a new one.
          return new CalendarItemNonGameBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a null result. This differs from an
        // unknown id, which falls through the switch and returns null. Callers therefore see two
        // failure modes: an exception for a mismatched tag and null for an id outside this range.
        throw new IllegalArgumentException("The tag for calendar_item_non_game is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/calendar_non_game_ended_0".equals(tag)) {
          return new CalendarNonGameEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_non_game_ended is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/calendar_past_container_0".equals(tag)) {
          return new CalendarPastContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_past_container is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/calendar_set_content_0".equals(tag)) {
          return new CalendarSetContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_set_content is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/camera_color_item_0".equals(tag)) {
          return new CameraColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_color_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/camera_font_item_0".equals(tag)) {
          return new CameraFontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_font_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/camera_preview_screen_0".equals(tag)) {
          return new CameraPreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_preview_screen is invalid. Received: " + tag);
      }
      case 58: {
        // The tag check is an exact string match. "layout/camera_screen_0" is a different string
        // from "layout/camera_stickers_screen_0" and "layout/camera_txt_screen_0", even though
        // they share a prefix, so similar layout names cannot be confused here.
        if ("layout/camera_screen_0".equals(tag)) {
          return new CameraScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_screen is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/camera_stickers_screen_0".equals(tag)) {
          return new CameraStickersScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_stickers_screen is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/camera_tool_sticker_item_0".equals(tag)) {
          return new CameraToolStickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_tool_sticker_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/camera_txt_screen_0".equals(tag)) {
          return new CameraTxtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_txt_screen is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/chat_admin_message_0".equals(tag)) {
          return new ChatAdminMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_admin_message is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/chat_date_content_0".equals(tag)) {
          return new ChatDateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_date_content is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/chat_user_message_0".equals(tag)) {
          return new ChatUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_message is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/consents_dialog_0".equals(tag)) {
          return new ConsentsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_dialog is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/consents_item_0".equals(tag)) {
          return new ConsentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/consents_loading_content_0".equals(tag)) {
          return new ConsentsLoadingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_loading_content is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/consents_screen_0".equals(tag)) {
          return new ConsentsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consents_screen is invalid. Received: " + tag);
      }
      case 69: {
        // deal_item (69) and deals_fragment (70) differ only by the plural. Each id accepts only
        // its own tag, so passing a deals_fragment view with id 69 throws rather than building the
        // wrong binding.
        if ("layout/deal_item_0".equals(tag)) {
          return new DealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/deals_fragment_0".equals(tag)) {
          return new DealsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_fragment is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/deals_search_content_0".equals(tag)) {
          return new DealsSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_search_content is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/deals_tab_fragment_0".equals(tag)) {
          return new DealsTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_tab_fragment is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/delete_account_confirm_content_0".equals(tag)) {
          return new DeleteAccountConfirmContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_confirm_content is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/delete_account_sso_external_content_0".equals(tag)) {
          return new DeleteAccountSsoExternalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_sso_external_content is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/emails_manager_item_row_0".equals(tag)) {
          return new EmailsManagerItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emails_manager_item_row is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/emails_manager_screen_0".equals(tag)) {
          return new EmailsManagerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emails_manager_screen is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/event_center_actions_content_0".equals(tag)) {
          return new EventCenterActionsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_center_actions_content is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/event_center_screen_0".equals(tag)) {
          return new EventCenterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_center_screen is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/event_chat_fragment_0".equals(tag)) {
          return new EventChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_chat_fragment is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/event_games_fragment_0".equals(tag)) {
          return new EventGamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_games_fragment is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/event_header_game_0".equals(tag)) {
          return new EventHeaderGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_header_game is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/event_header_non_game_0".equals(tag)) {
          return new EventHeaderNonGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_header_non_game is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/event_overview_card_item_0".equals(tag)) {
          return new EventOverviewCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_card_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/event_overview_cards_0".equals(tag)) {
          return new EventOverviewCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_cards is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/event_overview_cast_0".equals(tag)) {
          return new EventOverviewCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_cast is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/event_overview_championship_0".equals(tag)) {
          return new EventOverviewChampionshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_championship is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/event_overview_chat_0".equals(tag)) {
          return new EventOverviewChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_chat is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/event_overview_date_0".equals(tag)) {
          return new EventOverviewDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_date is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/event_overview_description_0".equals(tag)) {
          return new EventOverviewDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_description is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/event_overview_fragment_0".equals(tag)) {
          return new EventOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_fragment is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/event_overview_information_0".equals(tag)) {
          return new EventOverviewInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_information is invalid. Received: " + tag);
      }
      case 92: {
        // event_overview_information (91) and event_overview_information_item (92) are separate
        // layouts with separate bindings. The "_item" tag does not satisfy case 91, and the
        // shorter tag does not satisfy case 92.
        if ("layout/event_overview_information_item_0".equals(tag)) {
          return new EventOverviewInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_information_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/event_overview_mood_0".equals(tag)) {
          return new EventOverviewMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_mood is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/event_overview_mood_item_0".equals(tag)) {
          return new EventOverviewMoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_mood_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/event_overview_mood_picker_0".equals(tag)) {
          return new EventOverviewMoodPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_mood_picker is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/event_overview_photo_item_0".equals(tag)) {
          return new EventOverviewPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_photo_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/event_overview_photos_0".equals(tag)) {
          return new EventOverviewPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_photos is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/event_overview_place_0".equals(tag)) {
          return new EventOverviewPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_place is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/event_overview_rate_0".equals(tag)) {
          return new EventOverviewRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rate is invalid. Received: " + tag);
      }
      // 100 is the highest id handled by this switch. Any larger id skips every case and reaches
      // the null return below.
      case 100: {
        if ("layout/event_overview_rate_graph_item_0".equals(tag)) {
          return new EventOverviewRateGraphItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rate_graph_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. A matching id never gets here, because each case
    // either returns a new binding or throws. Null therefore always means an unknown id, never a
    // tag mismatch.
    return null;
  }
}
