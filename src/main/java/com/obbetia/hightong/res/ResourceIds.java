package com.obbetia.hightong.res;

// Resource ID constants for animations, attributes, colors and dimensions.
public final class ResourceIds {

    /**
     * Every value here packs three fields as 0xPPTTEEEE: PP is the package byte, TT the resource
     * type and EEEE the entry index within that type. 0x7f is the package byte the Android build
     * tools give the application's own resources, as opposed to 0x01 for the framework's.
     */
    public static final class AttrIds {
        /**
         * A lookup resolves whatever the packaged resource table holds at this number, so the
         * value has to match the table built with the app. A stale number reads a different
         * attribute, or none.
         */
        public static final int border_width           = 0x7f010000;
        public static final int border_color           = 0x7f010001;
        public static final int borderRadius           = 0x7f010002;
        public static final int type                   = 0x7f010003;
        public static final int collapsed_height       = 0x7f010004;
        public static final int drag_scroll_start      = 0x7f010005;
        public static final int max_drag_scroll_speed  = 0x7f010006;
        public static final int float_background_color = 0x7f010007;
        public static final int remove_mode            = 0x7f010008;
        public static final int track_drag_sort        = 0x7f010009;
        public static final int float_alpha            = 0x7f01000a;
        public static final int slide_shuffle_speed    = 0x7f01000b;
        public static final int remove_animation_duration = 0x7f01000c;
        public static final int drop_animation_duration   = 0x7f01000d;
        public static final int drag_enabled           = 0x7f01000e;
        public static final int sort_enabled           = 0x7f01000f;
        public static final int remove_enabled         = 0x7f010010;
        public static final int drag_start_mode        = 0x7f010011;
        public static final int drag_handle_id         = 0x7f010012;
        public static final int fling_handle_id        = 0x7f010013;
        public static final int click_remove_id        = 0x7f010014;
        public static final int use_default_controller = 0x7f010015;
    }

    /**
     * The type byte is 0x04 for all ten entries, with indexes 0x0000 through 0x0009 in declaration
     * order.
     */
    public static final class AnimIds {
        public static final int custom_item_anim                      = 0x7f040000;
        public static final int layout_animation                      = 0x7f040001;
        public static final int reverse_anim                          = 0x7f040002;
        public static final int rotating                              = 0x7f040003;
        public static final int umeng_socialize_fade_in               = 0x7f040004;
        public static final int umeng_socialize_fade_out              = 0x7f040005;
        public static final int umeng_socialize_shareboard_animation_in        = 0x7f040006;
        public static final int umeng_socialize_shareboard_animation_out       = 0x7f040007;
        public static final int umeng_socialize_slide_in_from_bottom  = 0x7f040008;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040009;
    }

    /**
     * The type byte is 0x06. The entries run contiguously from 0x0000 to 0x0035 (53), which is 54
     * colors, and declaration order matches index order.
     */
    public static final class ColorIds {
        public static final int transparent                 = 0x7f060000;
        public static final int color_theme_main            = 0x7f060001;
        public static final int white                       = 0x7f060002;
        public static final int yellow                      = 0x7f060003;
        public static final int ground_colour               = 0x7f060004;
        public static final int main_bar                    = 0x7f060005;
        public static final int green                       = 0x7f060006;
        public static final int red                         = 0x7f060007;
        public static final int font_colors_black           = 0x7f060008;
        public static final int gray                        = 0x7f060009;
        public static final int black                       = 0x7f06000a;
        public static final int color_8d8f94                = 0x7f06000b;
        public static final int color_verison               = 0x7f06000c;
        public static final int transparent1                = 0x7f06000d;
        public static final int my_green                    = 0x7f06000e;
        public static final int my_red                      = 0x7f06000f;
        public static final int title_gray                  = 0x7f060010;
        public static final int select_grey                 = 0x7f060011;
        public static final int all_back                    = 0x7f060012;
        public static final int redtv                       = 0x7f060013;
        public static final int dark                        = 0x7f060014;
        public static final int light                       = 0x7f060015;

        /**
         * The blank line above marks no gap in the numbering: light is 0x15 and text_dullgrey
         * continues at 0x16.
         */
        public static final int text_dullgrey               = 0x7f060016;
        public static final int text_lightgrey              = 0x7f060017;
        public static final int text_silverygrey            = 0x7f060018;
        public static final int backcolor                   = 0x7f060019;
        public static final int vod_black                   = 0x7f06001a;
        public static final int vod_details_black           = 0x7f06001b;
        public static final int f9f9f9                      = 0x7f06001c;
        public static final int epg_greyback                = 0x7f06001d;
        public static final int color_label                 = 0x7f06001e;
        public static final int color_value                 = 0x7f06001f;
        public static final int color_value_hint            = 0x7f060020;
        public static final int color_error_hint            = 0x7f060021;
        public static final int color_integral_intro        = 0x7f060022;
        public static final int color_integral              = 0x7f060023;
        public static final int color_integral_bg           = 0x7f060024;
        public static final int color_helpback_suggest      = 0x7f060025;
        public static final int selectchannel_bg            = 0x7f060026;
        public static final int lovechannel_greybg           = 0x7f060027;
        public static final int umeng_socialize_comments_bg         = 0x7f060028;
        public static final int umeng_socialize_color_group         = 0x7f060029;
        public static final int umeng_socialize_list_item_textcolor = 0x7f06002a;
        public static final int umeng_socialize_list_item_bgcolor   = 0x7f06002b;
        public static final int umeng_socialize_divider             = 0x7f06002c;
        public static final int umeng_socialize_text_time           = 0x7f06002d;
        public static final int umeng_socialize_text_title          = 0x7f06002e;
        public static final int umeng_socialize_text_friends_list   = 0x7f06002f;
        public static final int umeng_socialize_text_share_content  = 0x7f060030;
        public static final int umeng_socialize_ucenter_bg          = 0x7f060031;
        public static final int umeng_socialize_text_ucenter        = 0x7f060032;
        public static final int umeng_socialize_edit_bg             = 0x7f060033;
        public static final int umeng_socialize_grid_divider_line   = 0x7f060034;
        public static final int bottom_text_color                   = 0x7f060035;
    }

    /**
     * The type byte is 0x07. Unlike the other classes, declaration order here does not follow
     * index order. bottom_tab_* sit at 0x8c–0x8f but come before actionbar_height at 0x75, and
     * alphabet_size at 0x4e6 is declared among entries near 0x7c. Never derive an ID from its
     * neighbour in the file.
     */
    public static final class Dimen {

        /**
         * These two hold entries 0x0000 and 0x0001, the lowest indexes of this type.
         */
        public static final int activity_horizontal_margin           = 0x7f070000;
        public static final int activity_vertical_margin             = 0x7f070001;

        /**
         * These are four consecutive entries, 0x8c to 0x8f, in the order drawable, up, bottom,
         * font size.
         */
        public static final int bottom_tab_padding_drawable          = 0x7f07008c;
        public static final int bottom_tab_padding_up                = 0x7f07008d;
        public static final int bottom_tab_padding_bottom            = 0x7f07008e;
        public static final int bottom_tab_font_size                 = 0x7f07008f;

        /**
         * Entries 0x75 to 0x7c run consecutively from here through
         * default_circle_indicator_stroke_width.
         */
        public static final int actionbar_height                     = 0x7f070075;
        public static final int bottom_bar_height                    = 0x7f070076;
        public static final int comment_image_height2                = 0x7f070077;
        public static final int comment_image_width2                 = 0x7f070078;
        public static final int comment_image_width3                 = 0x7f070079;
        public static final int corner_radius                        = 0x7f07007a;
        public static final int default_circle_indicator_radius      = 0x7f07007b;
        public static final int default_circle_indicator_stroke_width        = 0x7f07007c;
        /**
         * base_padding at 0x95 lies past the bottom_tab_* block at 0x8c–0x8f, not inside the
         * 0x75–0x7c run declared just above it.
         */
        public static final int base_padding                         = 0x7f070095;
        /**
         * Index 0x4e6 is one past dime_px2dip_1000 at 0x4e5, making it the highest dimension index
         * in this class.
         */
        public static final int alphabet_size                        = 0x7f0704e6;

        /**
         * For every dime_px2dip_N below, the entry index equals 0xfd + N. For example, N = 0 gives
         * 0xfd, N = 3 gives 0x100, and N = 36 gives 0xfd + 0x24 = 0x121. A constant added under
         * this name pattern should keep that relation. One whose number breaks it would point at a
         * different dimension than its name suggests.
         */
        public static final int dime_px2dip_0                        =0x7f0700fd;
        public static final int dime_px2dip_1                        =0x7f0700fe;
        public static final int dime_px2dip_2                        =0x7f0700ff;
        public static final int dime_px2dip_3                        =0x7f070100;
        /**
         * The step from dime_px2dip_3 at 0x100 to dime_px2dip_10 at 0x107 is 7, the same as the
         * step in N, so the relation holds across the jump in names.
         */
        public static final int dime_px2dip_10                       =0x7f070107;
        public static final int dime_px2dip_11                       =0x7f070108;
        public static final int dime_px2dip_12                       =0x7f070109;
        public static final int dime_px2dip_13                       =0x7f07010a;
        public static final int dime_px2dip_14                       =0x7f07010b;
        public static final int dime_px2dip_15                       =0x7f07010c;
        public static final int dime_px2dip_16                       =0x7f07010d;
        public static final int dime_px2dip_17                       =0x7f07010e;
        public static final int dime_px2dip_18                       =0x7f07010f;
        public static final int dime_px2dip_19                       =0x7f070110;
        public static final int dime_px2dip_20                       =0x7f070111;
        public static final int dime_px2dip_21                       =0x7f070112;
        public static final int dime_px2dip_22                       =0x7f070113;
        public static final int dime_px2dip_23                       =0x7f070114;
        public static final int dime_px2dip_24                       =0x7f070115;
        public static final int dime_px2dip_25                       =0x7f070116;
        public static final int dime_px2dip_26                       =0x7f070117;
        public static final int dime_px2dip_27                       =0x7f070118;
        public static final int dime_px2dip_28                       =0x7f070119;
        public static final int dime_px2dip_29                       =0x7f07011a;
        public static final int dime_px2dip_30                       =0x7f07011b;
        public static final int dime_px2dip_31                       =0x7f07011c;
        public static final int dime_px2dip_32                       =0x7f07011d;
        public static final int dime_px2dip_33                       =0x7f07011e;
        public static final int dime_px2dip_34                       =0x7f07011f;
        public static final int dime_px2dip_35                       =0x7f070120;
        public static final int dime_px2dip_36                       =0x7f070121;
        /**
         * The step from dime_px2dip_36 at 0x121 to dime_px2dip_100 at 0x161 is 0x40 = 64, equal to
         * 100 − 36, so the relation holds here too.
         */
        public static final int dime_px2dip_100                      =0x7f070161;
        public static final int dime_px2dip_101                      =0x7f070162;
        public static final int dime_px2dip_102                      =0x7f070163;
        public static final int dime_px2dip_103                      =0x7f070164;
        public static final int dime_px2dip_104                      =0x7f070165;
        public static final int dime_px2dip_105                      =0x7f070166;
        public static final int dime_px2dip_106                      =0x7f070167;
        public static final int dime_px2dip_107                      =0x7f070168;
        public static final int dime_px2dip_108                      =0x7f070169;
        public static final int dime_px2dip_109                      =0x7f07016a;
        public static final int dime_px2dip_110                      =0x7f07016b;
        public static final int dime_px2dip_111                      =0x7f07016c;
        public static final int dime_px2dip_112                      =0x7f07016d;
        public static final int dime_px2dip_113                      =0x7f07016e;
        public static final int dime_px2dip_114                      =0x7f07016f;
        public static final int dime_px2dip_115                      =0x7f070170;
        public static final int dime_px2dip_116                      =0x7f070171;
        public static final int dime_px2dip_117                      =0x7f070172;
        public static final int dime_px2dip_118                      =0x7f070173;
        public static final int dime_px2dip_119                      =0x7f070174;
        public static final int dime_px2dip_120                      =0x7f070175;
        public static final int dime_px2dip_121                      =0x7f070176;
        public static final int dime_px2dip_122                      =0x7f070177;
        public static final int dime_px2dip_123                      =0x7f070178;
        public static final int dime_px2dip_124                      =0x7f070179;
        public static final int dime_px2dip_125                      =0x7f07017a;
        public static final int dime_px2dip_126                      =0x7f07017b;
        public static final int dime_px2dip_127                      =0x7f07017c;
        public static final int dime_px2dip_128                      =0x7f07017d;
        public static final int dime_px2dip_129                      =0x7f07017e;
        public static final int dime_px2dip_130                      =0x7f07017f;
        public static final int dime_px2dip_131                      =0x7f070180;
        public static final int dime_px2dip_132                      =0x7f070181;
        public static final int dime_px2dip_133                      =0x7f070182;
        public static final int dime_px2dip_134                      =0x7f070183;
        public static final int dime_px2dip_135                      =0x7f070184;
        public static final int dime_px2dip_136                      =0x7f070185;
        public static final int dime_px2dip_137                      =0x7f070186;
        public static final int dime_px2dip_138                      =0x7f070187;
        public static final int dime_px2dip_139                      =0x7f070188;
        public static final int dime_px2dip_140                      =0x7f070189;
        public static final int dime_px2dip_141                      =0x7f07018a;
        public static final int dime_px2dip_142                      =0x7f07018b;
        public static final int dime_px2dip_143                      =0x7f07018c;
        public static final int dime_px2dip_144                      =0x7f07018d;
        public static final int dime_px2dip_145                      =0x7f07018e;
        public static final int dime_px2dip_146                      =0x7f07018f;
        public static final int dime_px2dip_147                      =0x7f070190;
        public static final int dime_px2dip_148                      =0x7f070191;
        public static final int dime_px2dip_149                      =0x7f070192;
        public static final int dime_px2dip_150                      =0x7f070193;
        public static final int dime_px2dip_151                      =0x7f070194;
        public static final int dime_px2dip_152                      =0x7f070195;
        public static final int dime_px2dip_153                      =0x7f070196;
        public static final int dime_px2dip_154                      =0x7f070197;
        public static final int dime_px2dip_155                      =0x7f070198;
        public static final int dime_px2dip_156                      =0x7f070199;
        public static final int dime_px2dip_157                      =0x7f07019a;
        public static final int dime_px2dip_158                      =0x7f07019b;
        public static final int dime_px2dip_159                      =0x7f07019c;
        public static final int dime_px2dip_160                      =0x7f07019d;
        public static final int dime_px2dip_161                      =0x7f07019e;
        public static final int dime_px2dip_162                      =0x7f07019f;
        public static final int dime_px2dip_163                      =0x7f0701a0;
        public static final int dime_px2dip_164                      =0x7f0701a1;
        public static final int dime_px2dip_165                      =0x7f0701a2;
        public static final int dime_px2dip_166                      =0x7f0701a3;
        public static final int dime_px2dip_167                      =0x7f0701a4;
        public static final int dime_px2dip_168                      =0x7f0701a5;
        public static final int dime_px2dip_169                      =0x7f0701a6;
        public static final int dime_px2dip_170                      =0x7f0701a7;
        public static final int dime_px2dip_171                      =0x7f0701a8;
        public static final int dime_px2dip_172                      =0x7f0701a9;
        public static final int dime_px2dip_173                      =0x7f0701aa;
        public static final int dime_px2dip_174                      =0x7f0701ab;
        public static final int dime_px2dip_175                      =0x7f0701ac;
        public static final int dime_px2dip_176                      =0x7f0701ad;
        public static final int dime_px2dip_177                      =0x7f0701ae;
        public static final int dime_px2dip_178                      =0x7f0701af;
        public static final int dime_px2dip_179                      =0x7f0701b0;
        public static final int dime_px2dip_180                      =0x7f0701b1;
        public static final int dime_px2dip_181                      =0x7f0701b2;
        public static final int dime_px2dip_182                      =0x7f0701b3;
        public static final int dime_px2dip_183                      =0x7f0701b4;
        public static final int dime_px2dip_184                      =0x7f0701b5;
        public static final int dime_px2dip_185                      =0x7f0701b6;
        public static final int dime_px2dip_186                      =0x7f0701b7;
        public static final int dime_px2dip_187                      =0x7f0701b8;
        public static final int dime_px2dip_188                      =0x7f0701b9;
        public static final int dime_px2dip_189                      =0x7f0701ba;
        public static final int dime_px2dip_190                      =0x7f0701bb;
        public static final int dime_px2dip_191                      =0x7f0701bc;
        public static final int dime_px2dip_192                      =0x7f0701bd;
        public static final int dime_px2dip_193                      =0x7f0701be;
        public static final int dime_px2dip_194                      =0x7f0701bf;
        public static final int dime_px2dip_195                      =0x7f0701c0;
        public static final int dime_px2dip_196                      =0x7f0701c1;
        public static final int dime_px2dip_197                      =0x7f0701c2;
        public static final int dime_px2dip_198                      =0x7f0701c3;
        public static final int dime_px2dip_199                      =0x7f0701c4;
        public static final int dime_px2dip_200                      =0x7f0701c5;
        public static final int dime_px2dip_201                      =0x7f0701c6;
        public static final int dime_px2dip_202                      =0x7f0701c7;
        public static final int dime_px2dip_203                      =0x7f0701c8;
        public static final int dime_px2dip_204                      =0x7f0701c9;
        public static final int dime_px2dip_205                      =0x7f0701ca;
        public static final int dime_px2dip_206                      =0x7f0701cb;
        public static final int dime_px2dip_207                      =0x7f0701cc;
        public static final int dime_px2dip_208                      =0x7f0701cd;
        public static final int dime_px2dip_209                      =0x7f0701ce;
        public static final int dime_px2dip_210                      =0x7f0701cf;
        public static final int dime_px2dip_211                      =0x7f0701d0;
        public static final int dime_px2dip_212                      =0x7f0701d1;
        public static final int dime_px2dip_213                      =0x7f0701d2;
        public static final int dime_px2dip_214                      =0x7f0701d3;
        public static final int dime_px2dip_215                      =0x7f0701d4;
        public static final int dime_px2dip_216                      =0x7f0701d5;
        public static final int dime_px2dip_217                      =0x7f0701d6;
        public static final int dime_px2dip_218                      =0x7f0701d7;
        public static final int dime_px2dip_219                      =0x7f0701d8;
        public static final int dime_px2dip_220                      =0x7f0701d9;
        public static final int dime_px2dip_221                      =0x7f0701da;
        public static final int dime_px2dip_222                      =0x7f0701db;
        public static final int dime_px2dip_223                      =0x7f0701dc;
        public static final int dime_px2dip_224                      =0x7f0701dd;
        public static final int dime_px2dip_225                      =0x7f0701de;
        public static final int dime_px2dip_226                      =0x7f0701df;
        public static final int dime_px2dip_227                      =0x7f0701e0;
        public static final int dime_px2dip_228                      =0x7f0701e1;
        public static final int dime_px2dip_229                      =0x7f0701e2;
        public static final int dime_px2dip_230                      =0x7f0701e3;
        public static final int dime_px2dip_231                      =0x7f0701e4;
        public static final int dime_px2dip_232                      =0x7f0701e5;
        public static final int dime_px2dip_233                      =0x7f0701e6;
        public static final int dime_px2dip_234                      =0x7f0701e7;
        public static final int dime_px2dip_235                      =0x7f0701e8;
        public static final int dime_px2dip_236                      =0x7f0701e9;
        public static final int dime_px2dip_237                      =0x7f0701ea;
        public static final int dime_px2dip_238                      =0x7f0701eb;
        public static final int dime_px2dip_239                      =0x7f0701ec;
        public static final int dime_px2dip_240                      =0x7f0701ed;
        public static final int dime_px2dip_241                      =0x7f0701ee;
        public static final int dime_px2dip_242                      =0x7f0701ef;
        public static final int dime_px2dip_243                      =0x7f0701f0;
        public static final int dime_px2dip_244                      =0x7f0701f1;
        public static final int dime_px2dip_245                      =0x7f0701f2;
        public static final int dime_px2dip_246                      =0x7f0701f3;
        public static final int dime_px2dip_247                      =0x7f0701f4;
        public static final int dime_px2dip_248                      =0x7f0701f5;
        public static final int dime_px2dip_249                      =0x7f0701f6;
        public static final int dime_px2dip_250                      =0x7f0701f7;
        public static final int dime_px2dip_251                      =0x7f0701f8;
        public static final int dime_px2dip_252                      =0x7f0701f9;
        public static final int dime_px2dip_253                      =0x7f0701fa;
        public static final int dime_px2dip_254                      =0x7f0701fb;
        public static final int dime_px2dip_255                      =0x7f0701fc;
        public static final int dime_px2dip_256                      =0x7f0701fd;
        public static final int dime_px2dip_257                      =0x7f0701fe;
        public static final int dime_px2dip_258                      =0x7f0701ff;
        /**
         * The index crosses from 0x1ff to 0x200 at this point, and 0xfd + 259 = 512 = 0x200 still
         * fits the pattern.
         */
        public static final int dime_px2dip_259                      =0x7f070200;
        public static final int dime_px2dip_260                      =0x7f070201;
        public static final int dime_px2dip_261                      =0x7f070202;
        public static final int dime_px2dip_262                      =0x7f070203;
        public static final int dime_px2dip_263                      =0x7f070204;
        public static final int dime_px2dip_264                      =0x7f070205;
        public static final int dime_px2dip_265                      =0x7f070206;
        public static final int dime_px2dip_266                      =0x7f070207;
        public static final int dime_px2dip_267                      =0x7f070208;
        public static final int dime_px2dip_268                      =0x7f070209;
        public static final int dime_px2dip_269                      =0x7f07020a;
        public static final int dime_px2dip_270                      =0x7f07020b;
        public static final int dime_px2dip_271                      =0x7f07020c;
        public static final int dime_px2dip_272                      =0x7f07020d;
        public static final int dime_px2dip_273                      =0x7f07020e;
        public static final int dime_px2dip_274                      =0x7f07020f;
        public static final int dime_px2dip_275                      =0x7f070210;
        public static final int dime_px2dip_276                      =0x7f070211;
        public static final int dime_px2dip_277                      =0x7f070212;
        public static final int dime_px2dip_278                      =0x7f070213;
        public static final int dime_px2dip_279                      =0x7f070214;
        public static final int dime_px2dip_280                      =0x7f070215;
        public static final int dime_px2dip_281                      =0x7f070216;
        public static final int dime_px2dip_282                      =0x7f070217;
        public static final int dime_px2dip_283                      =0x7f070218;
        public static final int dime_px2dip_284                      =0x7f070219;
        public static final int dime_px2dip_285                      =0x7f07021a;
        public static final int dime_px2dip_286                      =0x7f07021b;
        public static final int dime_px2dip_287                      =0x7f07021c;
        public static final int dime_px2dip_288                      =0x7f07021d;
        public static final int dime_px2dip_289                      =0x7f07021e;
        public static final int dime_px2dip_290                      =0x7f07021f;
        public static final int dime_px2dip_291                      =0x7f070220;
        public static final int dime_px2dip_292                      =0x7f070221;
        public static final int dime_px2dip_293                      =0x7f070222;
        public static final int dime_px2dip_294                      =0x7f070223;
        public static final int dime_px2dip_295                      =0x7f070224;
        public static final int dime_px2dip_296                      =0x7f070225;
        public static final int dime_px2dip_297                      =0x7f070226;
        public static final int dime_px2dip_298                      =0x7f070227;
        public static final int dime_px2dip_299                      =0x7f070228;
        public static final int dime_px2dip_300                      =0x7f070229;
        public static final int dime_px2dip_301                      =0x7f07022a;
        public static final int dime_px2dip_302                      =0x7f07022b;
        public static final int dime_px2dip_303                      =0x7f07022c;
        public static final int dime_px2dip_304                      =0x7f07022d;
        public static final int dime_px2dip_305                      =0x7f07022e;
        public static final int dime_px2dip_306                      =0x7f07022f;
        public static final int dime_px2dip_307                      =0x7f070230;
        public static final int dime_px2dip_308                      =0x7f070231;
        public static final int dime_px2dip_309                      =0x7f070232;
        public static final int dime_px2dip_310                      =0x7f070233;
        public static final int dime_px2dip_311                      =0x7f070234;
        public static final int dime_px2dip_312                      =0x7f070235;
        public static final int dime_px2dip_313                      =0x7f070236;
        public static final int dime_px2dip_314                      =0x7f070237;
        public static final int dime_px2dip_315                      =0x7f070238;
        public static final int dime_px2dip_316                      =0x7f070239;
        public static final int dime_px2dip_317                      =0x7f07023a;
        public static final int dime_px2dip_318                      =0x7f07023b;
        public static final int dime_px2dip_319                      =0x7f07023c;
        public static final int dime_px2dip_320                      =0x7f07023d;
        public static final int dime_px2dip_321                      =0x7f07023e;
        public static final int dime_px2dip_322                      =0x7f07023f;
        public static final int dime_px2dip_323                      =0x7f070240;
        public static final int dime_px2dip_324                      =0x7f070241;
        public static final int dime_px2dip_325                      =0x7f070242;
        public static final int dime_px2dip_326                      =0x7f070243;
        public static final int dime_px2dip_327                      =0x7f070244;
        public static final int dime_px2dip_328                      =0x7f070245;
        public static final int dime_px2dip_329                      =0x7f070246;
        public static final int dime_px2dip_330                      =0x7f070247;
        public static final int dime_px2dip_331                      =0x7f070248;
        public static final int dime_px2dip_332                      =0x7f070249;
        public static final int dime_px2dip_333                      =0x7f07024a;
        public static final int dime_px2dip_334                      =0x7f07024b;
        public static final int dime_px2dip_335                      =0x7f07024c;
        public static final int dime_px2dip_336                      =0x7f07024d;
        public static final int dime_px2dip_337                      =0x7f07024e;
        public static final int dime_px2dip_338                      =0x7f07024f;
        public static final int dime_px2dip_339                      =0x7f070250;
        public static final int dime_px2dip_340                      =0x7f070251;
        public static final int dime_px2dip_341                      =0x7f070252;
        public static final int dime_px2dip_342                      =0x7f070253;
        public static final int dime_px2dip_343                      =0x7f070254;
        public static final int dime_px2dip_344                      =0x7f070255;
        public static final int dime_px2dip_345                      =0x7f070256;
        public static final int dime_px2dip_346                      =0x7f070257;
        public static final int dime_px2dip_347                      =0x7f070258;
        public static final int dime_px2dip_348                      =0x7f070259;
        public static final int dime_px2dip_349                      =0x7f07025a;
        public static final int dime_px2dip_350                      =0x7f07025b;
        public static final int dime_px2dip_351                      =0x7f07025c;
        public static final int dime_px2dip_352                      =0x7f07025d;
        public static final int dime_px2dip_353                      =0x7f07025e;
        public static final int dime_px2dip_354                      =0x7f07025f;
        public static final int dime_px2dip_355                      =0x7f070260;
        public static final int dime_px2dip_356                      =0x7f070261;
        public static final int dime_px2dip_357                      =0x7f070262;
        public static final int dime_px2dip_358                      =0x7f070263;
        public static final int dime_px2dip_359                      =0x7f070264;
        public static final int dime_px2dip_360                      =0x7f070265;
        public static final int dime_px2dip_361                      =0x7f070266;
        public static final int dime_px2dip_362                      =0x7f070267;
        public static final int dime_px2dip_363                      =0x7f070268;
        public static final int dime_px2dip_364                      =0x7f070269;
        public static final int dime_px2dip_365                      =0x7f07026a;
        public static final int dime_px2dip_366                      =0x7f07026b;
        public static final int dime_px2dip_367                      =0x7f07026c;
        public static final int dime_px2dip_368                      =0x7f07026d;
        /**
         * Here 0xfd + 1000 = 253 + 1000 = 1253 = 0x4e5, so even this far-off name keeps the same
         * relation. Only alphabet_size sits higher, at 0x4e6.
         */
        public static final int dime_px2dip_1000                     =0x7f0704e5;
    }
}
