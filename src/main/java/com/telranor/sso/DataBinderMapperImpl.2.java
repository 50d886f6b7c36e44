package com.telranor.sso;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the layout id constants and the lookup table used to map internal
 * layout ids for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each constant is a distinct integer from 246 through 487, and every value in that range is
     * used exactly once. Declaration order is alphabetical by name, but the numbers do not follow
     * it in several places. So a constant's value cannot be inferred from its position. When
     * adding a layout, pick a value no other constant uses rather than renumbering neighbours. Two
     * constants sharing a value would make them indistinguishable wherever these ids are compared
     * or stored.
     */
    private static final int LAYOUT_NEWSHEADERITEM = 246;
    private static final int LAYOUT_NEWSHIGHLIGHTITEM = 247;
    private static final int LAYOUT_NEWSITEM = 248;
    private static final int LAYOUT_NEWSSCREEN = 249;
    private static final int LAYOUT_NEWSTAGITEM = 250;
    private static final int LAYOUT_NOTIFICATIONSCLUBCONTENT = 251;
    private static final int LAYOUT_NOTIFICATIONSEVENTCONTENT = 252;
    private static final int LAYOUT_NOTIFICATIONSGAMECONTENT = 253;
    private static final int LAYOUT_PARTNERCONTACTSFRAGMENT = 254;
    private static final int LAYOUT_PARTNERDETAILSIMAGEITEM = 255;
    private static final int LAYOUT_PARTNERDETAILSINFO = 256;
    private static final int LAYOUT_PARTNERDETAILSSCREEN = 257;
    private static final int LAYOUT_PARTNERINFOFRAGMENT = 258;
    private static final int LAYOUT_PARTNERITEM = 259;
    private static final int LAYOUT_PARTNERREWARDITEM = 260;
    private static final int LAYOUT_PARTNERREWARDSFRAGMENT = 261;
    private static final int LAYOUT_PARTNERSCATEGORYCONTENT = 262;
    private static final int LAYOUT_PARTNERSFRAGMENT = 263;
    private static final int LAYOUT_PHOTOGALLERYITEM = 264;
    private static final int LAYOUT_PHOTOGALLERYSCREEN = 265;
    private static final int LAYOUT_PHOTOHEADERITEM = 266;
    private static final int LAYOUT_PHOTOITEM = 267;
    private static final int LAYOUT_PHOTOREPORTCONTENT = 268;
    private static final int LAYOUT_PHOTOREPORTUSER = 269;
    private static final int LAYOUT_PHOTOSFRAGMENT = 270;
    private static final int LAYOUT_PLAYERBIOFRAGMENT = 271;
    private static final int LAYOUT_PLAYERFRAGMENT = 272;
    private static final int LAYOUT_PLAYERHEADERCONTENT = 273;
    private static final int LAYOUT_PLAYERITEM = 274;
    private static final int LAYOUT_PLAYERSCREEN = 275;
    private static final int LAYOUT_PLAYERSEARCHITEM = 276;
    private static final int LAYOUT_PLAYERSEARCHSCREEN = 277;
    private static final int LAYOUT_PLAYERSTATSCATEGORY = 278;
    private static final int LAYOUT_PLAYERSTATSCATEGORYITEM = 279;
    private static final int LAYOUT_PLAYERSTATSFILTER = 280;
    private static final int LAYOUT_PLAYERSTATSFILTERITEM = 281;
    private static final int LAYOUT_PLAYERSTATSFRAGMENT = 282;
    private static final int LAYOUT_PLAYERSTATSPERFORMANCEITEM = 283;
    private static final int LAYOUT_PLAYERSTATSPERSONALITEM = 284;
    private static final int LAYOUT_PLAYERSFRAGMENT = 285;
    private static final int LAYOUT_PLAYERSPOSITIONCONTENT = 286;
    private static final int LAYOUT_PROFILEAVATARHEADERCONTENT = 287;
    private static final int LAYOUT_PROFILEAVATARITEM = 288;
    private static final int LAYOUT_PROFILEAVATARSCREEN = 289;
    private static final int LAYOUT_PROFILEBUSINESSEDITCONTENT = 290;
    private static final int LAYOUT_PROFILEBUSINESSEDITHEADERCONTENT = 291;
    private static final int LAYOUT_PROFILEBUSINESSEDITSCREEN = 292;
    private static final int LAYOUT_PROFILEEDITCONTENT = 293;
    private static final int LAYOUT_PROFILEEDITHEADERCONTENT = 294;
    private static final int LAYOUT_PROFILEEDITSCREEN = 295;
    private static final int LAYOUT_PROFILEGOALITEM = 296;
    private static final int LAYOUT_PROFILEIMPORTPICTURECONTENT = 297;
    private static final int LAYOUT_RANKINGFRAGMENT = 298;
    private static final int LAYOUT_RANKINGITEM = 299;
    private static final int LAYOUT_RANKINGSFRAGMENT = 300;
    private static final int LAYOUT_REGISTERDATAVIEW = 301;
    private static final int LAYOUT_REGISTERSCREEN = 302;
    private static final int LAYOUT_RESETPASSWORDDATAVIEW = 303;
    private static final int LAYOUT_RESETPASSWORDSCREEN = 304;
    private static final int LAYOUT_RESTRICTEDCONTENT = 305;
    private static final int LAYOUT_RESTRICTEDLOCKCONTENT = 306;
    private static final int LAYOUT_RESTRICTEDSCREEN = 307;
    private static final int LAYOUT_RESTRICTEDUNLOCKCONTENT = 308;
    private static final int LAYOUT_REWARDACTIVATELOADINGPOPUP = 309;
    private static final int LAYOUT_REWARDBUYLOADINGPOPUP = 310;
    private static final int LAYOUT_REWARDBUYSUCCESSPOPUP = 311;
    private static final int LAYOUT_REWARDCONTACTCONTENT = 312;
    private static final int LAYOUT_REWARDDESCRIPTIONCONTENT = 313;
    private static final int LAYOUT_REWARDESHOPACTIVATESCREEN = 314;
    private static final int LAYOUT_REWARDESHOPBOUGHTSCREEN = 315;
    private static final int LAYOUT_REWARDESHOPPOPUP1 = 316;
    private static final int LAYOUT_REWARDESHOPSCREEN = 317;
    private static final int LAYOUT_REWARDEXPERIENCEBOUGHTSCREEN = 318;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP1 = 319;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP2 = 320;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP3 = 321;
    private static final int LAYOUT_REWARDEXPERIENCEPOPUP4 = 322;
    private static final int LAYOUT_REWARDEXPERIENCESCREEN = 323;
    private static final int LAYOUT_REWARDHEADERCONTENT = 324;
    private static final int LAYOUT_REWARDHELPCONTENT = 325;
    private static final int LAYOUT_REWARDHELPITEM = 326;
    private static final int LAYOUT_REWARDHELPSMALLITEM = 327;
    private static final int LAYOUT_REWARDOFFERSFRAGMENT = 328;
    private static final int LAYOUT_REWARDORDERBOUGHTSCREEN = 329;
    private static final int LAYOUT_REWARDORDERPOPUP1 = 330;
    private static final int LAYOUT_REWARDORDERPOPUP2 = 331;
    private static final int LAYOUT_REWARDORDERPOPUP3 = 332;
    private static final int LAYOUT_REWARDORDERPOPUP4 = 333;
    private static final int LAYOUT_REWARDORDERSCREEN = 334;
    /**
     * The REWARDS group takes 351 to 357, even though it is declared before the REWARDSTATUS group
     * (335 to 339) and the REWARDVOUCHER group (up to 350). Its numbers therefore start right
     * after LAYOUT_REWARDVOUCHERSCREEN = 350, not after LAYOUT_REWARDORDERSCREEN = 334.
     */
    private static final int LAYOUT_REWARDSFRAGMENT = 351;
    private static final int LAYOUT_REWARDSHISTORYFRAGMENT = 352;
    private static final int LAYOUT_REWARDSHISTORYITEM = 353;
    private static final int LAYOUT_REWARDSOFFERSITEM = 354;
    private static final int LAYOUT_REWARDSPURCHASEDFRAGMENT = 355;
    private static final int LAYOUT_REWARDSPURCHASEDITEM = 356;
    private static final int LAYOUT_REWARDSTABCONTENT = 357;
    /**
     * Numbering resumes at 335 here, directly after LAYOUT_REWARDORDERSCREEN = 334, and it skips
     * the 351 to 357 block declared just above.
     */
    private static final int LAYOUT_REWARDSTATUSCONTACTCONTENT = 335;
    private static final int LAYOUT_REWARDSTATUSESHOPCODE = 336;
    private static final int LAYOUT_REWARDSTATUSSCREEN = 337;
    private static final int LAYOUT_REWARDSTATUSVOUCHERBARECODE = 338;
    private static final int LAYOUT_REWARDSTATUSVOUCHERQRCODE = 339;

    /**
     * This block continues the REWARDSTATUS sequence (339 to 340) and ends at 350. That is why
     * LAYOUT_RGPDCONSENTFRAGMENT below starts at 358, once the REWARDS block has taken 351 to 357.
     */
    private static final int LAYOUT_REWARDTIMELEFTCONTENT = 340;
    private static final int LAYOUT_REWARDTIMELEFTSMALLCONTENT = 341;
    private static final int LAYOUT_REWARDVOUCHERACTIVATEBARECODE = 342;
    private static final int LAYOUT_REWARDVOUCHERACTIVATENORMAL = 343;
    private static final int LAYOUT_REWARDVOUCHERACTIVATEPOPUP = 344;
    private static final int LAYOUT_REWARDVOUCHERACTIVATEQRCODE = 345;
    private static final int LAYOUT_REWARDVOUCHERACTIVATESCREEN = 346;
    private static final int LAYOUT_REWARDVOUCHERBOUGHTSCREEN = 347;
    private static final int LAYOUT_REWARDVOUCHERPOPUP1 = 348;
    private static final int LAYOUT_REWARDVOUCHERPOPUP2 = 349;
    private static final int LAYOUT_REWARDVOUCHERSCREEN = 350;

    /**
     * The sequence continues at 358, one past the last REWARDS value, LAYOUT_REWARDSTABCONTENT =
     * 357.
     */
    private static final int LAYOUT_RGPDCONSENTFRAGMENT = 358;
    private static final int LAYOUT_RSVPJOINCONTENT = 359;
    private static final int LAYOUT_RSVPPARTICIPANTSFRAGMENT = 360;
    private static final int LAYOUT_RSVPPARTICPANTITEM = 361;
    private static final int LAYOUT_RSVPSMALLUSERICON = 362;
    private static final int LAYOUT_SETTINGSFRAGMENT = 363;
    private static final int LAYOUT_SIDEMENUCENTEREDITEM = 364;
    private static final int LAYOUT_SIDEMENUDIVIDERITEM = 365;
    private static final int LAYOUT_SIDEMENUITEM = 366;
    private static final int LAYOUT_SIGNINBACKSKIPCONTENT = 367;
    private static final int LAYOUT_SIGNINBUSINESSUPDATESCREEN = 368;
    private static final int LAYOUT_SIGNINEMAILSCREEN = 369;
    private static final int LAYOUT_SIGNINEXTERNALSCREEN = 370;
    private static final int LAYOUT_SIGNINFANUPDATESCREEN = 371;
    private static final int LAYOUT_SIGNINSCREEN = 372;
    private static final int LAYOUT_SIGNINSOCIALCONTENT = 373;
    private static final int LAYOUT_SIGNINUPDATEFANCONSENTITEM = 374;
    private static final int LAYOUT_SIGNINUPDATEFANFOOTER = 375;
    private static final int LAYOUT_SIGNINUPDATEFANHEADER = 376;
    private static final int LAYOUT_SIGNINUPDATEFANSTEP1 = 377;
    private static final int LAYOUT_SIGNINUPDATEFANSTEP2 = 378;
    private static final int LAYOUT_SIGNINUPDATEFANSTEP3 = 379;
    private static final int LAYOUT_SNACKBARFRAGMENT = 380;
    private static final int LAYOUT_SNACKBARLARGEITEM = 381;
    private static final int LAYOUT_SNACKBARSECTIONCONTENT = 382;
    private static final int LAYOUT_SNACKBARSMALLITEM = 383;
    private static final int LAYOUT_SNACKPRODUCTSCREEN = 384;
    private static final int LAYOUT_SOCIALBOTTOMSHEETFRAGMENT = 385;
    private static final int LAYOUT_SOCIALDATAFRAGMENT = 386;
    private static final int LAYOUT_SOCIALFRAGMENT = 387;
    private static final int LAYOUT_SOCIALITEM = 388;
    private static final int LAYOUT_SOCIALMEDIAIMAGEITEM = 389;
    private static final int LAYOUT_SOCIALMEDIALINKITEM = 390;
    private static final int LAYOUT_SOCIALMEDIAPREVIEWCONTENT = 391;
    private static final int LAYOUT_SOCIALMEDIAVIDEOITEM = 392;
    private static final int LAYOUT_STARTSCREEN = 393;
    private static final int LAYOUT_STOREFRAGMENT = 394;
    private static final int LAYOUT_STOREPRODUCTLARGEITEM = 395;
    private static final int LAYOUT_STOREPRODUCTSCREEN = 396;
    private static final int LAYOUT_STOREPRODUCTSMALLITEM = 397;
    private static final int LAYOUT_STORESECTIONCONTENT = 398;
    private static final int LAYOUT_SUBSCRIBERCARDADDCONTENT = 399;
    private static final int LAYOUT_SUBSCRIBERCARDADDFLOATCONTENT = 400;
    private static final int LAYOUT_SUBSCRIBERCARDADDSTEPONE = 401;
    private static final int LAYOUT_SUBSCRIBERCARDADDSTEPTHREE = 402;
    private static final int LAYOUT_SUBSCRIBERCARDADDSTEPTWO = 403;
    private static final int LAYOUT_SUBSCRIBERCARDFIELDITEM = 404;
    private static final int LAYOUT_SUBSCRIBERCARDFULLSCREEN = 405;
    private static final int LAYOUT_SUBSCRIBERCARDITEM = 406;
    private static final int LAYOUT_SUBSCRIBERCARDMOREINFO = 407;
    private static final int LAYOUT_SUBSCRIBERCARDMOREINFOITEM = 408;
    private static final int LAYOUT_SUBSCRIBERCARDORGANIZATIONITEM = 409;
    private static final int LAYOUT_SUBSCRIBERCARDRESENDSTEPONE = 410;
    private static final int LAYOUT_SUBSCRIBERCARDSFRAGMENT = 411;
    private static final int LAYOUT_TICKETACTIONBUTTON = 412;
    private static final int LAYOUT_TICKETADJACENTCONFIRMCONTENT = 413;
    private static final int LAYOUT_TICKETADJACENTSCREEN = 414;
    private static final int LAYOUT_TICKETBANKINGITEM = 415;
    private static final int LAYOUT_TICKETBANKINGSCREEN = 416;
    private static final int LAYOUT_TICKETDETAILSBARECODE = 417;
    private static final int LAYOUT_TICKETDETAILSBARECODEITEM = 418;
    private static final int LAYOUT_TICKETDETAILSQRCODE = 419;
    private static final int LAYOUT_TICKETDETAILSQRCODEITEM = 420;
    private static final int LAYOUT_TICKETDETAILSSCREEN = 421;
    private static final int LAYOUT_TICKETDETAILSVERSOCONTENT = 422;
    private static final int LAYOUT_TICKETENTRYHORIZONTALCONTENT = 423;
    private static final int LAYOUT_TICKETENTRYVERTICALCONTENT = 424;
    private static final int LAYOUT_TICKETEVENTCOUNTCONTENT = 425;
    private static final int LAYOUT_TICKETEVENTITEM = 426;
    private static final int LAYOUT_TICKETEVENTNEXTITEM = 427;
    /**
     * The TICKETINGGROUP constants take 443 to 445, so they are numbered after
     * LAYOUT_TICKETSELLSUMMARYCONTENT = 442. In the declarations they appear before
     * LAYOUT_TICKETITEM = 428.
     */
    private static final int LAYOUT_TICKETINGGROUPINVITECONTENT = 443;
    private static final int LAYOUT_TICKETINGGROUPITEM = 444;
    private static final int LAYOUT_TICKETINGGROUPSCREEN = 445;
    /**
     * Numbering resumes at 428, one past LAYOUT_TICKETEVENTNEXTITEM = 427, and runs through the
     * ticket option constants to 441.
     */
    private static final int LAYOUT_TICKETITEM = 428;
    private static final int LAYOUT_TICKETMOREOPTIONS = 429;
    private static final int LAYOUT_TICKETNEXTITEM = 430;
    private static final int LAYOUT_TICKETNOTCONFIRMEDINDICATOR = 431;
    private static final int LAYOUT_TICKETOPTIONDEMATERIALIZE = 432;
    private static final int LAYOUT_TICKETOPTIONDONATE = 433;
    private static final int LAYOUT_TICKETOPTIONLEND = 434;
    private static final int LAYOUT_TICKETOPTIONRENAME = 435;
    private static final int LAYOUT_TICKETOPTIONRESELLBANK = 436;
    private static final int LAYOUT_TICKETOPTIONSCREEN = 437;
    private static final int LAYOUT_TICKETOPTIONSELL = 438;
    private static final int LAYOUT_TICKETOPTIONSELLITEM = 439;
    private static final int LAYOUT_TICKETOPTIONSELLUPDATE = 440;
    private static final int LAYOUT_TICKETOPTIONTRANSFER = 441;
    /**
     * The TICKETS constants start at 446, after the TICKETINGGROUP block ends at 445. Value 442 is
     * not skipped: it belongs to LAYOUT_TICKETSELLSUMMARYCONTENT, declared a few lines below.
     */
    private static final int LAYOUT_TICKETSACCOUNTSCONTENT = 446;
    private static final int LAYOUT_TICKETSADJACENTSCREEN = 447;
    private static final int LAYOUT_TICKETSCODEFULLSCREEN = 448;
    /**
     * This constant is declared among the TICKETS group, but its value 442 fills the slot between
     * LAYOUT_TICKETOPTIONTRANSFER = 441 and LAYOUT_TICKETINGGROUPINVITECONTENT = 443.
     */
    private static final int LAYOUT_TICKETSELLSUMMARYCONTENT = 442;
    /**
     * Numbering resumes at 449 here, after LAYOUT_TICKETSCODEFULLSCREEN = 448.
     */
    private static final int LAYOUT_TICKETSEMAILITEM = 449;
    private static final int LAYOUT_TICKETSFRAGMENT = 450;
    private static final int LAYOUT_TICKETSNODATACONTENT = 451;
    private static final int LAYOUT_TOOLBARAPP = 452;
    private static final int LAYOUT_TOOLBARAPPBRANDED = 453;
    private static final int LAYOUT_TOOLBARCONTENTBUSINESS = 454;
    private static final int LAYOUT_TOOLBARCONTENTLOGO = 455;
    private static final int LAYOUT_TOOLBARCONTENTUSER = 456;
    private static final int LAYOUT_USERACHIEVEMENTITEM = 457;
    private static final int LAYOUT_USERFAVORITEITEM = 458;
    private static final int LAYOUT_USERLEVELITEM = 459;
    private static final int LAYOUT_USERLEVELSSCREEN = 460;
    private static final int LAYOUT_USERNOTIFICATIONITEM = 461;
    private static final int LAYOUT_USERNOTIFICATIONSSCREEN = 462;
    private static final int LAYOUT_USERRANKINGSCREEN = 463;
    private static final int LAYOUT_USERRULEITEM = 464;
    private static final int LAYOUT_USERRULESSCREEN = 465;
    private static final int LAYOUT_USERSETTINGSITEMROW = 466;
    private static final int LAYOUT_USERSETTINGSLOCATIONCONTENT = 467;
    private static final int LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT = 468;
    private static final int LAYOUT_USERTICKETINGBLOCKCONTENT = 469;
    private static final int LAYOUT_USERTICKETINGBLOCKITEM = 470;
    private static final int LAYOUT_USERTICKETINGFRAGMENT = 471;
    private static final int LAYOUT_USERTICKETINGITEM = 472;
    private static final int LAYOUT_USERTICKETINGMITEM = 473;
    private static final int LAYOUT_USERTICKETINGSCREEN = 474;
    private static final int LAYOUT_USERTRANSACTIONITEM = 475;
    private static final int LAYOUT_USERTRANSACTIONSSCREEN = 476;
    private static final int LAYOUT_VIDEODAILYMOTIONSCREEN = 477;
    private static final int LAYOUT_VIDEOITEM = 478;
    /**
     * The video constants interleave. In numeric order they run 477, 478, then LAYOUT_VIDEOSCREEN
     * = 479, LAYOUT_VIDEOYOUTUBESCREEN = 480, and then the VIDEOS group at 481 to 484. The group
     * as a whole still covers 477 to 484 without gaps.
     */
    private static final int LAYOUT_VIDEOSCATEGORYITEM = 481;
    private static final int LAYOUT_VIDEOSCREEN = 479;
    private static final int LAYOUT_VIDEOSFILTERITEM = 482;
    private static final int LAYOUT_VIDEOSFRAGMENT = 483;
    private static final int LAYOUT_VIDEOSSCREEN = 484;
    private static final int LAYOUT_VIDEOYOUTUBESCREEN = 480;
    private static final int LAYOUT_WEBTVFRAGMENT = 485;
    private static final int LAYOUT_WEBTVITEM = 486;
    private static final int LAYOUT_WEBTVTAGITEM = 487;
    /**
     * The initial capacity of 487 equals the largest constant, LAYOUT_WEBTVTAGITEM. It is only a
     * starting size: SparseIntArray grows when more entries are added, so a layout numbered above
     * 487 still fits, at the cost of a reallocation. The field is static, so one table is shared
     * by every instance of this mapper. The final modifier fixes only the reference, so the
     * table's entries can still be changed.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(487);
}
