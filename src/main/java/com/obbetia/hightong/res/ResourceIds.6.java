package com.obbetia.hightong.res;

/**
 * 将资源id映射成静态常量,这样就可以在代码中引用这些id
 */
public final class ResourceIds{
	/**
	 * Each field is a compile-time constant, so javac copies the number into every class that
	 * reads it. Changing a value here has no effect on callers that are already compiled until
	 * they are rebuilt too. Every number must equal the id the resource was actually built with;
	 * otherwise a lookup by that constant finds nothing or finds a different element. All values
	 * are positive and below Integer.MAX_VALUE (2147483647), so they fit an int without overflow.
	 */
	public static final class Id {
		/**
		 * Fields are listed alphabetically by name. That order carries no meaning, and the values
		 * do not follow it. Because each value is a constant expression it can serve as a switch
		 * case label, but two labels with the same value in one switch will not compile.
		 */
		public static final int iv_sign_in_arrow=2131034234;
		public static final int iv_type=2131034937;
		/**
		 * Callers bind to these fields by identifier, so renaming any of them breaks every caller
		 * that names it. Keep each name exactly as written here, spelling included.
		 */
		public static final int layout_viewager_content=2131034806;
		public static final int layout_viewpager_indicator=2131034808;
		public static final int left_line=2131034469;
		public static final int line=2131034673;
		public static final int line_view=2131034450;
		public static final int line_view_1=2131034615;
		public static final int line_view_2=2131034617;
		public static final int line_view_s=2131034448;
		/**
		 * linearLayout and linearlayout differ only in letter case. Java treats them as two
		 * separate fields with separate values (2131034601 and 2131034509), so both must stay, and
		 * each caller must use the exact casing it was written against.
		 */
		public static final int linearLayout=2131034601;
		public static final int linearlayout=2131034509;
		public static final int listView=2131034754;
		public static final int list_count=2131034848;
		public static final int ll_conlect=2131034824;
		public static final int ll_content=2131034818;
		public static final int ll_content_show=2131034678;
		public static final int ll_epg_result=2131034967;
		public static final int ll_home_hospital=2131034385;
		public static final int ll_home_hospital_low=2131034386;
		public static final int ll_homepage_vod_content=2131034393;
		public static final int ll_loading=2131034368;
		public static final int ll_loading_over=2131034367;
		public static final int ll_myaccount=2131034394;
		public static final int ll_result=2131034961;
		public static final int ll_select_type=2131034938;
		public static final int ll_update_time=2131034364;
		public static final int ll_upgrade_lose=2131034298;
		public static final int ll_vod_content=2131034626;
		public static final int ln_home_like_layout=2131034389;
		public static final int ln_lntext_test=2131034381;
		public static final int ln_lntext_test_in=2131034380;
		public static final int ln_login_error=2131034143;
		public static final int ln_search_so=2131034373;
		public static final int loadingProgress=2131034476;
		public static final int loadingProgress_relativeLayout=2131034735;
		public static final int loading_icon=2131034467;
		public static final int loadmore_view=2131034465;
		public static final int loadstate_iv=2131034471;
		public static final int loadstate_tv=2131034468;
		/**
		 * The lookback_, online_ and time_shift_ groups use parallel names but hold distinct
		 * values. Code shared between these screens must be handed the constant of its own screen.
		 * The groups are not identical: only lookback_ has definitionButton, and online_ has no
		 * bigPlayerImageButton.
		 */
		public static final int lookback_FullscreenImageButton=2131034518;
		public static final int lookback_bigCurrentChronometer=2131034510;
		public static final int lookback_bigPlayerImageButton=2131034515;
		public static final int lookback_bigSeekBar=2131034513;
		public static final int lookback_bigTotalChronometer=2131034512;
		public static final int lookback_big_FullscreenImageButton=2131034496;
		public static final int lookback_big_lock=2131034492;
		public static final int lookback_collect_and_share=2131034481;
		public static final int lookback_definitionButton=2131034511;
		public static final int lookback_definitionImageButton=2131034517;
		public static final int lookback_fluent_modes_textview=2131034505;
		public static final int lookback_hdmi_line=2131034500;
		public static final int lookback_hdmi_textview=2131034499;
		public static final int lookback_hdv_modes_line=2131034502;
		public static final int lookback_hdv_modes_textview=2131034501;
		public static final int lookback_interaction=2131034485;
		public static final int lookback_items=2131034484;
		public static final int lookback_more_add_textview=2131034489;
		public static final int lookback_more_collect_imageview=2131034488;
		public static final int lookback_more_collect_relativeLayout=2131034487;
		public static final int lookback_more_linearLayout=2131034486;
		public static final int lookback_more_share_imageview=2131034491;
		public static final int lookback_more_share_relativeLayout=2131034490;
		public static final int lookback_now_playing_name_textview=2131034519;
		public static final int lookback_now_playing_textview=2131034516;
		public static final int lookback_playerBackImageButton=2131034479;
		public static final int lookback_player_ff_or_back_add_textview=2131034507;
		public static final int lookback_player_ff_or_back_relativelayout=2131034506;
		public static final int lookback_player_ff_or_back_time_textview=2131034508;
		public static final int lookback_progresssLinearLayout=2131034498;
		public static final int lookback_sd_modes_line=2131034504;
		public static final int lookback_sd_modes_textview=2131034503;
		public static final int lookback_selchannel=2131034483;
		public static final int lookback_small_control_bar_Layout=2131034514;
		public static final int lookback_timenow=2131034482;
		public static final int lookback_titleTextView=2131034480;
		public static final int lookback_topRelativeLayout=2131034478;
		public static final int lookback_video_type_relativelayout=2131034497;
		public static final int lovechannel_bottom_add_iv=2131034185;
		public static final int lovechannel_bottom_clear_tv=2131034186;
		public static final int lovechannel_bottom_rl=2131034184;
		public static final int lovechannel_dsl=2131034187;
		public static final int lovechannel_loading_date=2131034188;
		public static final int lovechannel_nodata_iv=2131034183;
		public static final int lovechannel_nodata_rl=2131034182;
		public static final int lovechannel_top_left_bt=2131034180;
		public static final int lovechannel_top_right_bt=2131034181;
		public static final int lovechannel_top_rl=2131034179;
		public static final int lovechannel_userfirstadd_rl=2131034189;
		public static final int lovechannel_userfirstslide_rl=2131034190;
		public static final int lv_epg_show=2131034352;
		public static final int lv_region_type=2131034263;
		public static final int lv_search_show=2131034957;
		public static final int my_grid_view=2131034854;
		public static final int mycollection_bottom_clear_tv=2131034200;
		public static final int mycollection_bottom_rl=2131034199;
		public static final int mycollection_gv=2131034197;
		public static final int mycollection_loading_date=2131034198;
		public static final int mycollection_nodata_iv=2131034196;
		public static final int mycollection_nodata_rl=2131034195;
		public static final int mycollection_top_left_bt=2131034193;
		public static final int mycollection_top_right_bt=2131034194;
		public static final int mycollection_top_rl=2131034192;
		public static final int mycollectionitem_delete_bt=2131034530;
		public static final int mycollectionitem_icon_iv=2131034528;
		public static final int mycollectionitem_name_tv=2131034531;
		public static final int mycollectionitem_updata_tv=2131034529;
		public static final int myorder_bottom_clear_tv=2131034209;
		public static final int myorder_bottom_rl=2131034208;
		public static final int myorder_item_delete_bt=2131034216;
		public static final int myorder_item_epgname_tv=2131034214;
		public static final int myorder_item_icon=2131034212;
		public static final int myorder_item_iv=2131034210;
		public static final int myorder_item_playtime_tv=2131034213;
		public static final int myorder_item_time_tv=2131034215;
		public static final int myorder_item_tvname_tv=2131034211;
		public static final int myorder_loading_date=2131034207;
		public static final int myorder_lv=2131034206;
		public static final int myorder_nodata_iv=2131034205;
		public static final int myorder_nodata_rl=2131034204;
		public static final int myorder_top_left_bt=2131034202;
		public static final int myorder_top_right_bt=2131034203;
		public static final int myorder_top_rl=2131034201;
		public static final int myprogressbar=2131034296;
		public static final int myself_userimage=2131034395;
		public static final int myself_usernumber=2131034396;
		public static final int myselfaccount_grey=2131034237;
		public static final int mytvcollectionitem_delete_bt=2131034535;
		public static final int mytvcollectionitem_icon_iv=2131034533;
		public static final int mytvcollectionitem_name_tv=2131034534;
		public static final int mytvcollectionitem_rl=2131034532;
		public static final int no_collect_imageview=2131034607;
		public static final int no_data_relativelayout=2131034606;
		public static final int no_data_text=2131034608;
		/**
		 * onDown, onLongPress and onMove are int constants like the rest, not methods. Their
		 * values are consecutive but not in name order: onDown is 2131034116, onMove is 2131034117
		 * and onLongPress is 2131034118.
		 */
		public static final int onDown=2131034116;
		public static final int onLongPress=2131034118;
		public static final int onMove=2131034117;
		/**
		 * Each online_ field has its own value even where a lookback_ or time_shift_ field shares
		 * the suffix. For example, online_big_lock is 2131034573, lookback_big_lock is 2131034492
		 * and time_shift_big_lock is 2131034710.
		 */
		public static final int online_FullscreenImageButton=2131034591;
		public static final int online_bigCurrentChronometer=2131034584;
		public static final int online_bigSeekBar=2131034586;
		public static final int online_bigTotalChronometer=2131034585;
		public static final int online_big_FullscreenImageButton=2131034574;
		public static final int online_big_lock=2131034573;
		public static final int online_bottomRelativeLayout=2131034576;
		public static final int online_channel_programListView=2131034423;
		public static final int online_collect_and_share=2131034562;
		public static final int online_definitionImageButton=2131034592;
		public static final int online_fluent_modes_textview=2131034583;
		public static final int online_hdmi_line=2131034578;
		public static final int online_hdmi_textview=2131034577;
		public static final int online_hdv_modes_line=2131034580;
		public static final int online_hdv_modes_textview=2131034579;
		public static final int online_interaction=2131034566;
		public static final int online_items=2131034565;
		public static final int online_more_add_textview=2131034570;
		public static final int online_more_collect_imageview=2131034569;
		public static final int online_more_collect_relativeLayout=2131034568;
		public static final int online_more_linearLayout=2131034567;
		public static final int online_more_share_imageview=2131034572;
		public static final int online_more_share_relativeLayout=2131034571;
		public static final int online_next_playing_name_textview=2131034590;
		public static final int online_next_playing_textview=2131034589;
		public static final int online_now_playing_name_textview=2131034588;
		public static final int online_now_playing_textview=2131034587;
		public static final int online_playbill_container=2131034593;
		public static final int online_playbill_no_data_relativelayout=2131034596;
		public static final int online_playbill_programListView=2131034594;
		public static final int online_playerBackImageButton=2131034560;
		public static final int online_player_playbill=2131034595;
		public static final int online_player_selchannel=2131034605;
		public static final int online_player_selchannel_programlistview=2131034604;
		public static final int online_sd_modes_line=2131034582;
		public static final int online_sd_modes_textview=2131034581;
		public static final int online_selchannel=2131034564;
		public static final int online_timenow=2131034563;
		public static final int online_titleTextView=2131034561;
		public static final int online_topRelativeLayout=2131034559;
		public static final int online_video_type_relativelayout=2131034575;
		public static final int operation_bg=2131034538;
		public static final int operation_full=2131034539;
		public static final int operation_percent=2131034540;
		public static final int operation_prepare_video_background=2131034541;
		public static final int operation_prepare_video_black_background=2131034542;
		public static final int operation_volume_brightness=2131034537;
		public static final int orderalert_cancelButton=2131034239;
		public static final int orderalert_confirmButton=2131034241;
		public static final int orderalert_tv=2131034238;
		public static final int palyer_interaction_link=2131034629;
		public static final int parent_textview=2131034459;
		public static final int playbill_date=2131034597;
		public static final int playbill_epg_name=2131034603;
		public static final int playbill_epg_time=2131034602;
		public static final int playbill_flag_imageview=2131034600;
		public static final int playbill_week=2131034598;
		/**
		 * These player_ff_or_back_ fields carry their own values, distinct from the lookback_ and
		 * time_shift_ fields with the same suffix. For example, the relativelayout is 2131034892
		 * here, versus 2131034506 and 2131034721 in those groups.
		 */
		public static final int player_ff_or_back_add_textview=2131034893;
		public static final int player_ff_or_back_relativelayout=2131034892;
		public static final int player_ff_or_back_time_textview=2131034894;
		public static final int player_full_error_linearLayout=2131034551;
		public static final int player_full_no_login_linearLayout=2131034555;
		public static final int player_full_screen_error_frameLayout=2131034550;
		public static final int player_full_screen_error_refresh_text=2131034553;
		public static final int player_full_screen_lookback_pause_frameLayout=2131034545;
		public static final int player_full_screen_no_login_frameLayout=2131034554;
		public static final int player_full_screen_no_login_text=2131034556;
		public static final int player_full_screen_pause_frameLayout=2131034543;
		public static final int player_full_screen_vod_subscribe_frameLayout=2131034547;
		public static final int player_full_screen_vod_subscribe_linearLayout=2131034548;
		public static final int player_interaction_name=2131034628;
		public static final int playrecord_bottom_clear_tv=2131034261;
		public static final int playrecord_bottom_rl=2131034260;
		public static final int playrecord_epg_ll=2131034258;
		public static final int playrecord_loading_date=2131034259;
		public static final int playrecord_nodata_iv=2131034256;
		public static final int playrecord_nodata_rl=2131034255;
		public static final int playrecord_select_left_bt=2131034253;
		public static final int playrecord_select_right_bt=2131034254;
		public static final int playrecord_select_rl=2131034252;
		public static final int playrecord_sl=2131034257;
		public static final int playrecord_top_left_bt=2131034250;
		public static final int playrecord_top_left_rl=2131034306;
		public static final int playrecord_top_right_bt=2131034251;
		public static final int playrecord_top_rl=2131034249;
		public static final int pop_iv_photo_album=2131034650;
		public static final int pop_iv_photograph=2131034647;
		public static final int pop_rl_photo_album=2131034649;
		public static final int pop_rl_photograph=2131034646;
		public static final int pop_tv_photo_album=2131034651;
		public static final int pop_tv_photograph=2131034648;
		public static final int posterUI=2131034378;
		public static final int programListView=2131034630;
		public static final int progress_bar_parent=2131034779;
		public static final int promptTextView=2131034344;
		public static final int pull_icon=2131034664;
		public static final int pullup_icon=2131034466;
		public static final int qq=2131034661;
		public static final int qzone=2131034662;
		public static final int realtab_content=2131034520;
		public static final int refresh_view=2131034453;
		public static final int refreshing_icon=2131034665;
		public static final int register_btn_commit=2131034271;
		public static final int register_check_user_protocol=2131034272;
		public static final int register_et_auth_code_value=2131034270;
		public static final int register_et_mobile_number_value=2131034266;
		public static final int register_et_new_password_value=2131034267;
		public static final int register_tv_auth_code_button=2131034269;
		public static final int register_tv_auth_code_label=2131034268;
		public static final int register_tv_user_protocol=2131034273;
		public static final int relativeLayout_bottom_kit=2131034248;
		public static final int relativeLayout_player_control=2131034244;
		public static final int relativeLayout_player_interaction_listview=2131034247;
		public static final int relativeLayout_player_items_listview=2131034245;
		public static final int relativeLayout_player_loading=2131034243;
		public static final int relativeLayout_player_selchannel_listview=2131034246;
		public static final int relativeLayout_player_video=2131034242;
		public static final int relativelayout=2131034599;
		public static final int right_line=2131034470;
		public static final int rl_aboutus=2131034419;
		public static final int rl_bottom_content=2131034849;
		public static final int rl_change_mobie_number=2131034225;
		public static final int rl_change_password=2131034172;
		public static final int rl_clear_data=2131034958;
		public static final int rl_current_mobile_number=2131034131;
		public static final int rl_expandable_title=2131034857;
		public static final int rl_fix_new_password=2131034140;
		public static final int rl_have_make_integral=2131034526;
		public static final int rl_head=2131034217;
		public static final int rl_helpback=2131034415;
		public static final int rl_home_playrecord_write=2131034379;
		public static final int rl_left_content=2131034349;
		public static final int rl_like_home_view=2131034391;
		public static final int rl_load_data=2131034968;
		public static final int rl_lovechannel=2131034400;
		public static final int rl_midller_content=2131034827;
		public static final int rl_more=2131034844;
		public static final int rl_mycollect=2131034403;
		public static final int rl_myorder=2131034407;
		public static final int rl_new_password=2131034137;
		public static final int rl_nickname=2131034221;
		public static final int rl_no_data=2131034473;
		public static final int rl_old_password=2131034134;
		public static final int rl_playingRecord=2131034397;
		public static final int rl_resut_title=2131034962;
		public static final int rl_search=2131034954;
		public static final int rl_show_image=2131034623;
		public static final int rl_sign_in=2131034232;
		public static final int rl_sign_in_days=2131034169;
		public static final int rl_splash_root=2131034291;
		public static final int rl_systemsetting=2131034411;
		public static final int rl_title=2131034675;
		public static final int rl_title_content=2131034819;
		public static final int rl_tj_title=2131034850;
		public static final int round=2131034113;
		public static final int search_text=2131034753;
		public static final int section=2131034750;
		public static final int selchannel_relativelayout=2131034609;
		public static final int selectchanne_add_bt=2131034681;
		public static final int selectchanne_cancel_bt=2131034682;
		public static final int selectchanne_tvgroup_lv=2131034680;
		public static final int selectchanne_tvgroup_rl=2131034679;
		public static final int selectchanne_tvlist_lv=2131034683;
		public static final int selectchannel_tvgroup_tiem_tv=2131034684;
		public static final int selectchannel_tvlist_tiem_cb=2131034688;
		public static final int selectchannel_tvlist_tiem_iv=2131034686;
		public static final int selectchannel_tvlist_tiem_rl=2131034685;
		public static final int selectchannel_tvlist_tiem_tv=2131034687;
		public static final int setting_cb_remind_every_time_value=2131034276;
		public static final int setting_cb_remind_one_time_value=2131034279;
		public static final int setting_iv_check_update_arrow=2131034285;
		public static final int setting_iv_clear_cache_arrow=2131034282;
		public static final int setting_rl_check_update=2131034283;
		public static final int setting_rl_clear_cache=2131034280;
		public static final int setting_rl_remind_every_time=2131034274;
		public static final int setting_rl_remind_one_time=2131034277;
		public static final int setting_rl_update=2131034287;
		public static final int setting_tv_check_update_label=2131034284;
		public static final int setting_tv_check_update_value=2131034286;
		public static final int setting_tv_clear_cache_label=2131034281;
		public static final int setting_tv_remind_one_time_label=2131034278;
		public static final int setting_update_seekbar=2131034289;
		public static final int setting_update_text_prompt=2131034288;
		public static final int share_line_view=2131034633;
		public static final int share_linearLayout_1=2131034634;
		public static final int share_linearLayout_2=2131034641;
		public static final int share_qq_friend_relativeLayout=2131034639;
		public static final int share_qq_friend_textview=2131034640;
		public static final int share_qq_space_relativeLayout=2131034642;
		public static final int share_qq_space_textview=2131034643;
		/**
		 * share_qq_space_textview, share_qq_space_textview_1 and share_qq_space_textview_2 are
		 * three separate fields with values 2131034643, 2131034644 and 2131034645. The suffix does
		 * not make one an alias of another.
		 */
		public static final int share_qq_space_textview_1=2131034644;
		public static final int share_qq_space_textview_2=2131034645;
		public static final int share_text=2131034656;
		public static final int share_title_textview=2131034632;
		public static final int share_wx_friend_coil_relativeLayout=2131034637;
		public static final int share_wx_friend_coil_textview=2131034638;
		public static final int share_wx_friend_relativeLayout=2131034635;
		public static final int share_wx_friend_textview=2131034636;
		public static final int signin_toast_iv_integral=2131034689;
		public static final int signin_toast_tv_message=2131034690;
		public static final int sl_content=2131034622;
		public static final int slideBar=2131034755;
		public static final int small_player_item_flag=2131034693;
		public static final int small_player_item_name=2131034694;
		public static final int small_player_item_relativeLayout=2131034691;
		public static final int small_player_item_start_time=2131034692;
		public static final int small_player_programListView=2131034346;
		public static final int splash_iv=2131034292;
		public static final int state_iv=2131034667;
		public static final int state_tv=2131034666;
		public static final int sv_details=2131034817;
		public static final int sv_epg_result=2131034966;
		/**
		 * tab_rg_menu is 2131034521, and tab_rb_1 to tab_rb_4 follow as 2131034522 to 2131034525.
		 * Code that finds a tab by adding its index to one of these stays correct only while these
		 * exact values are kept.
		 */
		public static final int tab_rb_1=2131034522;
		public static final int tab_rb_2=2131034523;
		public static final int tab_rb_3=2131034524;
		public static final int tab_rb_4=2131034525;
		public static final int tab_rg_menu=2131034521;
		/**
		 * tag_first through tag_seven run from 2131034119 to 2131034125 in name order, so
		 * tag_first plus 6 equals tag_seven. Arithmetic across them holds only as long as these
		 * values stay consecutive.
		 */
		public static final int tag_first=2131034119;
		public static final int tag_five=2131034123;
		public static final int tag_four=2131034122;
		public static final int tag_second=2131034120;
		public static final int tag_seven=2131034125;
		public static final int tag_six=2131034124;
		public static final int tag_three=2131034121;
		/**
		 * textView through textView7 are separate fields whose values are neither consecutive nor
		 * ordered by suffix: textView is 2131034265, textView1 is 2131034299 and textView3 is
		 * 2131034405. A suffix number therefore cannot be turned into one of these ids by
		 * arithmetic.
		 */
		public static final int textView=2131034265;
		public static final int textView1=2131034299;
		public static final int textView2=2131034301;
		public static final int textView3=2131034405;
		public static final int textView4=2131034409;
		public static final int textView5=2131034413;
		public static final int textView6=2131034417;
		public static final int textView7=2131034421;
		public static final int text_girdhot_item=2131034435;
		public static final int text_list_item=2131034449;
		/**
		 * time_shift_bigPlayerImageButton has a twin in lookback_ but none in online_. Code that
		 * handles all three screens through one path cannot assume this control exists on each of
		 * them.
		 */
		public static final int time_shift_FullscreenImageButton=2131034732;
		public static final int time_shift_bigCurrentChronometer=2131034724;
		public static final int time_shift_bigPlayerImageButton=2131034727;
		public static final int time_shift_bigSeekBar=2131034726;
		public static final int time_shift_bigTotalChronometer=2131034725;
		public static final int time_shift_big_FullscreenImageButton=2131034711;
		public static final int time_shift_big_lock=2131034710;
		public static final int time_shift_bottomRelativeLayout=2131034713;
		public static final int time_shift_collect_and_share=2131034699;
		public static final int time_shift_definitionImageButton=2131034733;
		public static final int time_shift_fluent_modes_textview=2131034720;
		public static final int time_shift_hdmi_line=2131034715;
		public static final int time_shift_hdmi_textview=2131034714;
		public static final int time_shift_hdv_modes_line=2131034717;
		public static final int time_shift_hdv_modes_textview=2131034716;
		public static final int time_shift_interaction=2131034703;
		public static final int time_shift_items=2131034702;
		public static final int time_shift_more_add_textview=2131034707;
		public static final int time_shift_more_collect_imageview=2131034706;
		public static final int time_shift_more_collect_relativeLayout=2131034705;
		public static final int time_shift_more_linearLayout=2131034704;
		public static final int time_shift_more_share_imageview=2131034709;
		public static final int time_shift_more_share_relativeLayout=2131034708;
		public static final int time_shift_next_playing_name_textview=2131034731;
		public static final int time_shift_next_playing_textview=2131034730;
		public static final int time_shift_now_playing_name_textview=2131034729;
		public static final int time_shift_now_playing_textview=2131034728;
		public static final int time_shift_playerBackImageButton=2131034697;
		public static final int time_shift_player_ff_or_back_add_textview=2131034722;
		public static final int time_shift_player_ff_or_back_relativelayout=2131034721;
		public static final int time_shift_player_ff_or_back_time_textview=2131034723;
		public static final int time_shift_sd_modes_line=2131034719;
	}
}
