package com.telranor.sso;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Maps an internal layout index and its tag to the matching generated binding implementation.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout whose internal id lies between 101 and 150. The id picks the
   * layout, and the view's tag must confirm it, so a view from a different layout is never bound
   * with the wrong class. Each call constructs a new binding object and nothing is cached here.
   * Ids outside this range are not handled and yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run consecutively from 101 to 150 and follow the alphabetical order of the layout
    // names, from event_overview_rate_picker to game_raffle_item. When a layout is added or moved,
    // the id, the tag string and the binding class in a case must all name the same layout.
    switch(internalId) {
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case. A new case must keep that shape. Otherwise an unmatched tag would go on to the
      // following layout's check and could build the wrong binding.
      case 101:
        // The literal sits on the left of equals, so a null tag compares false instead of raising
        // a NullPointerException, and it reaches the descriptive exception below. The match is
        // exact. Both the "layout/" prefix and the "_0" suffix are required, and any other
        // spelling of the same name is rejected.
        if ("layout/event_overview_rate_picker_0".equals(tag)) {
          // The binding receives the same component and view that were passed in. The view is not
          // inflated or looked up again here.
          return new com.telranor.sso.databinding.EventOverviewRatePickerBindingImpl(component, view);
        }
        // A tag that does not match means the id and the view disagree. This is treated as a
        // caller error and fails loudly rather than returning null. The message names the expected
        // layout and includes the received tag. A null tag appears as "null" through string
        // concatenation.
        throw new IllegalArgumentException("The tag for event_overview_rate_picker is invalid. Received: " + tag);
      case 102:
        if ("layout/event_overview_result_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_result_item is invalid. Received: " + tag);
      case 103:
        if ("layout/event_overview_results_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_results is invalid. Received: " + tag);
      case 104:
        if ("layout/event_overview_rsvp_participant_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewRsvpParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rsvp_participant is invalid. Received: " + tag);
      case 105:
        if ("layout/event_overview_rsvp_participants_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewRsvpParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rsvp_participants is invalid. Received: " + tag);
      case 106:
        if ("layout/event_overview_rsvp_participate_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewRsvpParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_rsvp_participate is invalid. Received: " + tag);
      case 107:
        if ("layout/event_overview_sponsor_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventOverviewSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_overview_sponsor is invalid. Received: " + tag);
      case 108:
        if ("layout/event_photo_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_photo_item is invalid. Received: " + tag);
      case 109:
        if ("layout/event_photos_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventPhotosScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_photos_screen is invalid. Received: " + tag);
      case 110:
        if ("layout/event_stats_fragment_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventStatsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_stats_fragment is invalid. Received: " + tag);
      case 111:
        if ("layout/event_time_line_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventTimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_line_item is invalid. Received: " + tag);
      case 112:
        if ("layout/event_timeline_fragment_0".equals(tag)) {
          return new com.telranor.sso.databinding.EventTimelineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_timeline_fragment is invalid. Received: " + tag);
      case 113:
        if ("layout/favorite_item_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.FavoriteItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_item_content is invalid. Received: " + tag);
      case 114:
        if ("layout/favorites_category_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.FavoritesCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_category_content is invalid. Received: " + tag);
      case 115:
        if ("layout/favorites_fragment_0".equals(tag)) {
          return new com.telranor.sso.databinding.FavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
      case 116:
        if ("layout/forgot_password_data_view_0".equals(tag)) {
          return new com.telranor.sso.databinding.ForgotPasswordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_data_view is invalid. Received: " + tag);
      case 117:
        if ("layout/forgot_password_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.ForgotPasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_screen is invalid. Received: " + tag);
      case 118:
        if ("layout/game_item_points_status_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameItemPointsStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_points_status is invalid. Received: " + tag);
      case 119:
        if ("layout/game_item_status_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_status is invalid. Received: " + tag);
      case 120:
        if ("layout/game_item_type_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_type is invalid. Received: " + tag);
      case 121:
        if ("layout/game_lineup_details_not_played_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupDetailsNotPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_details_not_played is invalid. Received: " + tag);
      case 122:
        if ("layout/game_lineup_details_played_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupDetailsPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_details_played is invalid. Received: " + tag);
      case 123:
        if ("layout/game_lineup_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_item is invalid. Received: " + tag);
      case 124:
        if ("layout/game_lineup_pick_category_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupPickCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_pick_category is invalid. Received: " + tag);
      case 125:
        if ("layout/game_lineup_pick_category_child_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupPickCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_pick_category_child is invalid. Received: " + tag);
      case 126:
        if ("layout/game_lineup_player_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_player is invalid. Received: " + tag);
      case 127:
        if ("layout/game_lineup_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameLineupScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lineup_screen is invalid. Received: " + tag);
      case 128:
        if ("layout/game_mvp_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_answered_item is invalid. Received: " + tag);
      case 129:
        if ("layout/game_mvp_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_item is invalid. Received: " + tag);
      case 130:
        if ("layout/game_mvp_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_not_answered_item is invalid. Received: " + tag);
      case 131:
        if ("layout/game_mvp_player_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_player_item is invalid. Received: " + tag);
      case 132:
        if ("layout/game_mvp_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameMvpScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_mvp_screen is invalid. Received: " + tag);
      case 133:
        if ("layout/game_poll_img_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollImgAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_img_answered_item is invalid. Received: " + tag);
      case 134:
        if ("layout/game_poll_img_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollImgNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_img_not_answered_item is invalid. Received: " + tag);
      case 135:
        if ("layout/game_poll_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_item is invalid. Received: " + tag);
      case 136:
        if ("layout/game_poll_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_screen is invalid. Received: " + tag);
      case 137:
        if ("layout/game_poll_txt_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollTxtAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_txt_answered_item is invalid. Received: " + tag);
      case 138:
        if ("layout/game_poll_txt_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePollTxtNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_poll_txt_not_answered_item is invalid. Received: " + tag);
      case 139:
        // Matching is by exact string, so this tag and the class name must keep the spelling
        // shown. Changing it in only one place, or in the layout alone, would make this case throw
        // for every view.
        if ("layout/game_preadiction_graph_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePreadictionGraphItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_preadiction_graph_item is invalid. Received: " + tag);
      case 140:
        if ("layout/game_prediction_bottom_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionBottomContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_bottom_content is invalid. Received: " + tag);
      case 141:
        if ("layout/game_prediction_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_item is invalid. Received: " + tag);
      case 142:
        if ("layout/game_prediction_last_graph_content_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionLastGraphContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_last_graph_content is invalid. Received: " + tag);
      case 143:
        if ("layout/game_prediction_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GamePredictionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_screen is invalid. Received: " + tag);
      case 144:
        if ("layout/game_quizz_img_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzImgAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_answered_item is invalid. Received: " + tag);
      case 145:
        if ("layout/game_quizz_img_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzImgNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_not_answered_item is invalid. Received: " + tag);
      case 146:
        if ("layout/game_quizz_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_item is invalid. Received: " + tag);
      case 147:
        if ("layout/game_quizz_screen_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_screen is invalid. Received: " + tag);
      case 148:
        if ("layout/game_quizz_txt_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzTxtAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_answered_item is invalid. Received: " + tag);
      case 149:
        if ("layout/game_quizz_txt_not_answered_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameQuizzTxtNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_not_answered_item is invalid. Received: " + tag);
      case 150:
        if ("layout/game_raffle_item_0".equals(tag)) {
          return new com.telranor.sso.databinding.GameRaffleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_item is invalid. Received: " + tag);
    }
    // Reached only when the id is outside 101 to 150, because every listed case returns or throws.
    // Returning null here keeps an id this method does not cover apart from a tag mismatch, which
    // always throws.
    return null;
  }

}
