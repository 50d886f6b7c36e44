package com.telranor.sso;

public final class R {

	public static final class string {
		private string() {
		}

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
	}

	public static final class style {
		private style() {
		}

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
	}

	public static final class styleable {
		private styleable() {
		}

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
	}

	public static final class xml {
		private xml() {
		}

		public static int data_extraction_rules = 2132279297;
		public static int network_security_config = 2132279299;
		public static int provider_paths = 2132279301;
	}
}
