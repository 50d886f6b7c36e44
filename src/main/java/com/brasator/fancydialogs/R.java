package com.brasator.fancydialogs;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 0x7f010032;

    public static int fade_out = 0x7f010033;

    public static int slide_bottom_in = 0x7f010049;

    public static int slide_bottom_out = 0x7f01004a;

    public static int slide_top_in = 0x7f01004b;

    public static int slide_top_out = 0x7f01004c;

    private anim() {}
  }

  public static final class attr {
    public static int progressLoadBar = 0x7f0404e2;

    public static int progressLoadImage = 0x7f0404e3;

    public static int progressLoadMessage = 0x7f0404e4;

    public static int progressLoadMessageColor = 0x7f0404e5;

    public static int progressLoadMessageSize = 0x7f0404e6;

    public static int progressPrimaryBackground = 0x7f0404e7;

    public static int progressSecondaryBackground = 0x7f0404e8;

    private attr() {}
  }

  public static final class color {
    public static int colorAccent = 0x7f06003d;

    public static int colorNavigationBar = 0x7f06003e;

    public static int colorPrimary = 0x7f06003f;

    public static int colorPrimaryDark = 0x7f060040;

    private color() {}
  }

  public static final class dimen {
    public static int dialog_sheet_corner_radius = 0x7f0700a4;

    private dimen() {}
  }

  public static final class drawable {
    public static int general_circle_shadow = 0x7f08019b;

    public static int round_all_corners = 0x7f0802d6;

    public static int round_bottom_corners = 0x7f0802d7;

    public static int round_top_corners = 0x7f0802d8;

    private drawable() {}
  }

  public static final class id {
    public static int dialog_custom_container = 0x7f0b0190;

    public static int dialog_custom_parent = 0x7f0b0191;

    public static int dialog_icon = 0x7f0b0192;

    public static int dialog_message = 0x7f0b0193;

    public static int dialog_negative_button = 0x7f0b0194;

    public static int dialog_parent = 0x7f0b0195;

    public static int dialog_positive_button = 0x7f0b0196;

    public static int dialog_title = 0x7f0b0197;

    public static int fancy_progress_view = 0x7f0b0221;

    public static int progress_load_bar = 0x7f0b0642;

    public static int progress_load_image = 0x7f0b0643;

    public static int progress_load_message = 0x7f0b0644;

    public static int progress_primary_background = 0x7f0b0645;

    private id() {}
  }

  public static final class layout {
    public static int dialog_content = 0x7f0e0098;

    public static int progress_content = 0x7f0e025f;

    public static int progress_dialog_content = 0x7f0e0260;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 0x7f150042;

    private string() {}
  }

  public static final class style {
    public static int AppProgressDialogTheme = 0x7f16000d;

    public static int CircleImageViewStyle = 0x7f16014c;

    public static int IconBgRoundCorners = 0x7f1601bf;

    public static int MaterialDialogBottomSlide = 0x7f1601de;

    public static int MaterialDialogFadeAnim = 0x7f1601df;

    public static int MaterialDialogTheme = 0x7f1601e0;

    public static int MaterialDialogTopSlide = 0x7f1601e1;

    public static int Material_Alert_Button_Negative = 0x7f1601c7;

    public static int Material_Alert_Button_Neutral = 0x7f1601c8;

    public static int Material_Alert_Button_Positive = 0x7f1601c9;

    private style() {}
  }

  public static final class styleable {
    public static int[] FancyProgressView = { 
      0x7f0404e2, 0x7f0404e3, 0x7f0404e4, 0x7f0404e5,
      0x7f0404e6, 0x7f0404e7, 0x7f0404e8
    };

    public static int FancyProgressView_progressLoadBar = 0;

    public static int FancyProgressView_progressLoadImage = 1;

    public static int FancyProgressView_progressLoadMessage = 2;

    public static int FancyProgressView_progressLoadMessageColor = 3;

    public static int FancyProgressView_progressLoadMessageSize = 4;

    public static int FancyProgressView_progressPrimaryBackground = 5;

    public static int FancyProgressView_progressSecondaryBackground = 6;

    private styleable() {}
  }
}
