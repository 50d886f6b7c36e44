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
}
