package com.obvavo.chronometer;

public final class R {

  public static final class anim {
    public static int set_send_show = 0x7f01005c;

    public static int slide_in_bottom = 0x7f01005f;

    public static int slide_out_bottom = 0x7f010060;
  }

  public static final class attr {
    public static int hl_background = 0x7f030220;

    public static int hl_bold = 0x7f030221;

    public static int hl_divideColor = 0x7f030222;

    public static int hl_leftBtnDrawable = 0x7f030223;

    public static int hl_rightBtnDrawable = 0x7f030224;

    public static int hl_showLeftBtn = 0x7f030225;

    public static int hl_showRightText = 0x7f030226;

    public static int hl_textTitle = 0x7f030227;

    public static int hl_textTitleColor = 0x7f030228;

    public static int hl_textTitleSize = 0x7f030229;
  }

  public static final class color {
    public static int base_black = 0x7f050023;

    public static int base_purple_200 = 0x7f050027;

    public static int base_purple_500 = 0x7f050028;

    public static int base_purple_700 = 0x7f050029;

    public static int base_teal_200 = 0x7f05002a;

    public static int base_teal_700 = 0x7f05002b;

    public static int base_white = 0x7f05002d;

    public static int colorBlackWithAlpha = 0x7f05003d;

    public static int colorLightGray = 0x7f05003e;

    public static int colorPrimary = 0x7f05003f;

    public static int color_F8BA74 = 0x7f050040;

    public static int color_FF54A6DF = 0x7f050041;

    public static int color_acd6ff = 0x7f050042;

    public static int color_ff0000 = 0x7f050043;

    public static int color_ff333333 = 0x7f050044;

    public static int color_ff666666 = 0x7f050045;

    public static int half_transparent = 0x7f050075;

    public static int line = 0x7f0500b9;
  }

  public static final class dimen {
    public static int _10sp = 0x7f060000;
  }

  public static final class drawable {
    public static int aboutus = 0x7f070078;

    public static int account_manager = 0x7f070079;

    public static int ai = 0x7f07007c;

    public static int ai_duihua_bg = 0x7f07007d;

    public static int ai_feature_bg = 0x7f07007e;

    public static int back = 0x7f070081;

    public static int back_white = 0x7f070082;

    public static int btn_line_selector = 0x7f07008a;

    public static int cancel = 0x7f07008f;

    public static int chat = 0x7f070090;

    public static int chat_left_info = 0x7f070091;

    public static int chat_left_info2 = 0x7f070092;

    public static int chat_qipao = 0x7f070093;

    public static int chat_right_info = 0x7f070094;

    public static int close = 0x7f070095;

    public static int daily_action_bg = 0x7f070096;

    public static int daily_action_main_bg = 0x7f070097;

    public static int daily_day_action_bg = 0x7f070098;

    public static int daily_day_action_yiguo_bg = 0x7f070099;

    public static int delete = 0x7f07009a;

    public static int dialog_bg_white = 0x7f0700a1;

    public static int disagree_bg = 0x7f0700a2;

    public static int edit_cursor_color = 0x7f0700a4;

    public static int fankui_input_bg = 0x7f0700a5;

    public static int fankui_input_bg2 = 0x7f0700a6;

    public static int feedback = 0x7f0700a9;

    public static int feedback_style_bg = 0x7f0700aa;

    public static int feedback_style_select_bg = 0x7f0700ab;

    public static int fenxiang_haibao_bg = 0x7f0700ac;

    public static int fenxiang_wx_bg = 0x7f0700ad;

    public static int font_size = 0x7f0700ae;

    public static int fontsize_bg = 0x7f0700af;

    public static int fontsize_select_bg = 0x7f0700b0;

    public static int fontsize_unselect_bg = 0x7f0700b1;

    public static int help = 0x7f0700b4;

    public static int help_search_bg = 0x7f0700b5;

    public static int history_bg = 0x7f0700b6;

    public static int ic_launcher_background = 0x7f0700c1;

    public static int ic_launcher_foreground = 0x7f0700c2;

    public static int icon_add = 0x7f0700cb;

    public static int icon_big_right = 0x7f0700cc;

    public static int icon_circle_add = 0x7f0700cd;

    public static int icon_delete = 0x7f0700ce;

    public static int icon_qrcode = 0x7f0700cf;

    public static int icon_richeng = 0x7f0700d0;

    public static int icon_right = 0x7f0700d1;

    public static int icon_sanjiao = 0x7f0700d2;

    public static int icon_sanjiao_green = 0x7f0700d3;

    public static int icon_select_1 = 0x7f0700d4;

    public static int icon_selected = 0x7f0700d5;

    public static int icon_time_table = 0x7f0700d6;

    public static int icon_tishi = 0x7f0700d7;

    public static int icon_unselect = 0x7f0700d8;

    public static int icon_unselect_1 = 0x7f0700d9;

    public static int icon_wechat = 0x7f0700da;

    public static int icon_zhiding = 0x7f0700db;

    public static int keyboard = 0x7f0700de;

    public static int layer_launcher = 0x7f0701c1;

    public static int login_bg = 0x7f0701c5;

    public static int main_edit_bg = 0x7f0701d1;

    public static int nongli_yangli_bg = 0x7f070204;

    public static int nongli_yangli_unselect_bg = 0x7f070205;

    public static int personal = 0x7f070218;

    public static int privacy_report = 0x7f070219;

    public static int record_microphone_bj = 0x7f07021a;

    public static int refresh = 0x7f07021b;

    public static int search = 0x7f07021c;

    public static int selection = 0x7f07021d;

    public static int send = 0x7f07021f;

    public static int send_speech_btn_normal_style = 0x7f070220;

    public static int send_speech_btn_pres_style = 0x7f070221;

    public static int shape_for_send = 0x7f070227;

    public static int shape_for_send_unclicked = 0x7f070228;

    public static int shape_tab_indicator = 0x7f070229;

    public static int shape_tab_indicator_blue = 0x7f07022a;

    public static int submit_bg = 0x7f07022b;

    public static int unselection = 0x7f070244;

    public static int voice = 0x7f070245;

    public static int voice_feature_bg = 0x7f070246;

    public static int white_coner_30_bg = 0x7f070247;

    public static int white_coner_bg = 0x7f070248;

    public static int white_half_coner_bg = 0x7f070249;

    public static int white_half_coner_bg2 = 0x7f07024a;

    public static int yanzhengma_tv_bg = 0x7f07024b;
  }

  public static final class id {
    public static int audioRecordButton = 0x7f08005a;

    public static int bar = 0x7f080061;

    public static int bar_edit_text = 0x7f080062;

    public static int cd_view = 0x7f08007e;

    public static int cl_about_us = 0x7f08008b;

    public static int cl_account_manager = 0x7f08008c;

    public static int cl_account_wechat = 0x7f08008d;

    public static int cl_bottom = 0x7f08008e;

    public static int cl_bottom_repeat = 0x7f08008f;

    public static int cl_font_size = 0x7f080091;

    public static int cl_help = 0x7f080092;

    public static int cl_input = 0x7f080093;

    public static int cl_main = 0x7f080094;

    public static int cl_personal_set = 0x7f080095;

    public static int cl_privacy = 0x7f080096;

    public static int cl_privacy_agreement = 0x7f080097;

    public static int cl_share = 0x7f080638;

    public static int cl_sound = 0x7f080098;

    public static int cl_style = 0x7f080099;

    public static int cl_time = 0x7f08009a;

    public static int cl_top = 0x7f08009b;

    public static int cl_user_agreement = 0x7f08009c;

    public static int cl_user_icon = 0x7f08009d;

    public static int cl_user_id = 0x7f08009e;

    public static int cl_user_nickname = 0x7f08009f;

    public static int cl_user_phone_number = 0x7f0800a0;

    public static int day = 0x7f0800bc;

    public static int drawerLayout = 0x7f0800db;

    public static int edit_action_name = 0x7f0800e2;

    public static int edit_content = 0x7f0800e3;

    public static int edit_input_remark = 0x7f0800e4;

    public static int edit_main = 0x7f0800e5;

    public static int edit_phone_number = 0x7f0800e6;

    public static int emotion_button = 0x7f0800eb;

    public static int et_emai = 0x7f0800ed;

    public static int et_phone = 0x7f0800ee;

    public static int fl_ad = 0x7f080113;

    public static int float_btn = 0x7f080119;

    public static int hour = 0x7f080136;

    public static int id_left_menu = 0x7f08013b;

    public static int id_right_menu = 0x7f08013c;

    public static int img_voice = 0x7f080142;

    public static int include_emotion_view = 0x7f080147;

    public static int iv_add = 0x7f080150;

    public static int iv_ai = 0x7f080151;

    public static int iv_back = 0x7f080154;

    public static int iv_close = 0x7f080155;

    public static int iv_delete = 0x7f080157;

    public static int iv_icon = 0x7f080159;

    public static int iv_input_img = 0x7f08015b;

    public static int iv_main = 0x7f080165;

    public static int iv_personal = 0x7f080167;

    public static int iv_play = 0x7f080169;

    public static int iv_qr_code = 0x7f08016c;

    public static int iv_refresh = 0x7f08016d;

    public static int iv_richeng = 0x7f08016e;

    public static int iv_right = 0x7f08016f;

    public static int iv_selection = 0x7f080170;

    public static int iv_send = 0x7f080171;

    public static int iv_share = 0x7f080637;

    public static int iv_share_back = 0x7f080172;

    public static int iv_tishi = 0x7f080173;

    public static int iv_user_icon = 0x7f080174;

    public static int linearTest = 0x7f080421;

    public static int linear_bottom = 0x7f080422;

    public static int linear_input = 0x7f080423;

    public static int ll_action_name = 0x7f080428;

    public static int ll_contact_input = 0x7f08042b;

    public static int ll_edit = 0x7f08042d;

    public static int ll_emotion_layout = 0x7f08042e;

    public static int ll_feedback = 0x7f08042f;

    public static int ll_img_list = 0x7f080430;

    public static int ll_imgs = 0x7f080431;

    public static int ll_input = 0x7f080432;

    public static int ll_list = 0x7f080433;

    public static int ll_main = 0x7f080434;

    public static int ll_nickname = 0x7f080435;

    public static int ll_remind = 0x7f080437;

    public static int ll_repeat = 0x7f080438;

    public static int ll_search = 0x7f080439;

    public static int ll_share_haibao = 0x7f08043a;

    public static int ll_share_pengyouquan = 0x7f08043b;

    public static int ll_share_view = 0x7f08043c;

    public static int ll_share_weixin = 0x7f08043d;

    public static int ll_time = 0x7f08043e;

    public static int ll_tv_size_content = 0x7f08043f;

    public static int ll_tv_size_title = 0x7f080440;

    public static int ll_wechat_login = 0x7f080442;

    public static int ll_yanzhengma = 0x7f080443;

    public static int lottie_loading = 0x7f080445;

    public static int lottie_view = 0x7f080446;

    public static int main_layout = 0x7f080448;

    public static int menu_item_copy = 0x7f080449;

    public static int menu_item_save_to_album = 0x7f08044a;

    public static int min = 0x7f080468;

    public static int month = 0x7f08046b;

    public static int output_info = 0x7f0804b9;

    public static int progressBar = 0x7f0804da;

    public static int recorder_dialog_icon = 0x7f0804e0;

    public static int recorder_dialog_ivVoice = 0x7f0804e1;

    public static int recorder_dialog_lLayout = 0x7f0804e2;

    public static int recorder_dialog_label = 0x7f0804e3;

    public static int recorder_dialog_time_tv = 0x7f0804e4;

    public static int refresh = 0x7f0804e6;

    public static int rl_main = 0x7f0804f1;

    public static int rl_share = 0x7f0804f3;

    public static int rl_tips = 0x7f0804f4;

    public static int rl_voice = 0x7f0804f6;

    public static int rv = 0x7f0804fb;

    public static int scrollview = 0x7f080508;

    public static int second = 0x7f080513;

    public static int share_view = 0x7f080519;

    public static int smartRefreshLayout = 0x7f080524;

    public static int switch_main = 0x7f080546;

    public static int tablayout = 0x7f080548;

    public static int textView2 = 0x7f08055d;

    public static int text_send = 0x7f080562;

    public static int timepicker = 0x7f08056a;

    public static int title_layout = 0x7f08056e;

    public static int title_main = 0x7f08056f;

    public static int tv_action_name = 0x7f080591;

    public static int tv_agree = 0x7f080596;

    public static int tv_all_delete = 0x7f080597;

    public static int tv_app_name = 0x7f08059a;

    public static int tv_bei1 = 0x7f0805a2;

    public static int tv_bei2 = 0x7f0805a3;

    public static int tv_bei3 = 0x7f0805a4;

    public static int tv_bei4 = 0x7f0805a5;

    public static int tv_bobao = 0x7f0805a6;

    public static int tv_cancel = 0x7f0805a7;

    public static int tv_confirm = 0x7f0805aa;

    public static int tv_contact = 0x7f0805ab;

    public static int tv_content = 0x7f0805ac;

    public static int tv_content1 = 0x7f0805ad;

    public static int tv_content_bottom = 0x7f0805ae;

    public static int tv_content_left = 0x7f0805af;

    public static int tv_content_right = 0x7f0805b0;

    public static int tv_copy = 0x7f0805b1;

    public static int tv_create_ai = 0x7f0805b2;

    public static int tv_cy_index = 0x7f0805b3;

    public static int tv_date = 0x7f0805b4;

    public static int tv_date_current = 0x7f0805b5;

    public static int tv_day = 0x7f0805b6;

    public static int tv_delete = 0x7f0805b7;

    public static int tv_detail = 0x7f0805b8;

    public static int tv_disagree = 0x7f0805b9;

    public static int tv_edit = 0x7f0805bb;

    public static int tv_feedback = 0x7f0805bd;

    public static int tv_feedback_title = 0x7f0805be;

    public static int tv_finish = 0x7f0805bf;

    public static int tv_hour = 0x7f0805c3;

    public static int tv_img_input = 0x7f0805c5;

    public static int tv_introduce = 0x7f0805c6;

    public static int tv_know = 0x7f0805c7;

    public static int tv_large = 0x7f0805c9;

    public static int tv_log_out = 0x7f0805cd;

    public static int tv_logout = 0x7f0805ce;

    public static int tv_lunar = 0x7f0805cf;

    public static int tv_minutes = 0x7f0805d1;

    public static int tv_most = 0x7f0805d2;

    public static int tv_my_feedback = 0x7f0805d3;

    public static int tv_next = 0x7f0805d4;

    public static int tv_nick_name = 0x7f0805d5;

    public static int tv_no_repeat = 0x7f0805d7;

    public static int tv_normal = 0x7f0805d8;

    public static int tv_over_time = 0x7f0805d9;

    public static int tv_phone_number = 0x7f0805dd;

    public static int tv_question_desc = 0x7f0805e0;

    public static int tv_question_img = 0x7f0805e1;

    public static int tv_real_time = 0x7f0805e2;

    public static int tv_register = 0x7f0805e3;

    public static int tv_repeat_custom = 0x7f0805e4;

    public static int tv_repeat_every_month = 0x7f0805e5;

    public static int tv_repeat_every_year = 0x7f0805e6;

    public static int tv_report = 0x7f0805e7;

    public static int tv_resend = 0x7f0805e8;

    public static int tv_retry = 0x7f0805e9;

    public static int tv_save = 0x7f0805ea;

    public static int tv_say_hi = 0x7f0805eb;

    public static int tv_second = 0x7f0805ec;

    public static int tv_set_remind = 0x7f0805ed;

    public static int tv_set_repeat = 0x7f0805ee;

    public static int tv_set_time = 0x7f0805ef;

    public static int tv_share = 0x7f0805f0;

    public static int tv_sign_out = 0x7f0805f2;

    public static int tv_size = 0x7f0805f3;

    public static int tv_small = 0x7f0805f4;

    public static int tv_status = 0x7f0805f9;

    public static int tv_style_bug = 0x7f0805fa;

    public static int tv_style_jianyi = 0x7f0805fb;

    public static int tv_style_tucao = 0x7f0805fc;

    public static int tv_style_zixun = 0x7f0805fd;

    public static int tv_submit = 0x7f0805fe;

    public static int tv_time = 0x7f080601;

    public static int tv_time_title = 0x7f080602;

    public static int tv_tips = 0x7f080603;

    public static int tv_title = 0x7f080604;

    public static int tv_unbind_phone = 0x7f080606;

    public static int tv_unbind_wechat = 0x7f080607;

    public static int tv_unit = 0x7f080608;

    public static int tv_user_id = 0x7f080609;

    public static int tv_user_nickname = 0x7f08060a;

    public static int tv_version = 0x7f08060b;

    public static int tv_wx_name = 0x7f08060d;

    public static int tv_yanzhengma_1 = 0x7f08060e;

    public static int tv_yanzhengma_2 = 0x7f08060f;

    public static int tv_yanzhengma_3 = 0x7f080610;

    public static int tv_yanzhengma_4 = 0x7f080611;

    public static int tv_zhiding = 0x7f080612;

    public static int view_half_trans = 0x7f08061d;

    public static int view_line = 0x7f08061e;

    public static int vp = 0x7f08062b;

    public static int webView = 0x7f08062c;

    public static int year = 0x7f080636;
  }

  public static final class layout {
    public static int activity_about_us = 0x7f0b001c;

    public static int activity_account_manager = 0x7f0b001d;

    public static int activity_add_daily_action = 0x7f0b001e;

    public static int activity_ai_ri_cheng = 0x7f0b001f;

    public static int activity_ai_ri_cheng_main = 0x7f0b0020;

    public static int activity_bind_phone = 0x7f0b0021;

    public static int activity_chat_info_item = 0x7f0b0022;

    public static int activity_chat_info_item2 = 0x7f0b0023;

    public static int activity_daily_action = 0x7f0b0024;

    public static int activity_daily_info = 0x7f0b0025;

    public static int activity_feed_back = 0x7f0b0026;

    public static int activity_font_size = 0x7f0b0027;

    public static int activity_help_and_report = 0x7f0b0028;

    public static int activity_login = 0x7f0b0029;

    public static int activity_main = 0x7f0b002a;

    public static int activity_pre_feedback = 0x7f0b002b;

    public static int activity_privacy_agreement = 0x7f0b002c;

    public static int activity_register = 0x7f0b002d;

    public static int activity_setting = 0x7f0b002e;

    public static int activity_share = 0x7f0b002f;

    public static int activity_splash = 0x7f0b0030;

    public static int activity_verification_code = 0x7f0b0031;

    public static int activity_verify_bind_sms_code = 0x7f0b0032;

    public static int activity_web_main = 0x7f0b0033;

    public static int daily_add_action_day_viewitem = 0x7f0b0040;

    public static int dialog_ai_tishi = 0x7f0b0050;

    public static int dialog_delete_chat_item = 0x7f0b0051;

    public static int dialog_edit_user_name = 0x7f0b0052;

    public static int dialog_login_helper = 0x7f0b0053;

    public static int dialog_logout_item = 0x7f0b0054;

    public static int dialog_repermission = 0x7f0b0055;

    public static int dialog_user_agreement = 0x7f0b0056;

    public static int fragment_duihua = 0x7f0b0057;

    public static int fragment_history = 0x7f0b0058;

    public static int fragment_question = 0x7f0b0059;

    public static int fragment_shequ = 0x7f0b005a;

    public static int include_emotion_bar = 0x7f0b005d;

    public static int include_main_layout = 0x7f0b005e;

    public static int layout_menu = 0x7f0b010d;

    public static int layout_personal = 0x7f0b010e;

    public static int pickerview_custom_lunar = 0x7f0b015e;

    public static int popup_layout = 0x7f0b0161;

    public static int popup_layout_chat_item = 0x7f0b0162;

    public static int popup_layout_right_chat_item = 0x7f0b0163;

    public static int share_view = 0x7f0b0167;

    public static int title_layout = 0x7f0b0169;

    public static int upload_img_block = 0x7f0b0170;

    public static int viewitem_chat_history = 0x7f0b0172;

    public static int viewitem_chat_info_left = 0x7f0b0173;

    public static int viewitem_chat_info_right = 0x7f0b0174;

    public static int viewitem_daily_action = 0x7f0b0175;

    public static int viewitem_daily_action_add_remind_time = 0x7f0b0176;

    public static int viewitem_daily_action_if_notification = 0x7f0b0177;

    public static int viewitem_daily_action_remind_time = 0x7f0b0178;

    public static int viewitem_duihua_top = 0x7f0b0179;

    public static int viewitem_duihua_top_full = 0x7f0b017a;

    public static int viewitem_feedback_feature = 0x7f0b017b;

    public static int viewitem_history_richeng = 0x7f0b017c;

    public static int viewitem_no_item = 0x7f0b017d;

    public static int voicenotes_recorder_dialog = 0x7f0b017e;
  }

  public static final class menu {
    public static int menu_dropdown_chat_item = 0x7f0c0000;
  }

  public static final class mipmap {
    public static int emj_add = 0x7f0d0000;

    public static int emj_jianp = 0x7f0d0001;

    public static int emj_voice = 0x7f0d0002;

    public static int emj_xiao = 0x7f0d0003;

    public static int ic_launcher = 0x7f0d0004;

    public static int icon_answer = 0x7f0d0006;

    public static int icon_bobao = 0x7f0d0008;

    public static int icon_copy = 0x7f0d0009;

    public static int icon_feedback = 0x7f0d000a;

    public static int icon_fenxiang_haibao_50 = 0x7f0d000b;

    public static int icon_fenxiang_pengyouquan_50 = 0x7f0d000c;

    public static int icon_fenxiang_weixin_50 = 0x7f0d000d;

    public static int icon_maikefeng = 0x7f0d000e;

    public static int icon_play = 0x7f0d000f;

    public static int icon_reanswer = 0x7f0d0010;

    public static int icon_reanswer_black = 0x7f0d0011;

    public static int icon_remind = 0x7f0d0012;

    public static int icon_repeat = 0x7f0d0013;

    public static int icon_report = 0x7f0d0014;

    public static int icon_rubbish = 0x7f0d0015;

    public static int icon_share = 0x7f0d0016;

    public static int icon_stop = 0x7f0d0018;

    public static int icon_tanhao = 0x7f0d0019;

    public static int icon_voice_1 = 0x7f0d001a;

    public static int icon_voice_2 = 0x7f0d001b;

    public static int icon_voice_3 = 0x7f0d001c;

    public static int icon_voice_4 = 0x7f0d001d;

    public static int icon_voice_5 = 0x7f0d001e;

    public static int icon_voice_6 = 0x7f0d001f;

    public static int img_ring = 0x7f0d0020;

    public static int select = 0x7f0d003b;

    public static int unselect = 0x7f0d003c;
  }

  public static final class string {
    public static int agree_and_continue = 0x7f10001c;

    public static int ai_tishi = 0x7f10001d;

    public static int app_name = 0x7f10001f;

    public static int app_name_application = 0x7f100020;

    public static int audio_helper = 0x7f100022;

    public static int daily_helper = 0x7f100035;

    public static int disagree = 0x7f100036;

    public static int login_helper = 0x7f100079;

    public static int photo_helper = 0x7f1000ea;

    public static int please_read_privacy_useragreement = 0x7f1000f3;

    public static int privacy_agreement = 0x7f1000f4;

    public static int register = 0x7f1000f5;

    public static int user_agreement = 0x7f10012e;

    public static int useragree_content = 0x7f10012f;

    public static int useragree_privacy = 0x7f100130;
  }

  public static final class style {
    public static int BottomDialogAnimation = 0x7f110129;

    public static int BottomDialogStyle = 0x7f11012a;

    public static int Theme_AIProject = 0x7f11022a;

    public static int Translucent_NoTitle = 0x7f11030a;

    public static int childSplash = 0x7f11048d;
  }

  public static final class styleable {
    public static int[] LeoTitleBar = { 0x7f030220, 0x7f030221, 0x7f030222, 0x7f030223, 0x7f030224, 0x7f030225, 0x7f030226, 0x7f030227, 0x7f030228, 0x7f030229 };

    public static int LeoTitleBar_hl_background = 0;

    public static int LeoTitleBar_hl_bold = 1;

    public static int LeoTitleBar_hl_divideColor = 2;

    public static int LeoTitleBar_hl_leftBtnDrawable = 3;

    public static int LeoTitleBar_hl_rightBtnDrawable = 4;

    public static int LeoTitleBar_hl_showLeftBtn = 5;

    public static int LeoTitleBar_hl_showRightText = 6;

    public static int LeoTitleBar_hl_textTitle = 7;

    public static int LeoTitleBar_hl_textTitleColor = 8;

    public static int LeoTitleBar_hl_textTitleSize = 9;
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    public static int provider_path = 0x7f130007;
  }
}
