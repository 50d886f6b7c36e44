package com.telranor.sso;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables for data binding: layout keys to layout resource ids, and
// binding resource ids to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class, so the layout table is built only when this class is first used. The JVM runs
   * the static block below once, before any thread can read sKeys, so the puts need no locking.
   * That holds only while nothing writes to the map after initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 487 equals the number of put calls in the block below. Keep the two in step
     * when adding or removing layouts. The field is final, but the map itself can still be
     * changed, so all writes belong in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(487);

    static {
      // Each key is "layout/", then the layout resource name, then "_0". For example, the layout
      // account_email_add_actions gets the key "layout/account_email_add_actions_0". The value is
      // the matching R.layout id, boxed to an Integer. The compiler checks the R field but not the
      // string, so a typo in the key still builds, and looking up the correct key then returns
      // null.
      sKeys.put("layout/account_email_add_actions_0", com.telranor.sso.R.layout.account_email_add_actions);
      // Each numbered step has its own key and id. Sharing one key between steps would keep only
      // the last put, because HashMap.put replaces the value stored under an existing key.
      sKeys.put("layout/account_email_add_step_1_0", com.telranor.sso.R.layout.account_email_add_step_1);
      sKeys.put("layout/account_email_add_step_2_0", com.telranor.sso.R.layout.account_email_add_step_2);
      sKeys.put("layout/account_email_add_step_3_0", com.telranor.sso.R.layout.account_email_add_step_3);
      sKeys.put("layout/adjacent_friend_add_0", com.telranor.sso.R.layout.adjacent_friend_add);
      sKeys.put("layout/adjacent_friend_item_0", com.telranor.sso.R.layout.adjacent_friend_item);
      sKeys.put("layout/adjacent_friend_update_0", com.telranor.sso.R.layout.adjacent_friend_update);
      sKeys.put("layout/adjacent_friends_fragment_0", com.telranor.sso.R.layout.adjacent_friends_fragment);
      sKeys.put("layout/adjacent_ticket_item_0", com.telranor.sso.R.layout.adjacent_ticket_item);
      sKeys.put("layout/adjacent_tickets_fragment_0", com.telranor.sso.R.layout.adjacent_tickets_fragment);
      sKeys.put("layout/advertising_screen_0", com.telranor.sso.R.layout.advertising_screen);
      sKeys.put("layout/business_chat_incoming_container_0", com.telranor.sso.R.layout.business_chat_incoming_container);
      sKeys.put("layout/business_chat_outgoing_container_0", com.telranor.sso.R.layout.business_chat_outgoing_container);
      sKeys.put("layout/business_conversation_screen_0", com.telranor.sso.R.layout.business_conversation_screen);
      sKeys.put("layout/business_conversation_type_card_0", com.telranor.sso.R.layout.business_conversation_type_card);
      sKeys.put("layout/business_conversation_type_txt_0", com.telranor.sso.R.layout.business_conversation_type_txt);
      sKeys.put("layout/business_conversations_fragment_0", com.telranor.sso.R.layout.business_conversations_fragment);
      sKeys.put("layout/business_conversations_item_0", com.telranor.sso.R.layout.business_conversations_item);
      sKeys.put("layout/business_goal_item_0", com.telranor.sso.R.layout.business_goal_item);
      sKeys.put("layout/business_login_actions_0", com.telranor.sso.R.layout.business_login_actions);
      sKeys.put("layout/business_login_consent_item_0", com.telranor.sso.R.layout.business_login_consent_item);
      sKeys.put("layout/business_login_header_0", com.telranor.sso.R.layout.business_login_header);
      sKeys.put("layout/business_login_resend_0", com.telranor.sso.R.layout.business_login_resend);
      sKeys.put("layout/business_login_step_1_0", com.telranor.sso.R.layout.business_login_step_1);
      sKeys.put("layout/business_login_step_2_0", com.telranor.sso.R.layout.business_login_step_2);
      sKeys.put("layout/business_login_step_3_0", com.telranor.sso.R.layout.business_login_step_3);
      sKeys.put("layout/business_login_step_4_0", com.telranor.sso.R.layout.business_login_step_4);
      sKeys.put("layout/business_login_step_5_0", com.telranor.sso.R.layout.business_login_step_5);
      sKeys.put("layout/business_login_step_6_0", com.telranor.sso.R.layout.business_login_step_6);
      // The entries are in alphabetical order, which is not needed for HashMap lookup. A new
      // layout can go anywhere in the block, but keeping the order makes a duplicate key easier to
      // spot.
      sKeys.put("layout/business_login_step_7_0", com.telranor.sso.R.layout.business_login_step_7);
      sKeys.put("layout/business_login_step_8_0", com.telranor.sso.R.layout.business_login_step_8);
      sKeys.put("layout/business_notifications_content_0", com.telranor.sso.R.layout.business_notifications_content);
      sKeys.put("layout/business_search_content_0", com.telranor.sso.R.layout.business_search_content);
      sKeys.put("layout/business_user_collapsed_0", com.telranor.sso.R.layout.business_user_collapsed);
      sKeys.put("layout/business_user_expanded_0", com.telranor.sso.R.layout.business_user_expanded);
      sKeys.put("layout/business_user_goal_item_0", com.telranor.sso.R.layout.business_user_goal_item);
      sKeys.put("layout/business_user_item_0", com.telranor.sso.R.layout.business_user_item);
      sKeys.put("layout/business_user_screen_0", com.telranor.sso.R.layout.business_user_screen);
      sKeys.put("layout/business_users_fragment_0", com.telranor.sso.R.layout.business_users_fragment);
      sKeys.put("layout/calendar_ended_teams_content_0", com.telranor.sso.R.layout.calendar_ended_teams_content);
      sKeys.put("layout/calendar_filter_championship_item_0", com.telranor.sso.R.layout.calendar_filter_championship_item);
      sKeys.put("layout/calendar_filter_season_item_0", com.telranor.sso.R.layout.calendar_filter_season_item);
      sKeys.put("layout/calendar_filter_seasons_content_0", com.telranor.sso.R.layout.calendar_filter_seasons_content);
      sKeys.put("layout/calendar_fragment_0", com.telranor.sso.R.layout.calendar_fragment);
      sKeys.put("layout/calendar_game_ended_0", com.telranor.sso.R.layout.calendar_game_ended);
      sKeys.put("layout/calendar_game_tennis_ended_0", com.telranor.sso.R.layout.calendar_game_tennis_ended);
      sKeys.put("layout/calendar_game_volley_ended_0", com.telranor.sso.R.layout.calendar_game_volley_ended);
      sKeys.put("layout/calendar_header_content_0", com.telranor.sso.R.layout.calendar_header_content);
      sKeys.put("layout/calendar_item_actions_0", com.telranor.sso.R.layout.calendar_item_actions);
      sKeys.put("layout/calendar_item_game_0", com.telranor.sso.R.layout.calendar_item_game);
      sKeys.put("layout/calendar_item_non_game_0", com.telranor.sso.R.layout.calendar_item_non_game);
      sKeys.put("layout/calendar_non_game_ended_0", com.telranor.sso.R.layout.calendar_non_game_ended);
      sKeys.put("layout/calendar_past_container_0", com.telranor.sso.R.layout.calendar_past_container);
      sKeys.put("layout/calendar_set_content_0", com.telranor.sso.R.layout.calendar_set_content);
      sKeys.put("layout/camera_color_item_0", com.telranor.sso.R.layout.camera_color_item);
      sKeys.put("layout/camera_font_item_0", com.telranor.sso.R.layout.camera_font_item);
      sKeys.put("layout/camera_preview_screen_0", com.telranor.sso.R.layout.camera_preview_screen);
      sKeys.put("layout/camera_screen_0", com.telranor.sso.R.layout.camera_screen);
      sKeys.put("layout/camera_stickers_screen_0", com.telranor.sso.R.layout.camera_stickers_screen);
      sKeys.put("layout/camera_tool_sticker_item_0", com.telranor.sso.R.layout.camera_tool_sticker_item);
      sKeys.put("layout/camera_txt_screen_0", com.telranor.sso.R.layout.camera_txt_screen);
      sKeys.put("layout/chat_admin_message_0", com.telranor.sso.R.layout.chat_admin_message);
      sKeys.put("layout/chat_date_content_0", com.telranor.sso.R.layout.chat_date_content);
      sKeys.put("layout/chat_user_message_0", com.telranor.sso.R.layout.chat_user_message);
      sKeys.put("layout/consents_dialog_0", com.telranor.sso.R.layout.consents_dialog);
      sKeys.put("layout/consents_item_0", com.telranor.sso.R.layout.consents_item);
      sKeys.put("layout/consents_loading_content_0", com.telranor.sso.R.layout.consents_loading_content);
      sKeys.put("layout/consents_screen_0", com.telranor.sso.R.layout.consents_screen);
      sKeys.put("layout/deal_item_0", com.telranor.sso.R.layout.deal_item);
      sKeys.put("layout/deals_fragment_0", com.telranor.sso.R.layout.deals_fragment);
      sKeys.put("layout/deals_search_content_0", com.telranor.sso.R.layout.deals_search_content);
      sKeys.put("layout/deals_tab_fragment_0", com.telranor.sso.R.layout.deals_tab_fragment);
      sKeys.put("layout/delete_account_confirm_content_0", com.telranor.sso.R.layout.delete_account_confirm_content);
      sKeys.put("layout/delete_account_sso_external_content_0", com.telranor.sso.R.layout.delete_account_sso_external_content);
      sKeys.put("layout/emails_manager_item_row_0", com.telranor.sso.R.layout.emails_manager_item_row);
      sKeys.put("layout/emails_manager_screen_0", com.telranor.sso.R.layout.emails_manager_screen);
      sKeys.put("layout/event_center_actions_content_0", com.telranor.sso.R.layout.event_center_actions_content);
      sKeys.put("layout/event_center_screen_0", com.telranor.sso.R.layout.event_center_screen);
      sKeys.put("layout/event_chat_fragment_0", com.telranor.sso.R.layout.event_chat_fragment);
      sKeys.put("layout/event_games_fragment_0", com.telranor.sso.R.layout.event_games_fragment);
      sKeys.put("layout/event_header_game_0", com.telranor.sso.R.layout.event_header_game);
      sKeys.put("layout/event_header_non_game_0", com.telranor.sso.R.layout.event_header_non_game);
      sKeys.put("layout/event_overview_card_item_0", com.telranor.sso.R.layout.event_overview_card_item);
      sKeys.put("layout/event_overview_cards_0", com.telranor.sso.R.layout.event_overview_cards);
      sKeys.put("layout/event_overview_cast_0", com.telranor.sso.R.layout.event_overview_cast);
      sKeys.put("layout/event_overview_championship_0", com.telranor.sso.R.layout.event_overview_championship);
      sKeys.put("layout/event_overview_chat_0", com.telranor.sso.R.layout.event_overview_chat);
      sKeys.put("layout/event_overview_date_0", com.telranor.sso.R.layout.event_overview_date);
      sKeys.put("layout/event_overview_description_0", com.telranor.sso.R.layout.event_overview_description);
      sKeys.put("layout/event_overview_fragment_0", com.telranor.sso.R.layout.event_overview_fragment);
      sKeys.put("layout/event_overview_information_0", com.telranor.sso.R.layout.event_overview_information);
      sKeys.put("layout/event_overview_information_item_0", com.telranor.sso.R.layout.event_overview_information_item);
      sKeys.put("layout/event_overview_mood_0", com.telranor.sso.R.layout.event_overview_mood);
      sKeys.put("layout/event_overview_mood_item_0", com.telranor.sso.R.layout.event_overview_mood_item);
      sKeys.put("layout/event_overview_mood_picker_0", com.telranor.sso.R.layout.event_overview_mood_picker);
      sKeys.put("layout/event_overview_photo_item_0", com.telranor.sso.R.layout.event_overview_photo_item);
      sKeys.put("layout/event_overview_photos_0", com.telranor.sso.R.layout.event_overview_photos);
      sKeys.put("layout/event_overview_place_0", com.telranor.sso.R.layout.event_overview_place);
      sKeys.put("layout/event_overview_rate_0", com.telranor.sso.R.layout.event_overview_rate);
      sKeys.put("layout/event_overview_rate_graph_item_0", com.telranor.sso.R.layout.event_overview_rate_graph_item);
      sKeys.put("layout/event_overview_rate_picker_0", com.telranor.sso.R.layout.event_overview_rate_picker);
      sKeys.put("layout/event_overview_result_item_0", com.telranor.sso.R.layout.event_overview_result_item);
      sKeys.put("layout/event_overview_results_0", com.telranor.sso.R.layout.event_overview_results);
      sKeys.put("layout/event_overview_rsvp_participant_0", com.telranor.sso.R.layout.event_overview_rsvp_participant);
      sKeys.put("layout/event_overview_rsvp_participants_0", com.telranor.sso.R.layout.event_overview_rsvp_participants);
      sKeys.put("layout/event_overview_rsvp_participate_0", com.telranor.sso.R.layout.event_overview_rsvp_participate);
      sKeys.put("layout/event_overview_sponsor_0", com.telranor.sso.R.layout.event_overview_sponsor);
      sKeys.put("layout/event_photo_item_0", com.telranor.sso.R.layout.event_photo_item);
      sKeys.put("layout/event_photos_screen_0", com.telranor.sso.R.layout.event_photos_screen);
      sKeys.put("layout/event_stats_fragment_0", com.telranor.sso.R.layout.event_stats_fragment);
      sKeys.put("layout/event_time_line_item_0", com.telranor.sso.R.layout.event_time_line_item);
      sKeys.put("layout/event_timeline_fragment_0", com.telranor.sso.R.layout.event_timeline_fragment);
      sKeys.put("layout/favorite_item_content_0", com.telranor.sso.R.layout.favorite_item_content);
      sKeys.put("layout/favorites_category_content_0", com.telranor.sso.R.layout.favorites_category_content);
      sKeys.put("layout/favorites_fragment_0", com.telranor.sso.R.layout.favorites_fragment);
      sKeys.put("layout/forgot_password_data_view_0", com.telranor.sso.R.layout.forgot_password_data_view);
      sKeys.put("layout/forgot_password_screen_0", com.telranor.sso.R.layout.forgot_password_screen);
      sKeys.put("layout/game_item_points_status_0", com.telranor.sso.R.layout.game_item_points_status);
      sKeys.put("layout/game_item_status_0", com.telranor.sso.R.layout.game_item_status);
      sKeys.put("layout/game_item_type_0", com.telranor.sso.R.layout.game_item_type);
      sKeys.put("layout/game_lineup_details_not_played_0", com.telranor.sso.R.layout.game_lineup_details_not_played);
      sKeys.put("layout/game_lineup_details_played_0", com.telranor.sso.R.layout.game_lineup_details_played);
      sKeys.put("layout/game_lineup_item_0", com.telranor.sso.R.layout.game_lineup_item);
      sKeys.put("layout/game_lineup_pick_category_0", com.telranor.sso.R.layout.game_lineup_pick_category);
      sKeys.put("layout/game_lineup_pick_category_child_0", com.telranor.sso.R.layout.game_lineup_pick_category_child);
      sKeys.put("layout/game_lineup_player_0", com.telranor.sso.R.layout.game_lineup_player);
      sKeys.put("layout/game_lineup_screen_0", com.telranor.sso.R.layout.game_lineup_screen);
      sKeys.put("layout/game_mvp_answered_item_0", com.telranor.sso.R.layout.game_mvp_answered_item);
      sKeys.put("layout/game_mvp_item_0", com.telranor.sso.R.layout.game_mvp_item);
      sKeys.put("layout/game_mvp_not_answered_item_0", com.telranor.sso.R.layout.game_mvp_not_answered_item);
      sKeys.put("layout/game_mvp_player_item_0", com.telranor.sso.R.layout.game_mvp_player_item);
      sKeys.put("layout/game_mvp_screen_0", com.telranor.sso.R.layout.game_mvp_screen);
      sKeys.put("layout/game_poll_img_answered_item_0", com.telranor.sso.R.layout.game_poll_img_answered_item);
      sKeys.put("layout/game_poll_img_not_answered_item_0", com.telranor.sso.R.layout.game_poll_img_not_answered_item);
      sKeys.put("layout/game_poll_item_0", com.telranor.sso.R.layout.game_poll_item);
      sKeys.put("layout/game_poll_screen_0", com.telranor.sso.R.layout.game_poll_screen);
      sKeys.put("layout/game_poll_txt_answered_item_0", com.telranor.sso.R.layout.game_poll_txt_answered_item);
      sKeys.put("layout/game_poll_txt_not_answered_item_0", com.telranor.sso.R.layout.game_poll_txt_not_answered_item);
      // The key string and the R field are spelled the same way, and both must match the layout
      // file name. Changing the spelling in only one place breaks the link between them.
      sKeys.put("layout/game_preadiction_graph_item_0", com.telranor.sso.R.layout.game_preadiction_graph_item);
      sKeys.put("layout/game_prediction_bottom_content_0", com.telranor.sso.R.layout.game_prediction_bottom_content);
      sKeys.put("layout/game_prediction_item_0", com.telranor.sso.R.layout.game_prediction_item);
      sKeys.put("layout/game_prediction_last_graph_content_0", com.telranor.sso.R.layout.game_prediction_last_graph_content);
      sKeys.put("layout/game_prediction_screen_0", com.telranor.sso.R.layout.game_prediction_screen);
      sKeys.put("layout/game_quizz_img_answered_item_0", com.telranor.sso.R.layout.game_quizz_img_answered_item);
      sKeys.put("layout/game_quizz_img_not_answered_item_0", com.telranor.sso.R.layout.game_quizz_img_not_answered_item);
      sKeys.put("layout/game_quizz_item_0", com.telranor.sso.R.layout.game_quizz_item);
      sKeys.put("layout/game_quizz_screen_0", com.telranor.sso.R.layout.game_quizz_screen);
      sKeys.put("layout/game_quizz_txt_answered_item_0", com.telranor.sso.R.layout.game_quizz_txt_answered_item);
      sKeys.put("layout/game_quizz_txt_not_answered_item_0", com.telranor.sso.R.layout.game_quizz_txt_not_answered_item);
      sKeys.put("layout/game_raffle_item_0", com.telranor.sso.R.layout.game_raffle_item);
      sKeys.put("layout/game_raffle_prize_item_0", com.telranor.sso.R.layout.game_raffle_prize_item);
      sKeys.put("layout/game_raffle_win_screen_0", com.telranor.sso.R.layout.game_raffle_win_screen);
      sKeys.put("layout/games_data_fragment_0", com.telranor.sso.R.layout.games_data_fragment);
      sKeys.put("layout/games_fragment_0", com.telranor.sso.R.layout.games_fragment);
      sKeys.put("layout/general_dialog_load_0", com.telranor.sso.R.layout.general_dialog_load);
      sKeys.put("layout/general_loader_0", com.telranor.sso.R.layout.general_loader);
      sKeys.put("layout/general_no_data_0", com.telranor.sso.R.layout.general_no_data);
      sKeys.put("layout/general_no_data_large_0", com.telranor.sso.R.layout.general_no_data_large);
      sKeys.put("layout/general_recycler_view_0", com.telranor.sso.R.layout.general_recycler_view);
      sKeys.put("layout/general_restricted_content_0", com.telranor.sso.R.layout.general_restricted_content);
      sKeys.put("layout/general_screen_0", com.telranor.sso.R.layout.general_screen);
      sKeys.put("layout/general_sponsor_item_0", com.telranor.sso.R.layout.general_sponsor_item);
      sKeys.put("layout/general_web_fragment_0", com.telranor.sso.R.layout.general_web_fragment);
      sKeys.put("layout/general_web_screen_0", com.telranor.sso.R.layout.general_web_screen);
      sKeys.put("layout/google_wallet_button_0", com.telranor.sso.R.layout.google_wallet_button);
      sKeys.put("layout/home_cards_0", com.telranor.sso.R.layout.home_cards);
      sKeys.put("layout/home_cards_item_0", com.telranor.sso.R.layout.home_cards_item);
      sKeys.put("layout/home_collapse_game_0", com.telranor.sso.R.layout.home_collapse_game);
      sKeys.put("layout/home_collapse_non_game_0", com.telranor.sso.R.layout.home_collapse_non_game);
      sKeys.put("layout/home_custom_0", com.telranor.sso.R.layout.home_custom);
      sKeys.put("layout/home_custom_carousel_0", com.telranor.sso.R.layout.home_custom_carousel);
      sKeys.put("layout/home_custom_carousel_item_0", com.telranor.sso.R.layout.home_custom_carousel_item);
      sKeys.put("layout/home_custom_push_0", com.telranor.sso.R.layout.home_custom_push);
      sKeys.put("layout/home_custom_push_item_0", com.telranor.sso.R.layout.home_custom_push_item);
      sKeys.put("layout/home_fragment_0", com.telranor.sso.R.layout.home_fragment);
      sKeys.put("layout/home_game_item_0", com.telranor.sso.R.layout.home_game_item);
      sKeys.put("layout/home_games_0", com.telranor.sso.R.layout.home_games);
      sKeys.put("layout/home_header_0", com.telranor.sso.R.layout.home_header);
      sKeys.put("layout/home_header_actions_content_0", com.telranor.sso.R.layout.home_header_actions_content);
      sKeys.put("layout/home_header_collapse_fragment_0", com.telranor.sso.R.layout.home_header_collapse_fragment);
      sKeys.put("layout/home_header_event_item_0", com.telranor.sso.R.layout.home_header_event_item);
      sKeys.put("layout/home_header_game_item_0", com.telranor.sso.R.layout.home_header_game_item);
      sKeys.put("layout/home_header_games_content_0", com.telranor.sso.R.layout.home_header_games_content);
      sKeys.put("layout/home_header_services_content_0", com.telranor.sso.R.layout.home_header_services_content);
      sKeys.put("layout/home_header_services_item_0", com.telranor.sso.R.layout.home_header_services_item);
      sKeys.put("layout/home_header_timer_content_0", com.telranor.sso.R.layout.home_header_timer_content);
      sKeys.put("layout/home_news_0", com.telranor.sso.R.layout.home_news);
      sKeys.put("layout/home_news_carousel_small_item_0", com.telranor.sso.R.layout.home_news_carousel_small_item);
      sKeys.put("layout/home_news_carousel_wide_item_0", com.telranor.sso.R.layout.home_news_carousel_wide_item);
      sKeys.put("layout/home_news_headline_0", com.telranor.sso.R.layout.home_news_headline);
      sKeys.put("layout/home_news_headline_item_0", com.telranor.sso.R.layout.home_news_headline_item);
      sKeys.put("layout/home_news_list_small_item_0", com.telranor.sso.R.layout.home_news_list_small_item);
      sKeys.put("layout/home_news_list_wide_item_0", com.telranor.sso.R.layout.home_news_list_wide_item);
      sKeys.put("layout/home_non_game_item_0", com.telranor.sso.R.layout.home_non_game_item);
      sKeys.put("layout/home_non_games_0", com.telranor.sso.R.layout.home_non_games);
      sKeys.put("layout/home_partner_item_0", com.telranor.sso.R.layout.home_partner_item);
      sKeys.put("layout/home_partners_0", com.telranor.sso.R.layout.home_partners);
      sKeys.put("layout/home_photo_item_0", com.telranor.sso.R.layout.home_photo_item);
      sKeys.put("layout/home_photos_0", com.telranor.sso.R.layout.home_photos);
      sKeys.put("layout/home_rank_0", com.telranor.sso.R.layout.home_rank);
      sKeys.put("layout/home_rank_item_0", com.telranor.sso.R.layout.home_rank_item);
      sKeys.put("layout/home_rankings_0", com.telranor.sso.R.layout.home_rankings);
      sKeys.put("layout/home_result_item_0", com.telranor.sso.R.layout.home_result_item);
      sKeys.put("layout/home_results_0", com.telranor.sso.R.layout.home_results);
      sKeys.put("layout/home_reward_item_0", com.telranor.sso.R.layout.home_reward_item);
      sKeys.put("layout/home_rewards_0", com.telranor.sso.R.layout.home_rewards);
      sKeys.put("layout/home_socials_0", com.telranor.sso.R.layout.home_socials);
      sKeys.put("layout/home_socials_item_0", com.telranor.sso.R.layout.home_socials_item);
      sKeys.put("layout/home_sponsor_0", com.telranor.sso.R.layout.home_sponsor);
      sKeys.put("layout/home_store_0", com.telranor.sso.R.layout.home_store);
      sKeys.put("layout/home_store_item_0", com.telranor.sso.R.layout.home_store_item);
      sKeys.put("layout/home_video_item_0", com.telranor.sso.R.layout.home_video_item);
      sKeys.put("layout/home_video_v2_item_0", com.telranor.sso.R.layout.home_video_v2_item);
      sKeys.put("layout/home_videos_0", com.telranor.sso.R.layout.home_videos);
      sKeys.put("layout/home_videos_v2_0", com.telranor.sso.R.layout.home_videos_v2);
      sKeys.put("layout/info_fragment_0", com.telranor.sso.R.layout.info_fragment);
      sKeys.put("layout/info_header_content_0", com.telranor.sso.R.layout.info_header_content);
      sKeys.put("layout/info_item_row_0", com.telranor.sso.R.layout.info_item_row);
      sKeys.put("layout/info_user_achievements_content_0", com.telranor.sso.R.layout.info_user_achievements_content);
      sKeys.put("layout/info_user_favorites_content_0", com.telranor.sso.R.layout.info_user_favorites_content);
      sKeys.put("layout/info_user_ladder_content_0", com.telranor.sso.R.layout.info_user_ladder_content);
      sKeys.put("layout/info_user_screen_0", com.telranor.sso.R.layout.info_user_screen);
      sKeys.put("layout/info_user_ticketing_content_0", com.telranor.sso.R.layout.info_user_ticketing_content);
      sKeys.put("layout/info_user_ticketing_details_content_0", com.telranor.sso.R.layout.info_user_ticketing_details_content);
      sKeys.put("layout/intro_custom_fragment_0", com.telranor.sso.R.layout.intro_custom_fragment);
      sKeys.put("layout/intro_favorite_item_content_0", com.telranor.sso.R.layout.intro_favorite_item_content);
      sKeys.put("layout/intro_favorites_category_content_0", com.telranor.sso.R.layout.intro_favorites_category_content);
      sKeys.put("layout/intro_favorites_fragment_0", com.telranor.sso.R.layout.intro_favorites_fragment);
      sKeys.put("layout/intro_location_fragment_0", com.telranor.sso.R.layout.intro_location_fragment);
      sKeys.put("layout/intro_notifications_fragment_0", com.telranor.sso.R.layout.intro_notifications_fragment);
      sKeys.put("layout/intro_screen_0", com.telranor.sso.R.layout.intro_screen);
      sKeys.put("layout/lineup_pick_screen_0", com.telranor.sso.R.layout.lineup_pick_screen);
      sKeys.put("layout/main_bottom_navigation_0", com.telranor.sso.R.layout.main_bottom_navigation);
      sKeys.put("layout/main_screen_0", com.telranor.sso.R.layout.main_screen);
      sKeys.put("layout/main_side_navigation_0", com.telranor.sso.R.layout.main_side_navigation);
      sKeys.put("layout/my_info_business_edit_profile_content_0", com.telranor.sso.R.layout.my_info_business_edit_profile_content);
      sKeys.put("layout/my_info_divider_content_0", com.telranor.sso.R.layout.my_info_divider_content);
      sKeys.put("layout/my_info_edit_profile_content_0", com.telranor.sso.R.layout.my_info_edit_profile_content);
      sKeys.put("layout/my_info_email_manager_content_0", com.telranor.sso.R.layout.my_info_email_manager_content);
      sKeys.put("layout/my_info_privacy_content_0", com.telranor.sso.R.layout.my_info_privacy_content);
      sKeys.put("layout/my_info_screen_0", com.telranor.sso.R.layout.my_info_screen);
      sKeys.put("layout/news_category_item_0", com.telranor.sso.R.layout.news_category_item);
      sKeys.put("layout/news_fragment_0", com.telranor.sso.R.layout.news_fragment);
      sKeys.put("layout/news_gallery_item_0", com.telranor.sso.R.layout.news_gallery_item);
      sKeys.put("layout/news_gallery_screen_0", com.telranor.sso.R.layout.news_gallery_screen);
      sKeys.put("layout/news_header_item_0", com.telranor.sso.R.layout.news_header_item);
      sKeys.put("layout/news_highlight_item_0", com.telranor.sso.R.layout.news_highlight_item);
      sKeys.put("layout/news_item_0", com.telranor.sso.R.layout.news_item);
      sKeys.put("layout/news_screen_0", com.telranor.sso.R.layout.news_screen);
      sKeys.put("layout/news_tag_item_0", com.telranor.sso.R.layout.news_tag_item);
      sKeys.put("layout/notifications_club_content_0", com.telranor.sso.R.layout.notifications_club_content);
      sKeys.put("layout/notifications_event_content_0", com.telranor.sso.R.layout.notifications_event_content);
      sKeys.put("layout/notifications_game_content_0", com.telranor.sso.R.layout.notifications_game_content);
      sKeys.put("layout/partner_contacts_fragment_0", com.telranor.sso.R.layout.partner_contacts_fragment);
      sKeys.put("layout/partner_details_image_item_0", com.telranor.sso.R.layout.partner_details_image_item);
      sKeys.put("layout/partner_details_info_0", com.telranor.sso.R.layout.partner_details_info);
      sKeys.put("layout/partner_details_screen_0", com.telranor.sso.R.layout.partner_details_screen);
      sKeys.put("layout/partner_info_fragment_0", com.telranor.sso.R.layout.partner_info_fragment);
      sKeys.put("layout/partner_item_0", com.telranor.sso.R.layout.partner_item);
      sKeys.put("layout/partner_reward_item_0", com.telranor.sso.R.layout.partner_reward_item);
      sKeys.put("layout/partner_rewards_fragment_0", com.telranor.sso.R.layout.partner_rewards_fragment);
      sKeys.put("layout/partners_category_content_0", com.telranor.sso.R.layout.partners_category_content);
      sKeys.put("layout/partners_fragment_0", com.telranor.sso.R.layout.partners_fragment);
      sKeys.put("layout/photo_gallery_item_0", com.telranor.sso.R.layout.photo_gallery_item);
      sKeys.put("layout/photo_gallery_screen_0", com.telranor.sso.R.layout.photo_gallery_screen);
      sKeys.put("layout/photo_header_item_0", com.telranor.sso.R.layout.photo_header_item);
      sKeys.put("layout/photo_item_0", com.telranor.sso.R.layout.photo_item);
      sKeys.put("layout/photo_report_content_0", com.telranor.sso.R.layout.photo_report_content);
      sKeys.put("layout/photo_report_user_0", com.telranor.sso.R.layout.photo_report_user);
      sKeys.put("layout/photos_fragment_0", com.telranor.sso.R.layout.photos_fragment);
      sKeys.put("layout/player_bio_fragment_0", com.telranor.sso.R.layout.player_bio_fragment);
      sKeys.put("layout/player_fragment_0", com.telranor.sso.R.layout.player_fragment);
      sKeys.put("layout/player_header_content_0", com.telranor.sso.R.layout.player_header_content);
      sKeys.put("layout/player_item_0", com.telranor.sso.R.layout.player_item);
      sKeys.put("layout/player_screen_0", com.telranor.sso.R.layout.player_screen);
      sKeys.put("layout/player_search_item_0", com.telranor.sso.R.layout.player_search_item);
      sKeys.put("layout/player_search_screen_0", com.telranor.sso.R.layout.player_search_screen);
      sKeys.put("layout/player_stats_category_0", com.telranor.sso.R.layout.player_stats_category);
      sKeys.put("layout/player_stats_category_item_0", com.telranor.sso.R.layout.player_stats_category_item);
      sKeys.put("layout/player_stats_filter_0", com.telranor.sso.R.layout.player_stats_filter);
      sKeys.put("layout/player_stats_filter_item_0", com.telranor.sso.R.layout.player_stats_filter_item);
      sKeys.put("layout/player_stats_fragment_0", com.telranor.sso.R.layout.player_stats_fragment);
      sKeys.put("layout/player_stats_performance_item_0", com.telranor.sso.R.layout.player_stats_performance_item);
      sKeys.put("layout/player_stats_personal_item_0", com.telranor.sso.R.layout.player_stats_personal_item);
      sKeys.put("layout/players_fragment_0", com.telranor.sso.R.layout.players_fragment);
      sKeys.put("layout/players_position_content_0", com.telranor.sso.R.layout.players_position_content);
      sKeys.put("layout/profile_avatar_header_content_0", com.telranor.sso.R.layout.profile_avatar_header_content);
      sKeys.put("layout/profile_avatar_item_0", com.telranor.sso.R.layout.profile_avatar_item);
      sKeys.put("layout/profile_avatar_screen_0", com.telranor.sso.R.layout.profile_avatar_screen);
      sKeys.put("layout/profile_business_edit_content_0", com.telranor.sso.R.layout.profile_business_edit_content);
      sKeys.put("layout/profile_business_edit_header_content_0", com.telranor.sso.R.layout.profile_business_edit_header_content);
      sKeys.put("layout/profile_business_edit_screen_0", com.telranor.sso.R.layout.profile_business_edit_screen);
      sKeys.put("layout/profile_edit_content_0", com.telranor.sso.R.layout.profile_edit_content);
      sKeys.put("layout/profile_edit_header_content_0", com.telranor.sso.R.layout.profile_edit_header_content);
      sKeys.put("layout/profile_edit_screen_0", com.telranor.sso.R.layout.profile_edit_screen);
      sKeys.put("layout/profile_goal_item_0", com.telranor.sso.R.layout.profile_goal_item);
      sKeys.put("layout/profile_import_picture_content_0", com.telranor.sso.R.layout.profile_import_picture_content);
      sKeys.put("layout/ranking_fragment_0", com.telranor.sso.R.layout.ranking_fragment);
      sKeys.put("layout/ranking_item_0", com.telranor.sso.R.layout.ranking_item);
      sKeys.put("layout/rankings_fragment_0", com.telranor.sso.R.layout.rankings_fragment);
      sKeys.put("layout/register_data_view_0", com.telranor.sso.R.layout.register_data_view);
      sKeys.put("layout/register_screen_0", com.telranor.sso.R.layout.register_screen);
      sKeys.put("layout/reset_password_data_view_0", com.telranor.sso.R.layout.reset_password_data_view);
      sKeys.put("layout/reset_password_screen_0", com.telranor.sso.R.layout.reset_password_screen);
      sKeys.put("layout/restricted_content_0", com.telranor.sso.R.layout.restricted_content);
      sKeys.put("layout/restricted_lock_content_0", com.telranor.sso.R.layout.restricted_lock_content);
      sKeys.put("layout/restricted_screen_0", com.telranor.sso.R.layout.restricted_screen);
      sKeys.put("layout/restricted_unlock_content_0", com.telranor.sso.R.layout.restricted_unlock_content);
      sKeys.put("layout/reward_activate_loading_popup_0", com.telranor.sso.R.layout.reward_activate_loading_popup);
      sKeys.put("layout/reward_buy_loading_popup_0", com.telranor.sso.R.layout.reward_buy_loading_popup);
      sKeys.put("layout/reward_buy_success_popup_0", com.telranor.sso.R.layout.reward_buy_success_popup);
      sKeys.put("layout/reward_contact_content_0", com.telranor.sso.R.layout.reward_contact_content);
      sKeys.put("layout/reward_description_content_0", com.telranor.sso.R.layout.reward_description_content);
      sKeys.put("layout/reward_eshop_activate_screen_0", com.telranor.sso.R.layout.reward_eshop_activate_screen);
      sKeys.put("layout/reward_eshop_bought_screen_0", com.telranor.sso.R.layout.reward_eshop_bought_screen);
      sKeys.put("layout/reward_eshop_popup_1_0", com.telranor.sso.R.layout.reward_eshop_popup_1);
      sKeys.put("layout/reward_eshop_screen_0", com.telranor.sso.R.layout.reward_eshop_screen);
      sKeys.put("layout/reward_experience_bought_screen_0", com.telranor.sso.R.layout.reward_experience_bought_screen);
      sKeys.put("layout/reward_experience_popup_1_0", com.telranor.sso.R.layout.reward_experience_popup_1);
      sKeys.put("layout/reward_experience_popup_2_0", com.telranor.sso.R.layout.reward_experience_popup_2);
      sKeys.put("layout/reward_experience_popup_3_0", com.telranor.sso.R.layout.reward_experience_popup_3);
      sKeys.put("layout/reward_experience_popup_4_0", com.telranor.sso.R.layout.reward_experience_popup_4);
      sKeys.put("layout/reward_experience_screen_0", com.telranor.sso.R.layout.reward_experience_screen);
      sKeys.put("layout/reward_header_content_0", com.telranor.sso.R.layout.reward_header_content);
      sKeys.put("layout/reward_help_content_0", com.telranor.sso.R.layout.reward_help_content);
      sKeys.put("layout/reward_help_item_0", com.telranor.sso.R.layout.reward_help_item);
      sKeys.put("layout/reward_help_small_item_0", com.telranor.sso.R.layout.reward_help_small_item);
      sKeys.put("layout/reward_offers_fragment_0", com.telranor.sso.R.layout.reward_offers_fragment);
      sKeys.put("layout/reward_order_bought_screen_0", com.telranor.sso.R.layout.reward_order_bought_screen);
      sKeys.put("layout/reward_order_popup_1_0", com.telranor.sso.R.layout.reward_order_popup_1);
      sKeys.put("layout/reward_order_popup_2_0", com.telranor.sso.R.layout.reward_order_popup_2);
      sKeys.put("layout/reward_order_popup_3_0", com.telranor.sso.R.layout.reward_order_popup_3);
      sKeys.put("layout/reward_order_popup_4_0", com.telranor.sso.R.layout.reward_order_popup_4);
      sKeys.put("layout/reward_order_screen_0", com.telranor.sso.R.layout.reward_order_screen);
      sKeys.put("layout/reward_status_contact_content_0", com.telranor.sso.R.layout.reward_status_contact_content);
      sKeys.put("layout/reward_status_eshop_code_0", com.telranor.sso.R.layout.reward_status_eshop_code);
      sKeys.put("layout/reward_status_screen_0", com.telranor.sso.R.layout.reward_status_screen);
      // "barecode" appears in the key, the R field and the layout file name alike. All three must
      // change together, or the key stops matching.
      sKeys.put("layout/reward_status_voucher_barecode_0", com.telranor.sso.R.layout.reward_status_voucher_barecode);
      sKeys.put("layout/reward_status_voucher_qrcode_0", com.telranor.sso.R.layout.reward_status_voucher_qrcode);
      sKeys.put("layout/reward_time_left_content_0", com.telranor.sso.R.layout.reward_time_left_content);
      sKeys.put("layout/reward_time_left_small_content_0", com.telranor.sso.R.layout.reward_time_left_small_content);
      sKeys.put("layout/reward_voucher_activate_barecode_0", com.telranor.sso.R.layout.reward_voucher_activate_barecode);
      sKeys.put("layout/reward_voucher_activate_normal_0", com.telranor.sso.R.layout.reward_voucher_activate_normal);
      sKeys.put("layout/reward_voucher_activate_popup_0", com.telranor.sso.R.layout.reward_voucher_activate_popup);
      sKeys.put("layout/reward_voucher_activate_qrcode_0", com.telranor.sso.R.layout.reward_voucher_activate_qrcode);
      sKeys.put("layout/reward_voucher_activate_screen_0", com.telranor.sso.R.layout.reward_voucher_activate_screen);
      sKeys.put("layout/reward_voucher_bought_screen_0", com.telranor.sso.R.layout.reward_voucher_bought_screen);
      sKeys.put("layout/reward_voucher_popup_1_0", com.telranor.sso.R.layout.reward_voucher_popup_1);
      sKeys.put("layout/reward_voucher_popup_2_0", com.telranor.sso.R.layout.reward_voucher_popup_2);
      sKeys.put("layout/reward_voucher_screen_0", com.telranor.sso.R.layout.reward_voucher_screen);
      sKeys.put("layout/rewards_fragment_0", com.telranor.sso.R.layout.rewards_fragment);
      sKeys.put("layout/rewards_history_fragment_0", com.telranor.sso.R.layout.rewards_history_fragment);
      sKeys.put("layout/rewards_history_item_0", com.telranor.sso.R.layout.rewards_history_item);
      sKeys.put("layout/rewards_offers_item_0", com.telranor.sso.R.layout.rewards_offers_item);
      sKeys.put("layout/rewards_purchased_fragment_0", com.telranor.sso.R.layout.rewards_purchased_fragment);
      sKeys.put("layout/rewards_purchased_item_0", com.telranor.sso.R.layout.rewards_purchased_item);
      sKeys.put("layout/rewards_tab_content_0", com.telranor.sso.R.layout.rewards_tab_content);
      sKeys.put("layout/rgpd_consent_fragment_0", com.telranor.sso.R.layout.rgpd_consent_fragment);
      sKeys.put("layout/rsvp_join_content_0", com.telranor.sso.R.layout.rsvp_join_content);
      sKeys.put("layout/rsvp_participants_fragment_0", com.telranor.sso.R.layout.rsvp_participants_fragment);
      // "particpant" is kept exactly as the layout file names it. Correcting only the string would
      // leave a key that no lookup built from the file name will produce.
      sKeys.put("layout/rsvp_particpant_item_0", com.telranor.sso.R.layout.rsvp_particpant_item);
      sKeys.put("layout/rsvp_small_user_icon_0", com.telranor.sso.R.layout.rsvp_small_user_icon);
      sKeys.put("layout/settings_fragment_0", com.telranor.sso.R.layout.settings_fragment);
      sKeys.put("layout/side_menu_centered_item_0", com.telranor.sso.R.layout.side_menu_centered_item);
      sKeys.put("layout/side_menu_divider_item_0", com.telranor.sso.R.layout.side_menu_divider_item);
      sKeys.put("layout/side_menu_item_0", com.telranor.sso.R.layout.side_menu_item);
      sKeys.put("layout/sign_in_back_skip_content_0", com.telranor.sso.R.layout.sign_in_back_skip_content);
      sKeys.put("layout/sign_in_business_update_screen_0", com.telranor.sso.R.layout.sign_in_business_update_screen);
      sKeys.put("layout/sign_in_email_screen_0", com.telranor.sso.R.layout.sign_in_email_screen);
      sKeys.put("layout/sign_in_external_screen_0", com.telranor.sso.R.layout.sign_in_external_screen);
      sKeys.put("layout/sign_in_fan_update_screen_0", com.telranor.sso.R.layout.sign_in_fan_update_screen);
      sKeys.put("layout/sign_in_screen_0", com.telranor.sso.R.layout.sign_in_screen);
      sKeys.put("layout/sign_in_social_content_0", com.telranor.sso.R.layout.sign_in_social_content);
      sKeys.put("layout/sign_in_update_fan_consent_item_0", com.telranor.sso.R.layout.sign_in_update_fan_consent_item);
      sKeys.put("layout/sign_in_update_fan_footer_0", com.telranor.sso.R.layout.sign_in_update_fan_footer);
      sKeys.put("layout/sign_in_update_fan_header_0", com.telranor.sso.R.layout.sign_in_update_fan_header);
      sKeys.put("layout/sign_in_update_fan_step_1_0", com.telranor.sso.R.layout.sign_in_update_fan_step_1);
      sKeys.put("layout/sign_in_update_fan_step_2_0", com.telranor.sso.R.layout.sign_in_update_fan_step_2);
      sKeys.put("layout/sign_in_update_fan_step_3_0", com.telranor.sso.R.layout.sign_in_update_fan_step_3);
      sKeys.put("layout/snack_bar_fragment_0", com.telranor.sso.R.layout.snack_bar_fragment);
      sKeys.put("layout/snack_bar_large_item_0", com.telranor.sso.R.layout.snack_bar_large_item);
      sKeys.put("layout/snack_bar_section_content_0", com.telranor.sso.R.layout.snack_bar_section_content);
      sKeys.put("layout/snack_bar_small_item_0", com.telranor.sso.R.layout.snack_bar_small_item);
      sKeys.put("layout/snack_product_screen_0", com.telranor.sso.R.layout.snack_product_screen);
      sKeys.put("layout/social_bottom_sheet_fragment_0", com.telranor.sso.R.layout.social_bottom_sheet_fragment);
      sKeys.put("layout/social_data_fragment_0", com.telranor.sso.R.layout.social_data_fragment);
      sKeys.put("layout/social_fragment_0", com.telranor.sso.R.layout.social_fragment);
      sKeys.put("layout/social_item_0", com.telranor.sso.R.layout.social_item);
      sKeys.put("layout/social_media_image_item_0", com.telranor.sso.R.layout.social_media_image_item);
      sKeys.put("layout/social_media_link_item_0", com.telranor.sso.R.layout.social_media_link_item);
      sKeys.put("layout/social_media_preview_content_0", com.telranor.sso.R.layout.social_media_preview_content);
      sKeys.put("layout/social_media_video_item_0", com.telranor.sso.R.layout.social_media_video_item);
      sKeys.put("layout/start_screen_0", com.telranor.sso.R.layout.start_screen);
      sKeys.put("layout/store_fragment_0", com.telranor.sso.R.layout.store_fragment);
      sKeys.put("layout/store_product_large_item_0", com.telranor.sso.R.layout.store_product_large_item);
      sKeys.put("layout/store_product_screen_0", com.telranor.sso.R.layout.store_product_screen);
      sKeys.put("layout/store_product_small_item_0", com.telranor.sso.R.layout.store_product_small_item);
      sKeys.put("layout/store_section_content_0", com.telranor.sso.R.layout.store_section_content);
      sKeys.put("layout/subscriber_card_add_content_0", com.telranor.sso.R.layout.subscriber_card_add_content);
      sKeys.put("layout/subscriber_card_add_float_content_0", com.telranor.sso.R.layout.subscriber_card_add_float_content);
      sKeys.put("layout/subscriber_card_add_step_one_0", com.telranor.sso.R.layout.subscriber_card_add_step_one);
      sKeys.put("layout/subscriber_card_add_step_three_0", com.telranor.sso.R.layout.subscriber_card_add_step_three);
      sKeys.put("layout/subscriber_card_add_step_two_0", com.telranor.sso.R.layout.subscriber_card_add_step_two);
      sKeys.put("layout/subscriber_card_field_item_0", com.telranor.sso.R.layout.subscriber_card_field_item);
      sKeys.put("layout/subscriber_card_full_screen_0", com.telranor.sso.R.layout.subscriber_card_full_screen);
      sKeys.put("layout/subscriber_card_item_0", com.telranor.sso.R.layout.subscriber_card_item);
      sKeys.put("layout/subscriber_card_more_info_0", com.telranor.sso.R.layout.subscriber_card_more_info);
      sKeys.put("layout/subscriber_card_more_info_item_0", com.telranor.sso.R.layout.subscriber_card_more_info_item);
      sKeys.put("layout/subscriber_card_organization_item_0", com.telranor.sso.R.layout.subscriber_card_organization_item);
      sKeys.put("layout/subscriber_card_resend_step_one_0", com.telranor.sso.R.layout.subscriber_card_resend_step_one);
      sKeys.put("layout/subscriber_cards_fragment_0", com.telranor.sso.R.layout.subscriber_cards_fragment);
      sKeys.put("layout/ticket_action_button_0", com.telranor.sso.R.layout.ticket_action_button);
      sKeys.put("layout/ticket_adjacent_confirm_content_0", com.telranor.sso.R.layout.ticket_adjacent_confirm_content);
      sKeys.put("layout/ticket_adjacent_screen_0", com.telranor.sso.R.layout.ticket_adjacent_screen);
      sKeys.put("layout/ticket_banking_item_0", com.telranor.sso.R.layout.ticket_banking_item);
      sKeys.put("layout/ticket_banking_screen_0", com.telranor.sso.R.layout.ticket_banking_screen);
      // Like every key here, this one uses the "_0" suffix. A lookup that builds its key from the
      // name alone, without the suffix, gets null.
      sKeys.put("layout/ticket_details_barecode_0", com.telranor.sso.R.layout.ticket_details_barecode);
      sKeys.put("layout/ticket_details_barecode_item_0", com.telranor.sso.R.layout.ticket_details_barecode_item);
      sKeys.put("layout/ticket_details_qrcode_0", com.telranor.sso.R.layout.ticket_details_qrcode);
      sKeys.put("layout/ticket_details_qrcode_item_0", com.telranor.sso.R.layout.ticket_details_qrcode_item);
      sKeys.put("layout/ticket_details_screen_0", com.telranor.sso.R.layout.ticket_details_screen);
      sKeys.put("layout/ticket_details_verso_content_0", com.telranor.sso.R.layout.ticket_details_verso_content);
      sKeys.put("layout/ticket_entry_horizontal_content_0", com.telranor.sso.R.layout.ticket_entry_horizontal_content);
      sKeys.put("layout/ticket_entry_vertical_content_0", com.telranor.sso.R.layout.ticket_entry_vertical_content);
      sKeys.put("layout/ticket_event_count_content_0", com.telranor.sso.R.layout.ticket_event_count_content);
      sKeys.put("layout/ticket_event_item_0", com.telranor.sso.R.layout.ticket_event_item);
      sKeys.put("layout/ticket_event_next_item_0", com.telranor.sso.R.layout.ticket_event_next_item);
      sKeys.put("layout/ticket_item_0", com.telranor.sso.R.layout.ticket_item);
      sKeys.put("layout/ticket_more_options_0", com.telranor.sso.R.layout.ticket_more_options);
      sKeys.put("layout/ticket_next_item_0", com.telranor.sso.R.layout.ticket_next_item);
      sKeys.put("layout/ticket_not_confirmed_indicator_0", com.telranor.sso.R.layout.ticket_not_confirmed_indicator);
      sKeys.put("layout/ticket_option_dematerialize_0", com.telranor.sso.R.layout.ticket_option_dematerialize);
      sKeys.put("layout/ticket_option_donate_0", com.telranor.sso.R.layout.ticket_option_donate);
      sKeys.put("layout/ticket_option_lend_0", com.telranor.sso.R.layout.ticket_option_lend);
      sKeys.put("layout/ticket_option_rename_0", com.telranor.sso.R.layout.ticket_option_rename);
      sKeys.put("layout/ticket_option_resell_bank_0", com.telranor.sso.R.layout.ticket_option_resell_bank);
      sKeys.put("layout/ticket_option_screen_0", com.telranor.sso.R.layout.ticket_option_screen);
      sKeys.put("layout/ticket_option_sell_0", com.telranor.sso.R.layout.ticket_option_sell);
      sKeys.put("layout/ticket_option_sell_item_0", com.telranor.sso.R.layout.ticket_option_sell_item);
      sKeys.put("layout/ticket_option_sell_update_0", com.telranor.sso.R.layout.ticket_option_sell_update);
      sKeys.put("layout/ticket_option_transfer_0", com.telranor.sso.R.layout.ticket_option_transfer);
      sKeys.put("layout/ticket_sell_summary_content_0", com.telranor.sso.R.layout.ticket_sell_summary_content);
      sKeys.put("layout/ticketing_group_invite_content_0", com.telranor.sso.R.layout.ticketing_group_invite_content);
      sKeys.put("layout/ticketing_group_item_0", com.telranor.sso.R.layout.ticketing_group_item);
      sKeys.put("layout/ticketing_group_screen_0", com.telranor.sso.R.layout.ticketing_group_screen);
      sKeys.put("layout/tickets_accounts_content_0", com.telranor.sso.R.layout.tickets_accounts_content);
      sKeys.put("layout/tickets_adjacent_screen_0", com.telranor.sso.R.layout.tickets_adjacent_screen);
      sKeys.put("layout/tickets_code_full_screen_0", com.telranor.sso.R.layout.tickets_code_full_screen);
      sKeys.put("layout/tickets_email_item_0", com.telranor.sso.R.layout.tickets_email_item);
      sKeys.put("layout/tickets_fragment_0", com.telranor.sso.R.layout.tickets_fragment);
      sKeys.put("layout/tickets_no_data_content_0", com.telranor.sso.R.layout.tickets_no_data_content);
      // toolbar_app and toolbar_app_branded are separate keys, because HashMap matches the whole
      // string, not a prefix.
      sKeys.put("layout/toolbar_app_0", com.telranor.sso.R.layout.toolbar_app);
      sKeys.put("layout/toolbar_app_branded_0", com.telranor.sso.R.layout.toolbar_app_branded);
      sKeys.put("layout/toolbar_content_business_0", com.telranor.sso.R.layout.toolbar_content_business);
      sKeys.put("layout/toolbar_content_logo_0", com.telranor.sso.R.layout.toolbar_content_logo);
      sKeys.put("layout/toolbar_content_user_0", com.telranor.sso.R.layout.toolbar_content_user);
      sKeys.put("layout/user_achievement_item_0", com.telranor.sso.R.layout.user_achievement_item);
      sKeys.put("layout/user_favorite_item_0", com.telranor.sso.R.layout.user_favorite_item);
      sKeys.put("layout/user_level_item_0", com.telranor.sso.R.layout.user_level_item);
      sKeys.put("layout/user_levels_screen_0", com.telranor.sso.R.layout.user_levels_screen);
      sKeys.put("layout/user_notification_item_0", com.telranor.sso.R.layout.user_notification_item);
      sKeys.put("layout/user_notifications_screen_0", com.telranor.sso.R.layout.user_notifications_screen);
      sKeys.put("layout/user_ranking_screen_0", com.telranor.sso.R.layout.user_ranking_screen);
      sKeys.put("layout/user_rule_item_0", com.telranor.sso.R.layout.user_rule_item);
      sKeys.put("layout/user_rules_screen_0", com.telranor.sso.R.layout.user_rules_screen);
      sKeys.put("layout/user_settings_item_row_0", com.telranor.sso.R.layout.user_settings_item_row);
      sKeys.put("layout/user_settings_location_content_0", com.telranor.sso.R.layout.user_settings_location_content);
      sKeys.put("layout/user_settings_notifications_content_0", com.telranor.sso.R.layout.user_settings_notifications_content);
      sKeys.put("layout/user_ticketing_block_content_0", com.telranor.sso.R.layout.user_ticketing_block_content);
      sKeys.put("layout/user_ticketing_block_item_0", com.telranor.sso.R.layout.user_ticketing_block_item);
      sKeys.put("layout/user_ticketing_fragment_0", com.telranor.sso.R.layout.user_ticketing_fragment);
      sKeys.put("layout/user_ticketing_item_0", com.telranor.sso.R.layout.user_ticketing_item);
      sKeys.put("layout/user_ticketing_m_item_0", com.telranor.sso.R.layout.user_ticketing_m_item);
      sKeys.put("layout/user_ticketing_screen_0", com.telranor.sso.R.layout.user_ticketing_screen);
      sKeys.put("layout/user_transaction_item_0", com.telranor.sso.R.layout.user_transaction_item);
      sKeys.put("layout/user_transactions_screen_0", com.telranor.sso.R.layout.user_transactions_screen);
      sKeys.put("layout/video_daily_motion_screen_0", com.telranor.sso.R.layout.video_daily_motion_screen);
      sKeys.put("layout/video_item_0", com.telranor.sso.R.layout.video_item);
      sKeys.put("layout/video_screen_0", com.telranor.sso.R.layout.video_screen);
      sKeys.put("layout/video_youtube_screen_0", com.telranor.sso.R.layout.video_youtube_screen);
      sKeys.put("layout/videos_category_item_0", com.telranor.sso.R.layout.videos_category_item);
      sKeys.put("layout/videos_filter_item_0", com.telranor.sso.R.layout.videos_filter_item);
      sKeys.put("layout/videos_fragment_0", com.telranor.sso.R.layout.videos_fragment);
      sKeys.put("layout/videos_screen_0", com.telranor.sso.R.layout.videos_screen);
      sKeys.put("layout/web_tv_fragment_0", com.telranor.sso.R.layout.web_tv_fragment);
      sKeys.put("layout/web_tv_item_0", com.telranor.sso.R.layout.web_tv_item);
      // This is the last of the 487 entries, which matches the capacity given for sKeys above.
      sKeys.put("layout/web_tv_tag_item_0", com.telranor.sso.R.layout.web_tv_tag_item);
    }
  }

  /**
   * Holder class for the second table, which maps integer ids to property names. The JVM
   * initializes it separately from the layout table and only on first use, so reading one table
   * never builds the other.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids 0 through 4 put below. SparseArray maps int keys
     * directly, without boxing them as a HashMap<Integer, String> would. get on an id that was
     * never put returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The ids are put in ascending order, so each put lands after the
      // highest key already stored and nothing has to shift. SparseArray keeps its keys sorted and
      // uses a binary search, so the order of the puts does not change the result of a lookup.
      sKeys.put(0, "_all");
      // Each id appears once. A second put with the same id would replace the earlier name.
      sKeys.put(1, "commentary");
      sKeys.put(2, "event");
      sKeys.put(3, "ladderLevelsItem");
      // 4 is the highest id, which fits the capacity of 5. Adding an id 5 grows the array
      // automatically, but raising the capacity keeps it matched to the number of entries, as in
      // the layout table.
      sKeys.put(4, "model");
    }
  }
}
