package com.obbetia.hightong.res;

/**
 * 资源 id 常量
 */
public final class ResourceIds {

    /**
     * Every value in this file is a compile-time constant, so javac copies the number into each
     * class that reads it. Changing a value here has no effect on a caller until that caller is
     * recompiled.
     */
    public static final class Id {
        /**
         * Fields are sorted by name, not by value, and the values are not contiguous. For example,
         * title_name is 2131034130 while title_right_menu is 2131034129, so name order says
         * nothing about numeric order.
         */
        public static final int time_shift_sd_modes_textview = 2131034718;
        public static final int time_shift_selchannel = 2131034701;
        public static final int time_shift_timenow = 2131034700;
        public static final int time_shift_titleTextView = 2131034698;
        public static final int time_shift_topRelativeLayout = 2131034696;
        public static final int time_shift_video_type_relativelayout = 2131034712;
        public static final int title = 2131034751;
        public static final int title_name = 2131034130;
        public static final int title_right_menu = 2131034129;
        public static final int title_textview = 2131034341;
        public static final int top_left_bt = 2131034262;
        public static final int tv_area = 2131034836;
        public static final int tv_area_dest = 2131034837;
        public static final int tv_bad_count = 2131034842;
        public static final int tv_big_name = 2131034813;
        public static final int tv_change_mobel_number_arrow = 2131034227;
        public static final int tv_change_mobel_number_label = 2131034226;
        /**
         * This entry is spelled mobie, while its label and arrow neighbours are spelled mobel. A
         * text search for one spelling will not find the other.
         */
        public static final int tv_change_mobie_number_value = 2131034228;
        public static final int tv_change_password_label = 2131034229;
        public static final int tv_change_password_value = 2131034231;
        public static final int tv_clear_data = 2131034959;
        public static final int tv_collect = 2131034826;
        public static final int tv_count = 2131034815;
        public static final int tv_current_mobile_label = 2131034132;
        public static final int tv_current_mobile_value = 2131034133;
        public static final int tv_data = 2131034677;
        public static final int tv_date = 2131034329;
        public static final int tv_details_dest = 2131034838;
        public static final int tv_direct = 2131034830;
        public static final int tv_direct_dest = 2131034831;
        public static final int tv_epg = 2131034963;
        public static final int tv_epg_name = 2131034671;
        public static final int tv_epg_time = 2131034672;
        public static final int tv_exp_child_name = 2131034366;
        public static final int tv_fix_new_password_label = 2131034141;
        public static final int tv_good_count = 2131034840;
        public static final int tv_gridview_item_one_context = 2131034438;
        public static final int tv_gridview_item_one_time = 2131034437;
        public static final int tv_gridview_item_one_time_noimformation = 2131034439;
        /**
         * This name differs from the one above only by a trailing underscore, and it has its own
         * value: 2131034443 against 2131034439.
         */
        public static final int tv_gridview_item_one_time_noimformation_ = 2131034443;
        public static final int tv_gridview_item_two_context = 2131034442;
        public static final int tv_gridview_item_two_time = 2131034441;
        public static final int tv_home_return_textname = 2131034383;
        public static final int tv_home_return_time = 2131034384;
        public static final int tv_hot_seach_content = 2131034461;
        public static final int tv_hot_seach_title = 2131034460;
        public static final int tv_icon_name = 2131034351;
        public static final int tv_integral_label = 2131034173;
        public static final int tv_integral_value = 2131034174;
        public static final int tv_item = 2131034855;
        public static final int tv_money = 2131034864;
        public static final int tv_more = 2131034860;
        public static final int tv_myself_forget = 2131034178;
        public static final int tv_name = 2131034669;
        public static final int tv_new_password_label = 2131034138;
        public static final int tv_nickname_label = 2131034222;
        public static final int tv_nickname_value = 2131034224;
        public static final int tv_no_data = 2131034475;
        public static final int tv_now_count = 2131034845;
        public static final int tv_number = 2131034668;
        public static final int tv_old_password_label = 2131034135;
        public static final int tv_parent_name = 2131034852;
        public static final int tv_play_count = 2131034823;
        public static final int tv_pre = 2131034332;
        public static final int tv_pronum = 2131034295;
        public static final int tv_protagonist = 2131034828;
        public static final int tv_protagonist_dest = 2131034829;
        public static final int tv_remind_every_time_label = 2131034275;
        public static final int tv_reset = 2131034300;
        public static final int tv_result_text = 2131034463;
        public static final int tv_return = 2131034382;
        public static final int tv_search_default_key = 2131034377;
        public static final int tv_search_toast = 2131034374;
        public static final int tv_show_name = 2131034625;
        public static final int tv_sign_in_days_label = 2131034170;
        public static final int tv_sign_in_days_value = 2131034171;
        public static final int tv_sign_in_label = 2131034233;
        public static final int tv_title = 2131034331;
        public static final int tv_title_name = 2131034821;
        public static final int tv_topic = 2131034334;
        public static final int tv_topic_from = 2131034333;
        public static final int tv_type = 2131034834;
        public static final int tv_type_dest = 2131034835;
        public static final int tv_type_name = 2131034861;
        public static final int tv_updata = 2131034812;
        public static final int tv_updata_ing = 2131034297;
        public static final int tv_update_time = 2131034365;
        public static final int tv_upgrade_qu = 2131034302;
        public static final int tv_user_error = 2131034144;
        public static final int tv_user_error_content = 2131034145;
        public static final int tv_version = 2131034303;
        public static final int tv_view_page = 2131034308;
        public static final int tv_vod = 2131034964;
        public static final int tv_vod_count = 2131034853;
        public static final int tv_week = 2131034676;
        public static final int tv_year = 2131034832;
        public static final int tv_year_dest = 2131034833;
        public static final int umeng_socialize_alert_body = 2131034758;
        public static final int umeng_socialize_alert_button = 2131034760;
        public static final int umeng_socialize_alert_footer = 2131034759;
        public static final int umeng_socialize_avatar_imv = 2131034741;
        public static final int umeng_socialize_bind_cancel = 2131034767;
        public static final int umeng_socialize_bind_douban = 2131034765;
        public static final int umeng_socialize_bind_no_tip = 2131034766;
        public static final int umeng_socialize_bind_qzone = 2131034761;
        public static final int umeng_socialize_bind_renren = 2131034764;
        public static final int umeng_socialize_bind_sina = 2131034763;
        public static final int umeng_socialize_bind_tel = 2131034762;
        public static final int umeng_socialize_first_area = 2131034771;
        public static final int umeng_socialize_first_area_title = 2131034770;
        public static final int umeng_socialize_follow = 2131034776;
        public static final int umeng_socialize_follow_check = 2131034777;
        public static final int umeng_socialize_follow_layout = 2131034783;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131034774;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131034743;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131034745;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131034744;
        public static final int umeng_socialize_line_serach = 2131034752;
        public static final int umeng_socialize_list_fds = 2131034738;
        public static final int umeng_socialize_list_fds_root = 2131034740;
        public static final int umeng_socialize_list_progress = 2131034739;
        public static final int umeng_socialize_list_recently_fds_root = 2131034737;
        public static final int umeng_socialize_location_ic = 2131034785;
        public static final int umeng_socialize_location_progressbar = 2131034786;
        public static final int umeng_socialize_platforms_lv = 2131034748;
        public static final int umeng_socialize_platforms_lv_second = 2131034749;
        public static final int umeng_socialize_post_fetch_image = 2131034793;
        public static final int umeng_socialize_progress = 2131034756;
        public static final int umeng_socialize_second_area = 2131034773;
        public static final int umeng_socialize_second_area_title = 2131034772;
        public static final int umeng_socialize_share_at = 2131034787;
        public static final int umeng_socialize_share_bottom_area = 2131034782;
        public static final int umeng_socialize_share_edittext = 2131034791;
        public static final int umeng_socialize_share_info = 2131034747;
        public static final int umeng_socialize_share_location = 2131034784;
        public static final int umeng_socialize_share_previewImg = 2131034788;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131034790;
        public static final int umeng_socialize_share_previewImg_remove = 2131034789;
        public static final int umeng_socialize_share_root = 2131034780;
        public static final int umeng_socialize_share_titlebar = 2131034781;
        public static final int umeng_socialize_share_word_num = 2131034792;
        public static final int umeng_socialize_shareboard_image = 2131034794;
        public static final int umeng_socialize_shareboard_pltform_name = 2131034795;
        public static final int umeng_socialize_spinner_img = 2131034796;
        public static final int umeng_socialize_spinner_txt = 2131034797;
        public static final int umeng_socialize_switcher = 2131034736;
        public static final int umeng_socialize_text_view = 2131034742;
        public static final int umeng_socialize_tipinfo = 2131034757;
        public static final int umeng_socialize_title = 2131034746;
        public static final int umeng_socialize_title_bar_leftBt = 2131034798;
        public static final int umeng_socialize_title_bar_middleTv = 2131034799;
        public static final int umeng_socialize_title_bar_middle_tab = 2131034800;
        public static final int umeng_socialize_title_bar_rightBt = 2131034803;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131034804;
        public static final int umeng_socialize_title_middle_left = 2131034801;
        public static final int umeng_socialize_title_middle_right = 2131034802;
        public static final int umeng_socialize_titlebar = 2131034775;
        public static final int umeng_xp_ScrollView = 2131034769;
        public static final int user_protocol_webview = 2131034304;
        /**
         * v_dot0 to v_dot4 hold the consecutive values 2131034335 to 2131034339, so v_dot0 + n
         * equals the value of v_dot n for n from 0 to 4. That holds only while all five stay
         * consecutive.
         */
        public static final int v_dot0 = 2131034335;
        public static final int v_dot1 = 2131034336;
        public static final int v_dot2 = 2131034337;
        public static final int v_dot3 = 2131034338;
        public static final int v_dot4 = 2131034339;
        public static final int version_tv = 2131034293;
        public static final int videoloadingUI = 2131034631;
        /**
         * viewPager, view_pager and viewpager are three separate ids: 2131034807, 2131034307 and
         * 2131034323. Java names are case-sensitive, so swapping one spelling for another still
         * compiles but yields a different id.
         */
        public static final int viewPager = 2131034807;
        public static final int view_pager = 2131034307;
        public static final int viewpager = 2131034323;
        public static final int viewpager_vod = 2131034425;
        public static final int vod_FullscreenImageButton = 2131034914;
        public static final int vod_bigCurrentChronometer = 2131034905;
        public static final int vod_bigSeekBar = 2131034908;
        public static final int vod_bigTotalChronometer = 2131034907;
        public static final int vod_big_FullscreenImageButton = 2131034900;
        public static final int vod_big_control_bar_Layout = 2131034909;
        public static final int vod_big_definitionButton = 2131034906;
        public static final int vod_big_left_PlayerImageButton = 2131034910;
        public static final int vod_big_linearlayout = 2131034904;
        public static final int vod_big_lock = 2131034882;
        public static final int vod_big_playing_ImageButton = 2131034911;
        public static final int vod_bigtop_control_bar_Layout = 2131034903;
        public static final int vod_channel_flag_imageview = 2131034925;
        public static final int vod_channel_flag_textview = 2131034931;
        public static final int vod_channel_name = 2131034926;
        public static final int vod_collect_and_share = 2131034871;
        public static final int vod_container = 2131034927;
        public static final int vod_definitionImageButton = 2131034913;
        public static final int vod_details_loading_date = 2131034816;
        public static final int vod_fluent_modes_textview = 2131034891;
        public static final int vod_hdmi_line = 2131034886;
        public static final int vod_hdmi_textview = 2131034885;
        public static final int vod_hdv_modes_line = 2131034888;
        public static final int vod_hdv_modes_textview = 2131034887;
        public static final int vod_home_loading_date = 2131034424;
        public static final int vod_interaction = 2131034874;
        public static final int vod_linearlayout = 2131034896;
        public static final int vod_more_collect_imageview = 2131034878;
        public static final int vod_more_collect_relativeLayout = 2131034877;
        public static final int vod_more_collect_textview = 2131034879;
        public static final int vod_more_linearLayout = 2131034876;
        public static final int vod_more_share_imageview = 2131034881;
        public static final int vod_more_share_relativeLayout = 2131034880;
        public static final int vod_next_playing_Imagebutton = 2131034912;
        public static final int vod_no_data_relativelayout = 2131034929;
        public static final int vod_no_data_text = 2131034930;
        public static final int vod_playerBackImageButton = 2131034869;
        public static final int vod_player_selchannel_programListView = 2131034928;
        public static final int vod_progresssLinearLayout = 2131034884;
        public static final int vod_sd_modes_line = 2131034890;
        public static final int vod_sd_modes_textview = 2131034889;
        public static final int vod_second_loading_date = 2131034452;
        public static final int vod_selchannel = 2131034873;
        public static final int vod_small_CurrentChronometer = 2131034897;
        public static final int vod_small_SeekBar = 2131034901;
        public static final int vod_small_TotalChronometer = 2131034899;
        public static final int vod_small_control_bar_Layout = 2131034895;
        public static final int vod_small_definitionButton = 2131034898;
        public static final int vod_small_playing_Imagebutton = 2131034902;
        public static final int vod_surplus_pay_time = 2131034875;
        public static final int vod_timenow = 2131034872;
        public static final int vod_titleTextView = 2131034870;
        public static final int vod_topRelativeLayout = 2131034868;
        public static final int vod_video_type_relativelayout = 2131034883;
        public static final int vodplayrecord_expandable_item_content_lv = 2131034945;
        public static final int vodplayrecord_expandable_item_date_tv = 2131034944;
        public static final int vodplayrecord_expandable_item_line_v = 2131034943;
        public static final int vodplayrecord_expandable_item_top_rl = 2131034941;
        public static final int vodplayrecord_expandable_item_week_tv = 2131034942;
        public static final int vodplayrecorditem_breakpoint_tv = 2131034947;
        public static final int vodplayrecorditem_delete_bt = 2131034948;
        public static final int vodplayrecorditem_icon_iv = 2131034946;
        public static final int vodplayrecorditem_name_tv = 2131034949;
        public static final int vp = 2131034328;
        /**
         * webView (2131034778) and webview (2131034305) differ only in case and are distinct
         * values. Using the wrong one compiles without complaint.
         */
        public static final int webView = 2131034778;
        public static final int webview = 2131034305;
        public static final int wechat = 2131034659;
        public static final int wechat_circle = 2131034660;
        public static final int xlistview_footer_content = 2131034969;
        public static final int xlistview_footer_hint_textview = 2131034971;
        public static final int xlistview_footer_progressbar = 2131034970;
        public static final int xlistview_header_arrow = 2131034976;
        public static final int xlistview_header_content = 2131034972;
        public static final int xlistview_header_hint_textview = 2131034974;
        public static final int xlistview_header_progressbar = 2131034977;
        public static final int xlistview_header_text = 2131034973;
        public static final int xlistview_header_time = 2131034975;
        public static final int ygtag_first = 2131034126;
        public static final int ygtag_second = 2131034127;
        public static final int zj_onlinePlayer = 2131034536;
    }

    /**
     * Layout values run without gaps from 2130903040 to 2130903193, rising by one per entry in
     * name order. That gives 154 entries, since 2130903193 − 2130903040 = 153. A new name slotted
     * between two others cannot take a value inside that run without repeating one already used.
     */
    public static final class Layout {
        /**
         * As the first entry in the run, this field carries the lowest value in the whole file,
         * 2130903040.
         */
        public static final int account_title_text_menu = 2130903040;
        public static final int activity_change_password = 2130903041;
        public static final int activity_changnick = 2130903042;
        public static final int activity_changnumber = 2130903043;
        public static final int activity_forgetpassword = 2130903044;
        public static final int activity_helpfeedback = 2130903045;
        public static final int activity_integral = 2130903046;
        public static final int activity_login = 2130903047;
        public static final int activity_lovechannel = 2130903048;
        public static final int activity_main = 2130903049;
        public static final int activity_mycollection = 2130903050;
        public static final int activity_myorder = 2130903051;
        public static final int activity_myorder_item = 2130903052;
        public static final int activity_myselfaccount = 2130903053;
        public static final int activity_orderalert = 2130903054;
        public static final int activity_player = 2130903055;
        public static final int activity_playingrecord = 2130903056;
        public static final int activity_regiontype = 2130903057;
        public static final int activity_regiontype_item = 2130903058;
        public static final int activity_register = 2130903059;
        public static final int activity_settingwife = 2130903060;
        public static final int activity_splash = 2130903061;
        public static final int activity_umeng = 2130903062;
        public static final int activity_upgrade = 2130903063;
        public static final int activity_userprotocol = 2130903064;
        public static final int advertisment_jump_page = 2130903065;
        public static final int advertisment_page = 2130903066;
        public static final int advertisment_view_page = 2130903067;
        public static final int alone_big_player_control = 2130903068;
        public static final int auto_viewpager = 2130903069;
        public static final int banner = 2130903070;
        /**
         * common_dialog (2130903071) and dialog_common (2130903072) are separate layouts whose
         * names use the same words in swapped order. Picking one for the other compiles and points
         * at a different entry.
         */
        public static final int common_dialog = 2130903071;
        public static final int dialog_common = 2130903072;
        public static final int epg_player_bottom_kit = 2130903073;
        public static final int epg_result_sub_item = 2130903074;
        public static final int epgplayrecord_expandable_item = 2130903075;
        public static final int epgplayrecorditem = 2130903076;
        public static final int expandable_child_gird_item = 2130903077;
        public static final int foot_view = 2130903078;
        public static final int fragment_bottom = 2130903079;
        public static final int fragment_empty_vod = 2130903080;
        public static final int fragment_general = 2130903081;
        public static final int fragment_home = 2130903082;
        public static final int fragment_homemiddle = 2130903083;
        public static final int fragment_main = 2130903084;
        public static final int fragment_myself = 2130903085;
        public static final int fragment_online = 2130903086;
        public static final int fragment_vod = 2130903087;
        public static final int gesture_guide = 2130903088;
        public static final int gesture_guide_timeshift = 2130903089;
        public static final int gridview_hotepg_item = 2130903090;
        public static final int gridview_item = 2130903091;
        public static final int gridview_searchepg_item = 2130903092;
        public static final int guide = 2130903093;
        public static final int horizontal_channel_list_item = 2130903094;
        public static final int horizontal_list_item = 2130903095;
        public static final int horizontal_list_like_item = 2130903096;
        public static final int horizontal_list_like_null = 2130903097;
        public static final int hospital_video_page = 2130903098;
        public static final int item_menu = 2130903099;
        public static final int jump_to_webview = 2130903100;
        public static final int layout_children = 2130903101;
        public static final int layout_parent = 2130903102;
        public static final int list_seach_finally_item = 2130903103;
        public static final int list_seach_hot_item = 2130903104;
        public static final int list_seach_result_item = 2130903105;
        public static final int load_more = 2130903106;
        public static final int loading_data = 2130903107;
        public static final int loading_dialog = 2130903108;
        public static final int lookback_player_control = 2130903109;
        public static final int maintabs = 2130903110;
        /**
         * mycodetoast, mycommontoast (2130903113), signin_toast and toast_common (2130903143) are
         * four distinct layouts, not aliases of one toast layout.
         */
        public static final int mycodetoast = 2130903111;
        public static final int mycollectionitem = 2130903112;
        public static final int mycommontoast = 2130903113;
        public static final int mytvcollectionitem = 2130903114;
        public static final int online_player = 2130903115;
        public static final int online_player_control = 2130903116;
        public static final int online_player_playbill = 2130903117;
        public static final int online_player_playbill_date_item = 2130903118;
        public static final int online_player_playbill_epg_item = 2130903119;
        public static final int online_player_selchannel = 2130903120;
        public static final int online_player_selchannel_epg_item = 2130903121;
        public static final int online_player_selchannel_item = 2130903122;
        public static final int online_selchannel_item = 2130903123;
        public static final int paper_vod = 2130903124;
        public static final int player_interaction_item = 2130903125;
        public static final int player_listview = 2130903126;
        public static final int player_loading = 2130903127;
        public static final int player_share = 2130903128;
        public static final int pop_window = 2130903129;
        public static final int pop_window_bottom = 2130903130;
        public static final int pop_window_delete = 2130903131;
        public static final int popwindow_share = 2130903132;
        public static final int refresh_head = 2130903133;
        public static final int sear_list_item = 2130903134;
        public static final int search_epg_adapter_item = 2130903135;
        public static final int search_epg_result_item = 2130903136;
        public static final int selectchannel = 2130903137;
        public static final int selectchannel_tvgroup_item = 2130903138;
        public static final int selectchannel_tvlist_item = 2130903139;
        public static final int signin_toast = 2130903140;
        public static final int small_player_list_date_item = 2130903141;
        public static final int time_shift_player_control = 2130903142;
        public static final int toast_common = 2130903143;
        public static final int ui_video_loading = 2130903144;
        public static final int umeng_bak_at_list = 2130903145;
        public static final int umeng_bak_at_list_item = 2130903146;
        public static final int umeng_bak_platform_item_simple = 2130903147;
        public static final int umeng_bak_platform_selector_dialog = 2130903148;
        public static final int umeng_socialize_at_item = 2130903149;
        public static final int umeng_socialize_at_overlay = 2130903150;
        public static final int umeng_socialize_at_view = 2130903151;
        public static final int umeng_socialize_base_alert_dialog = 2130903152;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903153;
        public static final int umeng_socialize_bind_select_dialog = 2130903154;
        public static final int umeng_socialize_composer_header = 2130903155;
        public static final int umeng_socialize_failed_load_page = 2130903156;
        public static final int umeng_socialize_full_alert_dialog = 2130903157;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903158;
        public static final int umeng_socialize_full_curtain = 2130903159;
        public static final int umeng_socialize_oauth_dialog = 2130903160;
        public static final int umeng_socialize_post_share = 2130903161;
        public static final int umeng_socialize_shareboard_item = 2130903162;
        public static final int umeng_socialize_simple_spinner_item = 2130903163;
        public static final int umeng_socialize_titile_bar = 2130903164;
        public static final int video_show_time = 2130903165;
        public static final int view = 2130903166;
        public static final int view_banner = 2130903167;
        public static final int view_cycle_viewpager_contet = 2130903168;
        public static final int view_cycle_viewpager_indicator = 2130903169;
        public static final int vod_chiled_grid_item = 2130903170;
        public static final int vod_count_grid_item = 2130903171;
        public static final int vod_count_list_item = 2130903172;
        public static final int vod_details = 2130903173;
        public static final int vod_details_horizontal_item = 2130903174;
        public static final int vod_expandable_chiled = 2130903175;
        public static final int vod_expandable_listview = 2130903176;
        public static final int vod_expandable_parent = 2130903177;
        public static final int vod_home_horizontal_item = 2130903178;
        public static final int vod_pay_dialog = 2130903179;
        public static final int vod_player_control = 2130903180;
        public static final int vod_player_interaction = 2130903181;
        public static final int vod_player_recommend_item = 2130903182;
        public static final int vod_player_selchannel = 2130903183;
        public static final int vod_player_selchannel_item = 2130903184;
        public static final int vod_second_gridview = 2130903185;
        public static final int vod_second_page = 2130903186;
        public static final int vod_type_horizontal_item = 2130903187;
        public static final int vod_type_pop = 2130903188;
        public static final int vodplayrecord_expandable_item = 2130903189;
        public static final int vodplayrecorditem = 2130903190;
        public static final int whole_activity_search = 2130903191;
        public static final int xlistview_footer = 2130903192;
        public static final int xlistview_header = 2130903193;
    }

    /**
     * Menu holds a single entry, and its value 2131361792 sits above every Id and Layout value in
     * this file.
     */
    public static final class Menu {
        /**
         * The name main exists only in Menu. Layout.activity_main (2130903049) and
         * Layout.fragment_main (2130903084) are unrelated values and cannot stand in for it.
         */
        public static final int main = 2131361792;
    }
}
