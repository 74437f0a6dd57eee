package com.obbetia.hightong.res;

/**
 * Every field is a static final int set from a literal, so Java treats it as a constant: callers
 * compiled against this class copy the number into their own code. A changed value reaches another
 * class only after that class is recompiled, and the fields can serve as switch case labels.
 */
public final class ResourceIds {

    /**
     * Dimen and Drawable both hold bare ints, so the compiler cannot tell a Dimen id from a
     * Drawable id. Every value here is distinct across both classes, and that is the only thing
     * keeping one name from reaching another's entry.
     */
    public static final class Dimen {
        /**
         * The gap from dime_px2sp_9 to dime_px2sp_88 is 2131165424 - 2131165345 = 79, the same as
         * the gap between their suffixes, and _88 to _99 step by one. This holds for the entries
         * listed; it is not a rule the other groups keep.
         */
        public static final int dime_px2sp_9 = 2131165345;
        public static final int dime_px2sp_88 = 2131165424;
        public static final int dime_px2sp_89 = 2131165425;
        public static final int dime_px2sp_90 = 2131165426;
        public static final int dime_px2sp_91 = 2131165427;
        public static final int dime_px2sp_92 = 2131165428;
        public static final int dime_px2sp_93 = 2131165429;
        public static final int dime_px2sp_94 = 2131165430;
        public static final int dime_px2sp_95 = 2131165431;
        public static final int dime_px2sp_96 = 2131165432;
        public static final int dime_px2sp_97 = 2131165433;
        public static final int dime_px2sp_98 = 2131165434;
        public static final int dime_px2sp_99 = 2131165435;
        /**
         * The header_footer, indicator, medal, order_detail, product, settings and small_avatar
         * entries form one unbroken run by value, 2131165309 through 2131165321.
         * header_footer_top_bottom_padding (2131165310) and home_icon_side (2131165311) belong to
         * this run but are listed elsewhere.
         */
        public static final int header_footer_left_right_padding = 2131165309;
        public static final int indicator_corner_radius = 2131165312;
        public static final int indicator_internal_padding = 2131165313;
        public static final int indicator_right_padding = 2131165314;
        public static final int medal_height = 2131165315;
        public static final int medal_width = 2131165316;
        public static final int order_detail_common_padding_left = 2131165317;
        public static final int product_gallery_height = 2131165318;
        public static final int product_material_item_height = 2131165319;
        public static final int settings_item_height = 2131165320;
        public static final int small_avatar_height = 2131165321;
        /**
         * The space_N values fall by one as N rises, from 2131165283 for space_0 down to
         * 2131165213 for space_70. An id cannot be worked out by adding N to space_0's value; each
         * name has to be taken from here.
         */
        public static final int space_0 = 2131165283;
        public static final int space_1 = 2131165282;
        public static final int space_2 = 2131165281;
        public static final int space_3 = 2131165280;
        public static final int space_4 = 2131165279;
        public static final int space_5 = 2131165278;
        public static final int space_6 = 2131165277;
        public static final int space_7 = 2131165276;
        public static final int space_8 = 2131165275;
        public static final int space_9 = 2131165274;
        public static final int space_10 = 2131165273;
        public static final int space_11 = 2131165272;
        public static final int space_12 = 2131165271;
        public static final int space_13 = 2131165270;
        public static final int space_14 = 2131165269;
        public static final int space_15 = 2131165268;
        public static final int space_16 = 2131165267;
        public static final int space_17 = 2131165266;
        public static final int space_18 = 2131165265;
        public static final int space_19 = 2131165264;
        public static final int space_20 = 2131165263;
        public static final int space_21 = 2131165262;
        public static final int space_22 = 2131165261;
        public static final int space_23 = 2131165260;
        public static final int space_24 = 2131165259;
        public static final int space_25 = 2131165258;
        public static final int space_26 = 2131165257;
        public static final int space_27 = 2131165256;
        public static final int space_28 = 2131165255;
        public static final int space_29 = 2131165254;
        public static final int space_30 = 2131165253;
        public static final int space_31 = 2131165252;
        public static final int space_32 = 2131165251;
        public static final int space_33 = 2131165250;
        public static final int space_34 = 2131165249;
        public static final int space_35 = 2131165248;
        public static final int space_36 = 2131165247;
        public static final int space_37 = 2131165246;
        public static final int space_38 = 2131165245;
        public static final int space_39 = 2131165244;
        public static final int space_40 = 2131165243;
        public static final int space_41 = 2131165242;
        public static final int space_42 = 2131165241;
        public static final int space_43 = 2131165240;
        public static final int space_44 = 2131165239;
        public static final int space_45 = 2131165238;
        public static final int space_46 = 2131165237;
        public static final int space_47 = 2131165236;
        public static final int space_48 = 2131165235;
        public static final int space_49 = 2131165234;
        public static final int space_50 = 2131165233;
        public static final int space_51 = 2131165232;
        public static final int space_52 = 2131165231;
        public static final int space_53 = 2131165230;
        public static final int space_54 = 2131165229;
        public static final int space_55 = 2131165228;
        public static final int space_56 = 2131165227;
        public static final int space_57 = 2131165226;
        public static final int space_58 = 2131165225;
        public static final int space_59 = 2131165224;
        public static final int space_60 = 2131165223;
        public static final int space_61 = 2131165222;
        public static final int space_62 = 2131165221;
        public static final int space_63 = 2131165220;
        public static final int space_64 = 2131165219;
        public static final int space_65 = 2131165218;
        public static final int space_66 = 2131165217;
        public static final int space_67 = 2131165216;
        public static final int space_68 = 2131165215;
        public static final int space_69 = 2131165214;
        public static final int space_70 = 2131165213;
        /**
         * From space_80 on, the ids no longer follow the suffix: space_80 is 2131165285, space_90
         * is 2131165212 and space_100 is 2131165286. The suffix says nothing about where such an
         * entry sits.
         */
        public static final int space_80 = 2131165285;
        public static final int space_85 = 2131165294;
        public static final int space_90 = 2131165212;
        public static final int space_95 = 2131165295;
        public static final int space_100 = 2131165286;
        public static final int space_110 = 2131165288;
        public static final int space_120 = 2131165291;
        public static final int space_130 = 2131165284;
        public static final int space_132 = 2131165298;
        public static final int space_140 = 2131165289;
        public static final int space_150 = 2131165293;
        public static final int space_160 = 2131165292;
        public static final int space_170 = 2131165297;
        public static final int space_180 = 2131165290;
        public static final int space_190 = 2131165296;
        public static final int space_200 = 2131165287;
        public static final int space_210 = 2131165300;
        public static final int space_415 = 2131165299;
        /**
         * view_horizontal_margin and view_vertical_margin (2131165322, 2131165323) continue
         * straight on from small_avatar_height. The title_, view_ and thumnail_ entries then pick
         * up at 2131165328 with small gaps, so numbers in those gaps are not claimed by any name
         * shown.
         */
        public static final int view_horizontal_margin = 2131165322;
        public static final int view_vertical_margin = 2131165323;
        public static final int header_footer_top_bottom_padding = 2131165310;
        /**
         * The text_size_N run also counts down, from 2131165186 for text_size_32 to 2131165211 for
         * text_size_7. The next number down the line, 2131165212, is already space_90, so a new
         * text_size entry cannot take it without sharing space_90's value.
         */
        public static final int text_size_32 = 2131165186;
        public static final int text_size_31 = 2131165187;
        public static final int text_size_30 = 2131165188;
        public static final int text_size_29 = 2131165189;
        public static final int text_size_28 = 2131165190;
        public static final int text_size_27 = 2131165191;
        public static final int text_size_26 = 2131165192;
        public static final int text_size_25 = 2131165193;
        public static final int text_size_24 = 2131165194;
        public static final int text_size_23 = 2131165195;
        public static final int text_size_22 = 2131165196;
        public static final int text_size_21 = 2131165197;
        public static final int text_size_20 = 2131165198;
        public static final int text_size_19 = 2131165199;
        public static final int text_size_18 = 2131165200;
        public static final int text_size_17 = 2131165201;
        public static final int text_size_16 = 2131165202;
        public static final int text_size_15 = 2131165203;
        public static final int text_size_14 = 2131165204;
        public static final int text_size_13 = 2131165205;
        public static final int text_size_12 = 2131165206;
        public static final int text_size_11 = 2131165207;
        public static final int text_size_10 = 2131165208;
        public static final int text_size_9 = 2131165209;
        public static final int text_size_8 = 2131165210;
        public static final int text_size_7 = 2131165211;
        /**
         * Field order in this class carries no meaning, only the values do. home_icon_side
         * (2131165311) sits next to header_footer_top_bottom_padding (2131165310) by value but is
         * listed after the text sizes.
         */
        public static final int home_icon_side = 2131165311;
        public static final int thumnail_default_height = 2131165335;
        /**
         * thumnail_default_width is one lower than thumnail_default_height even though it is
         * listed after it. Swapping the two lines changes nothing; swapping the two numbers swaps
         * which entry each name reaches.
         */
        public static final int thumnail_default_width = 2131165334;
        public static final int title_down_text = 2131165330;
        public static final int title_homepaper_bar = 2131165328;
        public static final int title_image_logo = 2131165329;
        /**
         * The two umeng entries are 2131166439 and 2131166440, more than a thousand above every
         * other Dimen value (the next highest here is 2131165435), so they belong to none of the
         * runs above.
         */
        public static final int umeng_socialize_pad_window_height = 2131166439;
        public static final int umeng_socialize_pad_window_width = 2131166440;
        /**
         * view_padding (2131165332) is one above view_small_padding (2131165331) though listed
         * first. As elsewhere, nothing may assume a relation between a name's position in the file
         * and its number.
         */
        public static final int view_padding = 2131165332;
        public static final int view_small_padding = 2131165331;
    }

    /**
     * Drawable ids start at 2130837504 for ad_back and rise by exactly one per field, in the order
     * listed, up to 2130837807 for player_ico_loading: 304 entries with no gaps. As listed, the
     * names also run in ascending character order, so a name's neighbours by spelling are its
     * neighbours by value.
     */
    public static final class Drawable {
        /**
         * This first value, 2130837504, is lower than every Dimen value, so the Drawable run and
         * the Dimen runs do not overlap.
         */
        public static final int ad_back = 2130837504;
        public static final int add_clear_bg = 2130837505;
        public static final int app_icon = 2130837506;
        public static final int arrow_left_btn = 2130837507;
        public static final int arrow_right = 2130837508;
        public static final int arrow_right_01 = 2130837509;
        public static final int back = 2130837510;
        public static final int background_small_hospital = 2130837511;
        public static final int barbadimg = 2130837512;
        public static final int barbgimg = 2130837513;
        public static final int bg_02 = 2130837514;
        public static final int bg_bar = 2130837515;
        public static final int bg_blue = 2130837516;
        public static final int bg_btn_player_full_screen_pause = 2130837517;
        public static final int bg_carousel_01 = 2130837518;
        public static final int bg_duomalv = 2130837519;
        public static final int bg_foot_01 = 2130837520;
        public static final int bg_full_screen_more_button = 2130837521;
        public static final int bg_full_screen_video_button = 2130837522;
        public static final int bg_haibaoxinxi = 2130837523;
        public static final int bg_horizontal_line = 2130837524;
        public static final int bg_hottv_click = 2130837525;
        public static final int bg_hottv_click_bg = 2130837526;
        public static final int bg_icon_laping = 2130837527;
        public static final int bg_icon_tuiping = 2130837528;
        public static final int bg_icon_yaokong = 2130837529;
        public static final int bg_interaction = 2130837530;
        public static final int bg_jxpra_imageview = 2130837531;
        public static final int bg_liebiao_01 = 2130837532;
        public static final int bg_list_channel_gray = 2130837533;
        public static final int bg_list_channel_white = 2130837534;
        public static final int bg_list_click = 2130837535;
        public static final int bg_loading_homepage_hot_channel = 2130837536;
        public static final int bg_loading_homepage_tv_collection = 2130837537;
        public static final int bg_loading_land_poster = 2130837538;
        public static final int bg_loading_vod_item = 2130837539;
        public static final int bg_lovechannel_click = 2130837540;
        public static final int bg_lovechannel_click_bg = 2130837541;
        public static final int bg_more = 2130837542;
        public static final int bg_msgbox = 2130837543;
        public static final int bg_msgbox_blue = 2130837544;
        public static final int bg_num_blue = 2130837545;
        public static final int bg_num_orange = 2130837546;
        public static final int bg_player_full_screen_no_login = 2130837547;
        public static final int bg_pull_imageview = 2130837548;
        public static final int bg_push_imageview = 2130837549;
        public static final int bg_rdzbx = 2130837550;
        public static final int bg_region_click = 2130837551;
        public static final int bg_region_type_bg = 2130837552;
        public static final int bg_search_background = 2130837553;
        public static final int bg_share = 2130837554;
        public static final int bg_start_page = 2130837555;
        public static final int bg_time = 2130837556;
        public static final int bg_tuijian = 2130837557;
        public static final int bg_umeng_socialize_qq_on = 2130837558;
        public static final int bg_umeng_socialize_qzone = 2130837559;
        public static final int bg_umeng_socialize_wechat = 2130837560;
        public static final int bg_umeng_socialize_wxcircle = 2130837561;
        public static final int bg_vod_click = 2130837562;
        public static final int bg_vod_click_bg = 2130837563;
        public static final int bg_xapdax = 2130837564;
        public static final int bg_xuanji = 2130837565;
        public static final int bg_xuanji_focus = 2130837566;
        public static final int bg_yellow = 2130837567;
        public static final int big_close_lock = 2130837568;
        public static final int big_open_lock = 2130837569;
        public static final int bill_look_back = 2130837570;
        public static final int bill_look_backing = 2130837571;
        public static final int bill_small_look_back = 2130837572;
        public static final int bill_small_look_backings = 2130837573;
        public static final int bj_everydai_jifen = 2130837574;
        public static final int bj_jifen = 2130837575;
        public static final int bj_tusi = 2130837576;
        public static final int black_mask_back = 2130837577;
        public static final int btn_already_order = 2130837578;
        public static final int btn_back = 2130837579;
        public static final int btn_back_click = 2130837580;
        public static final int btn_buzan = 2130837581;
        public static final int btn_commit_bg = 2130837582;
        public static final int btn_commit_selector = 2130837583;
        public static final int btn_denglu_click = 2130837584;
        public static final int btn_login = 2130837585;
        public static final int btn_login_dj = 2130837586;
        public static final int btn_login_selector = 2130837587;
        public static final int btn_loginout_click = 2130837588;
        public static final int btn_logout_selector = 2130837589;
        public static final int btn_no_zan = 2130837590;
        public static final int btn_order = 2130837591;
        public static final int btn_player_full_screen_error_refresh = 2130837592;
        public static final int btn_player_full_screen_pause = 2130837593;
        public static final int btn_player_full_screen_pause_black = 2130837594;
        public static final int btn_player_full_screen_vod_subscribe = 2130837595;
        public static final int btn_qiandao = 2130837596;
        public static final int btn_queding = 2130837597;
        public static final int btn_quxiao = 2130837598;
        public static final int btn_quxiao_click = 2130837599;
        public static final int btn_regist_selector = 2130837600;
        public static final int btn_register = 2130837601;
        public static final int btn_register_grey = 2130837602;
        public static final int btn_search = 2130837603;
        public static final int btn_search_click = 2130837604;
        public static final int btn_shaixuan = 2130837605;
        public static final int btn_shaixuan_click = 2130837606;
        public static final int btn_shouqi = 2130837607;
        public static final int btn_tiaoguo = 2130837608;
        public static final int btn_tijiao = 2130837609;
        public static final int btn_tijiao_click = 2130837610;
        public static final int btn_yiqiandao = 2130837611;
        public static final int btn_yizan = 2130837612;
        public static final int btn_zan = 2130837613;
        public static final int btn_zhankai = 2130837614;
        public static final int btn_zhuce_click = 2130837615;
        public static final int button_quite = 2130837616;
        public static final int button_sure = 2130837617;
        public static final int cancel_order_bg = 2130837618;
        public static final int change_phone = 2130837619;
        public static final int channel_line = 2130837620;
        public static final int check_button = 2130837621;
        public static final int check_state = 2130837622;
        public static final int checkbox = 2130837623;
        public static final int checkbox_blue = 2130837624;
        public static final int checkbox_tr = 2130837625;
        public static final int collection_itemback = 2130837626;
        public static final int common_toast_bg_9 = 2130837627;
        public static final int control_bottom_bg = 2130837628;
        public static final int corners_bg = 2130837629;
        public static final int cuowu = 2130837630;
        public static final int definition_background = 2130837631;
        public static final int defult_avatar_head = 2130837632;
        public static final int defult_back = 2130837633;
        public static final int dialog_bg = 2130837634;
        public static final int dot_focused = 2130837635;
        public static final int dot_normal = 2130837636;
        public static final int edit_back = 2130837637;
        public static final int error_video_background = 2130837638;
        public static final int first_tost = 2130837639;
        public static final int focused_application_background_static = 2130837640;
        public static final int from_photo_xiang = 2130837641;
        public static final int full_screen_video_bottom_big = 2130837642;
        public static final int full_screen_video_bottom_big_blue = 2130837643;
        public static final int full_screen_video_bottom_small = 2130837644;
        public static final int full_screen_video_bottom_small_blue = 2130837645;
        public static final int full_screen_video_button_bg = 2130837646;
        public static final int full_screen_video_progress_bg = 2130837647;
        public static final int full_screen_video_top_bar = 2130837648;
        public static final int full_screen_video_top_collect = 2130837649;
        public static final int full_screen_video_top_no_collect = 2130837650;
        public static final int gesture_left = 2130837651;
        public static final int gesture_right_left = 2130837652;
        public static final int gesture_up_dowm = 2130837653;
        public static final int getsture_backgrond = 2130837654;
        public static final int grid_selector = 2130837655;
        public static final int guide_1 = 2130837656;
        public static final int guide_2 = 2130837657;
        public static final int guide_3 = 2130837658;
        public static final int hdmi_video_image = 2130837659;
        public static final int home_btn_bg = 2130837660;
        public static final int home_btn_bg_d = 2130837661;
        public static final int home_btn_bg_s = 2130837662;
        public static final int home_normal = 2130837663;
        public static final int home_poster_empty = 2130837664;
        public static final int home_poster_navigation_blue = 2130837665;
        public static final int home_poster_navigation_white = 2130837666;
        public static final int home_pressed = 2130837667;
        public static final int homepage_playrecode_bg = 2130837668;
        public static final int hot_peeding = 2130837669;
        public static final int ico_video_loading_black = 2130837670;
        public static final int ico_video_loading_white = 2130837671;
        public static final int icon_bangzhu = 2130837672;
        public static final int icon_bar_bad = 2130837673;
        public static final int icon_bfx = 2130837674;
        public static final int icon_botton_line = 2130837675;
        public static final int icon_defult_integer_back = 2130837676;
        public static final int icon_delete = 2130837677;
        public static final int icon_delete_02 = 2130837678;
        public static final int icon_delete_02_click = 2130837679;
        public static final int icon_delete_serch_bg = 2130837680;
        public static final int icon_delete_serch_click = 2130837681;
        public static final int icon_empty = 2130837682;
        public static final int icon_error = 2130837683;
        public static final int icon_fufei = 2130837684;
        public static final int icon_guanyu = 2130837685;
        public static final int icon_jiazai = 2130837686;
        public static final int icon_jilu = 2130837687;
        public static final int icon_laping_02 = 2130837688;
        public static final int icon_laping_blue = 2130837689;
        public static final int icon_photo_album = 2130837690;
        public static final int icon_photograph = 2130837691;
        public static final int icon_point = 2130837692;
        public static final int icon_point_pre = 2130837693;
        public static final int icon_qingkong = 2130837694;
        public static final int icon_qingkong_click = 2130837695;
        public static final int icon_resou = 2130837696;
        public static final int icon_search = 2130837697;
        public static final int icon_search_01 = 2130837698;
        public static final int icon_shezhi = 2130837699;
        public static final int icon_shoucang = 2130837700;
        public static final int icon_small_search = 2130837701;
        public static final int icon_stub = 2130837702;
        public static final int icon_symbol_in = 2130837703;
        public static final int icon_tuiping_02 = 2130837704;
        public static final int icon_tuiping_blue = 2130837705;
        public static final int icon_weiyiyuan = 2130837706;
        public static final int icon_wuyuyue = 2130837707;
        public static final int icon_xiai = 2130837708;
        public static final int icon_yaokong_blue = 2130837709;
        public static final int icon_yaokongqi_02 = 2130837710;
        public static final int icon_yishipin = 2130837711;
        public static final int icon_yuyue = 2130837712;
        public static final int integral_bg = 2130837713;
        public static final int interaction_line = 2130837714;
        public static final int intergal_money = 2130837715;
        public static final int jiangsu_logo = 2130837716;
        public static final int jifen = 2130837717;
        public static final int line = 2130837718;
        public static final int line03 = 2130837719;
        public static final int line2 = 2130837720;
        public static final int line_01 = 2130837721;
        public static final int line_02 = 2130837722;
        public static final int line_03 = 2130837723;
        public static final int line_bill = 2130837724;
        public static final int line_blue = 2130837725;
        public static final int line_blue_01 = 2130837726;
        public static final int line_duomalv = 2130837727;
        public static final int line_more = 2130837728;
        public static final int line_pindao = 2130837729;
        public static final int line_rdzbx = 2130837730;
        public static final int line_yellow = 2130837731;
        public static final int load_failed = 2130837732;
        public static final int load_succeed = 2130837733;
        public static final int loading = 2130837734;
        public static final int loading_no_data = 2130837735;
        public static final int loadingdata = 2130837736;
        public static final int loadingr = 2130837737;
        public static final int login_erro = 2130837738;
        public static final int login_or_register_btn = 2130837739;
        public static final int login_out = 2130837740;
        public static final int logo = 2130837741;
        public static final int lovechannel_bottom_add_bg = 2130837742;
        public static final int lovechannel_userfirstadd_bg = 2130837743;
        public static final int lovechannel_userfirstslide_bg = 2130837744;
        public static final int mine_binding = 2130837745;
        public static final int mine_fifty_add = 2130837746;
        public static final int mine_five_add = 2130837747;
        public static final int mine_hon_line = 2130837748;
        public static final int mine_just_feedbackx = 2130837749;
        public static final int mine_single_delete = 2130837750;
        public static final int mipt_line_progress = 2130837751;
        public static final int more_share = 2130837752;
        public static final int my_delete_icon = 2130837753;
        public static final int mycollectiong_nodata_bg = 2130837754;
        public static final int myself_complete = 2130837755;
        public static final int myself_fen = 2130837756;
        public static final int myself_get_again = 2130837757;
        public static final int myself_get_yancode = 2130837758;
        public static final int myself_helpfan = 2130837759;
        public static final int myself_login_btn = 2130837760;
        public static final int myself_mine_finish = 2130837761;
        public static final int myself_normal = 2130837762;
        public static final int myself_playold = 2130837763;
        public static final int myself_pressed = 2130837764;
        public static final int myself_setting = 2130837765;
        public static final int myself_shoucang = 2130837766;
        public static final int mytvcollectionitem_bg = 2130837767;
        public static final int mytvcollectionitem_select = 2130837768;
        public static final int mytvcollectionitem_select_bg = 2130837769;
        public static final int no_collect_gray = 2130837770;
        public static final int no_login_moren = 2130837771;
        public static final int no_user_icon = 2130837772;
        public static final int online_collect_and_share = 2130837773;
        public static final int online_collect_and_share_blue = 2130837774;
        public static final int online_jxpra_imageview = 2130837775;
        public static final int online_jxpra_imageview_blue = 2130837776;
        public static final int online_pager_item_bg = 2130837777;
        public static final int online_play = 2130837778;
        public static final int online_playing = 2130837779;
        public static final int online_pull_screen_imageview = 2130837780;
        public static final int online_pull_screen_imageview_blue = 2130837781;
        public static final int online_push_screen_imageview = 2130837782;
        public static final int online_push_screen_imageview_blue = 2130837783;
        public static final int p1 = 2130837784;
        public static final int pager_control_back_button_bg = 2130837785;
        public static final int pengyouquan = 2130837786;
        public static final int planting_normal = 2130837787;
        public static final int planting_pressed = 2130837788;
        public static final int play_listview_selector_bg = 2130837789;
        public static final int playbill_date_week = 2130837790;
        public static final int player_big_collection_bg = 2130837791;
        public static final int player_big_left_bg = 2130837792;
        public static final int player_big_left_blue = 2130837793;
        public static final int player_big_left_grey = 2130837794;
        public static final int player_big_left_white = 2130837795;
        public static final int player_big_pause_bg = 2130837796;
        public static final int player_big_pause_grey = 2130837797;
        public static final int player_big_play_bg = 2130837798;
        public static final int player_big_right_bg = 2130837799;
        public static final int player_big_right_blue = 2130837800;
        public static final int player_big_right_grey = 2130837801;
        public static final int player_big_right_white = 2130837802;
        public static final int player_big_start_grey = 2130837803;
        public static final int player_big_voice_mute = 2130837804;
        public static final int player_big_voice_normal = 2130837805;
        public static final int player_ff_or_back = 2130837806;
        /**
         * Any drawable added after this one cannot take the next number, 2130837808, on the
         * strength of this list alone. Nothing in this file shows which numbers follow, so a new
         * value has to come from the same place as the others.
         */
        public static final int player_ico_loading = 2130837807;
    }


}
