package com.telranor.sso;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_fade_in = 0x7f01000c;
        public static int anim_fade_out = 0x7f01000d;
        public static int anim_slide_in = 0x7f01000e;
        public static int anim_slide_out = 0x7f01000f;
        /**
         * These anims are use for no animation.
         */
        public static int anim_stay = 0x7f010010;
        public static int camera_tools_item_animation = 0x7f01001d;
        public static int camera_tools_layout_animation = 0x7f01001e;
        public static int game_raffle_fireworks_anim = 0x7f010035;
        public static int ticket_scan_horizontal_anim = 0x7f01004d;
        public static int ticket_scan_vertical_anim = 0x7f01004e;

        private anim() {
        }
    }

    public static final class animator {
        public static int card_flip_left_in = 0x7f020000;
        public static int card_flip_left_out = 0x7f020001;
        public static int card_flip_right_in = 0x7f020002;
        public static int card_flip_right_out = 0x7f020003;
        /**
         * This animator used for indicator view.
         */
        public static int general_indicator_animator = 0x7f02000d;

        private animator() {
        }
    }

    public static final class array {
        public static int camera_colors = 0x7f030000;

        private array() {
        }
    }

    public static final class attr {
        public static int ahp_backgroundColor = 0x7f04002f;
        public static int ahp_cornerRadius = 0x7f040030;
        public static int ahp_progressColor = 0x7f040031;
        /**
         * Card background color
         */
        public static int backgroundColor = 0x7f040061;
        public static int bottom_area_color = 0x7f04009a;
        public static int bottom_area_percent = 0x7f04009b;
        public static int cornerAll = 0x7f0401d1;
        public static int cornerLeftBottom = 0x7f0401d7;
        public static int cornerLeftSide = 0x7f0401d8;
        public static int cornerLeftTop = 0x7f0401d9;
        public static int cornerRightBottom = 0x7f0401db;
        public static int cornerRightSide = 0x7f0401dc;
        public static int cornerRightTop = 0x7f0401dd;
        public static int dashLineGap = 0x7f0401f9;
        public static int dashLineWidth = 0x7f0401fa;
        public static int edge_margins = 0x7f040240;
        public static int icon = 0x7f0402ef;
        public static int icon_gravity = 0x7f0402f8;
        public static int icon_margins = 0x7f0402fa;
        public static int icon_size = 0x7f0402fb;
        public static int input_isImmutable = 0x7f040312;
        public static int input_isMandatory = 0x7f040313;
        /**
         * This attribute holds icon of "no" view.
         */
        public static int no_icon = 0x7f04046d;
        /**
         * This attribute holds icon color of "no" view.
         */
        public static int no_iconColor = 0x7f04046e;
        /**
         * This attribute holds message of "no" view.
         */
        public static int no_message = 0x7f04046f;
        /**
         * This attribute holds message text color of "no" view.
         */
        public static int no_messageColor = 0x7f040470;
        /**
         * This attribute holds title of "no" view.
         */
        public static int no_title = 0x7f040471;
        /**
         * This attribute holds title text color of "no" view.
         */
        public static int no_titleColor = 0x7f040472;
        public static int pinAnimationType = 0x7f04049e;
        public static int pinBackgroundDrawable = 0x7f04049f;
        public static int pinBackgroundIsSquare = 0x7f0404a0;
        public static int pinCharacterMask = 0x7f0404a1;
        public static int pinCharacterSpacing = 0x7f0404a2;
        public static int pinLineColors = 0x7f0404a3;
        public static int pinLineStroke = 0x7f0404a4;
        public static int pinLineStrokeSelected = 0x7f0404a5;
        public static int pinRepeatedHint = 0x7f0404a6;
        public static int pinTextBottomPadding = 0x7f0404a7;
        public static int shadowColor = 0x7f040528;
        public static int shadowDx = 0x7f040529;
        public static int shadowDy = 0x7f04052a;
        public static int shadowRadius = 0x7f04052b;
        public static int strokeLineColor = 0x7f0405ac;
        public static int strokeLineWidth = 0x7f0405ad;
        public static int subtitle = 0x7f0405b5;
        public static int subtitle_color = 0x7f0405ba;
        public static int subtitle_size = 0x7f0405bd;
        public static int title_color = 0x7f040664;
        public static int title_size = 0x7f040665;
        public static int top_area_color = 0x7f040670;
        public static int trimCollapsedTxt = 0x7f04068c;
        public static int trimExpandedTxt = 0x7f04068d;
        public static int trimLines = 0x7f04068e;
        public static int trimShow = 0x7f04068f;
        public static int txt_iconBottom = 0x7f040691;
        public static int txt_iconColor = 0x7f040692;
        public static int txt_iconEnd = 0x7f040693;
        public static int txt_iconSize = 0x7f040694;
        public static int txt_iconStart = 0x7f040695;
        public static int txt_iconTop = 0x7f040696;
        public static int txt_trimCollapsedTxt = 0x7f040697;
        public static int txt_trimExpandedTxt = 0x7f040698;
        public static int txt_trimLines = 0x7f040699;
        public static int txt_trimOn = 0x7f04069a;
        public static int unlock_background_color = 0x7f0406b3;
        public static int unlock_icon = 0x7f0406b4;
        public static int unlock_icon_color = 0x7f0406b5;
        public static int unlock_icon_size = 0x7f0406b6;
        public static int unlock_min_height = 0x7f0406b7;
        public static int unlock_min_width = 0x7f0406b8;
        public static int unlock_title = 0x7f0406b9;
        public static int unlock_title_color = 0x7f0406ba;
        public static int unlock_title_hide = 0x7f0406bb;
        public static int unlock_title_size = 0x7f0406bc;
        public static int useFloatContent = 0x7f0406c4;

        private attr() {
        }
    }

    public static final class color {
        public static int bottom_menu_un_selected = 0x7f060026;
        public static int business_button_stroke = 0x7f060031;
        public static int business_button_txt = 0x7f060032;
        public static int chat_button_text = 0x7f06003b;
        public static int chat_input_border = 0x7f06003c;
        public static int colorAccent = 0x7f06003d;
        public static int colorNavigationBar = 0x7f06003e;
        public static int colorPrimary = 0x7f06003f;
        public static int colorPrimaryDark = 0x7f060040;
        public static int colorPrimaryText = 0x7f060041;
        public static int colorSecondaryText = 0x7f060042;
        public static int colorStatusBar = 0x7f060043;
        public static int colorWindowBg = 0x7f060044;
        /**
         * This color used forground for #general_card_theme style
         */
        public static int dark_card_theme_bg = 0x7f060061;
        public static int divider_dark_theme_color = 0x7f0600b0;
        public static int divider_white_theme_color = 0x7f0600b1;
        /**
         * Error system colors
         */
        public static int error_300 = 0x7f0600b2;
        public static int error_50 = 0x7f0600b3;
        public static int error_500 = 0x7f0600b4;
        public static int error_700 = 0x7f0600b5;
        public static int error_900 = 0x7f0600b6;
        public static int general_screen_background = 0x7f0600c2;
        /**
         * These colors used for home grid icons theme.
         */
        public static int home_header_dark_txt_color = 0x7f0601b4;
        public static int home_header_light_txt_color = 0x7f0601b5;
        public static int indicator_not_selected = 0x7f0601b6;
        public static int indicator_selected = 0x7f0601b7;
        public static int input_layout_black_hint_style = 0x7f0601b8;
        public static int input_layout_black_icon_style = 0x7f0601b9;
        public static int input_layout_black_stroke_style = 0x7f0601ba;
        public static int input_layout_white_hint_style = 0x7f0601bb;
        public static int input_layout_white_icon_style = 0x7f0601bc;
        public static int input_layout_white_stroke_style = 0x7f0601bd;
        /**
         * Colors for instant win sticker
         */
        public static int ins_color_1 = 0x7f0601be;
        public static int ins_color_10 = 0x7f0601bf;
        public static int ins_color_11 = 0x7f0601c0;
        public static int ins_color_12 = 0x7f0601c1;
        public static int ins_color_13 = 0x7f0601c2;
        public static int ins_color_14 = 0x7f0601c3;
        public static int ins_color_15 = 0x7f0601c4;
        public static int ins_color_16 = 0x7f0601c5;
        public static int ins_color_17 = 0x7f0601c6;
        public static int ins_color_18 = 0x7f0601c7;
        public static int ins_color_19 = 0x7f0601c8;
        public static int ins_color_2 = 0x7f0601c9;
        public static int ins_color_20 = 0x7f0601ca;
        public static int ins_color_21 = 0x7f0601cb;
        public static int ins_color_22 = 0x7f0601cc;
        public static int ins_color_23 = 0x7f0601cd;
        public static int ins_color_24 = 0x7f0601ce;
        public static int ins_color_25 = 0x7f0601cf;
        public static int ins_color_26 = 0x7f0601d0;
        public static int ins_color_27 = 0x7f0601d1;
        public static int ins_color_3 = 0x7f0601d2;
        public static int ins_color_4 = 0x7f0601d3;
        public static int ins_color_5 = 0x7f0601d4;
        public static int ins_color_6 = 0x7f0601d5;
        public static int ins_color_7 = 0x7f0601d6;
        public static int ins_color_8 = 0x7f0601d7;
        public static int ins_color_9 = 0x7f0601d8;
        /**
         * Neutral system colors
         */
        public static int neutral_300 = 0x7f060490;
        public static int neutral_50 = 0x7f060491;
        public static int neutral_500 = 0x7f060492;
        public static int neutral_700 = 0x7f060493;
        public static int neutral_900 = 0x7f060494;
        /**
         * Base system colors
         */
        public static int primary = 0x7f0604bd;
        public static int secondary = 0x7f06061f;
        public static int side_menu_centered = 0x7f060624;
        public static int side_menu_divider = 0x7f060625;
        public static int side_menu_label = 0x7f060626;
        public static int side_menu_un_selected = 0x7f060627;
        /**
         * These colors used for social.
         */
        public static int social_post_info = 0x7f06062a;
        public static int social_post_see_all_overlay = 0x7f06062b;
        /**
         * These colors used for standings.
         */
        public static int standing_progress_background = 0x7f06062c;
        /**
         * Success system colors
         */
        public static int success_300 = 0x7f06062e;
        public static int success_50 = 0x7f06062f;
        public static int success_500 = 0x7f060630;
        public static int success_700 = 0x7f060631;
        public static int success_900 = 0x7f060632;
        public static int tab_icon_color_selector = 0x7f060639;
        /**
         * These colors used for tickets.
         */
        public static int ticket_lend_button = 0x7f06063a;
        public static int ticket_resell_button = 0x7f06063b;
        public static int toolbarControlColor = 0x7f06063c;
        public static int toolbar_icon = 0x7f06063d;
        public static int toolbar_title = 0x7f06063e;
        public static int toolbar_user_points = 0x7f06063f;
        public static int ucrop_color_statusbar = 0x7f060650;
        public static int ucrop_color_toolbar = 0x7f060651;
        public static int ucrop_color_widget_active = 0x7f060655;
        /**
         * Warning system colors
         */
        public static int warning_300 = 0x7f06065b;
        public static int warning_50 = 0x7f06065c;
        public static int warning_500 = 0x7f06065d;
        public static int warning_700 = 0x7f06065e;
        public static int warning_900 = 0x7f06065f;
        /**
         * This color used background for #general_card_theme style
         */
        public static int white_card_theme_bg = 0x7f060660;

        private color() {
        }
    }

    public static final class dimen {
        public static int chat_send_button = 0x7f070057;
        public static int collapse_toolbar_min_height = 0x7f070059;
        public static int design_bottom_navigation = 0x7f070074;
        public static int design_bottom_navigation_active_text_size = 0x7f070077;
        public static int design_bottom_navigation_text_size = 0x7f070080;
        public static int general_bottom_sheet_corners = 0x7f070101;
        public static int general_cards_corner_big = 0x7f070102;
        public static int general_corners_big = 0x7f070103;
        public static int general_corners_small = 0x7f070104;
        public static int general_elevation_big = 0x7f070105;
        public static int general_elevation_small = 0x7f070106;
        /**
         * scrollbars
         */
        public static int general_scrollbar_size = 0x7f070107;
        /**
         * Size of the dots in the indicator view.
         */
        public static int indicator_dotRadius = 0x7f07012d;
        /**
         * Size of dot in indicator view.
         */
        public static int indicator_selectedDotRadius = 0x7f07012e;
        public static int intro_bottom_size = 0x7f07012f;
        /**
         * These dimens are static spaces (margins, padding, ...) for common usage.
         */
        public static int margin_16 = 0x7f0702b7;
        public static int margin_2 = 0x7f0702b8;
        public static int margin_24 = 0x7f0702b9;
        public static int margin_32 = 0x7f0702ba;
        public static int margin_4 = 0x7f0702bb;
        public static int margin_40 = 0x7f0702bc;
        public static int margin_48 = 0x7f0702bd;
        public static int margin_56 = 0x7f0702be;
        public static int margin_64 = 0x7f0702bf;
        public static int margin_8 = 0x7f0702c0;
        public static int notifications_bell = 0x7f0703f5;
        public static int rewards_icon_size_big = 0x7f070414;
        public static int rewards_icon_size_small = 0x7f070415;
        /**
         * Play icon size for video.
         */
        public static int social_posts_play_icon = 0x7f070419;
        /**
         * Play icon size for small video.
         */
        public static int social_posts_play_small_icon = 0x7f07041a;
        public static int tab_layout_height = 0x7f070427;

        private dimen() {
        }
    }

    public static final class raw {
        public static int reward_eshop_help_1=0x7f140006;
        public static int reward_experince_help_1=0x7f140007;
        public static int reward_experince_help_2=0x7f140008;
        public static int reward_experince_help_3=0x7f140009;
        public static int reward_order_help_1=0x7f14000a;
        public static int reward_order_help_2=0x7f14000b;
        public static int reward_order_help_3=0x7f14000c;
        public static int reward_voucher_help_1=0x7f14000d;
        public static int reward_voucher_help_2=0x7f14000e;
        public static int reward_voucher_help_3=0x7f14000f;
        public static int reward_voucher_help_4=0x7f140010;

        private raw() {
        }
    }

    public static final class string {
        public static int about_club_url=0x7f15001b;
        public static int account_email_add_button=0x7f15001c;
        public static int account_email_add_email_hint=0x7f15001d;
        public static int account_email_add_message=0x7f15001e;
        public static int account_email_checking_code=0x7f15001f;
        public static int account_email_checking_email=0x7f150020;
        public static int account_email_code_button=0x7f150021;
        public static int account_email_code_message=0x7f150022;
        public static int account_email_code_title=0x7f150023;
        public static int account_email_delete_message=0x7f150024;
        public static int account_email_delete_title=0x7f150025;
        public static int account_email_primary_add_title=0x7f150026;
        public static int account_email_secondary_add_title=0x7f150027;
        public static int account_email_success_message=0x7f150028;
        public static int account_email_success_title=0x7f150029;
        public static int account_email_turn_main_message=0x7f15002a;
        public static int account_email_turn_main_title=0x7f15002b;
        public static int address_missing=0x7f15002c;
        public static int aerial_duels_lost=0x7f15002d;
        public static int aerial_duels_success_rate=0x7f15002e;
        public static int aerial_duels_won=0x7f15002f;
        public static int already_answered=0x7f150031;
        public static int already_approved=0x7f150032;
        public static int already_checkedin=0x7f150033;
        public static int already_in_a_group=0x7f150034;
        public static int already_in_the_group_declined=0x7f150035;
        public static int already_member=0x7f150036;
        public static int already_reported=0x7f150037;
        public static int already_voted=0x7f150038;
        public static int amend_ticket_failed=0x7f150039;
        public static int answer_poll_failed=0x7f150040;
        public static int answer_question_failed=0x7f150041;
        public static int app_name=0x7f150042;
        public static int app_new_version_button=0x7f150043;
        public static int app_new_version_message=0x7f150044;
        public static int app_new_version_title=0x7f150045;
        public static int asset_upload_failed=0x7f150047;
        public static int asset_upload_finish_failed=0x7f150048;
        public static int avatar_import_photo=0x7f15004d;
        public static int avatar_lock_info=0x7f15004e;
        public static int avatar_pick_avatar=0x7f15004f;
        public static int avatar_put_message=0x7f150050;
        public static int avatar_put_title=0x7f150051;
        public static int bad_length=0x7f150052;
        public static int bfan_sport_link=0x7f150053;
        public static int bfan_sport_support=0x7f150054;
        public static int birthdate_missing=0x7f150055;
        public static int blocked_shots=0x7f150056;
        public static int browser_missing_message=0x7f15005d;
        public static int browser_missing_title=0x7f15005e;
        public static int business_code_not_found=0x7f15005f;
        public static int business_conversation_add_contact=0x7f150060;
        public static int business_conversation_send_contact_info=0x7f150061;
        public static int business_conversation_send_contact_title=0x7f150062;
        public static int business_conversation_write_comment=0x7f150063;
        public static int business_conversations_card=0x7f150064;
        public static int business_conversations_notifications_message=0x7f150065;
        public static int business_conversations_notifications_title=0x7f150066;
        public static int business_login_button_confirm=0x7f150067;
        public static int business_login_button_resend=0x7f150068;
        public static int business_login_resend_back_login=0x7f150069;
        public static int business_login_resend_code_sent=0x7f15006a;
        public static int business_login_resend_code_success=0x7f15006b;
        public static int business_login_resend_subtitle=0x7f15006c;
        public static int business_login_resend_title=0x7f15006d;
        public static int business_login_step_1_subtitle=0x7f15006e;
        public static int business_login_subtitle=0x7f15006f;
        public static int business_login_subtitle_fan=0x7f150070;
        public static int business_login_title=0x7f150071;
        public static int business_login_title_fan=0x7f150072;
        public static int business_message_card_body=0x7f150073;
        public static int business_message_media_body=0x7f150074;
        public static int business_refresh_code_post_failed=0x7f150075;
        public static int business_switch_button=0x7f150076;
        public static int business_user_chat_with=0x7f150077;
        public static int business_user_here=0x7f150078;
        public static int business_user_presentation=0x7f150079;
        public static int business_users_deleted=0x7f15007a;
        public static int business_users_search_hint=0x7f15007b;
        public static int business_wrong_code=0x7f15007c;
        public static int button_add=0x7f15007d;
        public static int button_back=0x7f15007e;
        public static int button_cancel=0x7f15007f;
        public static int button_confirm=0x7f150080;
        public static int button_disable=0x7f150081;
        public static int button_dismiss=0x7f150082;
        public static int button_edit=0x7f150083;
        public static int button_enabled=0x7f150084;
        public static int button_finish=0x7f150085;
        public static int button_next=0x7f150086;
        public static int button_no=0x7f150087;
        public static int button_ok=0x7f150088;
        public static int button_regularize=0x7f150089;
        public static int button_start=0x7f15008a;
        public static int button_validate=0x7f15008b;
        public static int button_yes=0x7f15008c;
        public static int calendar_event=0x7f15008d;
        public static int calendar_match=0x7f15008e;
        public static int calendar_past=0x7f15008f;
        public static int calendar_sync_message=0x7f150090;
        public static int calendar_sync_message_success=0x7f150091;
        public static int calendar_sync_title=0x7f150092;
        public static int calendar_upcoming=0x7f150093;
        public static int camera_preview_cancel=0x7f15009b;
        public static int camera_preview_saved=0x7f15009c;
        public static int camera_preview_send=0x7f15009d;
        public static int camera_preview_tx_done=0x7f15009e;
        public static int camera_preview_upload_success=0x7f15009f;
        public static int camera_upload_from_lib=0x7f1500a0;
        public static int catches=0x7f1500b8;
        public static int chances_on_goal=0x7f1500b9;
        public static int chat_input_hint=0x7f1500bd;
        public static int chat_is_deactivated=0x7f1500be;
        public static int chat_report_content=0x7f1500bf;
        public static int chat_report_message=0x7f1500c0;
        public static int chat_report_subject=0x7f1500c1;
        public static int chat_report_title=0x7f1500c2;
        public static int chat_send=0x7f1500c3;
        public static int checkin_failed=0x7f1500c4;
        public static int clean_sheets=0x7f1500c5;
        public static int clearances=0x7f1500c7;
        public static int code_expired=0x7f1500c8;
        public static int com_google_firebase_crashlytics_mapping_file_id=0x7f1500c9;
        public static int conn_down_message=0x7f150109;
        public static int conn_down_title=0x7f15010a;
        public static int consent_post_fail=0x7f15010b;
        public static int consents_dialog_message=0x7f15010c;
        public static int consents_dialog_title=0x7f15010d;
        public static int consents_mandatory_info=0x7f15010e;
        public static int consents_mandatory_info_1=0x7f15010f;
        public static int consents_read_conditions=0x7f150110;
        public static int consents_read_policy_bfan=0x7f150111;
        public static int consents_read_policy_team=0x7f150112;
        public static int consents_sub_title=0x7f150113;
        public static int consents_switch_marketing_club=0x7f150114;
        public static int consents_switch_marketing_partners=0x7f150115;
        public static int consents_switch_personalization=0x7f150116;
        public static int consents_switch_usage=0x7f150117;
        public static int consents_title=0x7f150118;
        public static int consents_toolbar_title=0x7f150119;
        public static int default_web_client_id=0x7f15011e;
        public static int defense=0x7f15011f;
        public static int delete_account=0x7f150120;
        public static int delete_account_confirm_message=0x7f150121;
        public static int delete_account_data_title=0x7f150122;
        public static int delete_account_negative_button=0x7f150123;
        public static int delete_account_positive_button=0x7f150124;
        public static int delete_account_sso_external_account_button=0x7f150125;
        public static int delete_account_sso_external_accounts_button=0x7f150126;
        public static int delete_account_sso_external_accounts_message=0x7f150127;
        public static int delete_account_sso_external_data_message=0x7f150128;
        public static int delete_account_sso_external_message=0x7f150129;
        public static int delete_account_sso_message=0x7f15012a;
        public static int delete_account_success_message=0x7f15012b;
        public static int delete_account_success_message_sent_email=0x7f15012c;
        public static int delete_account_success_title=0x7f15012d;
        public static int delete_account_title=0x7f15012e;
        public static int delete_users_avatars_failed=0x7f15012f;
        public static int dematerialize_ticket_failed=0x7f150130;
        public static int discipline=0x7f1501f1;
        public static int distribution=0x7f1501f2;
        public static int donate_ticket_failed=0x7f1501f3;
        public static int drops=0x7f1501f4;
        public static int dt_ticketing_profile_summary_label_client_id=0x7f1501f5;
        public static int dt_ticketing_profile_summary_label_pin=0x7f1501f6;
        public static int dt_ticketing_profile_view_label_bank_info=0x7f1501f7;
        public static int dt_ticketing_profile_view_label_bank_info_bank=0x7f1501f8;
        public static int dt_ticketing_profile_view_label_ceiling_info=0x7f1501f9;
        public static int dt_ticketing_profile_view_label_ceiling_info_lend_number=0x7f1501fa;
        public static int dt_ticketing_profile_view_label_ceiling_info_listed_number=0x7f1501fb;
        public static int dt_ticketing_profile_view_label_ceiling_info_remaining_listed_resold_number=0x7f1501fc;
        public static int dt_ticketing_profile_view_label_ceiling_info_resold_number=0x7f1501fd;
        public static int dt_ticketing_profile_view_label_ceiling_match_number=0x7f1501fe;
        public static int dt_ticketing_profile_view_label_order_detail=0x7f1501ff;
        public static int dt_ticketing_profile_view_label_order_detail_id=0x7f150200;
        public static int dt_ticketing_profile_view_label_order_detail_order_product=0x7f150201;
        public static int dt_ticketing_profile_view_label_order_detail_order_status=0x7f150202;
        public static int dt_ticketing_profile_view_label_seating=0x7f150203;
        public static int dt_ticketing_profile_view_label_seating_gate=0x7f150204;
        public static int dt_ticketing_profile_view_label_seating_level=0x7f150205;
        public static int dt_ticketing_profile_view_label_seating_row=0x7f150206;
        public static int dt_ticketing_profile_view_label_seating_seat=0x7f150207;
        public static int dt_ticketing_profile_view_label_seating_stair=0x7f150208;
        public static int dt_ticketing_profile_view_label_seating_stand=0x7f150209;
        public static int dt_ticketing_profile_view_label_subscriber_info=0x7f15020a;
        public static int dt_ticketing_profile_view_label_subscriber_info_product_number=0x7f15020b;
        public static int dt_ticketing_profile_view_label_ticketing_info=0x7f15020c;
        public static int dt_ticketing_profile_view_label_ticketing_info_client_id=0x7f15020d;
        public static int dt_ticketing_profile_view_label_ticketing_info_email=0x7f15020e;
        public static int dt_ticketing_profile_view_label_ticketing_info_iban=0x7f15020f;
        public static int dt_ticketing_profile_view_label_ticketing_info_pin=0x7f150210;
        public static int dt_ticketing_profile_view_label_ticketing_info_points=0x7f150211;
        public static int duels_lost=0x7f150212;
        public static int duels_success_rate=0x7f150213;
        public static int duels_won=0x7f150214;
        public static int duplicated_username=0x7f150215;
        public static int email_already_used=0x7f150216;
        public static int email_auth_sign_in_restricted=0x7f150217;
        public static int email_auth_sign_up_restricted=0x7f150218;
        public static int email_missing=0x7f150219;
        public static int email_required=0x7f15021a;
        public static int email_verification_request_put=0x7f15021b;
        public static int emails_manager_add=0x7f15021c;
        public static int emails_manager_addresses=0x7f15021d;
        public static int emails_manager_info=0x7f15021e;
        public static int emails_manager_main_email=0x7f15021f;
        public static int emails_manager_turn_as=0x7f150220;
        public static int eticket_get_failed=0x7f150226;
        public static int event_betting_label=0x7f150227;
        public static int event_broadcast_label=0x7f150228;
        public static int event_center_admin=0x7f150229;
        public static int event_center_chat_messages=0x7f15022a;
        public static int event_center_chat_participate=0x7f15022b;
        public static int event_center_description=0x7f15022c;
        public static int event_center_discover=0x7f15022d;
        public static int event_center_mood_dialog_title=0x7f15022e;
        public static int event_center_mood_global=0x7f15022f;
        public static int event_center_mood_mine=0x7f150230;
        public static int event_center_mood_title=0x7f150231;
        public static int event_center_place=0x7f150232;
        public static int event_center_rate_dialog_title=0x7f150233;
        public static int event_center_rate_global=0x7f150234;
        public static int event_center_rate_mine=0x7f150235;
        public static int event_center_rate_title=0x7f150236;
        public static int event_center_rate_your=0x7f150237;
        public static int event_center_results_title=0x7f150238;
        public static int event_center_tab_chat=0x7f150239;
        public static int event_center_tab_games=0x7f15023a;
        public static int event_center_tab_info=0x7f15023b;
        public static int event_center_tab_stats=0x7f15023c;
        public static int event_center_tab_timeline=0x7f15023d;
        public static int event_center_watch_on=0x7f15023e;
        public static int event_location_check_in_success=0x7f15023f;
        public static int event_photos_take_a_pic=0x7f150240;
        public static int event_sponsor_label=0x7f150241;
        public static int event_stats_actions=0x7f150242;
        public static int event_stats_calendar=0x7f150243;
        public static int event_stats_compositions=0x7f150244;
        public static int event_stats_results=0x7f150245;
        public static int event_stats_stats=0x7f150246;
        public static int event_status_canceled=0x7f150247;
        public static int event_status_ended=0x7f150248;
        public static int event_status_live=0x7f150249;
        public static int event_status_postponed=0x7f15024a;
        public static int event_status_undefined=0x7f15024b;
        public static int event_status_undefined_long=0x7f15024c;
        public static int facebook_app_id=0x7f150285;
        public static int facebook_client_token=0x7f150286;
        public static int favorites_language_category=0x7f15028a;
        public static int favorites_no_language_selected_info=0x7f15028b;
        public static int favorites_others_category=0x7f15028c;
        public static int filter_championship_all=0x7f150292;
        public static int filter_championship_simple_events=0x7f150293;
        public static int firebase_database_url=0x7f150294;
        public static int firstname_missing=0x7f150295;
        public static int firstname_required=0x7f150296;
        public static int food_and_drinks_all=0x7f150297;
        public static int food_and_drinks_availability=0x7f150298;
        public static int food_and_drinks_highlight=0x7f150299;
        public static int food_and_drinks_learn_more=0x7f15029a;
        public static int fool_conceded=0x7f15029b;
        public static int fool_won=0x7f15029c;
        public static int forbidden_event=0x7f15029d;
        public static int forgot_password_email=0x7f15029e;
        public static int forgot_password_info=0x7f15029f;
        public static int forgot_password_send=0x7f1502a0;
        public static int forgot_password_success=0x7f1502a1;
        public static int forgot_password_title=0x7f1502a2;
        public static int forgot_password_user_not_found_err=0x7f1502a3;
        public static int game_action_pick=0x7f1502a4;
        public static int game_action_play=0x7f1502a5;
        public static int game_action_see_result=0x7f1502a6;
        public static int game_action_vote=0x7f1502a7;
        public static int game_already_started=0x7f1502a8;
        public static int game_date_limit=0x7f1502a9;
        public static int game_draw=0x7f1502aa;
        public static int game_lineup_add=0x7f1502ab;
        public static int game_lineup_canceled=0x7f1502ac;
        public static int game_lineup_completed_players=0x7f1502ad;
        public static int game_lineup_miss_nr_players=0x7f1502ae;
        public static int game_lineup_not_played=0x7f1502af;
        public static int game_lineup_pick=0x7f1502b0;
        public static int game_lineup_pick_nr_players=0x7f1502b1;
        public static int game_lineup_played=0x7f1502b2;
        public static int game_lineup_played_miss_all=0x7f1502b3;
        public static int game_lineup_postponed=0x7f1502b4;
        public static int game_lose=0x7f1502b5;
        public static int game_match_advised=0x7f1502b6;
        public static int game_match_analysing=0x7f1502b7;
        public static int game_match_canceled=0x7f1502b8;
        public static int game_match_ended=0x7f1502b9;
        public static int game_match_live=0x7f1502ba;
        public static int game_match_postponed=0x7f1502bb;
        public static int game_match_upcoming=0x7f1502bc;
        public static int game_mvp_no_votes=0x7f1502bd;
        public static int game_mvp_only_your_answer=0x7f1502be;
        public static int game_play_plus=0x7f1502bf;
        public static int game_play_win=0x7f1502c0;
        public static int game_poll_closed=0x7f1502c1;
        public static int game_poll_only_your_answer=0x7f1502c2;
        public static int game_poll_other_answer=0x7f1502c3;
        public static int game_poll_play=0x7f1502c4;
        public static int game_poll_played=0x7f1502c5;
        public static int game_poll_your_answer=0x7f1502c6;
        public static int game_prediction_info_lost=0x7f1502c7;
        public static int game_prediction_info_not_predict=0x7f1502c8;
        public static int game_prediction_info_predict=0x7f1502c9;
        public static int game_prediction_info_right_score=0x7f1502ca;
        public static int game_prediction_info_right_spread=0x7f1502cb;
        public static int game_prediction_info_right_winner=0x7f1502cc;
        public static int game_prediction_last_5=0x7f1502cd;
        public static int game_prediction_question=0x7f1502ce;
        public static int game_quizz_closed=0x7f1502cf;
        public static int game_quizz_only_your_answer=0x7f1502d0;
        public static int game_quizz_other_answer=0x7f1502d1;
        public static int game_quizz_play=0x7f1502d2;
        public static int game_quizz_played=0x7f1502d3;
        public static int game_quizz_your_answer=0x7f1502d4;
        public static int game_raffle_cost_indicator=0x7f1502d5;
        public static int game_raffle_draw_ended=0x7f1502d6;
        public static int game_raffle_draw_ongoing=0x7f1502d7;
        public static int game_raffle_draw_upcoming=0x7f1502d8;
        public static int game_raffle_participate=0x7f1502d9;
        public static int game_raffle_participate_cost_message=0x7f1502da;
        public static int game_raffle_participate_cost_not_enough_points=0x7f1502db;
        public static int game_raffle_participate_cost_title=0x7f1502dc;
        public static int game_raffle_participate_late=0x7f1502dd;
        public static int game_raffle_participate_lost=0x7f1502de;
        public static int game_raffle_participate_success_message=0x7f1502df;
        public static int game_raffle_participate_success_title=0x7f1502e0;
        public static int game_raffle_participate_won=0x7f1502e1;
        public static int game_raffle_participated=0x7f1502e2;
        public static int game_raffle_reward_details=0x7f1502e3;
        public static int game_raffle_reward_won=0x7f1502e4;
        public static int game_raffle_rules=0x7f1502e5;
        public static int game_raffle_time_left=0x7f1502e6;
        public static int game_raffle_won_close_button=0x7f1502e7;
        public static int game_raffle_won_see_button=0x7f1502e8;
        public static int game_raffle_won_user=0x7f1502e9;
        public static int game_raffle_you=0x7f1502ea;
        public static int game_raffle_you_won=0x7f1502eb;
        public static int game_required_2h_before=0x7f1502ec;
        public static int game_required_address=0x7f1502ed;
        public static int game_required_birthday=0x7f1502ee;
        public static int game_required_check_in=0x7f1502ef;
        public static int game_required_check_in_2h=0x7f1502f0;
        public static int game_required_check_in_button=0x7f1502f1;
        public static int game_required_check_in_title=0x7f1502f2;
        public static int game_required_name=0x7f1502f3;
        public static int game_required_notification_button=0x7f1502f4;
        public static int game_required_notifications=0x7f1502f5;
        public static int game_required_notifications_title=0x7f1502f6;
        public static int game_required_profile=0x7f1502f7;
        public static int game_required_profile_button=0x7f1502f8;
        public static int game_required_profile_title=0x7f1502f9;
        public static int game_status_closed=0x7f1502fa;
        public static int game_status_play=0x7f1502fb;
        public static int game_status_played=0x7f1502fc;
        public static int game_type_lineup=0x7f1502fd;
        public static int game_type_mvp=0x7f1502fe;
        public static int game_type_poll=0x7f1502ff;
        public static int game_type_prediction=0x7f150300;
        public static int game_type_quiz=0x7f150301;
        public static int game_type_raffle=0x7f150302;
        public static int game_up_to_points=0x7f150303;
        public static int game_win=0x7f150304;
        public static int games_get_failed=0x7f150305;
        public static int games_played=0x7f150306;
        public static int games_tab_all=0x7f150307;
        public static int games_tab_lineup=0x7f150308;
        public static int games_tab_mvp=0x7f150309;
        public static int games_tab_pools=0x7f15030a;
        public static int games_tab_predictions=0x7f15030b;
        public static int games_tab_quizzes=0x7f15030c;
        public static int games_tab_raffles=0x7f15030d;
        public static int gcm_defaultSenderId=0x7f15030e;
        public static int gender=0x7f15030f;
        public static int gender_female=0x7f150310;
        public static int gender_male=0x7f150311;
        public static int general=0x7f150312;
        public static int general_days_short=0x7f150313;
        public static int general_error_message=0x7f150314;
        public static int general_error_time_invalid=0x7f150315;
        public static int general_error_title=0x7f150316;
        public static int general_field_bic_error=0x7f150317;
        public static int general_field_email_error=0x7f150318;
        public static int general_field_empty_error=0x7f150319;
        public static int general_field_iban_error=0x7f15031a;
        public static int general_field_password_match_error=0x7f15031b;
        public static int general_field_phone_error=0x7f15031c;
        public static int general_field_username_chars_error=0x7f15031d;
        public static int general_field_username_limit_error=0x7f15031e;
        public static int general_hours_short=0x7f15031f;
        public static int ticket_option_sell_beneficiary = 2132084523;
        public static int ticket_option_sell_bic = 2132084524;
        public static int ticket_option_sell_cancel = 2132084525;
        public static int ticket_option_sell_cancel_message = 2132084526;
        public static int ticket_option_sell_cancel_title = 2132084527;
        public static int ticket_option_sell_email = 2132084528;
        public static int ticket_option_sell_enter_iban = 2132084529;
        public static int ticket_option_sell_iban = 2132084530;
        public static int ticket_option_sell_name = 2132084531;
        public static int ticket_option_sell_price_error_message = 2132084532;
        public static int ticket_option_sell_price_error_title = 2132084533;
        public static int ticket_option_sell_price_min = 2132084534;
        public static int ticket_option_sell_price_min_max = 2132084535;
        public static int ticket_option_sell_price_per_ticket = 2132084536;
        public static int ticket_option_sell_price_recorded = 2132084537;
        public static int ticket_option_sell_save = 2132084538;
        public static int ticket_option_sell_success_message = 2132084539;
        public static int ticket_option_sell_success_title = 2132084540;
        public static int ticket_option_sell_summary = 2132084541;
        public static int ticket_option_sell_summary_count = 2132084542;
        public static int ticket_option_sell_summary_fees = 2132084543;
        public static int ticket_option_sell_summary_price = 2132084544;
        public static int ticket_option_sell_summary_price_web = 2132084545;
        public static int ticket_option_sell_summary_total = 2132084546;
        public static int ticket_option_transfer_info = 2132084547;
        public static int ticket_option_transfer_to = 2132084548;
        public static int ticket_option_transfer_warning = 2132084549;
        public static int ticket_spectator_post_failed = 2132084550;
        public static int ticketing_group_confirmed = 2132084551;
        public static int ticketing_group_create = 2132084552;
        public static int ticketing_group_declined = 2132084553;
        public static int ticketing_group_delete = 2132084554;
        public static int ticketing_group_delete_button = 2132084555;
        public static int ticketing_group_delete_message = 2132084556;
        public static int ticketing_group_delete_title = 2132084557;
        public static int ticketing_group_invite_button = 2132084558;
        public static int ticketing_group_invite_email = 2132084559;
        public static int ticketing_group_invite_friend = 2132084560;
        public static int ticketing_group_invite_limit = 2132084561;
        public static int ticketing_group_invite_message = 2132084562;
        public static int ticketing_group_invite_pending_accept = 2132084563;
        public static int ticketing_group_invite_pending_decline = 2132084564;
        public static int ticketing_group_invite_pending_title = 2132084565;
        public static int ticketing_group_invite_title = 2132084566;
        public static int ticketing_group_owner = 2132084567;
        public static int ticketing_group_waiting = 2132084568;
        public static int ticketing_label_ticket_action_amend_customer = 2132084569;
        public static int ticketing_label_ticket_action_dematerialize_ticket = 2132084570;
        public static int ticketing_label_ticket_action_donate_ticket = 2132084571;
        public static int ticketing_label_ticket_action_lend_ticket = 2132084572;
        public static int ticketing_label_ticket_action_open_ticket = 2132084573;
        public static int ticketing_label_ticket_action_resell_ticket = 2132084574;
        public static int ticketing_label_ticket_action_transfer_ticket = 2132084575;
        public static int ticketing_label_ticket_actions = 2132084576;
        public static int ticketing_label_ticket_code_message_display_code_amend_required = 2132084577;
        public static int ticketing_label_ticket_code_message_display_code_date = 2132084578;
        public static int ticketing_label_ticket_code_message_display_code_dematerialize = 2132084579;
        public static int ticketing_label_ticket_code_message_display_code_dematerialize_date = 2132084580;
        public static int ticketing_label_ticket_code_message_display_ticket_donated = 2132084581;
        public static int ticketing_label_ticket_code_message_display_ticket_lent = 2132084582;
        public static int ticketing_label_ticket_code_message_display_ticket_listed = 2132084583;
        public static int ticketing_label_ticket_code_message_display_ticket_resold = 2132084584;
        public static int ticketing_label_ticket_code_message_nothing = 2132084585;
        public static int ticketing_label_ticket_message_action_listed = 2132084586;
        public static int ticketing_label_ticket_message_donated = 2132084587;
        public static int ticketing_label_ticket_message_lent = 2132084588;
        public static int ticketing_label_ticket_message_listed_not_owned = 2132084589;
        public static int ticketing_label_ticket_message_resold = 2132084590;
        public static int tickets_access = 2132084591;
        public static int tickets_add_email = 2132084592;
        public static int tickets_block = 2132084593;
        public static int tickets_category = 2132084594;
        public static int tickets_code = 2132084595;
        public static int tickets_event = 2132084596;
        public static int tickets_floor = 2132084597;
        public static int tickets_gate = 2132084598;
        public static int tickets_get_failed = 2132084599;
        public static int tickets_id = 2132084600;
        public static int tickets_location = 2132084601;
        public static int tickets_position = 2132084602;
        public static int tickets_pricing = 2132084603;
        public static int tickets_row = 2132084604;
        public static int tickets_seat = 2132084605;
        public static int tickets_section = 2132084606;
        public static int tickets_spinner_title = 2132084607;
        public static int tickets_stair = 2132084608;
        public static int tickets_stand = 2132084609;
        public static int time_played = 2132084610;
        public static int timeline_get_failed = 2132084611;
        public static int total_aerial_duels = 2132084612;
        public static int total_crosses = 2132084613;
        public static int total_duels = 2132084614;
        public static int total_passes = 2132084615;
        public static int total_tackles = 2132084616;
        public static int touches = 2132084617;
        public static int transfer_ticket_failed = 2132084618;
        public static int unable_send_mail = 2132084627;
        public static int unknown_event = 2132084628;
        public static int unsuccessful_crosses = 2132084629;
        public static int unsuccessful_long_passes = 2132084630;
        public static int unsuccessful_passes = 2132084631;
        public static int update_downloaded = 2132084632;
        public static int update_install = 2132084633;
        public static int update_ready_for_install = 2132084634;
        public static int user_already_exists = 2132084635;
        public static int user_email_primary_already_used = 2132084636;
        public static int user_invalid = 2132084637;
        public static int user_not_following_org = 2132084638;
        public static int user_not_found = 2132084639;
        public static int user_notifications_inbox = 2132084640;
        public static int user_notifications_info = 2132084641;
        public static int user_notifications_open_link = 2132084642;
        public static int user_notifications_private_info = 2132084643;
        public static int user_settings_about = 2132084644;
        public static int user_settings_consents = 2132084645;
        public static int user_settings_favorites = 2132084646;
        public static int user_settings_foreground_location = 2132084647;
        public static int user_settings_foreground_location_check_in = 2132084648;
        public static int user_settings_languages = 2132084649;
        public static int user_settings_legal_mentions = 2132084650;
        public static int user_settings_power_by = 2132084651;
        public static int user_settings_rate = 2132084652;
        public static int user_settings_support = 2132084653;
        public static int user_settings_terms = 2132084654;
        public static int user_settings_version = 2132084655;
        public static int username_exists = 2132084656;
        public static int users_account_delete_failed = 2132084657;
        public static int users_email_alt_delete = 2132084658;
        public static int users_email_primary_post = 2132084659;
        public static int users_integrations_get_failed = 2132084660;
        public static int users_subscriber_cards_code_post_failed = 2132084661;
        public static int users_subscriber_cards_delete_failed = 2132084662;
        public static int users_subscriber_cards_get_failed = 2132084663;
        public static int users_subscriber_cards_refresh_code_post_failed = 2132084664;
        public static int validate_username_failed = 2132084667;
        public static int verification_email_success = 2132084669;
        public static int verification_user_not_confirmed_err = 2132084670;
        public static int videos_category_all = 2132084671;
        public static int videos_header_title = 2132084672;
        public static int videos_see_all = 2132084673;
        public static int vote_up_failed = 2132084675;
        public static int watch_failed = 2132084677;
        public static int winner_raffle_body = 2132084678;
        public static int winner_raffle_title = 2132084679;
        public static int wrong_code = 2132084680;
        public static int wrong_email = 2132084681;
        public static int wrong_parameters = 2132084682;
        public static int yellow_cards = 2132084683;

        private string() {
        }
    }

    public static final class style {
        public static int AdvertisingTheme = 2132148225;
        public static int Body_1_Bold = 2132148523;
        public static int Body_1_Light = 2132148524;
        public static int Body_1_Medium = 2132148525;
        public static int Body_1_Regular = 2132148526;
        public static int Body_2_Bold = 2132148527;
        public static int Body_2_Light = 2132148528;
        public static int Body_2_Medium = 2132148529;
        public static int Body_2_Regular = 2132148530;
        public static int Body_3_Bold = 2132148531;
        public static int Body_3_Light = 2132148532;
        public static int Body_3_Medium = 2132148533;
        public static int Body_3_Regular = 2132148534;
        public static int BottomMenuStyle = 2132148535;
        public static int BottomMenuStyle_cut = 2132148536;
        public static int BottomSheetDialog = 2132148537;
        public static int BottomSheetDialogStyle = 2132148538;
        public static int ButtonCircleStyle = 2132148539;
        public static int ButtonShapeAppearanceOverlay_Circle = 2132148540;
        public static int ButtonStrokeStyle = 2132148541;
        public static int ButtonStyle = 2132148542;
        public static int ButtonTransparentStyle = 2132148543;
        public static int ButtonWhiteTransparentStyle = 2132148544;
        public static int CardStyle = 2132148545;
        public static int CardStyleBottom16Corners = 2132148546;
        public static int CardStyleBottom24Corners = 2132148547;
        public static int CardStyleShapeBottomCorners16 = 2132148548;
        public static int CardStyleShapeBottomCorners24 = 2132148549;
        public static int CardStyleShapeTopCorners24 = 2132148550;
        public static int CardStyleTop24Corners = 2132148551;
        public static int CheckBoxStyle = 2132148555;
        public static int CircleImageViewStyle = 2132148556;
        public static int CircleImageView_2_Style = 2132148557;
        public static int CircleImageView_4_Style = 2132148558;
        public static int CircleIndicator2Style = 2132148559;
        public static int Dis_1_Bold = 2132148603;
        public static int Dis_1_Extra_Bold = 2132148604;
        public static int Dis_1_Light = 2132148605;
        public static int Dis_1_Medium = 2132148606;
        public static int Dis_1_Regular = 2132148607;
        public static int Dis_2_Bold = 2132148608;
        public static int Dis_2_Extra_Bold = 2132148609;
        public static int Dis_2_Light = 2132148610;
        public static int Dis_2_Medium = 2132148611;
        public static int Dis_2_Regular = 2132148612;
        public static int DrawerWhiteArrowStyle = 2132148613;
        public static int Head_1_Bold = 2132148647;
        public static int Head_1_Extra_Bold = 2132148648;
        public static int Head_1_Light = 2132148649;
        public static int Head_1_Medium = 2132148650;
        public static int Head_1_Regular = 2132148651;
        public static int Head_2_Bold = 2132148652;
        public static int Head_2_Extra_Bold = 2132148653;
        public static int Head_2_Light = 2132148654;
        public static int Head_2_Medium = 2132148655;
        public static int Head_2_Regular = 2132148656;
        public static int Head_3_Bold = 2132148657;
        public static int Head_3_Extra_Bold = 2132148658;
        public static int Head_3_Light = 2132148659;
        public static int Head_3_Medium = 2132148660;
        public static int Head_3_Regular = 2132148661;
        public static int Head_4_Bold = 2132148662;
        public static int Head_4_Extra_Bold = 2132148663;
        public static int Head_4_Light = 2132148664;
        public static int Head_4_Medium = 2132148665;
        public static int Head_4_Regular = 2132148666;
        public static int Highlight_Bold = 2132148667;
        public static int Highlight_Light = 2132148668;
        public static int Highlight_Medium = 2132148669;
        public static int Highlight_Regular = 2132148670;
        public static int InputEditText = 2132148672;
        public static int InputLayoutBlackAlphaStyle = 2132148673;
        public static int InputLayoutBlackCursor = 2132148674;
        public static int InputLayoutHint = 2132148675;
        public static int InputLayoutNoStrokeStyle = 2132148676;
        public static int InputLayoutWhiteAlphaStyle = 2132148677;
        public static int InputLayoutWhiteCursor = 2132148678;
        public static int Mini_Highlight_Bold = 2132148720;
        public static int Mini_Highlight_Light = 2132148721;
        public static int Mini_Highlight_Medium = 2132148722;
        public static int Mini_Highlight_Regular = 2132148723;
        public static int RestrictedContentStyle = 2132148779;
        public static int RestrictedLockStyle = 2132148780;
        public static int RestrictedUnLockStyle = 2132148781;
        public static int ShapeAppearanceOverlay_MaterialCardView_Restricted = 2132148860;
        public static int SideMenuStyle = 2132148869;
        public static int SideMenuStyle_cut = 2132148870;
        public static int SnackBarStyle = 2132148872;
        public static int Sub_1_Bold = 2132148873;
        public static int Sub_1_Extra_Bold = 2132148874;
        public static int Sub_1_Light = 2132148875;
        public static int Sub_1_Medium = 2132148876;
        public static int Sub_1_Regular = 2132148877;
        public static int SwitchStyle = 2132148878;
        public static int TabLayoutStyle = 2132148879;
        public static int TabTextAppearance = 2132148880;
        public static int TabTextBoldAppearance = 2132148881;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132149044;
        public static int Theme_BFanSSo = 2132149046;
        public static int Theme_Starting = 2132149135;
        public static int ToolbarStyle = 2132149251;
        public static int ToolbarTxtStyle = 2132149252;
        public static int TransparentTheme = 2132149253;
        public static int WindowAnimation = 2132149640;

        private style() {
        }
    }

    public static final class styleable {
        public static int AnimateHorizontalProgressBar_ahp_backgroundColor = 0;
        public static int AnimateHorizontalProgressBar_ahp_cornerRadius = 1;
        public static int AnimateHorizontalProgressBar_ahp_progressColor = 2;
        public static int AppConstraintLayout_backgroundColor = 0;
        public static int AppConstraintLayout_cornerAll = 1;
        public static int AppConstraintLayout_cornerLeftBottom = 2;
        public static int AppConstraintLayout_cornerLeftSide = 3;
        public static int AppConstraintLayout_cornerLeftTop = 4;
        public static int AppConstraintLayout_cornerRightBottom = 5;
        public static int AppConstraintLayout_cornerRightSide = 6;
        public static int AppConstraintLayout_cornerRightTop = 7;
        public static int AppConstraintLayout_dashLineGap = 8;
        public static int AppConstraintLayout_dashLineWidth = 9;
        public static int AppConstraintLayout_strokeLineColor = 10;
        public static int AppConstraintLayout_strokeLineWidth = 11;
        public static int AppMaterialTextView_txt_iconBottom = 0;
        public static int AppMaterialTextView_txt_iconColor = 1;
        public static int AppMaterialTextView_txt_iconEnd = 2;
        public static int AppMaterialTextView_txt_iconSize = 3;
        public static int AppMaterialTextView_txt_iconStart = 4;
        public static int AppMaterialTextView_txt_iconTop = 5;
        public static int AppMaterialTextView_txt_trimCollapsedTxt = 6;
        public static int AppMaterialTextView_txt_trimExpandedTxt = 7;
        public static int AppMaterialTextView_txt_trimLines = 8;
        public static int AppMaterialTextView_txt_trimOn = 9;
        public static int AppNoDataContent_no_icon = 0;
        public static int AppNoDataContent_no_iconColor = 1;
        public static int AppNoDataContent_no_message = 2;
        public static int AppNoDataContent_no_messageColor = 3;
        public static int AppNoDataContent_no_title = 4;
        public static int AppNoDataContent_no_titleColor = 5;
        public static int AppReadMoreTextView_trimCollapsedTxt = 0;
        public static int AppReadMoreTextView_trimExpandedTxt = 1;
        public static int AppReadMoreTextView_trimLines = 2;
        public static int AppReadMoreTextView_trimShow = 3;
        public static int AppTextInputEditText_input_isImmutable = 0;
        public static int AppTextInputEditText_input_isMandatory = 1;
        public static int OrgSubscribeContent_useFloatContent = 0;
        public static int PinAppCompatEditText_pinAnimationType = 0;
        public static int PinAppCompatEditText_pinBackgroundDrawable = 1;
        public static int PinAppCompatEditText_pinBackgroundIsSquare = 2;
        public static int PinAppCompatEditText_pinCharacterMask = 3;
        public static int PinAppCompatEditText_pinCharacterSpacing = 4;
        public static int PinAppCompatEditText_pinLineColors = 5;
        public static int PinAppCompatEditText_pinLineStroke = 6;
        public static int PinAppCompatEditText_pinLineStrokeSelected = 7;
        public static int PinAppCompatEditText_pinRepeatedHint = 8;
        public static int PinAppCompatEditText_pinTextBottomPadding = 9;
        public static int RestrictedLock_bottom_area_color = 0;
        public static int RestrictedLock_bottom_area_percent = 1;
        public static int RestrictedLock_edge_margins = 2;
        public static int RestrictedLock_icon = 3;
        public static int RestrictedLock_icon_gravity = 4;
        public static int RestrictedLock_icon_margins = 5;
        public static int RestrictedLock_icon_size = 6;
        public static int RestrictedLock_subtitle = 7;
        public static int RestrictedLock_subtitle_color = 8;
        public static int RestrictedLock_subtitle_size = 9;
        public static int RestrictedLock_title_color = 10;
        public static int RestrictedLock_title_size = 11;
        public static int RestrictedLock_top_area_color = 12;
        public static int RestrictedUnlock_unlock_background_color = 0;
        public static int RestrictedUnlock_unlock_icon = 1;
        public static int RestrictedUnlock_unlock_icon_color = 2;
        public static int RestrictedUnlock_unlock_icon_size = 3;
        public static int RestrictedUnlock_unlock_min_height = 4;
        public static int RestrictedUnlock_unlock_min_width = 5;
        public static int RestrictedUnlock_unlock_title = 6;
        public static int RestrictedUnlock_unlock_title_color = 7;
        public static int RestrictedUnlock_unlock_title_hide = 8;
        public static int RestrictedUnlock_unlock_title_size = 9;
        public static int TextViewShadowDips_shadowColor = 0;
        public static int TextViewShadowDips_shadowDx = 1;
        public static int TextViewShadowDips_shadowDy = 2;
        public static int TextViewShadowDips_shadowRadius = 3;

        public static int[] AnimateHorizontalProgressBar = {
                2130968623, 2130968624, 2130968625
        };

        public static int[] AppConstraintLayout = {
                2130968673, 2130969041, 2130969047, 2130969048, 2130969049,
                2130969051, 2130969052, 2130969053, 2130969081, 2130969082,
                2130970028, 2130970029
        };

        public static int[] AppMaterialTextView = {
                2130970257, 2130970258, 2130970259, 2130970260, 2130970261,
                2130970262, 2130970263, 2130970264, 2130970265, 2130970266
        };

        public static int[] AppNoDataContent = {
                2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714
        };

        public static int[] AppReadMoreTextView = {
                2130970252, 2130970253, 2130970254, 2130970255
        };

        public static int[] AppTextInputEditText = {
                2130969362, 2130969363
        };

        public static int[] OrgSubscribeContent = {
                2130970308
        };

        public static int[] PinAppCompatEditText = {
                2130969758, 2130969759, 2130969760, 2130969761, 2130969762,
                2130969763, 2130969764, 2130969765, 2130969766, 2130969767
        };

        public static int[] RestrictedLock = {
                2130968730, 2130968731, 2130969152, 2130969327, 2130969336,
                2130969338, 2130969339, 2130970037, 2130970042, 2130970045,
                2130970212, 2130970213, 2130970224
        };

        public static int[] RestrictedUnlock = {
                2130970291, 2130970292, 2130970293, 2130970294, 2130970295,
                2130970296, 2130970297, 2130970298, 2130970299, 2130970300
        };

        public static int[] TextViewShadowDips = {
                2130969896, 2130969897, 2130969898, 2130969899
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2132279297;
        public static int network_security_config = 2132279299;
        public static int provider_paths = 2132279301;

        private xml() {
        }
    }
}
