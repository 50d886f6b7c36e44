package com.telranor.sso;

import androidx.databinding.DataBinderMapper;

/**
 * Gives androidx data binding its layout mapping through the DataBinderMapper base class. Every
 * constant below is private, so only code inside this class can read these numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values climb by exactly one per declaration, starting at 1. No number repeats or is
   * skipped, and 0 is never assigned. So a value is the constant's position in this list:
   * LAYOUT_ADJACENTFRIENDADD is the fifth declared and holds 5. Adding a constant anywhere but the
   * end means renumbering every constant after it, or the run is no longer gapless.
   */
  private static final int LAYOUT_ACCOUNTEMAILADDACTIONS = 1;

  private static final int LAYOUT_ACCOUNTEMAILADDSTEP1 = 2;

  private static final int LAYOUT_ACCOUNTEMAILADDSTEP2 = 3;

  private static final int LAYOUT_ACCOUNTEMAILADDSTEP3 = 4;

  private static final int LAYOUT_ADJACENTFRIENDADD = 5;

  private static final int LAYOUT_ADJACENTFRIENDITEM = 6;

  private static final int LAYOUT_ADJACENTFRIENDUPDATE = 7;

  private static final int LAYOUT_ADJACENTFRIENDSFRAGMENT = 8;

  private static final int LAYOUT_ADJACENTTICKETITEM = 9;

  private static final int LAYOUT_ADJACENTTICKETSFRAGMENT = 10;

  private static final int LAYOUT_ADVERTISINGSCREEN = 11;

  private static final int LAYOUT_BUSINESSCHATINCOMINGCONTAINER = 12;

  private static final int LAYOUT_BUSINESSCHATOUTGOINGCONTAINER = 13;

  private static final int LAYOUT_BUSINESSCONVERSATIONSCREEN = 14;

  private static final int LAYOUT_BUSINESSCONVERSATIONTYPECARD = 15;

  private static final int LAYOUT_BUSINESSCONVERSATIONTYPETXT = 16;

  private static final int LAYOUT_BUSINESSCONVERSATIONSFRAGMENT = 17;

  private static final int LAYOUT_BUSINESSCONVERSATIONSITEM = 18;

  private static final int LAYOUT_BUSINESSGOALITEM = 19;

  private static final int LAYOUT_BUSINESSLOGINACTIONS = 20;

  private static final int LAYOUT_BUSINESSLOGINCONSENTITEM = 21;

  private static final int LAYOUT_BUSINESSLOGINHEADER = 22;

  private static final int LAYOUT_BUSINESSLOGINRESEND = 23;

  private static final int LAYOUT_BUSINESSLOGINSTEP1 = 24;

  private static final int LAYOUT_BUSINESSLOGINSTEP2 = 25;

  private static final int LAYOUT_BUSINESSLOGINSTEP3 = 26;

  private static final int LAYOUT_BUSINESSLOGINSTEP4 = 27;

  private static final int LAYOUT_BUSINESSLOGINSTEP5 = 28;

  private static final int LAYOUT_BUSINESSLOGINSTEP6 = 29;

  private static final int LAYOUT_BUSINESSLOGINSTEP7 = 30;

  private static final int LAYOUT_BUSINESSLOGINSTEP8 = 31;

  private static final int LAYOUT_BUSINESSNOTIFICATIONSCONTENT = 32;

  private static final int LAYOUT_BUSINESSSEARCHCONTENT = 33;

  private static final int LAYOUT_BUSINESSUSERCOLLAPSED = 34;

  private static final int LAYOUT_BUSINESSUSEREXPANDED = 35;

  private static final int LAYOUT_BUSINESSUSERGOALITEM = 36;

  private static final int LAYOUT_BUSINESSUSERITEM = 37;

  private static final int LAYOUT_BUSINESSUSERSCREEN = 38;

  private static final int LAYOUT_BUSINESSUSERSFRAGMENT = 39;

  private static final int LAYOUT_CALENDARENDEDTEAMSCONTENT = 40;

  private static final int LAYOUT_CALENDARFILTERCHAMPIONSHIPITEM = 41;

  private static final int LAYOUT_CALENDARFILTERSEASONITEM = 42;

  private static final int LAYOUT_CALENDARFILTERSEASONSCONTENT = 43;

  private static final int LAYOUT_CALENDARFRAGMENT = 44;

  private static final int LAYOUT_CALENDARGAMEENDED = 45;

  private static final int LAYOUT_CALENDARGAMETENNISENDED = 46;

  private static final int LAYOUT_CALENDARGAMEVOLLEYENDED = 47;

  private static final int LAYOUT_CALENDARHEADERCONTENT = 48;

  private static final int LAYOUT_CALENDARITEMACTIONS = 49;

  private static final int LAYOUT_CALENDARITEMGAME = 50;

  private static final int LAYOUT_CALENDARITEMNONGAME = 51;

  private static final int LAYOUT_CALENDARNONGAMEENDED = 52;

  private static final int LAYOUT_CALENDARPASTCONTAINER = 53;

  private static final int LAYOUT_CALENDARSETCONTENT = 54;

  private static final int LAYOUT_CAMERACOLORITEM = 55;

  private static final int LAYOUT_CAMERAFONTITEM = 56;

  private static final int LAYOUT_CAMERAPREVIEWSCREEN = 57;

  private static final int LAYOUT_CAMERASCREEN = 58;

  private static final int LAYOUT_CAMERASTICKERSSCREEN = 59;

  private static final int LAYOUT_CAMERATOOLSTICKERITEM = 60;

  private static final int LAYOUT_CAMERATXTSCREEN = 61;

  private static final int LAYOUT_CHATADMINMESSAGE = 62;

  private static final int LAYOUT_CHATDATECONTENT = 63;

  private static final int LAYOUT_CHATUSERMESSAGE = 64;

  private static final int LAYOUT_CONSENTSDIALOG = 65;

  private static final int LAYOUT_CONSENTSITEM = 66;

  private static final int LAYOUT_CONSENTSLOADINGCONTENT = 67;

  private static final int LAYOUT_CONSENTSSCREEN = 68;

  private static final int LAYOUT_DEALITEM = 69;

  private static final int LAYOUT_DEALSFRAGMENT = 70;

  private static final int LAYOUT_DEALSSEARCHCONTENT = 71;

  private static final int LAYOUT_DEALSTABFRAGMENT = 72;

  private static final int LAYOUT_DELETEACCOUNTCONFIRMCONTENT = 73;

  private static final int LAYOUT_DELETEACCOUNTSSOEXTERNALCONTENT = 74;

  private static final int LAYOUT_EMAILSMANAGERITEMROW = 75;

  private static final int LAYOUT_EMAILSMANAGERSCREEN = 76;

  private static final int LAYOUT_EVENTCENTERACTIONSCONTENT = 77;

  private static final int LAYOUT_EVENTCENTERSCREEN = 78;

  private static final int LAYOUT_EVENTCHATFRAGMENT = 79;

  private static final int LAYOUT_EVENTGAMESFRAGMENT = 80;

  private static final int LAYOUT_EVENTHEADERGAME = 81;

  private static final int LAYOUT_EVENTHEADERNONGAME = 82;

  private static final int LAYOUT_EVENTOVERVIEWCARDITEM = 83;

  private static final int LAYOUT_EVENTOVERVIEWCARDS = 84;

  private static final int LAYOUT_EVENTOVERVIEWCAST = 85;

  private static final int LAYOUT_EVENTOVERVIEWCHAMPIONSHIP = 86;

  private static final int LAYOUT_EVENTOVERVIEWCHAT = 87;

  private static final int LAYOUT_EVENTOVERVIEWDATE = 88;

  private static final int LAYOUT_EVENTOVERVIEWDESCRIPTION = 89;

  private static final int LAYOUT_EVENTOVERVIEWFRAGMENT = 90;

  private static final int LAYOUT_EVENTOVERVIEWINFORMATION = 91;

  private static final int LAYOUT_EVENTOVERVIEWINFORMATIONITEM = 92;

  private static final int LAYOUT_EVENTOVERVIEWMOOD = 93;

  private static final int LAYOUT_EVENTOVERVIEWMOODITEM = 94;

  private static final int LAYOUT_EVENTOVERVIEWMOODPICKER = 95;

  private static final int LAYOUT_EVENTOVERVIEWPHOTOITEM = 96;

  private static final int LAYOUT_EVENTOVERVIEWPHOTOS = 97;

  private static final int LAYOUT_EVENTOVERVIEWPLACE = 98;

  private static final int LAYOUT_EVENTOVERVIEWRATE = 99;

  private static final int LAYOUT_EVENTOVERVIEWRATEGRAPHITEM = 100;

  private static final int LAYOUT_EVENTOVERVIEWRATEPICKER = 101;

  private static final int LAYOUT_EVENTOVERVIEWRESULTITEM = 102;

  private static final int LAYOUT_EVENTOVERVIEWRESULTS = 103;

  private static final int LAYOUT_EVENTOVERVIEWRSVPPARTICIPANT = 104;

  private static final int LAYOUT_EVENTOVERVIEWRSVPPARTICIPANTS = 105;

  private static final int LAYOUT_EVENTOVERVIEWRSVPPARTICIPATE = 106;

  private static final int LAYOUT_EVENTOVERVIEWSPONSOR = 107;

  private static final int LAYOUT_EVENTPHOTOITEM = 108;

  private static final int LAYOUT_EVENTPHOTOSSCREEN = 109;

  private static final int LAYOUT_EVENTSTATSFRAGMENT = 110;

  private static final int LAYOUT_EVENTTIMELINEITEM = 111;

  private static final int LAYOUT_EVENTTIMELINEFRAGMENT = 112;

  private static final int LAYOUT_FAVORITEITEMCONTENT = 113;

  private static final int LAYOUT_FAVORITESCATEGORYCONTENT = 114;

  private static final int LAYOUT_FAVORITESFRAGMENT = 115;

  private static final int LAYOUT_FORGOTPASSWORDDATAVIEW = 116;

  private static final int LAYOUT_FORGOTPASSWORDSCREEN = 117;

  private static final int LAYOUT_GAMEITEMPOINTSSTATUS = 118;

  private static final int LAYOUT_GAMEITEMSTATUS = 119;

  private static final int LAYOUT_GAMEITEMTYPE = 120;

  private static final int LAYOUT_GAMELINEUPDETAILSNOTPLAYED = 121;

  private static final int LAYOUT_GAMELINEUPDETAILSPLAYED = 122;

  private static final int LAYOUT_GAMELINEUPITEM = 123;

  private static final int LAYOUT_GAMELINEUPPICKCATEGORY = 124;

  private static final int LAYOUT_GAMELINEUPPICKCATEGORYCHILD = 125;

  private static final int LAYOUT_GAMELINEUPPLAYER = 126;

  private static final int LAYOUT_GAMELINEUPSCREEN = 127;

  private static final int LAYOUT_GAMEMVPANSWEREDITEM = 128;

  private static final int LAYOUT_GAMEMVPITEM = 129;

  private static final int LAYOUT_GAMEMVPNOTANSWEREDITEM = 130;

  private static final int LAYOUT_GAMEMVPPLAYERITEM = 131;

  private static final int LAYOUT_GAMEMVPSCREEN = 132;

  private static final int LAYOUT_GAMEPOLLIMGANSWEREDITEM = 133;

  private static final int LAYOUT_GAMEPOLLIMGNOTANSWEREDITEM = 134;

  private static final int LAYOUT_GAMEPOLLITEM = 135;

  private static final int LAYOUT_GAMEPOLLSCREEN = 136;

  private static final int LAYOUT_GAMEPOLLTXTANSWEREDITEM = 137;

  private static final int LAYOUT_GAMEPOLLTXTNOTANSWEREDITEM = 138;

  private static final int LAYOUT_GAMEPREADICTIONGRAPHITEM = 139;

  private static final int LAYOUT_GAMEPREDICTIONBOTTOMCONTENT = 140;

  private static final int LAYOUT_GAMEPREDICTIONITEM = 141;

  private static final int LAYOUT_GAMEPREDICTIONLASTGRAPHCONTENT = 142;

  private static final int LAYOUT_GAMEPREDICTIONSCREEN = 143;

  private static final int LAYOUT_GAMEQUIZZIMGANSWEREDITEM = 144;

  private static final int LAYOUT_GAMEQUIZZIMGNOTANSWEREDITEM = 145;

  private static final int LAYOUT_GAMEQUIZZITEM = 146;

  private static final int LAYOUT_GAMEQUIZZSCREEN = 147;

  private static final int LAYOUT_GAMEQUIZZTXTANSWEREDITEM = 148;

  private static final int LAYOUT_GAMEQUIZZTXTNOTANSWEREDITEM = 149;

  private static final int LAYOUT_GAMERAFFLEITEM = 150;

  private static final int LAYOUT_GAMERAFFLEPRIZEITEM = 151;

  private static final int LAYOUT_GAMERAFFLEWINSCREEN = 152;

  private static final int LAYOUT_GAMESDATAFRAGMENT = 153;

  private static final int LAYOUT_GAMESFRAGMENT = 154;

  private static final int LAYOUT_GENERALDIALOGLOAD = 155;

  private static final int LAYOUT_GENERALLOADER = 156;

  private static final int LAYOUT_GENERALNODATA = 157;

  private static final int LAYOUT_GENERALNODATALARGE = 158;

  private static final int LAYOUT_GENERALRECYCLERVIEW = 159;

  private static final int LAYOUT_GENERALRESTRICTEDCONTENT = 160;

  private static final int LAYOUT_GENERALSCREEN = 161;

  private static final int LAYOUT_GENERALSPONSORITEM = 162;

  private static final int LAYOUT_GENERALWEBFRAGMENT = 163;

  private static final int LAYOUT_GENERALWEBSCREEN = 164;

  private static final int LAYOUT_GOOGLEWALLETBUTTON = 165;

  private static final int LAYOUT_HOMECARDS = 166;

  private static final int LAYOUT_HOMECARDSITEM = 167;

  private static final int LAYOUT_HOMECOLLAPSEGAME = 168;

  private static final int LAYOUT_HOMECOLLAPSENONGAME = 169;

  private static final int LAYOUT_HOMECUSTOM = 170;

  private static final int LAYOUT_HOMECUSTOMCAROUSEL = 171;

  private static final int LAYOUT_HOMECUSTOMCAROUSELITEM = 172;

  private static final int LAYOUT_HOMECUSTOMPUSH = 173;

  private static final int LAYOUT_HOMECUSTOMPUSHITEM = 174;

  private static final int LAYOUT_HOMEFRAGMENT = 175;

  private static final int LAYOUT_HOMEGAMEITEM = 176;

  private static final int LAYOUT_HOMEGAMES = 177;

  private static final int LAYOUT_HOMEHEADER = 178;

  private static final int LAYOUT_HOMEHEADERACTIONSCONTENT = 179;

  private static final int LAYOUT_HOMEHEADERCOLLAPSEFRAGMENT = 180;

  private static final int LAYOUT_HOMEHEADEREVENTITEM = 181;

  private static final int LAYOUT_HOMEHEADERGAMEITEM = 182;

  private static final int LAYOUT_HOMEHEADERGAMESCONTENT = 183;

  private static final int LAYOUT_HOMEHEADERSERVICESCONTENT = 184;

  private static final int LAYOUT_HOMEHEADERSERVICESITEM = 185;

  private static final int LAYOUT_HOMEHEADERTIMERCONTENT = 186;

  private static final int LAYOUT_HOMENEWS = 187;

  private static final int LAYOUT_HOMENEWSCAROUSELSMALLITEM = 188;

  private static final int LAYOUT_HOMENEWSCAROUSELWIDEITEM = 189;

  private static final int LAYOUT_HOMENEWSHEADLINE = 190;

  private static final int LAYOUT_HOMENEWSHEADLINEITEM = 191;

  private static final int LAYOUT_HOMENEWSLISTSMALLITEM = 192;

  private static final int LAYOUT_HOMENEWSLISTWIDEITEM = 193;

  private static final int LAYOUT_HOMENONGAMEITEM = 194;

  private static final int LAYOUT_HOMENONGAMES = 195;

  private static final int LAYOUT_HOMEPARTNERITEM = 196;

  private static final int LAYOUT_HOMEPARTNERS = 197;

  private static final int LAYOUT_HOMEPHOTOITEM = 198;

  private static final int LAYOUT_HOMEPHOTOS = 199;

  private static final int LAYOUT_HOMERANK = 200;

  private static final int LAYOUT_HOMERANKITEM = 201;

  private static final int LAYOUT_HOMERANKINGS = 202;

  private static final int LAYOUT_HOMERESULTITEM = 203;

  private static final int LAYOUT_HOMERESULTS = 204;

  private static final int LAYOUT_HOMEREWARDITEM = 205;

  private static final int LAYOUT_HOMEREWARDS = 206;

  private static final int LAYOUT_HOMESOCIALS = 207;

  private static final int LAYOUT_HOMESOCIALSITEM = 208;

  private static final int LAYOUT_HOMESPONSOR = 209;

  private static final int LAYOUT_HOMESTORE = 210;

  private static final int LAYOUT_HOMESTOREITEM = 211;

  private static final int LAYOUT_HOMEVIDEOITEM = 212;

  private static final int LAYOUT_HOMEVIDEOV2ITEM = 213;

  private static final int LAYOUT_HOMEVIDEOS = 214;

  private static final int LAYOUT_HOMEVIDEOSV2 = 215;

  private static final int LAYOUT_INFOFRAGMENT = 216;

  private static final int LAYOUT_INFOHEADERCONTENT = 217;

  private static final int LAYOUT_INFOITEMROW = 218;

  private static final int LAYOUT_INFOUSERACHIEVEMENTSCONTENT = 219;

  private static final int LAYOUT_INFOUSERFAVORITESCONTENT = 220;

  private static final int LAYOUT_INFOUSERLADDERCONTENT = 221;

  private static final int LAYOUT_INFOUSERSCREEN = 222;

  private static final int LAYOUT_INFOUSERTICKETINGCONTENT = 223;

  private static final int LAYOUT_INFOUSERTICKETINGDETAILSCONTENT = 224;

  private static final int LAYOUT_INTROCUSTOMFRAGMENT = 225;

  private static final int LAYOUT_INTROFAVORITEITEMCONTENT = 226;

  private static final int LAYOUT_INTROFAVORITESCATEGORYCONTENT = 227;

  private static final int LAYOUT_INTROFAVORITESFRAGMENT = 228;

  private static final int LAYOUT_INTROLOCATIONFRAGMENT = 229;

  private static final int LAYOUT_INTRONOTIFICATIONSFRAGMENT = 230;

  private static final int LAYOUT_INTROSCREEN = 231;

  private static final int LAYOUT_LINEUPPICKSCREEN = 232;

  private static final int LAYOUT_MAINBOTTOMNAVIGATION = 233;

  private static final int LAYOUT_MAINSCREEN = 234;

  private static final int LAYOUT_MAINSIDENAVIGATION = 235;

  private static final int LAYOUT_MYINFOBUSINESSEDITPROFILECONTENT = 236;

  private static final int LAYOUT_MYINFODIVIDERCONTENT = 237;

  private static final int LAYOUT_MYINFOEDITPROFILECONTENT = 238;

  private static final int LAYOUT_MYINFOEMAILMANAGERCONTENT = 239;

  private static final int LAYOUT_MYINFOPRIVACYCONTENT = 240;

  private static final int LAYOUT_MYINFOSCREEN = 241;

  private static final int LAYOUT_NEWSCATEGORYITEM = 242;

  private static final int LAYOUT_NEWSFRAGMENT = 243;

  private static final int LAYOUT_NEWSGALLERYITEM = 244;

  /**
   * This is the highest value and the last declared. Because the run starts at 1 with no gaps, 245
   * is also the number of layout constants. A constant added after this one takes 246.
   */
  private static final int LAYOUT_NEWSGALLERYSCREEN = 245;

}
