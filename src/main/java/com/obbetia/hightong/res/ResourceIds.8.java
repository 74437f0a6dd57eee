package com.obbetia.hightong.res;

/**
* Application resource ids.
*/
public final class ResourceIds {

	/**
	 * String resource ids keyed by name. Each field is a compile-time constant, so javac copies
	 * its value into every class that reads it. After a number here changes, those classes must be
	 * recompiled or they keep using the old value. Fields are listed by name rather than by value,
	 * so the position of a field in the source carries no meaning.
	 */
	public static final class StringIds {
		/**
		 * The values are plain ints. A mistyped number still compiles and refers to some other
		 * resource, or to none, so a wrong id shows up only when it is looked up at run time.
		 */
		public static final int aboutUs = 2131230730;
		public static final int account = 2131230783;
		public static final int action_settings = 2131230829;
		public static final int actionbar_activity_not_found = 2131230852;
		public static final int agreeUserProtocol = 2131230785;
		public static final int app_name = 2131230827;
		public static final int authCode = 2131230777;
		public static final int authCode_error_msg = 2131230821;
		public static final int authCode_more_max_msg = 2131230822;
		public static final int authCode_send_success = 2131230826;
		public static final int authCode_timeout_msg = 2131230823;
		public static final int back = 2131230871;
		public static final int cancelled = 2131230903;
		public static final int cellect = 2131230909;
		public static final int changeMobilePhone = 2131230733;
		public static final int changeNickName = 2131230773;
		public static final int changePassword = 2131230734;
		public static final int checkUpdate = 2131230763;
		public static final int clearAllCache = 2131230762;
		public static final int clearCache = 2131230761;
		public static final int clear_cache_cancel = 2131230814;
		public static final int clear_cache_msg = 2131230812;
		public static final int clear_cache_ok = 2131230813;
		public static final int clear_cache_success_msg = 2131230815;
		public static final int clear_history = 2131230924;
		public static final int common = 2131230870;
		public static final int currentMobileNumber = 2131230765;
		public static final int custom_platform_share = 2131230884;
		public static final int daoyan = 2131230907;
		public static final int diqu = 2131230911;
		public static final int empty_toast = 2131230940;
		public static final int epg_play = 2131230921;
		public static final int epg_record = 2131230922;
		public static final int error = 2131230900;
		public static final int errorPrompt = 2131230786;
		public static final int evernote_share = 2131230882;
		public static final int everySigninGetFiveIntegral = 2131230746;
		public static final int exit_app_cancel = 2131230793;
		public static final int exit_app_end = 2131230791;
		public static final int exit_app_ok = 2131230792;
		public static final int exit_app_start = 2131230790;
		public static final int facebook_app_id = 2131230905;
		public static final int favoriteChannel = 2131230725;
		public static final int fb_app_id = 2131230896;
		public static final int fb_login = 2131230873;
		public static final int fb_logout = 2131230874;
		public static final int fb_share = 2131230875;
		public static final int firstLoginGetFiftyIntegral = 2131230745;
		public static final int fixPassword = 2131230770;
		public static final int flickr_share = 2131230895;
		public static final int fluent_modes_textview_string = 2131230949;
		public static final int forgetPassword = 2131230723;
		public static final int forgetPassword_ask = 2131230787;
		public static final int foursquare_share = 2131230880;
		public static final int game = 2131230869;
		public static final int getAuthCode = 2131230779;
		public static final int getAuthCodeAgain = 2131230780;
		public static final int goto_common = 2131230867;
		public static final int goto_facebook = 2131230872;
		public static final int goto_game = 2131230866;
		public static final int goto_video = 2131230865;
		public static final int hasObtained = 2131230741;
		public static final int hasSignIn = 2131230742;
		public static final int hdmi_textview_string = 2131230946;
		public static final int hdv_modes_textview_string = 2131230947;
		public static final int head = 2131230835;
		public static final int hello_world = 2131230828;
		public static final int helpFeed = 2131230729;
		public static final int helpFeedAwaysExit = 2131230749;
		public static final int helpFeedColorStyleIsUglily = 2131230754;
		public static final int helpFeedLoadingSlowly = 2131230750;
		public static final int helpFeedPlayRecordUnExact = 2131230752;
		public static final int helpFeedRefreshUnOnTime = 2131230751;
		public static final int helpFeedTvCanNotPlay = 2131230753;
		public static final int helpPromptMessage = 2131230748;
		public static final int hot_channel = 2131230789;
		public static final int howToGetIntegral = 2131230744;
		public static final int huaqiangu = 2131230917;
		public static final int inputAgain = 2131230771;
		public static final int inputAuthCode = 2131230778;
		public static final int inputMobileNumber = 2131230784;
		public static final int inputNickName = 2131230774;
		public static final int instagram_share = 2131230877;
		public static final int interaction_string = 2131230943;
		public static final int isUpdateing = 2131230758;
		public static final int items_string = 2131230942;
		public static final int juji = 2131230912;
		public static final int kakao_share = 2131230894;
		public static final int laiwang_share = 2131230876;
		public static final int leavingYouMobile = 2131230756;
		public static final int leavingYouSuggest = 2131230755;
		public static final int leixing = 2131230908;
		public static final int line_share = 2131230892;
		public static final int linkedin_share = 2131230879;
		public static final int load_fail = 2131230844;
		public static final int load_over = 2131230845;
		public static final int load_succeed = 2131230843;
		public static final int loading = 2131230831;
		public static final int loading_data = 2131230832;
		public static final int login = 2131230739;
		public static final int login_qq = 2131230887;
		public static final int login_qzone = 2131230889;
		public static final int login_sina = 2131230885;
		public static final int logout = 2131230736;
		public static final int logout_cancel = 2131230796;
		public static final int logout_msg = 2131230794;
		public static final int logout_ok = 2131230795;
		public static final int logout_qq = 2131230888;
		public static final int logout_qzone = 2131230890;
		public static final int logout_sina = 2131230886;
		public static final int lookback_definitionButton_string = 2131230952;
		public static final int lookback_now_playing_textview_string = 2131230953;
		public static final int mobile_error_msg = 2131230819;
		public static final int mobile_has_register_msg = 2131230824;
		public static final int mobile_register_loading_msg = 2131230825;
		public static final int more_add_textview_string = 2131230944;
		public static final int more_share_text_string = 2131230945;
		public static final int myAccount = 2131230720;
		public static final int myCollection = 2131230726;
		public static final int myHeadPortrait = 2131230731;
		public static final int myIntegral = 2131230721;
		public static final int myNickName = 2131230732;
		public static final int myOrder = 2131230727;
		public static final int net_error_text = 2131230960;
		public static final int net_state_cancel = 2131230818;
		public static final int net_state_msg = 2131230816;
		public static final int net_state_ok = 2131230817;
		public static final int network_not_connected = 2131230830;
		public static final int newMobilePhone = 2131230776;
		public static final int newPassword = 2131230768;
		public static final int nianfen = 2131230910;
		public static final int nickNameRule = 2131230775;
		public static final int noWiFiPrompt = 2131230757;
		public static final int no_data = 2131230919;
		public static final int no_get_result = 2131230926;
		public static final int no_hot_epg = 2131230937;
		public static final int no_result = 2131230925;
		public static final int no_words_result = 2131230927;
		public static final int nodata = 2131230938;
		public static final int nologin_toast = 2131230936;
		public static final int ok = 2131230902;
		public static final int oldPassword = 2131230766;
		public static final int oldPasswordHint = 2131230767;
		public static final int online_bigCurrentChronometer_string = 2131230955;
		public static final int online_bigTotalChronometer_string = 2131230956;
		public static final int online_next_playing_textview_string = 2131230958;
		public static final int online_now_playing_textview_string = 2131230957;
		public static final int password = 2131230781;
		public static final int passwordHint = 2131230769;
		public static final int password_error_msg = 2131230820;
		public static final int pause = 2131230861;
		public static final int permission_not_granted = 2131230904;
		public static final int photoGraph = 2131230737;
		public static final int photo_post = 2131230897;
		public static final int pinterest_share = 2131230883;
		public static final int play = 2131230860;
		public static final int playRecord = 2131230724;
		public static final int play_again = 2131230788;
		public static final int play_error_text = 2131230959;
		public static final int playe_online_no_back = 2131230962;
		public static final int playe_online_no_fast_forward = 2131230961;
		public static final int player_ff_or_back_add_textview_string = 2131230950;
		public static final int player_ff_or_back_time_textview_string = 2131230951;
		public static final int player_full_screen_no_login_text = 2131230963;
		public static final int playing = 2131230847;
		public static final int pocket_share = 2131230878;
		public static final int portal_cancel = 2131230799;
		public static final int portal_msg = 2131230797;
		public static final int portal_ok = 2131230798;
		public static final int prompt = 2131230833;
		public static final int pull_to_refresh = 2131230836;
		public static final int pull_to_refresh_pull_label = 2131230968;
		public static final int pull_to_refresh_refreshing_label = 2131230970;
		public static final int pull_to_refresh_release_label = 2131230969;
		public static final int pull_to_refresh_tap_label = 2131230971;
		public static final int pullup_to_load = 2131230841;
		public static final int quit = 2131230863;
		public static final int qxscsb = 2131230965;
		public static final int refresh_fail = 2131230840;
		public static final int refresh_succeed = 2131230839;
		public static final int refreshing = 2131230838;
		public static final int register = 2131230740;
		public static final int release_to_load = 2131230842;
		public static final int release_to_refresh = 2131230837;
		public static final int remindMore = 2131230759;
		public static final int remindOnce = 2131230760;
		public static final int rot_words = 2131230920;
		public static final int saixuan = 2131230914;
		public static final int save = 2131230772;
		public static final int sccc = 2131230966;
		public static final int scsb = 2131230967;
		public static final int sd_modes_textview_string = 2131230948;
		public static final int seek_to_time_1 = 2131230834;
		public static final int selchannel_string = 2131230941;
		public static final int selectFromPhotoAlbum = 2131230738;
		public static final int selectregion_cancel = 2131230802;
		public static final int selectregion_msg = 2131230800;
		public static final int selectregion_ok = 2131230801;
		public static final int shake_openshare = 2131230857;
		public static final int shake_scrshot = 2131230858;
		public static final int shake_share = 2131230856;
		public static final int share_by_qq = 2131230854;
		public static final int share_by_weixin = 2131230853;
		public static final int share_by_yixin = 2131230855;
		public static final int shurutishi = 2131230918;
		public static final int signInforIntegral = 2131230735;
		public static final int signInsuccess = 2131230743;
		public static final int status_update = 2131230901;
		public static final int stop = 2131230862;
		public static final int success = 2131230898;
		public static final int successfully_posted_post = 2131230899;
		public static final int systemSetting = 2131230728;
		public static final int tab_epg = 2131230849;
		public static final int tab_main = 2131230848;
		public static final int tab_my = 2131230851;
		public static final int tab_vod = 2131230850;
		public static final int take_scrshot = 2131230859;
		public static final int titleTextView_string = 2131230954;
		public static final int tuijian = 2131230913;
		public static final int tumblr_share = 2131230893;
		public static final int tv_no_back = 2131230939;
		public static final int umeng_example_home_btn_plus = 2131231020;
		public static final int umeng_socialize_back = 2131230975;
		public static final int umeng_socialize_cancel_btn_str = 2131231023;
		public static final int umeng_socialize_comment = 2131230973;
		public static final int umeng_socialize_comment_detail = 2131230974;
		public static final int umeng_socialize_content_hint = 2131231022;
		public static final int umeng_socialize_friends = 2131230977;
		public static final int umeng_socialize_img_des = 2131231025;
		public static final int umeng_socialize_login = 2131230988;
		public static final int umeng_socialize_login_qq = 2131230987;
		public static final int umeng_socialize_msg_hor = 2131230983;
		public static final int umeng_socialize_msg_min = 2131230982;
		public static final int umeng_socialize_msg_sec = 2131230981;
		public static final int umeng_socialize_near_At = 2131230976;
		public static final int umeng_socialize_network_break_alert = 2131230972;
		public static final int umeng_socialize_send = 2131230978;
		public static final int umeng_socialize_send_btn_str = 2131231024;
		public static final int umeng_socialize_share = 2131231026;
		public static final int umeng_socialize_share_content = 2131230986;
		public static final int umeng_socialize_text_add_custom_platform = 2131231019;
		public static final int umeng_socialize_text_authorize = 2131230990;
		public static final int umeng_socialize_text_choose_account = 2131230989;
		public static final int umeng_socialize_text_comment_hint = 2131230994;
		public static final int umeng_socialize_text_douban_key = 2131231016;
		public static final int umeng_socialize_text_friend_list = 2131230995;
		public static final int umeng_socialize_text_loading_message = 2131231010;
		public static final int umeng_socialize_text_login_fail = 2131230993;
		public static final int umeng_socialize_text_qq_key = 2131231013;
		public static final int umeng_socialize_text_qq_zone_key = 2131231014;
		public static final int umeng_socialize_text_renren_key = 2131231015;
		public static final int umeng_socialize_text_sina_key = 2131231012;
		public static final int umeng_socialize_text_tencent_key = 2131231011;
		public static final int umeng_socialize_text_tencent_no_connection = 2131230997;
		public static final int umeng_socialize_text_tencent_no_install = 2131231000;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131230998;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131230999;
		public static final int umeng_socialize_text_ucenter = 2131230992;
		public static final int umeng_socialize_text_unauthorize = 2131230991;
		public static final int umeng_socialize_text_visitor = 2131230996;
		public static final int umeng_socialize_text_waitting = 2131231001;
		public static final int umeng_socialize_text_waitting_message = 2131231009;
		public static final int umeng_socialize_text_waitting_qq = 2131231006;
		public static final int umeng_socialize_text_waitting_qzone = 2131231007;
		public static final int umeng_socialize_text_waitting_redirect = 2131231008;
		public static final int umeng_socialize_text_waitting_share = 2131231021;
		public static final int umeng_socialize_text_waitting_weixin = 2131231002;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131231003;
		public static final int umeng_socialize_text_waitting_yixin = 2131231004;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131231005;
		public static final int umeng_socialize_text_weixin_circle_key = 2131231018;
		public static final int umeng_socialize_text_weixin_key = 2131231017;
		public static final int umeng_socialize_tip_blacklist = 2131230979;
		public static final int umeng_socialize_tip_loginfailed = 2131230980;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131230984;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131230985;
		public static final int update_cancel = 2131230811;
		public static final int update_force_cancel = 2131230808;
		public static final int update_force_msg = 2131230806;
		public static final int update_force_ok = 2131230807;
		public static final int update_msg_start = 2131230809;
		public static final int update_ok = 2131230810;
		public static final int uselocationhospital_cancel = 2131230805;
		public static final int uselocationhospital_ok = 2131230804;
		public static final int uselocationhospital_tirle = 2131230803;
		public static final int userProtocol = 2131230722;
		public static final int versionUpdate = 2131230764;
		public static final int video = 2131230868;
		public static final int video_start_time = 2131230864;
		public static final int vod_play = 2131230923;
		public static final int waitingPlease = 2131230747;
		public static final int watch_time = 2131230846;
		public static final int whatsapp_share = 2131230891;
		public static final int xinshangjia = 2131230915;
		public static final int xlistview_footer_hint_normal = 2131230932;
		public static final int xlistview_footer_hint_ready = 2131230933;
		public static final int xlistview_header_hint_fail = 2131230935;
		public static final int xlistview_header_hint_loading = 2131230930;
		public static final int xlistview_header_hint_normal = 2131230928;
		public static final int xlistview_header_hint_ready = 2131230929;
		public static final int xlistview_header_hint_success = 2131230934;
		public static final int xlistview_header_last_time = 2131230931;
		public static final int xqsccg = 2131230964;
		public static final int ynote_share = 2131230881;
		public static final int youRegisterMobileNumber = 2131230782;
		public static final int zhuyan = 2131230906;
		public static final int zuiremen = 2131230916;
	}

	/**
	 * Style resource ids, listed by name with upper-case names first. The same rules as for the
	 * string ids apply: the values are inlined into readers at compile time, and a wrong number is
	 * not caught by the compiler.
	 */
	public static final class StyleIds {
		public static final int StyleProgressBarMini = 2131296257;
		public static final int Theme_UMDefault = 2131296271;
		public static final int Theme_UMDialog = 2131296270;
		public static final int dialog_fullscreen2 = 2131296259;
		public static final int dialog_fullscreen3 = 2131296260;
		public static final int dot_style = 2131296258;
		public static final int main_tab_bottom = 2131296256;
		public static final int my_tab_bottom = 2131296261;
		public static final int umeng_socialize_action_bar_item_im = 2131296263;
		public static final int umeng_socialize_action_bar_item_tv = 2131296264;
		public static final int umeng_socialize_action_bar_itemlayout = 2131296262;
		public static final int umeng_socialize_dialog_anim_fade = 2131296268;
		public static final int umeng_socialize_dialog_animations = 2131296267;
		public static final int umeng_socialize_divider = 2131296272;
		public static final int umeng_socialize_edit_padding = 2131296274;
		public static final int umeng_socialize_list_item = 2131296273;
		public static final int umeng_socialize_popup_dialog = 2131296266;
		public static final int umeng_socialize_popup_dialog_anim = 2131296265;
		public static final int umeng_socialize_shareboard_animation = 2131296269;
	}

	/**
	 * Each int[] here lists attribute ids for one view in a fixed order, and the int constants
	 * below with the matching name prefix are positions into that array. The two must change
	 * together: inserting, removing or reordering an entry shifts every later position, so each
	 * index constant after it has to be renumbered or it will read a different attribute. final
	 * fixes only the array reference, not its elements, so a write into an element is seen by
	 * every reader; the contents are to be treated as read-only.
	 */
	public static final class StyleableIds {
		/**
		 * Two entries, read through CircleImageView_border_width (0) and
		 * CircleImageView_border_color (1).
		 */
		public static final int[] CircleImageView = {
			0x7f010000, 0x7f010001
		};
		/**
		 * Eighteen entries, so the DragSortListView_ indexes run from 0 to 17 with no gaps. The
		 * entries rise by one from 0x7f010004 to 0x7f010015, and each index equals the entry's
		 * offset from the start; for example, DragSortListView_float_background_color = 3 selects
		 * 0x7f010007.
		 */
		public static final int[] DragSortListView = {
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
			0x7f010014, 0x7f010015
		};
		/**
		 * Declared after CircleImageView, although its entries sit numerically between those of
		 * CircleImageView and DragSortListView. Only the order inside each array matters, not the
		 * order of the declarations. RoundImageView_borderRadius (0) and RoundImageView_type (1)
		 * index this array.
		 */
		public static final int[] RoundImageView = {
			0x7f010002, 0x7f010003
		};

		/**
		 * Indexes are local to their own array. CircleImageView_border_width and
		 * RoundImageView_borderRadius are both 0 but select different entries, so an index must
		 * only be used with the array named by its prefix.
		 */
		public static final int CircleImageView_border_width = 0;

		public static final int CircleImageView_border_color = 1;

		public static final int RoundImageView_borderRadius = 0;

		public static final int RoundImageView_type = 1;

		/**
		 * First DragSortListView index. The index constants appear in the same order as the array
		 * entries, one per entry, so a new attribute appended to the array takes the next number,
		 * 18.
		 */
		public static final int DragSortListView_collapsed_height = 0;

		public static final int DragSortListView_drag_scroll_start = 1;

		public static final int DragSortListView_max_drag_scroll_speed = 2;

		public static final int DragSortListView_float_background_color = 3;

		public static final int DragSortListView_remove_mode = 4;

		public static final int DragSortListView_track_drag_sort = 5;

		public static final int DragSortListView_float_alpha = 6;

		public static final int DragSortListView_slide_shuffle_speed = 7;

		public static final int DragSortListView_remove_animation_duration = 8;

		public static final int DragSortListView_drop_animation_duration = 9;

		public static final int DragSortListView_drag_enabled = 10;

		public static final int DragSortListView_sort_enabled = 11;

		public static final int DragSortListView_remove_enabled = 12;

		public static final int DragSortListView_drag_start_mode = 13;

		public static final int DragSortListView_drag_handle_id = 14;

		public static final int DragSortListView_fling_handle_id = 15;

		public static final int DragSortListView_click_remove_id = 16;

		/**
		 * Last valid index: 17 is the array length, 18, minus one. An index of 18 or more, or a
		 * negative one, throws ArrayIndexOutOfBoundsException when used on this array.
		 */
		public static final int DragSortListView_use_default_controller = 17;
	}
}
