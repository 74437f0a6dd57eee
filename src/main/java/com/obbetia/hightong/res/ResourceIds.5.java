package com.obbetia.hightong.res;

/*
 * Generated resource id constants: drawables and view ids.
 */
public final class ResourceIds
{
	/**
	 * Drawable ids, in character-code name order with consecutive values: each entry is the
	 * previous one plus 1. Every field is static final with a constant initializer, so javac
	 * copies the number into each class that reads it. Changing a value here does not reach
	 * already-compiled callers until they are rebuilt.
	 */
	public static final class Drawable2{
	
		/**
		 * Android ids follow the 0xPPTTEEEE layout. This first value, 0x7f020130, splits into
		 * package 0x7f, type 0x02 and entry 0x0130, which is 304. Every constant in this class
		 * shares the 0x7f02 prefix, so only the low 16 bits differ between them.
		 */
		public static final int player_ico_loading_xl=0x7f020130;
		public static final int player_loading=0x7f020131;
		public static final int player_loading_xl=0x7f020132;
		public static final int player_loadings=0x7f020133;
		public static final int playrecord_nodata_bg=0x7f020134;
		public static final int pop_delete_back=0x7f020135;
		public static final int prepare_video_background=0x7f020136;
		public static final int prepare_video_black_background=0x7f020137;
		public static final int pressed_application_background_static=0x7f020138;
		public static final int probar_back=0x7f020139;
		public static final int probar_backfirst=0x7f02013a;
		public static final int probar_bad=0x7f02013b;
		public static final int pull_icon_big=0x7f02013c;
		public static final int pullup_icon_big=0x7f02013d;
		public static final int qq_kongjian=0x7f02013e;
		public static final int radio=0x7f02013f;
		public static final int radio_fouse=0x7f020140;
		public static final int radio_nofouse=0x7f020141;
		public static final int recoder_login_back=0x7f020142;
		public static final int refresh_failed=0x7f020143;
		public static final int refresh_succeed=0x7f020144;
		public static final int refreshing=0x7f020145;
		public static final int right_line=0x7f020146;
		public static final int screen_selector = 0x7f020147;
		public static final int search_no_data = 0x7f020148;
		public static final int seeding_normal = 0x7f020149;
		public static final int seeding_pressed = 0x7f02014a;
		public static final int seek_to_time = 0x7f02014b;
		public static final int seekbar_bg = 0x7f02014c;
		public static final int seekbar_point_press = 0x7f02014d;
		public static final int seekbar_progress_bg = 0x7f02014e;
		public static final int seekbar_thumb = 0x7f02014f;
		public static final int selchannel_epg_text_name = 0x7f020150;
		public static final int selchannel_text_name_bg = 0x7f020151;
		public static final int select_tv_grey_bg = 0x7f020152;
		public static final int select_tv_white_bg = 0x7f020153;
		public static final int select_vod_grey_bg = 0x7f020154;
		public static final int select_vod_white_bg = 0x7f020155;
		public static final int selectchanne_add_blue_bg = 0x7f020156;
		public static final int selectchanne_add_grey_bg = 0x7f020157;
		public static final int selectchanne_cancel_btn_bg = 0x7f020158;
		public static final int selectchannel_bg = 0x7f020159;
		public static final int selectchannel_tvlist_item_bg = 0x7f02015a;
		
		/**
		 * The blank line above does not break the run: 0x7f02015a is followed directly by
		 * 0x7f02015b.
		 */
		public static final int selectchannel_tvlist_item_noselect = 0x7f02015b;
		public static final int selector_item_background = 0x7f02015c;
		public static final int shadow_article = 0x7f02015d;
		public static final int shape_progressbar_bg = 0x7f02015e;
		public static final int shape_progressbar_mini = 0x7f02015f;
		public static final int share_kongjian = 0x7f020160;
		public static final int share_pengyouquan = 0x7f020161;
		public static final int share_qq = 0x7f020162;
		public static final int share_weixin = 0x7f020163;
		public static final int symbol_01 = 0x7f020164;
		public static final int tab_home = 0x7f020165;
		public static final int tab_myself = 0x7f020166;
		public static final int tab_planting = 0x7f020167;
		public static final int tab_seeding = 0x7f020168;
		public static final int tab_weiyiyuan = 0x7f020169;
		public static final int tab_yishipin = 0x7f02016a;
		public static final int testback = 0x7f02016b;
		public static final int thumb_bar = 0x7f02016c;
		public static final int title_back_bg = 0x7f02016d;
		public static final int title_cancle_bg = 0x7f02016e;
		public static final int title_delete_bg = 0x7f02016f;
		public static final int title_save_bg = 0x7f020170;
		public static final int top_banner_android = 0x7f020171;
		/**
		 * The umeng_socialize_ names are ordinary members of the same run, not a separate block.
		 * They continue straight on from 0x7f020171, starting at 0x7f020172 and ending at
		 * 0x7f0201c1.
		 */
		public static final int umeng_socialize_action_back = 0x7f020172;
		public static final int umeng_socialize_action_back_normal = 0x7f020173;
		public static final int umeng_socialize_action_back_selected = 0x7f020174;
		public static final int umeng_socialize_at_button = 0x7f020175;
		public static final int umeng_socialize_at_normal = 0x7f020176;
		public static final int umeng_socialize_at_selected = 0x7f020177;
		public static final int umeng_socialize_bind_bg = 0x7f020178;
		public static final int umeng_socialize_button_blue = 0x7f020179;
		public static final int umeng_socialize_button_grey = 0x7f02017a;
		public static final int umeng_socialize_button_grey_blue = 0x7f02017b;
		public static final int umeng_socialize_button_login = 0x7f02017c;
		public static final int umeng_socialize_button_login_normal = 0x7f02017d;
		public static final int umeng_socialize_button_login_pressed = 0x7f02017e;
		public static final int umeng_socialize_button_red = 0x7f02017f;
		public static final int umeng_socialize_button_red_blue = 0x7f020180;
		public static final int umeng_socialize_button_white = 0x7f020181;
		public static final int umeng_socialize_button_white_blue = 0x7f020182;
		public static final int umeng_socialize_default_avatar = 0x7f020183;
		public static final int umeng_socialize_douban_off = 0x7f020184;
		public static final int umeng_socialize_douban_on = 0x7f020185;
		public static final int umeng_socialize_facebook = 0x7f020186;
		public static final int umeng_socialize_fetch_image = 0x7f020187;
		public static final int umeng_socialize_follow_check = 0x7f020188;
		public static final int umeng_socialize_follow_off = 0x7f020189;
		public static final int umeng_socialize_follow_on = 0x7f02018a;
		public static final int umeng_socialize_google = 0x7f02018b;
		public static final int umeng_socialize_light_bar_bg = 0x7f02018c;
		public static final int umeng_socialize_light_bar_bg_pad = 0x7f02018d;
		public static final int umeng_socialize_location_ic = 0x7f02018e;
		public static final int umeng_socialize_location_off = 0x7f02018f;
		public static final int umeng_socialize_location_on = 0x7f020190;
		public static final int umeng_socialize_nav_bar_bg = 0x7f020191;
		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020192;
		public static final int umeng_socialize_oauth_check = 0x7f020193;
		public static final int umeng_socialize_oauth_check_off = 0x7f020194;
		public static final int umeng_socialize_oauth_check_on = 0x7f020195;
		public static final int umeng_socialize_qq_off = 0x7f020196;
		public static final int umeng_socialize_qq_on = 0x7f020197;
		public static final int umeng_socialize_qq_on_gray = 0x7f020198;
		public static final int umeng_socialize_qzone_off = 0x7f020199;
		public static final int umeng_socialize_qzone_on = 0x7f02019a;
		public static final int umeng_socialize_qzone_on_gray = 0x7f02019b;
		public static final int umeng_socialize_refersh = 0x7f02019c;
		public static final int umeng_socialize_renren_off = 0x7f02019d;
		public static final int umeng_socialize_renren_on = 0x7f02019e;
		public static final int umeng_socialize_search_icon = 0x7f02019f;
		public static final int umeng_socialize_shape_solid_black = 0x7f0201a0;
		public static final int umeng_socialize_shape_solid_grey = 0x7f0201a1;
		public static final int umeng_socialize_share_music = 0x7f0201a2;
		public static final int umeng_socialize_share_pic = 0x7f0201a3;
		public static final int umeng_socialize_share_to_button = 0x7f0201a4;
		public static final int umeng_socialize_share_transparent_corner = 0x7f0201a5;
		public static final int umeng_socialize_share_video = 0x7f0201a6;
		public static final int umeng_socialize_shareboard_item_background = 0x7f0201a7;
		public static final int umeng_socialize_sidebar_normal = 0x7f0201a8;
		public static final int umeng_socialize_sidebar_selected = 0x7f0201a9;
		public static final int umeng_socialize_sidebar_selector = 0x7f0201aa;
		public static final int umeng_socialize_sina_off = 0x7f0201ab;
		public static final int umeng_socialize_sina_on = 0x7f0201ac;
		public static final int umeng_socialize_title_back_bt = 0x7f0201ad;
		public static final int umeng_socialize_title_back_bt_normal = 0x7f0201ae;
		public static final int umeng_socialize_title_back_bt_selected = 0x7f0201af;
		public static final int umeng_socialize_title_right_bt = 0x7f0201b0;
		public static final int umeng_socialize_title_right_bt_normal = 0x7f0201b1;
		public static final int umeng_socialize_title_right_bt_selected = 0x7f0201b2;
		public static final int umeng_socialize_title_tab_button_left = 0x7f0201b3;
		public static final int umeng_socialize_title_tab_button_right = 0x7f0201b4;
		public static final int umeng_socialize_title_tab_left_normal = 0x7f0201b5;
		public static final int umeng_socialize_title_tab_left_pressed = 0x7f0201b6;
		public static final int umeng_socialize_title_tab_right_normal = 0x7f0201b7;
		public static final int umeng_socialize_title_tab_right_pressed = 0x7f0201b8;
		public static final int umeng_socialize_twitter = 0x7f0201b9;
		public static final int umeng_socialize_tx_off = 0x7f0201ba;
		public static final int umeng_socialize_tx_on = 0x7f0201bb;
		public static final int umeng_socialize_wechat = 0x7f0201bc;
		public static final int umeng_socialize_wechat_gray = 0x7f0201bd;
		public static final int umeng_socialize_window_shadow_pad = 0x7f0201be;
		public static final int umeng_socialize_wxcircle = 0x7f0201bf;
		public static final int umeng_socialize_wxcircle_gray = 0x7f0201c0;
		public static final int umeng_socialize_x_button = 0x7f0201c1;
		public static final int upgrade_seekbar_thumb = 0x7f0201c2;
		public static final int upgrader_back = 0x7f0201c3;
		public static final int version_back = 0x7f0201c4;
		public static final int version_bg = 0x7f0201c5;
		public static final int video_brightness_bg = 0x7f0201c6;
		public static final int video_num_bg = 0x7f0201c7;
		public static final int video_num_front = 0x7f0201c8;
		public static final int video_top_backbtn_blue = 0x7f0201c9;
		public static final int video_top_backbtn_white = 0x7f0201ca;
		public static final int video_volumn_bg = 0x7f0201cb;
		public static final int visit_camera_pai = 0x7f0201cc;
		public static final int vod_back_selector = 0x7f0201cd;
		public static final int vod_cancel_selector = 0x7f0201ce;
		public static final int vod_clear_selector_bg = 0x7f0201cf;
		public static final int vod_collect = 0x7f0201d0;
		public static final int vod_collect_nor = 0x7f0201d1;
		public static final int vod_delete_selector_bg = 0x7f0201d2;
		public static final int vod_details_small_play = 0x7f0201d3;
		public static final int vod_list_selector = 0x7f0201d4;
		public static final int vod_loading_data = 0x7f0201d5;
		public static final int vod_nozan_selector_bg = 0x7f0201d6;
		public static final int vod_pay_bg_whit = 0x7f0201d7;
		public static final int vod_search_selector_bg = 0x7f0201d8;
		public static final int vod_select = 0x7f0201d9;
		public static final int vod_type_bg_nor = 0x7f0201da;
		public static final int vod_type_bg_over = 0x7f0201db;
		public static final int vod_type_bt = 0x7f0201dc;
		public static final int vod_type_selector_bt = 0x7f0201dd;
		public static final int vod_zan_selector_bg = 0x7f0201de;
		public static final int weiyiyuan_normal = 0x7f0201df;
		public static final int weiyiyuan_pressed = 0x7f0201e0;
		public static final int xlistview_header_hint_fail_imageview = 0x7f0201e1;
		public static final int xlistview_header_hint_success_image = 0x7f0201e2;
		public static final int yishipin_normal = 0x7f0201e3;
		public static final int yishipin_pressed = 0x7f0201e4;
		public static final int yuyue_nor = 0x7f0201e5;
		public static final int yuyue_over = 0x7f0201e6;
		public static final int zongyi_nor = 0x7f0201e7;
		public static final int zongyi_over = 0x7f0201e8;
		public static final int zw_back_bt = 0x7f0201e9;
		public static final int zw_icon_cursor_01 = 0x7f0201ea;
		public static final int zw_program_item = 0x7f0201eb;
		public static final int zw_progress_bg = 0x7f0201ec;
		public static final int zw_progress_fc = 0x7f0201ed;
		/**
		 * This is the last drawable, with entry 0x01ee, which is 494. With the first at 304, the
		 * class holds 494 - 304 + 1 = 191 constants, one per line.
		 */
		public static final int zw_top_status = 0x7f0201ee;
	}

	/**
	 * View ids, all with the 0x7f05 prefix, ranging from 0x7f050000 (circle) to 0x7f050355
	 * (gv_vod_result). The names are sorted but the values are not. Code must name the constant it
	 * wants and never compute an id from a neighbouring one.
	 */
	public static final class Id{
		/**
		 * Names starting with an uppercase letter come first because the sort is by character
		 * code, and 'G', 'M', 'R' and 'S' precede every lowercase letter. For the same reason '_'
		 * sorts after uppercase letters and before lowercase ones. Worked example: imageView7_2
		 * comes before image_indicator, which comes before imageview1.
		 */
		public static final int GridView_toolbar=0x7f0502b5;
		/**
		 * This value is not in step with the name order. The next name, MainGridViewFooterLinear,
		 * is 0x7f050336, one below this one. The first two scroll ids (0x7f050334 and 0x7f050335)
		 * come after both footers in the list.
		 */
		public static final int MainGridViewFooterGif=0x7f050337;
		public static final int MainGridViewFooterLinear=0x7f050336;
		public static final int MainGridViewScroll=0x7f050334;
		public static final int MainGridViewScrollLinear=0x7f050335;
		public static final int RelativeLayout_Item=0x7f050157;
		public static final int Setting_current_version=0x7f0500b2;
		public static final int alone_big_linearlayout=0x7f0500cd;
		public static final int alone_big_playerBackImageButton=0x7f0500c9;
		public static final int alone_big_progresssLinearLayout=0x7f0500cb;
		public static final int alone_big_small_CurrentChronometer=0x7f0500ce;
		public static final int alone_big_small_SeekBar=0x7f0500d1;
		public static final int alone_big_small_TotalChronometer=0x7f0500d0;
		public static final int alone_big_small_control_bar_Layout=0x7f0500cc;
		public static final int alone_big_small_definitionButton=0x7f0500cf;
		public static final int alone_big_small_playing_Imagebutton=0x7f0500d2;
		public static final int alone_big_titleTextView=0x7f0500ca;
		public static final int alone_big_topRelativeLayout=0x7f0500c8;
		public static final int author_layout=0x7f0500da;
		public static final int back_arrow=0x7f050010;
		public static final int bottom_line_view=0x7f05014f;
		public static final int bt_cancel=0x7f0502f1;
		public static final int bt_more=0x7f0502ea;
		public static final int bt_new_rot=0x7f05033c;
		public static final int bt_new_show=0x7f05033b;
		public static final int bt_ok=0x7f0502f2;
		public static final int btn_commit=0x7f050022;
		public static final int btn_login_send=0x7f050041;
		public static final int btn_player_full_screen_error_refresh=0x7f0501b8;
		public static final int btn_player_full_screen_lookback_pause=0x7f0501b2;
		public static final int btn_player_full_screen_no_login=0x7f0501bd;
		public static final int btn_player_full_screen_pause=0x7f0501b0;
		public static final int btn_player_full_screen_vod_subscribe=0x7f0501b5;
		public static final int btn_pop_clearall=0x7f05021d;
		public static final int btn_pop_delete=0x7f05021c;
		public static final int btn_send_finally=0x7f05015e;
		public static final int btn_send_result=0x7f050160;
		public static final int btn_show_umeng=0x7f0500b6;
		public static final int btn_submit=0x7f05007c;
		public static final int btn_view_page=0x7f0500c5;
		public static final int button_quite=0x7f05021f;
		public static final int button_sure=0x7f05021e;
		public static final int cancelButton=0x7f0500e7;
		public static final int change_mobile_btn_commit=0x7f050029;
		public static final int change_mobile_et_auth_code_value=0x7f050027;
		public static final int change_mobile_et_mobile_number_value=0x7f050024;
		public static final int change_mobile_et_new_password_value=0x7f050028;
		public static final int change_mobile_tv_auth_code_button=0x7f050026;
		public static final int change_mobile_tv_auth_code_label=0x7f050025;
		public static final int channel_epg_name=0x7f0501f5;
		public static final int channel_epg_relativeLayout=0x7f0501fa;
		public static final int channel_epg_start_time=0x7f0501fb;
		public static final int channel_flag_imageview=0x7f0501f2;
		public static final int channel_flag_linearLayout=0x7f0501f6;
		public static final int channel_line_view=0x7f0501f3;
		public static final int channel_list_item_name=0x7f05014e;
		public static final int channel_name=0x7f0501f4;
		public static final int channel_name_relativeLayout=0x7f0501fc;
		public static final int channel_name_start_time=0x7f0501fd;
		public static final int channel_name_textview=0x7f0501f8;
		public static final int cir_img_user_head=0x7f05006c;
		/**
		 * Its entry part is 0, the lowest here. The full value 0x7f050000 is still nonzero because
		 * the package and type bytes are set, so it is not the same as "no id".
		 */
		public static final int circle=0x7f050000;
		public static final int clickRemove=0x7f050002;
		public static final int common_toast_tv=0x7f05026e;
		public static final int confirmButton=0x7f0500e6;
		public static final int container=0x7f05004f;
		public static final int container_alone_big=0x7f0500c7;
		public static final int container_lookback=0x7f05016d;
		public static final int container_online=0x7f0501be;
		public static final int container_time_shift=0x7f050247;
		public static final int container_vod=0x7f0502f3;
		public static final int contentTextView=0x7f0500d5;
		public static final int content_textview=0x7f0500e4;
		public static final int data_empty_imageView=0x7f0500ec;
		public static final int data_empty_relativeLayout=0x7f0500eb;
		public static final int divideFrameLayout=0x7f0500d4;
		public static final int divideLinearLayout=0x7f0500d6;
		public static final int divider_line=0x7f050221;
		public static final int divider_line_down=0x7f050222;
		public static final int divider_ore_line=0x7f050080;
		public static final int edt_login_password=0x7f050040;
		public static final int edt_login_username=0x7f05003f;
		public static final int emptyImageView=0x7f0500d7;
		public static final int epgplayrecord_expandable_item_content_lv=0x7f0500f5;
		public static final int epgplayrecord_expandable_item_date_tv=0x7f0500f4;
		public static final int epgplayrecord_expandable_item_line_v=0x7f0500f3;
		public static final int epgplayrecord_expandable_item_top_rl=0x7f0500f1;
		public static final int epgplayrecord_expandable_item_week_tv=0x7f0500f2;
		public static final int epgplayrecorditem_delete_bt=0x7f0500fa;
		public static final int epgplayrecorditem_epgname_tv=0x7f0500f8;
		public static final int epgplayrecorditem_icon_iv=0x7f0500f6;
		public static final int epgplayrecorditem_time_tv=0x7f0500f9;
		public static final int epgplayrecorditem_tvname_tv=0x7f0500f7;
		public static final int et_fix_new_password_value=0x7f05001e;
		public static final int et_new_password_value=0x7f05001b;
		public static final int et_nickname=0x7f050023;
		public static final int et_old_password_value=0x7f050018;
		public static final int et_search=0x7f050349;
		public static final int flingRemove=0x7f050003;
		public static final int forget_pwd_btn_commit=0x7f05002f;
		public static final int forget_pwd_et_auth_code_value=0x7f05002d;
		public static final int forget_pwd_et_mobile_number_value=0x7f05002a;
		public static final int forget_pwd_et_new_password_value=0x7f05002e;
		public static final int forget_pwd_tv_auth_code_button=0x7f05002c;
		public static final int forget_pwd_tv_auth_code_label=0x7f05002b;
		public static final int fragment_bottom_home=0x7f050101;
		public static final int fragment_bottom_more=0x7f050104;
		public static final int fragment_bottom_notice=0x7f050103;
		public static final int fragment_bottom_order=0x7f050102;
		public static final int gd_hot_epg=0x7f050118;
		public static final int general_fragment=0x7f050107;
		public static final int gesture_guide_frameLayout=0x7f05013a;
		public static final int gesture_guide_timeshift_frameLayout=0x7f050141;
		public static final int gesture_right_left=0x7f05013e;
		public static final int gesture_right_left_textview=0x7f05013d;
		public static final int gesture_up_dowm=0x7f05013c;
		/**
		 * This gesture_up_dowm_ has a trailing underscore. It is a separate id (0x7f050140) from
		 * gesture_up_dowm (0x7f05013c). Since the names differ by that one character, a slip
		 * between them still compiles and targets the other view.
		 */
		public static final int gesture_up_dowm_=0x7f050140;
		public static final int gesture_up_dowm_textview=0x7f05013b;
		/**
		 * gesture_up_dowm_textview_ (0x7f05013f) is likewise distinct from
		 * gesture_up_dowm_textview (0x7f05013b). The trailing underscore is the only difference in
		 * the name.
		 */
		public static final int gesture_up_dowm_textview_=0x7f05013f;
		public static final int grid_child=0x7f05015a;
		public static final int grid_content=0x7f050203;
		public static final int gridview_count=0x7f0502df;
		public static final int gv_child_show=0x7f0502e8;
		public static final int gv_show=0x7f050156;
		public static final int gv_vod_result=0x7f050355;
		public static final int head_lebal=0x7f05006a;
		public static final int head_right_arrow=0x7f05006b;
		public static final int head_view=0x7f050227;
		public static final int header=0x7f050290;
		public static final int helpback_btn_commit=0x7f050038;
		public static final int helpback_et_contact=0x7f050037;
		public static final int helpback_et_suggestion=0x7f050036;
		/**
		 * These six radio ids happen to run consecutively, from 0x7f050030 to 0x7f050035. That is
		 * a property of these particular values, not a rule of the class. Look each one up by its
		 * own name rather than adding an offset to the first.
		 */
		public static final int helpback_radio_1=0x7f050030;
		public static final int helpback_radio_2=0x7f050031;
		public static final int helpback_radio_3=0x7f050032;
		public static final int helpback_radio_4=0x7f050033;
		public static final int helpback_radio_5=0x7f050034;
		public static final int helpback_radio_6=0x7f050035;
		public static final int home_logo=0x7f050108;
		public static final int horizon_listview=0x7f050116;
		public static final int horizon_listview_s=0x7f0500e9;
		public static final int horizontal_title=0x7f0502de;
		public static final int ib_bad_count=0x7f0502d9;
		public static final int ib_black=0x7f050338;
		public static final int ib_delete=0x7f0502bb;
		public static final int ib_good_count=0x7f0502d7;
		public static final int ib_pay=0x7f0502be;
		public static final int ib_search=0x7f050346;
		public static final int ib_show_details=0x7f0502db;
		public static final int ib_small_play=0x7f0502c6;
		public static final int imageView=0x7f050098;
		/**
		 * The _1 and _2 ids of each pair are not a fixed step apart. Pairs 1 and 2 differ by 1
		 * (0x7f05011e to 0x7f05011f), while pairs 3 to 7 differ by 2 (0x7f050124 to 0x7f050126).
		 * So the second id of a pair cannot be derived from the first.
		 */
		public static final int imageView1_1=0x7f05011e;
		public static final int imageView1_2=0x7f05011f;
		public static final int imageView2_1=0x7f050121;
		public static final int imageView2_2=0x7f050122;
		public static final int imageView3_1=0x7f050124;
		public static final int imageView3_2=0x7f050126;
		public static final int imageView4_1=0x7f050128;
		public static final int imageView4_2=0x7f05012a;
		public static final int imageView5_1=0x7f05012c;
		public static final int imageView5_2=0x7f05012e;
		public static final int imageView6_1=0x7f050130;
		public static final int imageView6_2=0x7f050132;
		public static final int imageView7_1=0x7f050134;
		public static final int imageView7_2=0x7f050136;
		public static final int image_indicator=0x7f0502b9;
		/**
		 * Only the case of one letter separates imageview1 from the imageView ids above. Java
		 * names are case-sensitive, so imageview1 (0x7f05014c) and imageView (0x7f050098) are
		 * unrelated constants.
		 */
		public static final int imageview1=0x7f05014c;
		public static final int imageview2=0x7f05014d;
		public static final int img_girdhot_item=0x7f050142;
		public static final int img_imageLink_load=0x7f0500fb;
		public static final int img_list_item=0x7f050153;
		/**
		 * Ids are sorted by the whole name, so all interaction_ names sit together here. Their
		 * values still jump from 0x7f050325 to 0x7f05032b and back to 0x7f05017f within the group.
		 */
		public static final int interaction_JXPRA_imageview=0x7f050325;
		public static final int interaction_JXPRA_relativeLayout=0x7f050324;
		public static final int interaction_ListView=0x7f05032b;
		public static final int interaction_cancel_textview=0x7f05032c;
		public static final int interaction_one_parent_linearlayout=0x7f050323;
		public static final int interaction_pull_screen_imageview=0x7f050329;
		public static final int interaction_pull_screen_relativeLayout=0x7f050328;
		public static final int interaction_push_screen_imageview=0x7f050327;
		public static final int interaction_push_screen_relativeLayout=0x7f050326;
		public static final int interaction_right_laping=0x7f05017f;
		public static final int interaction_right_tuiping=0x7f05017d;
		public static final int interaction_right_yaokong=0x7f05017e;
		public static final int interaction_two_patent_linearlayout=0x7f05032a;
		public static final int item_image=0x7f050158;
		public static final int item_text=0x7f050159;
		public static final int iv_advertisment=0x7f0500c6;
		public static final int iv_botom_line=0x7f0502ee;
		public static final int iv_change_password_arrow=0x7f050076;
		public static final int iv_clear=0x7f050350;
		public static final int iv_collect=0x7f0502c9;
		public static final int iv_delete=0x7f05022e;
		public static final int iv_details_show=0x7f0502c4;
		public static final int iv_gridview_item_left_icon=0x7f050144;
		public static final int iv_gridview_item_left_icon_two=0x7f050148;
		public static final int iv_have_make_integral=0x7f05019f;
		public static final int iv_home_hospital_video=0x7f050114;
		public static final int iv_home_small_hospital=0x7f050113;
		public static final int iv_icon_show=0x7f0500ee;
		public static final int iv_line=0x7f0502e3;
		public static final int iv_loading_data=0x7f050168;
		public static final int iv_more_divider_line=0x7f0502eb;
		public static final int iv_nickname_arrow=0x7f05006f;
		public static final int iv_no_data=0x7f05016a;
		/**
		 * iv_nodata (0x7f05034b) and iv_no_data (0x7f05016a) are separate ids whose names differ
		 * by one underscore. Picking the wrong one still compiles.
		 */
		public static final int iv_nodata=0x7f05034b;
		public static final int iv_order=0x7f050232;
		public static final int iv_right_line=0x7f0502ef;
		public static final int iv_search=0x7f050347;
		/**
		 * The name is spelled "detele" and must be used exactly as written. A corrected spelling
		 * would not compile against this class.
		 */
		public static final int iv_search_detele=0x7f050348;
		public static final int iv_search_image=0x7f05034c;
		public static final int iv_show=0x7f0502ba;
		public static final int iv_show_image=0x7f050200;
		public static final int iv_sign_in=0x7f05007b;
	}
}
