package com.jm.adsdk;

public final class R {

    public static final class attr {
        public static int lineColor = 2130903849;
        public static int lineLeft = 2130903851;
        public static int lineRight = 2130903852;
        public static int lineSize = 2130903853;
    }

    public static final class color {
        public static int ad_color_333333 = 2131034139;
        public static int ad_color_white = 2131034140;
        public static int lineColor = 2131034298;
        public static int lineGray = 2131034299;
        public static int main_bg = 2131034735;
    }

    public static final class drawable {
        public static int ad_cover_btn_bg = 2131165306;
        public static int adv_close = 2131165307;
        public static int btn_bg_blue = 2131165315;
        public static int btn_bg_creative = 2131165316;
        public static int btn_bg_red = 2131165317;
        public static int demo_mute = 2131165339;
        public static int dislike_icon = 2131165347;
        public static int feed_live_ad_status_icon = 2131165351;
        public static int feed_live_icon_red = 2131165352;
        public static int icon_delete = 2131165390;
        public static int img_more = 2131165404;
        public static int mediation_btn_bg_creative = 2131165660;
        public static int shape_adv_txt_bg = 2131165730;
        public static int shape_bg_blue = 2131165731;
        public static int shape_bg_blue2 = 2131165732;
        public static int shape_bg_gray3 = 2131165733;
        public static int shape_bg_gray4 = 2131165734;
        public static int tt_ad_cover_btn_begin_bg = 2131165743;
        public static int tt_dislike = 2131165751;
        public static int tt_mute = 2131165752;
    }
    public static final class id {
        public static int ad_contentPanel = 2131230790;
        public static int ad_layout = 2131230791;
        public static int ad_title_creative_btn_layout = 2131230792;
        public static int app_info = 2131230803;
        public static int app_name = 2131230804;
        public static int appname = 2131230805;
        public static int appversion = 2131230806;
        public static int author_name = 2131230811;
        public static int btn_listitem_creative = 2131230834;
        public static int btn_listitem_remove = 2131230835;
        public static int btn_listitem_stop = 2131230836;
        public static int cl_detail = 2131230864;
        public static int developername = 2131230921;
        public static int feed_live_ad_img = 2131230972;
        public static int feed_live_btn = 2131230973;
        public static int feed_live_feed_avatar = 2131230974;
        public static int feed_live_feed_close = 2131230975;
        public static int feed_live_feed_desc = 2131230976;
        public static int feed_live_feed_fans = 2131230977;
        public static int feed_live_feed_icon = 2131230978;
        public static int feed_live_feed_layout = 2131230979;
        public static int feed_live_feed_logo = 2131230980;
        public static int feed_live_feed_logo_desc = 2131230981;
        public static int feed_live_feed_title = 2131230982;
        public static int feed_live_feed_video = 2131230983;
        public static int feed_live_feed_watch = 2131230984;
        public static int fontLayout = 2131231003;
        public static int function_desc_url = 2131231008;
        public static int gsyImg = 2131231018;
        public static int gsyLayout = 2131231019;
        public static int gsyVideo = 2131231020;
        public static int icon_source_layout = 2131231034;
        public static int img_logo = 2131231041;
        public static int iv_app_icon = 2131231058;
        public static int iv_app_logo = 2131231059;
        public static int iv_back = 2131231060;
        public static int iv_close_icon = 2131231062;
        public static int iv_img = 2131231066;
        public static int iv_listitem_dislike = 2131231068;
        public static int iv_listitem_dislike_layout = 2131231069;
        public static int iv_listitem_express = 2131231070;
        public static int iv_listitem_icon = 2131231071;
        public static int iv_listitem_image = 2131231072;
        public static int iv_listitem_image1 = 2131231073;
        public static int iv_listitem_image2 = 2131231074;
        public static int iv_listitem_image3 = 2131231075;
        public static int iv_listitem_video = 2131231076;
        public static int iv_main = 2131231077;
        public static int iv_myStart = 2131231078;
        public static int iv_pingbi = 2131231080;
        public static int iv_priview = 2131231083;
        public static int layout_font = 2131231768;
        public static int layout_image_group = 2131231769;
        public static int listitem_ad_compliance_layout = 2131231782;
        public static int package_size = 2131231932;
        public static int permissionlist = 2131231947;
        public static int permissions_content = 2131231949;
        public static int permissions_url = 2131231950;
        public static int permissionurl = 2131231951;
        public static int privacy_agreement = 2131231959;
        public static int privacyurl = 2131231961;
        public static int progressBar = 2131231962;
        public static int rl_main = 2131231985;
        public static int rl_priview = 2131231986;
        public static int root_view1 = 2131231992;
        public static int see_detail = 2131232020;
        public static int tt_ad_logo = 2131232128;
        public static int tv_adv_tag = 2131232147;
        public static int tv_adv_time = 2131232148;
        public static int tv_adv_title = 2131232149;
        public static int tv_app_name = 2131232154;
        public static int tv_card_tag = 2131232168;
        public static int tv_content = 2131232172;
        public static int tv_detail = 2131232184;
        public static int tv_download_now = 2131232186;
        public static int tv_guanggao = 2131232193;
        public static int tv_guankan_count = 2131232194;
        public static int tv_icon = 2131232196;
        public static int tv_laiyuan = 2131232200;
        public static int tv_listitem_ad_desc = 2131232202;
        public static int tv_listitem_ad_source = 2131232203;
        public static int tv_listitem_ad_title = 2131232204;
        public static int tv_pingbi = 2131232222;
        public static int tv_shichang_all = 2131232241;
        public static int tv_source_desc_layout = 2131232247;
        public static int tv_time = 2131232257;
        public static int tv_title = 2131232260;
        public static int tv_title_av = 2131232261;
        public static int version_name = 2131232280;
        public static int video_view = 2131232284;
        public static int webView = 2131232300;

        public static int icon_adv_app = 2131231032;
        public static int tv_adv_app_name = 2131232146;
    }

    public static final class layout {
        public static int activity_web_view = 2131427380;
        public static int adv_activity_webview = 2131427381;
        public static int adv_item_gsy_layout = 2131427384;

        public static int adv_right_img_child = 2131427385;
        public static int adv_banner_img_txt = 2131427382;
        public static int adv_banner_view = 2131427383;
        public static int adv_splash_layout = 2131427386;
        public static int adv_type_big_img = 2131427387;
        public static int adv_type_img_article = 2131427388;
        public static int adv_type_text = 2131427389;
        public static int adv_type_video = 2131427390;
        public static int jmad_splash_layout = 2131427424;

        public static int listitem_ad_compliance_layout = 2131427599;
        public static int listitem_ad_download_btn_layout = 2131427600;
        public static int listitem_ad_group_pic = 2131427601;
        public static int listitem_ad_icon_source_layout = 2131427602;
        public static int listitem_ad_large_pic = 2131427603;
        public static int listitem_ad_large_video = 2131427604;
        public static int listitem_ad_native_express = 2131427605;
        public static int listitem_ad_small_pic = 2131427606;
        public static int listitem_ad_title_creative_btn_layout = 2131427607;
        public static int listitem_ad_vertical_live = 2131427608;
        public static int listitem_ad_vertical_pic = 2131427609;
        public static int mediation_listitem_ad_download_btn_layout = 2131427630;
        public static int mediation_listitem_ad_group_pic = 2131427631;
        public static int mediation_listitem_ad_icon_source_layout = 2131427632;
        public static int mediation_listitem_ad_large_pic = 2131427633;
        public static int mediation_listitem_ad_large_video = 2131427634;
        public static int mediation_listitem_ad_small_pic = 2131427635;
        public static int mediation_listitem_ad_title_creative_btn_layout = 2131427636;
        public static int mediation_listitem_ad_vertical_pic = 2131427637;
    }

    public static final class string {
        public static int adv_check_detail = 2131755035;
        public static int download_right_away = 2131755063;
        public static int downloading = 2131755064;
        public static int live_fans_text = 2131755124;
        public static int live_feed_btn = 2131755125;
        public static int live_watch_text = 2131755128;
    }

    public static final class style {
        public static int Theme_DanQueWeather = 2131821122;
    }

    public static final class xml {
        public static int file_provider = 2131951618;
        public static int gdt_file_path = 2131951619;
        public static int klevin_provider_paths = 2131951620;
        public static int pangle_file_paths = 2131951622;
    }

    public static final class mipmap {
        public static int icon_back_22 = 2131558407;
        public static int icon_start = 2131558423;
        public static int neirong_bofang = 2131558457;
        public static int pingbi = 2131558458;
    }

    public static final class dimen {
        public static int dp_10 = 2131099798;
        public static int normalSize = 2131101050;
        public static int leftMargin = 2131100426;
        public static int rightMargin = 2131101071;
    }

    public static final class styleable {
        public static int[] UnderLineLayout = {
                2130903849,
                2130903851,
                2130903852,
                2130903853
        };
        public static int UnderLineLayout_lineColor = 0;
        public static int UnderLineLayout_lineLeft = 1;
        public static int UnderLineLayout_lineRight = 2;
        public static int UnderLineLayout_lineSize = 3;
    }
}
