package com.solvirio.lib_common;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int actionsheet_dialog_in = 2130771980;

    public static int actionsheet_dialog_out = 2130771981;

    public static int pp_bottom_in = 2130772020;

    public static int pp_bottom_out = 2130772021;
  }

  public static final class attr {
    private attr() {
    }

    public static int srb_clearRatingEnabled = 2130904158;

    public static int srb_clickable = 2130904159;

    public static int srb_drawableEmpty = 2130904160;

    public static int srb_drawableFilled = 2130904161;

    public static int srb_isIndicator = 2130904162;

    public static int srb_numStars = 2130904163;

    public static int srb_rating = 2130904164;

    public static int srb_scrollable = 2130904165;

    public static int srb_starHeight = 2130904166;

    public static int srb_starPadding = 2130904167;

    public static int srb_starWidth = 2130904168;

    public static int srb_stepSize = 2130904169;

    public static int voiceLineColor = 2130904490;

    public static int voiceLineWidth = 2130904491;

    public static int voiceTextColor = 2130904492;

    public static int voiceTextSize = 2130904493;
  }

  public static final class color {
    private color() {
    }

    public static int action_sheet_blue = 2131034146;

    public static int action_sheet_gray = 2131034147;

    public static int action_sheet_red = 2131034148;

    public static int alert_dialog_line = 2131034149;

    public static int black = 2131034156;

    public static int color_000000 = 2131034171;

    public static int color_11183f = 2131034179;

    public static int color_15b4ab = 2131034181;

    public static int color_1c1c1c = 2131034184;

    public static int color_246fdd = 2131034186;

    public static int color_3277d7 = 2131034190;

    public static int color_3378d8 = 2131034191;

    public static int color_404040 = 2131034193;

    public static int color_545454 = 2131034195;

    public static int color_5fcf9d = 2131034198;

    public static int color_666666 = 2131034199;

    public static int color_7a7e91 = 2131034200;

    public static int color_808498 = 2131034204;

    public static int color_828282 = 2131034205;

    public static int color_94b8eb = 2131034208;

    public static int color_b0000000 = 2131034213;

    public static int color_cdcdcd = 2131034220;

    public static int color_d1e9ff = 2131034221;

    public static int color_d81e06 = 2131034222;

    public static int color_ddf2f0 = 2131034223;

    public static int color_e0e0e0 = 2131034225;

    public static int color_ebecef = 2131034234;

    public static int color_ededed = 2131034235;

    public static int color_f0f0f0 = 2131034237;

    public static int color_f25b52 = 2131034238;

    public static int color_f2ecdd = 2131034239;

    public static int color_f3f3f3 = 2131034240;

    public static int color_f3f4f6 = 2131034241;

    public static int color_f6777f = 2131034244;

    public static int color_f6f6f6 = 2131034245;

    public static int color_f6fffb = 2131034246;

    public static int color_f85b56 = 2131034248;

    public static int color_f9f9f9 = 2131034250;

    public static int color_fc1616 = 2131034252;

    public static int color_fd4324 = 2131034253;

    public static int color_ff953e = 2131034257;

    public static int color_ffffff = 2131034263;

    public static int gray_e5 = 2131034310;

    public static int horvoice_text_color = 2131034313;

    public static int purple_200 = 2131034999;

    public static int purple_500 = 2131035000;

    public static int purple_700 = 2131035001;

    public static int sd_color_black = 2131035004;

    public static int sd_color_blue = 2131035005;

    public static int sd_color_gray = 2131035006;

    public static int sd_color_red = 2131035007;

    public static int sd_color_white = 2131035008;

    public static int teal_200 = 2131035019;

    public static int teal_700 = 2131035020;

    public static int transparent = 2131035025;

    public static int white = 2131035054;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int dp_0 = 2131099792;

    public static int dp_0_5 = 2131099793;

    public static int dp_1 = 2131099794;

    public static int dp_10 = 2131099795;

    public static int dp_100 = 2131099796;

    public static int dp_108 = 2131099797;

    public static int dp_11 = 2131099798;

    public static int dp_110 = 2131099799;

    public static int dp_114 = 2131099800;

    public static int dp_12 = 2131099801;

    public static int dp_120 = 2131099802;

    public static int dp_123 = 2131099803;

    public static int dp_13 = 2131099804;

    public static int dp_130 = 2131099805;

    public static int dp_14 = 2131099806;

    public static int dp_140 = 2131099807;

    public static int dp_15 = 2131099808;

    public static int dp_150 = 2131099809;

    public static int dp_153 = 2131099810;

    public static int dp_16 = 2131099811;

    public static int dp_160 = 2131099812;

    public static int dp_161 = 2131099813;

    public static int dp_162 = 2131099814;

    public static int dp_163 = 2131099815;

    public static int dp_165 = 2131099816;

    public static int dp_167 = 2131099818;

    public static int dp_17 = 2131099819;

    public static int dp_170 = 2131099820;

    public static int dp_173 = 2131099821;

    public static int dp_174 = 2131099822;

    public static int dp_175 = 2131099823;

    public static int dp_18 = 2131099824;

    public static int dp_180 = 2131099825;

    public static int dp_19 = 2131099826;

    public static int dp_190 = 2131099827;

    public static int dp_2 = 2131099828;

    public static int dp_20 = 2131099829;

    public static int dp_200 = 2131099830;

    public static int dp_21 = 2131099831;

    public static int dp_22 = 2131099832;

    public static int dp_220 = 2131099833;

    public static int dp_225 = 2131099834;

    public static int dp_23 = 2131099835;

    public static int dp_24 = 2131099836;

    public static int dp_25 = 2131099837;

    public static int dp_250 = 2131099838;

    public static int dp_26 = 2131099839;

    public static int dp_27 = 2131099840;

    public static int dp_28 = 2131099841;

    public static int dp_29 = 2131099842;

    public static int dp_3 = 2131099843;

    public static int dp_30 = 2131099844;

    public static int dp_31 = 2131099845;

    public static int dp_32 = 2131099846;

    public static int dp_33 = 2131099847;

    public static int dp_34 = 2131099848;

    public static int dp_35 = 2131099850;

    public static int dp_36 = 2131099851;

    public static int dp_37 = 2131099852;

    public static int dp_38 = 2131099853;

    public static int dp_39 = 2131099854;

    public static int dp_4 = 2131099855;

    public static int dp_40 = 2131099856;

    public static int dp_41 = 2131099857;

    public static int dp_42 = 2131099858;

    public static int dp_43 = 2131099859;

    public static int dp_44 = 2131099860;

    public static int dp_45 = 2131099861;

    public static int dp_46 = 2131099862;

    public static int dp_47 = 2131099863;

    public static int dp_48 = 2131099864;

    public static int dp_49 = 2131099865;

    public static int dp_5 = 2131099866;

    public static int dp_50 = 2131099867;

    public static int dp_51 = 2131099868;

    public static int dp_52 = 2131099869;

    public static int dp_53 = 2131099870;

    public static int dp_54 = 2131099871;

    public static int dp_55 = 2131099872;

    public static int dp_56 = 2131099873;

    public static int dp_57 = 2131099874;

    public static int dp_58 = 2131099875;

    public static int dp_59 = 2131099876;

    public static int dp_6 = 2131099877;

    public static int dp_60 = 2131099878;

    public static int dp_61 = 2131099879;

    public static int dp_62 = 2131099880;

    public static int dp_63 = 2131099881;

    public static int dp_64 = 2131099882;

    public static int dp_65 = 2131099883;

    public static int dp_66 = 2131099884;

    public static int dp_67 = 2131099885;

    public static int dp_68 = 2131099886;

    public static int dp_69 = 2131099887;

    public static int dp_7 = 2131099888;

    public static int dp_70 = 2131099889;

    public static int dp_71 = 2131099890;

    public static int dp_72 = 2131099891;

    public static int dp_73 = 2131099892;

    public static int dp_74 = 2131099893;

    public static int dp_75 = 2131099894;

    public static int dp_76 = 2131099895;

    public static int dp_77 = 2131099896;

    public static int dp_78 = 2131099897;

    public static int dp_79 = 2131099898;

    public static int dp_8 = 2131099899;

    public static int dp_80 = 2131099900;

    public static int dp_81 = 2131099901;

    public static int dp_82 = 2131099902;

    public static int dp_83 = 2131099903;

    public static int dp_84 = 2131099904;

    public static int dp_85 = 2131099905;

    public static int dp_86 = 2131099906;

    public static int dp_87 = 2131099907;

    public static int dp_88 = 2131099908;

    public static int dp_89 = 2131099909;

    public static int dp_9 = 2131099910;

    public static int dp_90 = 2131099911;

    public static int dp_91 = 2131099912;

    public static int dp_92 = 2131099913;

    public static int dp_93 = 2131099914;

    public static int dp_94 = 2131099915;

    public static int dp_95 = 2131099916;

    public static int dp_96 = 2131099917;

    public static int dp_97 = 2131099918;

    public static int dp_98 = 2131099919;

    public static int dp_99 = 2131099920;

    public static int pp_sound_item_length = 2131100549;

    public static int sp_1 = 2131100550;

    public static int sp_10 = 2131100551;

    public static int sp_11 = 2131100552;

    public static int sp_12 = 2131100553;

    public static int sp_13 = 2131100554;

    public static int sp_14 = 2131100555;

    public static int sp_15 = 2131100556;

    public static int sp_16 = 2131100557;

    public static int sp_17 = 2131100558;

    public static int sp_18 = 2131100559;

    public static int sp_19 = 2131100560;

    public static int sp_2 = 2131100561;

    public static int sp_20 = 2131100562;

    public static int sp_21 = 2131100563;

    public static int sp_22 = 2131100564;

    public static int sp_23 = 2131100565;

    public static int sp_24 = 2131100566;

    public static int sp_25 = 2131100567;

    public static int sp_26 = 2131100568;

    public static int sp_27 = 2131100569;

    public static int sp_28 = 2131100570;

    public static int sp_29 = 2131100571;

    public static int sp_3 = 2131100572;

    public static int sp_30 = 2131100573;

    public static int sp_31 = 2131100574;

    public static int sp_32 = 2131100575;

    public static int sp_33 = 2131100576;

    public static int sp_34 = 2131100577;

    public static int sp_35 = 2131100578;

    public static int sp_36 = 2131100579;

    public static int sp_37 = 2131100580;

    public static int sp_38 = 2131100581;

    public static int sp_39 = 2131100582;

    public static int sp_4 = 2131100583;

    public static int sp_40 = 2131100584;

    public static int sp_5 = 2131100585;

    public static int sp_6 = 2131100586;

    public static int sp_7 = 2131100587;

    public static int sp_8 = 2131100588;

    public static int sp_9 = 2131100589;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int animation_snail_bar = 2131165303;

    public static int ar_close_record_btn = 2131165304;

    public static int ar_delete_audio = 2131165305;

    public static int ar_record_audio_btn_selector = 2131165306;

    public static int ar_record_audio_normal = 2131165307;

    public static int ar_record_audio_pressed = 2131165308;

    public static int ar_sound_item_bg_new = 2131165309;

    public static int ar_sound_item_volume_1 = 2131165310;

    public static int ar_sound_item_volume_2 = 2131165311;

    public static int ar_sound_item_volume_3 = 2131165312;

    public static int ar_sound_item_volume_4 = 2131165313;

    public static int ar_sound_item_volume_5 = 2131165314;

    public static int ar_sound_item_volume_6 = 2131165315;

    public static int ar_sound_item_volume_7 = 2131165316;

    public static int ar_sound_item_volume_8 = 2131165317;

    public static int ar_sound_item_volume_9 = 2131165318;

    public static int ar_sound_play_animation = 2131165319;

    public static int ic_default_img = 2131165376;

    public static int ic_list_empty = 2131165379;

    public static int ic_web_back = 2131165396;

    public static int ic_web_browse = 2131165397;

    public static int ic_web_forward = 2131165398;

    public static int ic_web_refresh = 2131165399;

    public static int icon_audio_play_img = 2131165400;

    public static int icon_audio_stop_img = 2131165402;

    public static int icon_pic_add = 2131165442;

    public static int icon_pic_del = 2131165443;

    public static int icon_play_audio_pic = 2131165445;

    public static int icon_star_dark = 2131165455;

    public static int icon_star_shine = 2131165457;

    public static int icon_stop_audio_pic = 2131165458;

    public static int rectangle_snail_bar = 2131165610;

    public static int rectangle_solid_white_top1_line = 2131165611;

    public static int shape_5fcf9d_4r = 2131165617;

    public static int snail_1 = 2131165638;

    public static int snail_2 = 2131165639;

    public static int snail_3 = 2131165640;

    public static int snail_4 = 2131165641;

    public static int snail_5 = 2131165642;
  }

  public static final class id {
    private id() {
    }

    public static int animation_view = 2131230812;

    public static int audio_empty_layout = 2131230819;

    public static int btn_alert_dialog_cancel = 2131230856;

    public static int btn_alert_dialog_sure = 2131230857;

    public static int close_record = 2131230896;

    public static int edt_alert_dialog_content = 2131230972;

    public static int horvoiceview = 2131231043;

    public static int img_alert_dialog_line = 2131231057;

    public static int iv_audio_play = 2131231078;

    public static int iv_icon = 2131231087;

    public static int iv_pic_add = 2131231096;

    public static int iv_pic_del = 2131231097;

    public static int iv_play_ar = 2131231098;

    public static int iv_recording = 2131231102;

    public static int iv_sound_horn = 2131231107;

    public static int layout_record_audio = 2131231137;

    public static int layout_sound_item = 2131231140;

    public static int linear_alert_dialog_bg = 2131231152;

    public static int linear_bottom = 2131231153;

    public static int linear_dialog = 2131231154;

    public static int pp_layout_cancel = 2131231344;

    public static int record_content = 2131231383;

    public static int record_tips = 2131231384;

    public static int reply_name = 2131231399;

    public static int root_layout = 2131231441;

    public static int tv_cancel = 2131231636;

    public static int tv_confirm = 2131231641;

    public static int tv_content = 2131231642;

    public static int tv_empty = 2131231656;

    public static int tv_ok = 2131231727;

    public static int tv_sound_duration = 2131231805;

    public static int tv_sub_title = 2131231821;

    public static int tv_tips_content = 2131231824;

    public static int tv_title = 2131231825;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_sound_feed = 2131427399;

    public static int adapter_grid_image_layout = 2131427410;

    public static int dialog_alert_edit = 2131427444;

    public static int dialog_ensure_layout = 2131427445;

    public static int fragmeng_progress_dialog = 2131427446;

    public static int item_audio_play = 2131427467;

    public static int layout_empty = 2131427475;

    public static int sound_item = 2131427578;

    public static int toast_custom_view = 2131427582;

    public static int view_toast = 2131427604;
  }

  public static final class raw {
    private raw() {
    }

    public static int loading = 2131755008;
  }

  public static final class string {
    private string() {
    }

    public static int ar_feed_sound_cancel = 2131820575;

    public static int ar_feed_sound_press_record = 2131820576;

    public static int ar_feed_sound_slide_cancel = 2131820577;

    public static int ar_record_audio_again = 2131820578;

    public static int ar_record_audio_fail = 2131820579;

    public static int common_permission_access_media_location = 2131820603;

    public static int common_permission_activity_recognition_api29 = 2131820604;

    public static int common_permission_activity_recognition_api30 = 2131820605;

    public static int common_permission_alarms_reminders = 2131820606;

    public static int common_permission_all_file_access = 2131820607;

    public static int common_permission_allow_notifications = 2131820608;

    public static int common_permission_allow_notifications_access = 2131820609;

    public static int common_permission_apps_with_usage_access = 2131820610;

    public static int common_permission_body_sensors = 2131820611;

    public static int common_permission_body_sensors_background = 2131820612;

    public static int common_permission_calendar = 2131820613;

    public static int common_permission_call_logs = 2131820614;

    public static int common_permission_camera = 2131820615;

    public static int common_permission_comma = 2131820616;

    public static int common_permission_contacts = 2131820617;

    public static int common_permission_display_over_other_apps = 2131820618;

    public static int common_permission_do_not_disturb_access = 2131820619;

    public static int common_permission_get_installed_apps = 2131820620;

    public static int common_permission_ignore_battery_optimize = 2131820621;

    public static int common_permission_image_and_video = 2131820622;

    public static int common_permission_install_unknown_apps = 2131820623;

    public static int common_permission_location = 2131820624;

    public static int common_permission_location_background = 2131820625;

    public static int common_permission_microphone = 2131820626;

    public static int common_permission_modify_system_settings = 2131820627;

    public static int common_permission_music_and_audio = 2131820628;

    public static int common_permission_nearby_devices = 2131820629;

    public static int common_permission_phone = 2131820630;

    public static int common_permission_picture_in_picture = 2131820631;

    public static int common_permission_post_notifications = 2131820632;

    public static int common_permission_sms = 2131820633;

    public static int common_permission_storage = 2131820634;

    public static int common_permission_unknown = 2131820635;

    public static int common_permission_vpn = 2131820636;

    public static int solvirio_loading_progress = 2131820656;

    public static int string_empty = 2131820873;
  }

  public static final class style {
    private style() {
    }

    public static int ActionGeneralDialog = 2131886080;

    public static int ActionSheetDialogAnimation = 2131886081;

    public static int ViewLineHorizontal = 2131886828;

    public static int ViewLineVertical = 2131886829;
  }

  public static final class styleable {
    public static int[] BaseRatingBar = new int[] {
        2130904158, 2130904159, 2130904160, 2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904166, 2130904167, 2130904168, 2130904169
    };

    public static int BaseRatingBar_srb_clearRatingEnabled = 0;

    public static int BaseRatingBar_srb_clickable = 1;

    public static int BaseRatingBar_srb_drawableEmpty = 2;

    public static int BaseRatingBar_srb_drawableFilled = 3;

    public static int BaseRatingBar_srb_isIndicator = 4;

    public static int BaseRatingBar_srb_numStars = 5;

    public static int BaseRatingBar_srb_rating = 6;

    public static int BaseRatingBar_srb_scrollable = 7;

    public static int BaseRatingBar_srb_starHeight = 8;

    public static int BaseRatingBar_srb_starPadding = 9;

    public static int BaseRatingBar_srb_starWidth = 10;

    public static int BaseRatingBar_srb_stepSize = 11;

    public static int[] LineWaveVoiceView = new int[] {
        2130904490, 2130904491, 2130904492, 2130904493
    };

    public static int LineWaveVoiceView_voiceLineColor = 0;

    public static int LineWaveVoiceView_voiceLineWidth = 1;

    public static int LineWaveVoiceView_voiceTextColor = 2;

    public static int LineWaveVoiceView_voiceTextSize = 3;

    private styleable() {
    }
  }
}
