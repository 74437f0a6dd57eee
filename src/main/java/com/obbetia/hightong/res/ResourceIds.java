/*
 * Holds the integer ids that the rest of the program uses to look up resources. They are grouped
 * into nested classes by kind: attributes, animations, colors, dimensions, drawables, view ids,
 * layouts, a menu, strings, styles and styleable attribute sets. There are no methods and no
 * instances, and the only mutable state is the elements of the three StyleableIds arrays. Within
 * each class every value shares the same upper sixteen bits, written sometimes in hex and
 * sometimes in decimal. StyleableIds links the classes: its arrays copy AttrIds values, and its
 * index constants point into those arrays. Each int field is a compile-time constant, so code that
 * reads one copies the value when it is compiled, and a changed value reaches callers only after
 * they are recompiled.
 */
package com.obbetia.hightong.res;

// Resource ID constants for animations, attributes, colors and dimensions.
public final class ResourceIds {


    /**
     * Twenty-two attribute ids, 0x7f010000 through 0x7f010015, rising by one per declaration.
     * StyleableIds repeats these numbers as literals rather than naming these fields. If a value
     * here changes, the matching array element there must change too, or an index constant will
     * select a different attribute than its name says.
     */
    public static final class AttrIds {
        /**
         * border_width (0x7f010000) and border_color (0x7f010001) are the two elements of
         * StyleableIds.CircleImageView, at positions 0 and 1.
         */
        public static final int border_width           = 0x7f010000;
        public static final int border_color           = 0x7f010001;
        /**
         * borderRadius (0x7f010002) and type (0x7f010003) are the two elements of
         * StyleableIds.RoundImageView, at positions 0 and 1.
         */
        public static final int borderRadius           = 0x7f010002;
        public static final int type                   = 0x7f010003;
        /**
         * collapsed_height begins the unbroken run 0x7f010004..0x7f010015 that
         * StyleableIds.DragSortListView copies in order. An attribute's position in that array is
         * its value minus 0x7f010004; for example drag_handle_id at 0x7f010012 is element 0x12 -
         * 0x04 = 14.
         */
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
        /**
         * use_default_controller, 0x7f010015, is element 17, the last one in the eighteen-entry
         * DragSortListView array. An attribute declared after it is reachable through StyleableIds
         * only once it is added to an array and given an index constant.
         */
        public static final int use_default_controller = 0x7f010015;
    }

    /**
     * Ten animation ids, 0x7f040000 to 0x7f040009, sorted by name and numbered one per declaration
     * in that order, so position in the list gives the low value.
     */
    public static final class AnimIds {
        public static final int custom_item_anim                      = 0x7f040000;
        public static final int layout_animation                      = 0x7f040001;
        public static final int reverse_anim                          = 0x7f040002;
        public static final int rotating                              = 0x7f040003;
        /**
         * The six umeng_socialize_ animations take 0x7f040004..0x7f040009. Each in/out pair sits
         * on adjacent values, for example fade_in at 4 and fade_out at 5.
         */
        public static final int umeng_socialize_fade_in               = 0x7f040004;
        public static final int umeng_socialize_fade_out              = 0x7f040005;
        public static final int umeng_socialize_shareboard_animation_in        = 0x7f040006;
        public static final int umeng_socialize_shareboard_animation_out       = 0x7f040007;
        public static final int umeng_socialize_slide_in_from_bottom  = 0x7f040008;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040009;
    }

    /**
     * Fifty-four color ids, 0x7f060000 through 0x7f060035, climbing by one per declaration in an
     * order that is not alphabetical. Each field holds an id that must be looked up to get a
     * color; it is not a color value itself.
     */
    public static final class ColorIds {
        /**
         * transparent (0x7f060000) and transparent1 (0x7f06000d) are separate ids; similar names
         * do not share a value.
         */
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
         * The blank line above is not a gap in numbering: text_dullgrey is 0x7f060016, directly
         * after light at 0x7f060015.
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
        /**
         * The umeng_socialize_ colors fill 0x7f060028 through 0x7f060034, thirteen consecutive
         * entries.
         */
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
        /**
         * bottom_text_color, at 0x7f060035, holds the highest color value.
         */
        public static final int bottom_text_color                   = 0x7f060035;
    }

    /**
     * All dimension ids have the form 0x7f07xxxx, where 0x7f070000 = 2131165184, and the hex and
     * decimal blocks below use the same values. Fields are not declared in value order, and
     * several numbered families are split across distant blocks. Each family still follows a
     * simple rule for its low half, given at the start of that family, so a suffix's value can be
     * checked without a search.
     */
    public static final class Dimen {

        /**
         * The two activity_ margins take the lowest values, 0x7f070000 and 0x7f070001.
         * text_size_32 follows at 0x7f070002.
         */
        public static final int activity_horizontal_margin           = 0x7f070000;
        public static final int activity_vertical_margin             = 0x7f070001;

        /**
         * The four bottom_tab_ entries use 0x7f07008c..0x7f07008f, low values 140 to 143. They lie
         * between view_vertical_margin (139) and title_homepaper_bar (144), both declared much
         * later in decimal.
         */
        public static final int bottom_tab_padding_drawable          = 0x7f07008c;
        public static final int bottom_tab_padding_up                = 0x7f07008d;
        public static final int bottom_tab_padding_bottom            = 0x7f07008e;
        public static final int bottom_tab_font_size                 = 0x7f07008f;

        /**
         * actionbar_height through default_circle_indicator_stroke_width occupy
         * 0x7f070075..0x7f07007c, low values 117 to 124. header_footer_left_right_padding,
         * declared in the decimal block, continues at 125.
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
         * base_padding at 0x7f070095 (149) lies between view_padding (2131165332, low value 148)
         * and thumnail_default_width (2131165334, low value 150).
         */
        public static final int base_padding                         = 0x7f070095;
        /**
         * alphabet_size at 0x7f0704e6 is one above dime_px2dip_1000 (0x7f0704e5). The two
         * umeng_socialize_pad_window_ entries at the end of the class take the next two values.
         */
        public static final int alphabet_size                        = 0x7f0704e6;

        /**
         * dime_px2dip_N has the value 0x7f0700fd + N for every suffix from 0 to 1000, whichever
         * block declares it. For example, N = 3 gives 0xfd + 3 = 0x100, matching 0x7f070100. N =
         * 1000 gives 253 + 1000 = 1253 = 0x4e5, matching dime_px2dip_1000 further down.
         */
        public static final int dime_px2dip_0                        =0x7f0700fd;
        public static final int dime_px2dip_1                        =0x7f0700fe;
        public static final int dime_px2dip_2                        =0x7f0700ff;
        public static final int dime_px2dip_3                        =0x7f070100;
        /**
         * The jump from 0x7f070100 (_3) to 0x7f070107 (_10) leaves room for _4 to _9. Those
         * suffixes are declared later: _4.._7 in hex and _8, _9 in decimal.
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
         * The run jumps from _36 (0x7f070121) to _100 (0x7f070161). The 63 values between belong
         * to suffixes 37 to 99, declared further down in a hex block (37..72) and a decimal block
         * (73..99).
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
        /**
         * Check of the rule: N = 150 gives 253 + 150 = 403 = 0x193, matching 0x7f070193.
         */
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
        /**
         * Check of the rule: N = 200 gives 253 + 200 = 453 = 0x1c5.
         */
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
        /**
         * Check of the rule: N = 250 gives 503 = 0x1f7.
         */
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
         * N = 259 gives 253 + 259 = 512 = 0x200, the first suffix whose low half reaches 0x200.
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
        /**
         * Check of the rule: N = 300 gives 553 = 0x229.
         */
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
        /**
         * Check of the rule: N = 350 gives 603 = 0x25b.
         */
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
         * dime_px2dip_1000 is declared here, far from its neighbours. Its value 0x7f0704e5 is one
         * above _999 (2131166436 = 0x7f0704e4) in the decimal block and one below alphabet_size.
         */
        public static final int dime_px2dip_1000                     =0x7f0704e5;

    
        /**
         * Suffixes 37 to 72 fill part of the gap left above, 0x7f070122..0x7f070145, one step per
         * declaration. The blank lines between these fields skip no values.
         */
        public static final int dime_px2dip_37 = 0x7f070122;

        public static final int dime_px2dip_38 = 0x7f070123;

        public static final int dime_px2dip_39 = 0x7f070124;

        public static final int dime_px2dip_40 = 0x7f070125;

        public static final int dime_px2dip_41 = 0x7f070126;

        public static final int dime_px2dip_42 = 0x7f070127;

        public static final int dime_px2dip_43 = 0x7f070128;

        public static final int dime_px2dip_44 = 0x7f070129;

        public static final int dime_px2dip_45 = 0x7f07012a;

        public static final int dime_px2dip_46 = 0x7f07012b;

        public static final int dime_px2dip_47 = 0x7f07012c;

        public static final int dime_px2dip_48 = 0x7f07012d;

        public static final int dime_px2dip_49 = 0x7f07012e;

        public static final int dime_px2dip_50 = 0x7f07012f;

        public static final int dime_px2dip_51 = 0x7f070130;

        public static final int dime_px2dip_52 = 0x7f070131;

        public static final int dime_px2dip_53 = 0x7f070132;

        public static final int dime_px2dip_54 = 0x7f070133;

        public static final int dime_px2dip_55 = 0x7f070134;

        public static final int dime_px2dip_56 = 0x7f070135;

        public static final int dime_px2dip_57 = 0x7f070136;

        public static final int dime_px2dip_58 = 0x7f070137;

        public static final int dime_px2dip_59 = 0x7f070138;

        /**
         * Check of the rule: N = 60 gives 253 + 60 = 313 = 0x139.
         */
        public static final int dime_px2dip_60 = 0x7f070139;

        public static final int dime_px2dip_61 = 0x7f07013a;

        public static final int dime_px2dip_62 = 0x7f07013b;

        public static final int dime_px2dip_63 = 0x7f07013c;

        public static final int dime_px2dip_64 = 0x7f07013d;

        public static final int dime_px2dip_65 = 0x7f07013e;

        public static final int dime_px2dip_66 = 0x7f07013f;

        public static final int dime_px2dip_67 = 0x7f070140;

        public static final int dime_px2dip_68 = 0x7f070141;

        public static final int dime_px2dip_69 = 0x7f070142;

        public static final int dime_px2dip_70 = 0x7f070143;

        public static final int dime_px2dip_71 = 0x7f070144;

        /**
         * _72 ends this block at 0x7f070145. _73, at 0x7f070146, is declared in the decimal block
         * below.
         */
        public static final int dime_px2dip_72 = 0x7f070145;

        /**
         * _369 resumes directly after _368 (0x7f07026d) at 0x7f07026e, and this block climbs
         * without a break to _722 at 0x7f0703cf.
         */
        public static final int dime_px2dip_369 = 0x7f07026e;

        public static final int dime_px2dip_370 = 0x7f07026f;

        public static final int dime_px2dip_371 = 0x7f070270;

        public static final int dime_px2dip_372 = 0x7f070271;

        public static final int dime_px2dip_373 = 0x7f070272;

        public static final int dime_px2dip_374 = 0x7f070273;

        public static final int dime_px2dip_375 = 0x7f070274;

        public static final int dime_px2dip_376 = 0x7f070275;

        public static final int dime_px2dip_377 = 0x7f070276;

        public static final int dime_px2dip_378 = 0x7f070277;

        public static final int dime_px2dip_379 = 0x7f070278;

        public static final int dime_px2dip_380 = 0x7f070279;

        public static final int dime_px2dip_381 = 0x7f07027a;

        public static final int dime_px2dip_382 = 0x7f07027b;

        public static final int dime_px2dip_383 = 0x7f07027c;

        public static final int dime_px2dip_384 = 0x7f07027d;

        public static final int dime_px2dip_385 = 0x7f07027e;

        public static final int dime_px2dip_386 = 0x7f07027f;

        public static final int dime_px2dip_387 = 0x7f070280;

        public static final int dime_px2dip_388 = 0x7f070281;

        public static final int dime_px2dip_389 = 0x7f070282;

        public static final int dime_px2dip_390 = 0x7f070283;

        public static final int dime_px2dip_391 = 0x7f070284;

        public static final int dime_px2dip_392 = 0x7f070285;

        public static final int dime_px2dip_393 = 0x7f070286;

        public static final int dime_px2dip_394 = 0x7f070287;

        public static final int dime_px2dip_395 = 0x7f070288;

        public static final int dime_px2dip_396 = 0x7f070289;

        public static final int dime_px2dip_397 = 0x7f07028a;

        public static final int dime_px2dip_398 = 0x7f07028b;

        public static final int dime_px2dip_399 = 0x7f07028c;

        /**
         * Check of the rule: N = 400 gives 653 = 0x28d.
         */
        public static final int dime_px2dip_400 = 0x7f07028d;

        public static final int dime_px2dip_401 = 0x7f07028e;

        public static final int dime_px2dip_402 = 0x7f07028f;

        public static final int dime_px2dip_403 = 0x7f070290;

        public static final int dime_px2dip_404 = 0x7f070291;

        public static final int dime_px2dip_405 = 0x7f070292;

        public static final int dime_px2dip_406 = 0x7f070293;

        public static final int dime_px2dip_407 = 0x7f070294;

        public static final int dime_px2dip_408 = 0x7f070295;

        public static final int dime_px2dip_409 = 0x7f070296;

        public static final int dime_px2dip_410 = 0x7f070297;

        public static final int dime_px2dip_411 = 0x7f070298;

        public static final int dime_px2dip_412 = 0x7f070299;

        public static final int dime_px2dip_413 = 0x7f07029a;

        public static final int dime_px2dip_414 = 0x7f07029b;

        public static final int dime_px2dip_415 = 0x7f07029c;

        public static final int dime_px2dip_416 = 0x7f07029d;

        public static final int dime_px2dip_417 = 0x7f07029e;

        public static final int dime_px2dip_418 = 0x7f07029f;

        public static final int dime_px2dip_419 = 0x7f0702a0;

        public static final int dime_px2dip_420 = 0x7f0702a1;

        public static final int dime_px2dip_421 = 0x7f0702a2;

        public static final int dime_px2dip_422 = 0x7f0702a3;

        public static final int dime_px2dip_423 = 0x7f0702a4;

        public static final int dime_px2dip_424 = 0x7f0702a5;

        public static final int dime_px2dip_425 = 0x7f0702a6;

        public static final int dime_px2dip_426 = 0x7f0702a7;

        public static final int dime_px2dip_427 = 0x7f0702a8;

        public static final int dime_px2dip_428 = 0x7f0702a9;

        public static final int dime_px2dip_429 = 0x7f0702aa;

        public static final int dime_px2dip_430 = 0x7f0702ab;

        public static final int dime_px2dip_431 = 0x7f0702ac;

        public static final int dime_px2dip_432 = 0x7f0702ad;

        public static final int dime_px2dip_433 = 0x7f0702ae;

        public static final int dime_px2dip_434 = 0x7f0702af;

        public static final int dime_px2dip_435 = 0x7f0702b0;

        public static final int dime_px2dip_436 = 0x7f0702b1;

        public static final int dime_px2dip_437 = 0x7f0702b2;

        public static final int dime_px2dip_438 = 0x7f0702b3;

        public static final int dime_px2dip_439 = 0x7f0702b4;

        public static final int dime_px2dip_440 = 0x7f0702b5;

        public static final int dime_px2dip_441 = 0x7f0702b6;

        public static final int dime_px2dip_442 = 0x7f0702b7;

        public static final int dime_px2dip_443 = 0x7f0702b8;

        public static final int dime_px2dip_444 = 0x7f0702b9;

        public static final int dime_px2dip_445 = 0x7f0702ba;

        public static final int dime_px2dip_446 = 0x7f0702bb;

        public static final int dime_px2dip_447 = 0x7f0702bc;

        public static final int dime_px2dip_448 = 0x7f0702bd;

        public static final int dime_px2dip_449 = 0x7f0702be;

        /**
         * Check of the rule: N = 450 gives 703 = 0x2bf.
         */
        public static final int dime_px2dip_450 = 0x7f0702bf;

        public static final int dime_px2dip_451 = 0x7f0702c0;

        public static final int dime_px2dip_452 = 0x7f0702c1;

        public static final int dime_px2dip_453 = 0x7f0702c2;

        public static final int dime_px2dip_454 = 0x7f0702c3;

        public static final int dime_px2dip_455 = 0x7f0702c4;

        public static final int dime_px2dip_456 = 0x7f0702c5;

        public static final int dime_px2dip_457 = 0x7f0702c6;

        public static final int dime_px2dip_458 = 0x7f0702c7;

        public static final int dime_px2dip_459 = 0x7f0702c8;

        public static final int dime_px2dip_460 = 0x7f0702c9;

        public static final int dime_px2dip_461 = 0x7f0702ca;

        public static final int dime_px2dip_462 = 0x7f0702cb;

        public static final int dime_px2dip_463 = 0x7f0702cc;

        public static final int dime_px2dip_464 = 0x7f0702cd;

        public static final int dime_px2dip_465 = 0x7f0702ce;

        public static final int dime_px2dip_466 = 0x7f0702cf;

        public static final int dime_px2dip_467 = 0x7f0702d0;

        public static final int dime_px2dip_468 = 0x7f0702d1;

        public static final int dime_px2dip_469 = 0x7f0702d2;

        public static final int dime_px2dip_470 = 0x7f0702d3;

        public static final int dime_px2dip_471 = 0x7f0702d4;

        public static final int dime_px2dip_472 = 0x7f0702d5;

        public static final int dime_px2dip_473 = 0x7f0702d6;

        public static final int dime_px2dip_474 = 0x7f0702d7;

        public static final int dime_px2dip_475 = 0x7f0702d8;

        public static final int dime_px2dip_476 = 0x7f0702d9;

        public static final int dime_px2dip_477 = 0x7f0702da;

        public static final int dime_px2dip_478 = 0x7f0702db;

        public static final int dime_px2dip_479 = 0x7f0702dc;

        public static final int dime_px2dip_480 = 0x7f0702dd;

        public static final int dime_px2dip_481 = 0x7f0702de;

        public static final int dime_px2dip_482 = 0x7f0702df;

        public static final int dime_px2dip_483 = 0x7f0702e0;

        public static final int dime_px2dip_484 = 0x7f0702e1;

        public static final int dime_px2dip_485 = 0x7f0702e2;

        public static final int dime_px2dip_486 = 0x7f0702e3;

        public static final int dime_px2dip_487 = 0x7f0702e4;

        public static final int dime_px2dip_488 = 0x7f0702e5;

        public static final int dime_px2dip_489 = 0x7f0702e6;

        public static final int dime_px2dip_490 = 0x7f0702e7;

        public static final int dime_px2dip_491 = 0x7f0702e8;

        public static final int dime_px2dip_492 = 0x7f0702e9;

        public static final int dime_px2dip_493 = 0x7f0702ea;

        public static final int dime_px2dip_494 = 0x7f0702eb;

        public static final int dime_px2dip_495 = 0x7f0702ec;

        public static final int dime_px2dip_496 = 0x7f0702ed;

        public static final int dime_px2dip_497 = 0x7f0702ee;

        public static final int dime_px2dip_498 = 0x7f0702ef;

        public static final int dime_px2dip_499 = 0x7f0702f0;

        /**
         * Check of the rule: N = 500 gives 753 = 0x2f1.
         */
        public static final int dime_px2dip_500 = 0x7f0702f1;

        public static final int dime_px2dip_501 = 0x7f0702f2;

        public static final int dime_px2dip_502 = 0x7f0702f3;

        public static final int dime_px2dip_503 = 0x7f0702f4;

        public static final int dime_px2dip_504 = 0x7f0702f5;

        public static final int dime_px2dip_505 = 0x7f0702f6;

        public static final int dime_px2dip_506 = 0x7f0702f7;

        public static final int dime_px2dip_507 = 0x7f0702f8;

        public static final int dime_px2dip_508 = 0x7f0702f9;

        public static final int dime_px2dip_509 = 0x7f0702fa;

        public static final int dime_px2dip_510 = 0x7f0702fb;

        public static final int dime_px2dip_511 = 0x7f0702fc;

        public static final int dime_px2dip_512 = 0x7f0702fd;

        public static final int dime_px2dip_513 = 0x7f0702fe;

        public static final int dime_px2dip_514 = 0x7f0702ff;

        /**
         * N = 515 gives 253 + 515 = 768 = 0x300, where the low half reaches 0x300.
         */
        public static final int dime_px2dip_515 = 0x7f070300;

        public static final int dime_px2dip_516 = 0x7f070301;

        public static final int dime_px2dip_517 = 0x7f070302;

        public static final int dime_px2dip_518 = 0x7f070303;

        public static final int dime_px2dip_519 = 0x7f070304;

        public static final int dime_px2dip_520 = 0x7f070305;

        public static final int dime_px2dip_521 = 0x7f070306;

        public static final int dime_px2dip_522 = 0x7f070307;

        public static final int dime_px2dip_523 = 0x7f070308;

        public static final int dime_px2dip_524 = 0x7f070309;

        public static final int dime_px2dip_525 = 0x7f07030a;

        public static final int dime_px2dip_526 = 0x7f07030b;

        public static final int dime_px2dip_527 = 0x7f07030c;

        public static final int dime_px2dip_528 = 0x7f07030d;

        public static final int dime_px2dip_529 = 0x7f07030e;

        public static final int dime_px2dip_530 = 0x7f07030f;

        public static final int dime_px2dip_531 = 0x7f070310;

        public static final int dime_px2dip_532 = 0x7f070311;

        public static final int dime_px2dip_533 = 0x7f070312;

        public static final int dime_px2dip_534 = 0x7f070313;

        public static final int dime_px2dip_535 = 0x7f070314;

        public static final int dime_px2dip_536 = 0x7f070315;

        public static final int dime_px2dip_537 = 0x7f070316;

        public static final int dime_px2dip_538 = 0x7f070317;

        public static final int dime_px2dip_539 = 0x7f070318;

        public static final int dime_px2dip_540 = 0x7f070319;

        public static final int dime_px2dip_541 = 0x7f07031a;

        public static final int dime_px2dip_542 = 0x7f07031b;

        public static final int dime_px2dip_543 = 0x7f07031c;

        public static final int dime_px2dip_544 = 0x7f07031d;

        public static final int dime_px2dip_545 = 0x7f07031e;

        public static final int dime_px2dip_546 = 0x7f07031f;

        public static final int dime_px2dip_547 = 0x7f070320;

        public static final int dime_px2dip_548 = 0x7f070321;

        public static final int dime_px2dip_549 = 0x7f070322;

        /**
         * Check of the rule: N = 550 gives 803 = 0x323.
         */
        public static final int dime_px2dip_550 = 0x7f070323;

        public static final int dime_px2dip_551 = 0x7f070324;

        public static final int dime_px2dip_552 = 0x7f070325;

        public static final int dime_px2dip_553 = 0x7f070326;

        public static final int dime_px2dip_554 = 0x7f070327;

        public static final int dime_px2dip_555 = 0x7f070328;

        public static final int dime_px2dip_556 = 0x7f070329;

        public static final int dime_px2dip_557 = 0x7f07032a;

        public static final int dime_px2dip_558 = 0x7f07032b;

        public static final int dime_px2dip_559 = 0x7f07032c;

        public static final int dime_px2dip_560 = 0x7f07032d;

        public static final int dime_px2dip_561 = 0x7f07032e;

        public static final int dime_px2dip_562 = 0x7f07032f;

        public static final int dime_px2dip_563 = 0x7f070330;

        public static final int dime_px2dip_564 = 0x7f070331;

        public static final int dime_px2dip_565 = 0x7f070332;

        public static final int dime_px2dip_566 = 0x7f070333;

        public static final int dime_px2dip_567 = 0x7f070334;

        public static final int dime_px2dip_568 = 0x7f070335;

        public static final int dime_px2dip_569 = 0x7f070336;

        public static final int dime_px2dip_570 = 0x7f070337;

        public static final int dime_px2dip_571 = 0x7f070338;

        public static final int dime_px2dip_572 = 0x7f070339;

        public static final int dime_px2dip_573 = 0x7f07033a;

        public static final int dime_px2dip_574 = 0x7f07033b;

        public static final int dime_px2dip_575 = 0x7f07033c;

        public static final int dime_px2dip_576 = 0x7f07033d;

        public static final int dime_px2dip_577 = 0x7f07033e;

        public static final int dime_px2dip_578 = 0x7f07033f;

        public static final int dime_px2dip_579 = 0x7f070340;

        public static final int dime_px2dip_580 = 0x7f070341;

        public static final int dime_px2dip_581 = 0x7f070342;

        public static final int dime_px2dip_582 = 0x7f070343;

        public static final int dime_px2dip_583 = 0x7f070344;

        public static final int dime_px2dip_584 = 0x7f070345;

        public static final int dime_px2dip_585 = 0x7f070346;

        public static final int dime_px2dip_586 = 0x7f070347;

        public static final int dime_px2dip_587 = 0x7f070348;

        public static final int dime_px2dip_588 = 0x7f070349;

        public static final int dime_px2dip_589 = 0x7f07034a;

        public static final int dime_px2dip_590 = 0x7f07034b;

        public static final int dime_px2dip_591 = 0x7f07034c;

        public static final int dime_px2dip_592 = 0x7f07034d;

        public static final int dime_px2dip_593 = 0x7f07034e;

        public static final int dime_px2dip_594 = 0x7f07034f;

        public static final int dime_px2dip_595 = 0x7f070350;

        public static final int dime_px2dip_596 = 0x7f070351;

        public static final int dime_px2dip_597 = 0x7f070352;

        public static final int dime_px2dip_598 = 0x7f070353;

        public static final int dime_px2dip_599 = 0x7f070354;

        /**
         * Check of the rule: N = 600 gives 853 = 0x355.
         */
        public static final int dime_px2dip_600 = 0x7f070355;

        public static final int dime_px2dip_601 = 0x7f070356;

        public static final int dime_px2dip_602 = 0x7f070357;

        public static final int dime_px2dip_603 = 0x7f070358;

        public static final int dime_px2dip_604 = 0x7f070359;

        public static final int dime_px2dip_605 = 0x7f07035a;

        public static final int dime_px2dip_606 = 0x7f07035b;

        public static final int dime_px2dip_607 = 0x7f07035c;

        public static final int dime_px2dip_608 = 0x7f07035d;

        public static final int dime_px2dip_609 = 0x7f07035e;

        public static final int dime_px2dip_610 = 0x7f07035f;

        public static final int dime_px2dip_611 = 0x7f070360;

        public static final int dime_px2dip_612 = 0x7f070361;

        public static final int dime_px2dip_613 = 0x7f070362;

        public static final int dime_px2dip_614 = 0x7f070363;

        public static final int dime_px2dip_615 = 0x7f070364;

        public static final int dime_px2dip_616 = 0x7f070365;

        public static final int dime_px2dip_617 = 0x7f070366;

        public static final int dime_px2dip_618 = 0x7f070367;

        public static final int dime_px2dip_619 = 0x7f070368;

        public static final int dime_px2dip_620 = 0x7f070369;

        public static final int dime_px2dip_621 = 0x7f07036a;

        public static final int dime_px2dip_622 = 0x7f07036b;

        public static final int dime_px2dip_623 = 0x7f07036c;

        public static final int dime_px2dip_624 = 0x7f07036d;

        public static final int dime_px2dip_625 = 0x7f07036e;

        public static final int dime_px2dip_626 = 0x7f07036f;

        public static final int dime_px2dip_627 = 0x7f070370;

        public static final int dime_px2dip_628 = 0x7f070371;

        public static final int dime_px2dip_629 = 0x7f070372;

        public static final int dime_px2dip_630 = 0x7f070373;

        public static final int dime_px2dip_631 = 0x7f070374;

        public static final int dime_px2dip_632 = 0x7f070375;

        public static final int dime_px2dip_633 = 0x7f070376;

        public static final int dime_px2dip_634 = 0x7f070377;

        public static final int dime_px2dip_635 = 0x7f070378;

        public static final int dime_px2dip_636 = 0x7f070379;

        public static final int dime_px2dip_637 = 0x7f07037a;

        public static final int dime_px2dip_638 = 0x7f07037b;

        public static final int dime_px2dip_639 = 0x7f07037c;

        public static final int dime_px2dip_640 = 0x7f07037d;

        public static final int dime_px2dip_641 = 0x7f07037e;

        public static final int dime_px2dip_642 = 0x7f07037f;

        public static final int dime_px2dip_643 = 0x7f070380;

        public static final int dime_px2dip_644 = 0x7f070381;

        public static final int dime_px2dip_645 = 0x7f070382;

        public static final int dime_px2dip_646 = 0x7f070383;

        public static final int dime_px2dip_647 = 0x7f070384;

        public static final int dime_px2dip_648 = 0x7f070385;

        public static final int dime_px2dip_649 = 0x7f070386;

        /**
         * Check of the rule: N = 650 gives 903 = 0x387.
         */
        public static final int dime_px2dip_650 = 0x7f070387;

        public static final int dime_px2dip_651 = 0x7f070388;

        public static final int dime_px2dip_652 = 0x7f070389;

        public static final int dime_px2dip_653 = 0x7f07038a;

        public static final int dime_px2dip_654 = 0x7f07038b;

        public static final int dime_px2dip_655 = 0x7f07038c;

        public static final int dime_px2dip_656 = 0x7f07038d;

        public static final int dime_px2dip_657 = 0x7f07038e;

        public static final int dime_px2dip_658 = 0x7f07038f;

        public static final int dime_px2dip_659 = 0x7f070390;

        public static final int dime_px2dip_660 = 0x7f070391;

        public static final int dime_px2dip_661 = 0x7f070392;

        public static final int dime_px2dip_662 = 0x7f070393;

        public static final int dime_px2dip_663 = 0x7f070394;

        public static final int dime_px2dip_664 = 0x7f070395;

        public static final int dime_px2dip_665 = 0x7f070396;

        public static final int dime_px2dip_666 = 0x7f070397;

        public static final int dime_px2dip_667 = 0x7f070398;

        public static final int dime_px2dip_668 = 0x7f070399;

        public static final int dime_px2dip_669 = 0x7f07039a;

        public static final int dime_px2dip_670 = 0x7f07039b;

        public static final int dime_px2dip_671 = 0x7f07039c;

        public static final int dime_px2dip_672 = 0x7f07039d;

        public static final int dime_px2dip_673 = 0x7f07039e;

        public static final int dime_px2dip_674 = 0x7f07039f;

        public static final int dime_px2dip_675 = 0x7f0703a0;

        public static final int dime_px2dip_676 = 0x7f0703a1;

        public static final int dime_px2dip_677 = 0x7f0703a2;

        public static final int dime_px2dip_678 = 0x7f0703a3;

        public static final int dime_px2dip_679 = 0x7f0703a4;

        public static final int dime_px2dip_680 = 0x7f0703a5;

        public static final int dime_px2dip_681 = 0x7f0703a6;

        public static final int dime_px2dip_682 = 0x7f0703a7;

        public static final int dime_px2dip_683 = 0x7f0703a8;

        public static final int dime_px2dip_684 = 0x7f0703a9;

        public static final int dime_px2dip_685 = 0x7f0703aa;

        public static final int dime_px2dip_686 = 0x7f0703ab;

        public static final int dime_px2dip_687 = 0x7f0703ac;

        public static final int dime_px2dip_688 = 0x7f0703ad;

        public static final int dime_px2dip_689 = 0x7f0703ae;

        public static final int dime_px2dip_690 = 0x7f0703af;

        public static final int dime_px2dip_691 = 0x7f0703b0;

        public static final int dime_px2dip_692 = 0x7f0703b1;

        public static final int dime_px2dip_693 = 0x7f0703b2;

        public static final int dime_px2dip_694 = 0x7f0703b3;

        public static final int dime_px2dip_695 = 0x7f0703b4;

        public static final int dime_px2dip_696 = 0x7f0703b5;

        public static final int dime_px2dip_697 = 0x7f0703b6;

        public static final int dime_px2dip_698 = 0x7f0703b7;

        public static final int dime_px2dip_699 = 0x7f0703b8;

        /**
         * Check of the rule: N = 700 gives 953 = 0x3b9.
         */
        public static final int dime_px2dip_700 = 0x7f0703b9;

        public static final int dime_px2dip_701 = 0x7f0703ba;

        public static final int dime_px2dip_702 = 0x7f0703bb;

        public static final int dime_px2dip_703 = 0x7f0703bc;

        public static final int dime_px2dip_704 = 0x7f0703bd;

        public static final int dime_px2dip_705 = 0x7f0703be;

        public static final int dime_px2dip_706 = 0x7f0703bf;

        public static final int dime_px2dip_707 = 0x7f0703c0;

        public static final int dime_px2dip_708 = 0x7f0703c1;

        public static final int dime_px2dip_709 = 0x7f0703c2;

        public static final int dime_px2dip_710 = 0x7f0703c3;

        public static final int dime_px2dip_711 = 0x7f0703c4;

        public static final int dime_px2dip_712 = 0x7f0703c5;

        public static final int dime_px2dip_713 = 0x7f0703c6;

        public static final int dime_px2dip_714 = 0x7f0703c7;

        public static final int dime_px2dip_715 = 0x7f0703c8;

        public static final int dime_px2dip_716 = 0x7f0703c9;

        public static final int dime_px2dip_717 = 0x7f0703ca;

        public static final int dime_px2dip_718 = 0x7f0703cb;

        public static final int dime_px2dip_719 = 0x7f0703cc;

        public static final int dime_px2dip_720 = 0x7f0703cd;

        public static final int dime_px2dip_721 = 0x7f0703ce;

        /**
         * _722 ends this hex block at 253 + 722 = 975 = 0x3cf. _723 continues at 0x7f0703d0 in the
         * decimal block.
         */
        public static final int dime_px2dip_722 = 0x7f0703cf;

        /**
         * _4 to _7 fill 0x7f070101..0x7f070104, part of the gap between _3 and _10 noted above. _8
         * and _9 are declared in the decimal block.
         */
        public static final int dime_px2dip_4 = 0x7f070101;

        public static final int dime_px2dip_5 = 0x7f070102;

        public static final int dime_px2dip_6 = 0x7f070103;

        public static final int dime_px2dip_7 = 0x7f070104;

	// Dimension resource ids.
	
		public static final int dime_px2dip_723 = 2131166160;
		/**
		 * These decimal numbers are the same kind of id as the hex ones above. _723 is 2131166160
		 * = 2131165184 + 976 = 0x7f0703d0, one above _722. This block is sorted by name as text,
		 * so _73 falls between _729 and _730, yet each value still equals 0x7f0700fd + N.
		 */
		public static final int dime_px2dip_724 = 2131166161;
		public static final int dime_px2dip_725 = 2131166162;
		public static final int dime_px2dip_726 = 2131166163;
		public static final int dime_px2dip_727 = 2131166164;
		public static final int dime_px2dip_728 = 2131166165;
		public static final int dime_px2dip_729 = 2131166166;
		/**
		 * _73 is 2131165510 = 2131165184 + 326 = 0x7f070146, the first value after _72
		 * (0x7f070145). _74 to _99 follow one by one, interleaved by name with the 7xx to 9xx
		 * entries.
		 */
		public static final int dime_px2dip_73 = 2131165510;
		public static final int dime_px2dip_730 = 2131166167;
		public static final int dime_px2dip_731 = 2131166168;
		public static final int dime_px2dip_732 = 2131166169;
		public static final int dime_px2dip_733 = 2131166170;
		public static final int dime_px2dip_734 = 2131166171;
		public static final int dime_px2dip_735 = 2131166172;
		public static final int dime_px2dip_736 = 2131166173;
		public static final int dime_px2dip_737 = 2131166174;
		public static final int dime_px2dip_738 = 2131166175;
		public static final int dime_px2dip_739 = 2131166176;
		public static final int dime_px2dip_74 = 2131165511;
		public static final int dime_px2dip_740 = 2131166177;
		public static final int dime_px2dip_741 = 2131166178;
		public static final int dime_px2dip_742 = 2131166179;
		public static final int dime_px2dip_743 = 2131166180;
		public static final int dime_px2dip_744 = 2131166181;
		public static final int dime_px2dip_745 = 2131166182;
		public static final int dime_px2dip_746 = 2131166183;
		public static final int dime_px2dip_747 = 2131166184;
		public static final int dime_px2dip_748 = 2131166185;
		public static final int dime_px2dip_749 = 2131166186;
		public static final int dime_px2dip_75 = 2131165512;
		public static final int dime_px2dip_750 = 2131166187;
		public static final int dime_px2dip_751 = 2131166188;
		public static final int dime_px2dip_752 = 2131166189;
		public static final int dime_px2dip_753 = 2131166190;
		public static final int dime_px2dip_754 = 2131166191;
		public static final int dime_px2dip_755 = 2131166192;
		public static final int dime_px2dip_756 = 2131166193;
		public static final int dime_px2dip_757 = 2131166194;
		public static final int dime_px2dip_758 = 2131166195;
		public static final int dime_px2dip_759 = 2131166196;
		public static final int dime_px2dip_76 = 2131165513;
		public static final int dime_px2dip_760 = 2131166197;
		public static final int dime_px2dip_761 = 2131166198;
		public static final int dime_px2dip_762 = 2131166199;
		public static final int dime_px2dip_763 = 2131166200;
		public static final int dime_px2dip_764 = 2131166201;
		public static final int dime_px2dip_765 = 2131166202;
		public static final int dime_px2dip_766 = 2131166203;
		public static final int dime_px2dip_767 = 2131166204;
		public static final int dime_px2dip_768 = 2131166205;
		public static final int dime_px2dip_769 = 2131166206;
		public static final int dime_px2dip_77 = 2131165514;
		public static final int dime_px2dip_770 = 2131166207;
		public static final int dime_px2dip_771 = 2131166208;
		public static final int dime_px2dip_772 = 2131166209;
		public static final int dime_px2dip_773 = 2131166210;
		public static final int dime_px2dip_774 = 2131166211;
		public static final int dime_px2dip_775 = 2131166212;
		public static final int dime_px2dip_776 = 2131166213;
		public static final int dime_px2dip_777 = 2131166214;
		public static final int dime_px2dip_778 = 2131166215;
		public static final int dime_px2dip_779 = 2131166216;
		public static final int dime_px2dip_78 = 2131165515;
		public static final int dime_px2dip_780 = 2131166217;
		public static final int dime_px2dip_781 = 2131166218;
		public static final int dime_px2dip_782 = 2131166219;
		public static final int dime_px2dip_783 = 2131166220;
		public static final int dime_px2dip_784 = 2131166221;
		public static final int dime_px2dip_785 = 2131166222;
		public static final int dime_px2dip_786 = 2131166223;
		public static final int dime_px2dip_787 = 2131166224;
		public static final int dime_px2dip_788 = 2131166225;
		public static final int dime_px2dip_789 = 2131166226;
		public static final int dime_px2dip_79 = 2131165516;
		public static final int dime_px2dip_790 = 2131166227;
		public static final int dime_px2dip_791 = 2131166228;
		public static final int dime_px2dip_792 = 2131166229;
		public static final int dime_px2dip_793 = 2131166230;
		public static final int dime_px2dip_794 = 2131166231;
		public static final int dime_px2dip_795 = 2131166232;
		public static final int dime_px2dip_796 = 2131166233;
		public static final int dime_px2dip_797 = 2131166234;
		public static final int dime_px2dip_798 = 2131166235;
		public static final int dime_px2dip_799 = 2131166236;
		/**
		 * _8 is 2131165445 = 2131165184 + 261 = 0x7f070105, and the family rule gives 253 + 8 =
		 * 261.
		 */
		public static final int dime_px2dip_8 = 2131165445;
		public static final int dime_px2dip_80 = 2131165517;
		public static final int dime_px2dip_800 = 2131166237;
		public static final int dime_px2dip_801 = 2131166238;
		public static final int dime_px2dip_802 = 2131166239;
		public static final int dime_px2dip_803 = 2131166240;
		public static final int dime_px2dip_804 = 2131166241;
		public static final int dime_px2dip_805 = 2131166242;
		public static final int dime_px2dip_806 = 2131166243;
		public static final int dime_px2dip_807 = 2131166244;
		public static final int dime_px2dip_808 = 2131166245;
		public static final int dime_px2dip_809 = 2131166246;
		public static final int dime_px2dip_81 = 2131165518;
		public static final int dime_px2dip_810 = 2131166247;
		public static final int dime_px2dip_811 = 2131166248;
		public static final int dime_px2dip_812 = 2131166249;
		public static final int dime_px2dip_813 = 2131166250;
		public static final int dime_px2dip_814 = 2131166251;
		public static final int dime_px2dip_815 = 2131166252;
		public static final int dime_px2dip_816 = 2131166253;
		public static final int dime_px2dip_817 = 2131166254;
		public static final int dime_px2dip_818 = 2131166255;
		public static final int dime_px2dip_819 = 2131166256;
		public static final int dime_px2dip_82 = 2131165519;
		public static final int dime_px2dip_820 = 2131166257;
		public static final int dime_px2dip_821 = 2131166258;
		public static final int dime_px2dip_822 = 2131166259;
		public static final int dime_px2dip_823 = 2131166260;
		public static final int dime_px2dip_824 = 2131166261;
		public static final int dime_px2dip_825 = 2131166262;
		public static final int dime_px2dip_826 = 2131166263;
		public static final int dime_px2dip_827 = 2131166264;
		public static final int dime_px2dip_828 = 2131166265;
		public static final int dime_px2dip_829 = 2131166266;
		public static final int dime_px2dip_83 = 2131165520;
		public static final int dime_px2dip_830 = 2131166267;
		public static final int dime_px2dip_831 = 2131166268;
		public static final int dime_px2dip_832 = 2131166269;
		public static final int dime_px2dip_833 = 2131166270;
		public static final int dime_px2dip_834 = 2131166271;
		public static final int dime_px2dip_835 = 2131166272;
		public static final int dime_px2dip_836 = 2131166273;
		public static final int dime_px2dip_837 = 2131166274;
		public static final int dime_px2dip_838 = 2131166275;
		public static final int dime_px2dip_839 = 2131166276;
		public static final int dime_px2dip_84 = 2131165521;
		public static final int dime_px2dip_840 = 2131166277;
		public static final int dime_px2dip_841 = 2131166278;
		public static final int dime_px2dip_842 = 2131166279;
		public static final int dime_px2dip_843 = 2131166280;
		public static final int dime_px2dip_844 = 2131166281;
		public static final int dime_px2dip_845 = 2131166282;
		public static final int dime_px2dip_846 = 2131166283;
		public static final int dime_px2dip_847 = 2131166284;
		public static final int dime_px2dip_848 = 2131166285;
		public static final int dime_px2dip_849 = 2131166286;
		public static final int dime_px2dip_85 = 2131165522;
		public static final int dime_px2dip_850 = 2131166287;
		public static final int dime_px2dip_851 = 2131166288;
		public static final int dime_px2dip_852 = 2131166289;
		public static final int dime_px2dip_853 = 2131166290;
		public static final int dime_px2dip_854 = 2131166291;
		public static final int dime_px2dip_855 = 2131166292;
		public static final int dime_px2dip_856 = 2131166293;
		public static final int dime_px2dip_857 = 2131166294;
		public static final int dime_px2dip_858 = 2131166295;
		public static final int dime_px2dip_859 = 2131166296;
		public static final int dime_px2dip_86 = 2131165523;
		public static final int dime_px2dip_860 = 2131166297;
		public static final int dime_px2dip_861 = 2131166298;
		public static final int dime_px2dip_862 = 2131166299;
		public static final int dime_px2dip_863 = 2131166300;
		public static final int dime_px2dip_864 = 2131166301;
		public static final int dime_px2dip_865 = 2131166302;
		public static final int dime_px2dip_866 = 2131166303;
		public static final int dime_px2dip_867 = 2131166304;
		public static final int dime_px2dip_868 = 2131166305;
		public static final int dime_px2dip_869 = 2131166306;
		public static final int dime_px2dip_87 = 2131165524;
		public static final int dime_px2dip_870 = 2131166307;
		public static final int dime_px2dip_871 = 2131166308;
		public static final int dime_px2dip_872 = 2131166309;
		public static final int dime_px2dip_873 = 2131166310;
		public static final int dime_px2dip_874 = 2131166311;
		public static final int dime_px2dip_875 = 2131166312;
		public static final int dime_px2dip_876 = 2131166313;
		public static final int dime_px2dip_877 = 2131166314;
		public static final int dime_px2dip_878 = 2131166315;
		public static final int dime_px2dip_879 = 2131166316;
		public static final int dime_px2dip_88 = 2131165525;
		public static final int dime_px2dip_880 = 2131166317;
		public static final int dime_px2dip_881 = 2131166318;
		public static final int dime_px2dip_882 = 2131166319;
		public static final int dime_px2dip_883 = 2131166320;
		public static final int dime_px2dip_884 = 2131166321;
		public static final int dime_px2dip_885 = 2131166322;
		public static final int dime_px2dip_886 = 2131166323;
		public static final int dime_px2dip_887 = 2131166324;
		public static final int dime_px2dip_888 = 2131166325;
		public static final int dime_px2dip_889 = 2131166326;
		public static final int dime_px2dip_89 = 2131165526;
		public static final int dime_px2dip_890 = 2131166327;
		public static final int dime_px2dip_891 = 2131166328;
		public static final int dime_px2dip_892 = 2131166329;
		public static final int dime_px2dip_893 = 2131166330;
		public static final int dime_px2dip_894 = 2131166331;
		public static final int dime_px2dip_895 = 2131166332;
		public static final int dime_px2dip_896 = 2131166333;
		public static final int dime_px2dip_897 = 2131166334;
		public static final int dime_px2dip_898 = 2131166335;
		public static final int dime_px2dip_899 = 2131166336;
		/**
		 * _9 is 2131165446 = 0x7f070106. With it, every value between _3 (0x7f070100) and _10
		 * (0x7f070107) is in use.
		 */
		public static final int dime_px2dip_9 = 2131165446;
		public static final int dime_px2dip_90 = 2131165527;
		public static final int dime_px2dip_900 = 2131166337;
		public static final int dime_px2dip_901 = 2131166338;
		public static final int dime_px2dip_902 = 2131166339;
		public static final int dime_px2dip_903 = 2131166340;
		public static final int dime_px2dip_904 = 2131166341;
		public static final int dime_px2dip_905 = 2131166342;
		public static final int dime_px2dip_906 = 2131166343;
		public static final int dime_px2dip_907 = 2131166344;
		public static final int dime_px2dip_908 = 2131166345;
		public static final int dime_px2dip_909 = 2131166346;
		public static final int dime_px2dip_91 = 2131165528;
		public static final int dime_px2dip_910 = 2131166347;
		public static final int dime_px2dip_911 = 2131166348;
		public static final int dime_px2dip_912 = 2131166349;
		public static final int dime_px2dip_913 = 2131166350;
		public static final int dime_px2dip_914 = 2131166351;
		public static final int dime_px2dip_915 = 2131166352;
		public static final int dime_px2dip_916 = 2131166353;
		public static final int dime_px2dip_917 = 2131166354;
		public static final int dime_px2dip_918 = 2131166355;
		public static final int dime_px2dip_919 = 2131166356;
		public static final int dime_px2dip_92 = 2131165529;
		public static final int dime_px2dip_920 = 2131166357;
		public static final int dime_px2dip_921 = 2131166358;
		public static final int dime_px2dip_922 = 2131166359;
		public static final int dime_px2dip_923 = 2131166360;
		public static final int dime_px2dip_924 = 2131166361;
		public static final int dime_px2dip_925 = 2131166362;
		public static final int dime_px2dip_926 = 2131166363;
		public static final int dime_px2dip_927 = 2131166364;
		public static final int dime_px2dip_928 = 2131166365;
		public static final int dime_px2dip_929 = 2131166366;
		public static final int dime_px2dip_93 = 2131165530;
		public static final int dime_px2dip_930 = 2131166367;
		public static final int dime_px2dip_931 = 2131166368;
		public static final int dime_px2dip_932 = 2131166369;
		public static final int dime_px2dip_933 = 2131166370;
		public static final int dime_px2dip_934 = 2131166371;
		public static final int dime_px2dip_935 = 2131166372;
		public static final int dime_px2dip_936 = 2131166373;
		public static final int dime_px2dip_937 = 2131166374;
		public static final int dime_px2dip_938 = 2131166375;
		public static final int dime_px2dip_939 = 2131166376;
		public static final int dime_px2dip_94 = 2131165531;
		public static final int dime_px2dip_940 = 2131166377;
		public static final int dime_px2dip_941 = 2131166378;
		public static final int dime_px2dip_942 = 2131166379;
		public static final int dime_px2dip_943 = 2131166380;
		public static final int dime_px2dip_944 = 2131166381;
		public static final int dime_px2dip_945 = 2131166382;
		public static final int dime_px2dip_946 = 2131166383;
		public static final int dime_px2dip_947 = 2131166384;
		public static final int dime_px2dip_948 = 2131166385;
		public static final int dime_px2dip_949 = 2131166386;
		public static final int dime_px2dip_95 = 2131165532;
		public static final int dime_px2dip_950 = 2131166387;
		public static final int dime_px2dip_951 = 2131166388;
		public static final int dime_px2dip_952 = 2131166389;
		public static final int dime_px2dip_953 = 2131166390;
		public static final int dime_px2dip_954 = 2131166391;
		public static final int dime_px2dip_955 = 2131166392;
		public static final int dime_px2dip_956 = 2131166393;
		public static final int dime_px2dip_957 = 2131166394;
		public static final int dime_px2dip_958 = 2131166395;
		public static final int dime_px2dip_959 = 2131166396;
		public static final int dime_px2dip_96 = 2131165533;
		public static final int dime_px2dip_960 = 2131166397;
		public static final int dime_px2dip_961 = 2131166398;
		public static final int dime_px2dip_962 = 2131166399;
		public static final int dime_px2dip_963 = 2131166400;
		public static final int dime_px2dip_964 = 2131166401;
		public static final int dime_px2dip_965 = 2131166402;
		public static final int dime_px2dip_966 = 2131166403;
		public static final int dime_px2dip_967 = 2131166404;
		public static final int dime_px2dip_968 = 2131166405;
		public static final int dime_px2dip_969 = 2131166406;
		public static final int dime_px2dip_97 = 2131165534;
		public static final int dime_px2dip_970 = 2131166407;
		public static final int dime_px2dip_971 = 2131166408;
		public static final int dime_px2dip_972 = 2131166409;
		public static final int dime_px2dip_973 = 2131166410;
		public static final int dime_px2dip_974 = 2131166411;
		public static final int dime_px2dip_975 = 2131166412;
		public static final int dime_px2dip_976 = 2131166413;
		public static final int dime_px2dip_977 = 2131166414;
		public static final int dime_px2dip_978 = 2131166415;
		public static final int dime_px2dip_979 = 2131166416;
		public static final int dime_px2dip_98 = 2131165535;
		public static final int dime_px2dip_980 = 2131166417;
		public static final int dime_px2dip_981 = 2131166418;
		public static final int dime_px2dip_982 = 2131166419;
		public static final int dime_px2dip_983 = 2131166420;
		public static final int dime_px2dip_984 = 2131166421;
		public static final int dime_px2dip_985 = 2131166422;
		public static final int dime_px2dip_986 = 2131166423;
		public static final int dime_px2dip_987 = 2131166424;
		public static final int dime_px2dip_988 = 2131166425;
		public static final int dime_px2dip_989 = 2131166426;
		public static final int dime_px2dip_99 = 2131165536;
		public static final int dime_px2dip_990 = 2131166427;
		public static final int dime_px2dip_991 = 2131166428;
		public static final int dime_px2dip_992 = 2131166429;
		public static final int dime_px2dip_993 = 2131166430;
		public static final int dime_px2dip_994 = 2131166431;
		public static final int dime_px2dip_995 = 2131166432;
		public static final int dime_px2dip_996 = 2131166433;
		public static final int dime_px2dip_997 = 2131166434;
		public static final int dime_px2dip_998 = 2131166435;
		/**
		 * _999 is 2131166436 = 0x7f0704e4, the largest value in this block. _1000, declared in
		 * hex, is the next one.
		 */
		public static final int dime_px2dip_999 = 2131166436;
		/**
		 * dime_px2sp_N has the value 2131165336 + N, that is 0x7f070098 + N, for N from 0 to 100.
		 * dime_px2sp_100 is therefore 2131165436 = 0x7f0700fc. The px2dip family starts at
		 * 0x7f0700fd, so the two families meet with no shared value.
		 */
		public static final int dime_px2sp_0 = 2131165336;
		public static final int dime_px2sp_1 = 2131165337;
		public static final int dime_px2sp_10 = 2131165346;
		/**
		 * _100 is listed between _10 and _11 because the names are sorted as text. Its value,
		 * 2131165336 + 100, is still the largest in the family.
		 */
		public static final int dime_px2sp_100 = 2131165436;
		public static final int dime_px2sp_11 = 2131165347;
		public static final int dime_px2sp_12 = 2131165348;
		public static final int dime_px2sp_13 = 2131165349;
		public static final int dime_px2sp_14 = 2131165350;
		public static final int dime_px2sp_15 = 2131165351;
		public static final int dime_px2sp_16 = 2131165352;
		public static final int dime_px2sp_17 = 2131165353;
		public static final int dime_px2sp_18 = 2131165354;
		public static final int dime_px2sp_19 = 2131165355;
		public static final int dime_px2sp_2 = 2131165338;
		public static final int dime_px2sp_20 = 2131165356;
		public static final int dime_px2sp_21 = 2131165357;
		public static final int dime_px2sp_22 = 2131165358;
		public static final int dime_px2sp_23 = 2131165359;
		public static final int dime_px2sp_24 = 2131165360;
		public static final int dime_px2sp_25 = 2131165361;
		public static final int dime_px2sp_26 = 2131165362;
		public static final int dime_px2sp_27 = 2131165363;
		public static final int dime_px2sp_28 = 2131165364;
		public static final int dime_px2sp_29 = 2131165365;
		/**
		 * Check of the rule: _3 is 2131165339 = 2131165336 + 3.
		 */
		public static final int dime_px2sp_3 = 2131165339;
		public static final int dime_px2sp_30 = 2131165366;
		public static final int dime_px2sp_31 = 2131165367;
		public static final int dime_px2sp_32 = 2131165368;
		public static final int dime_px2sp_33 = 2131165369;
		public static final int dime_px2sp_34 = 2131165370;
		public static final int dime_px2sp_35 = 2131165371;
		public static final int dime_px2sp_36 = 2131165372;
		public static final int dime_px2sp_37 = 2131165373;
		public static final int dime_px2sp_38 = 2131165374;
		public static final int dime_px2sp_39 = 2131165375;
		public static final int dime_px2sp_4 = 2131165340;
		public static final int dime_px2sp_40 = 2131165376;
		public static final int dime_px2sp_41 = 2131165377;
		public static final int dime_px2sp_42 = 2131165378;
		public static final int dime_px2sp_43 = 2131165379;
		public static final int dime_px2sp_44 = 2131165380;
		public static final int dime_px2sp_45 = 2131165381;
		public static final int dime_px2sp_46 = 2131165382;
		public static final int dime_px2sp_47 = 2131165383;
		public static final int dime_px2sp_48 = 2131165384;
		public static final int dime_px2sp_49 = 2131165385;
		public static final int dime_px2sp_5 = 2131165341;
		public static final int dime_px2sp_50 = 2131165386;
		public static final int dime_px2sp_51 = 2131165387;
		public static final int dime_px2sp_52 = 2131165388;
		public static final int dime_px2sp_53 = 2131165389;
		public static final int dime_px2sp_54 = 2131165390;
		public static final int dime_px2sp_55 = 2131165391;
		public static final int dime_px2sp_56 = 2131165392;
		public static final int dime_px2sp_57 = 2131165393;
		public static final int dime_px2sp_58 = 2131165394;
		public static final int dime_px2sp_59 = 2131165395;
		public static final int dime_px2sp_6 = 2131165342;
		/**
		 * Check of the rule: _60 is 2131165396 = 2131165336 + 60.
		 */
		public static final int dime_px2sp_60 = 2131165396;
		public static final int dime_px2sp_61 = 2131165397;
		public static final int dime_px2sp_62 = 2131165398;
		public static final int dime_px2sp_63 = 2131165399;
		public static final int dime_px2sp_64 = 2131165400;
		public static final int dime_px2sp_65 = 2131165401;
		public static final int dime_px2sp_66 = 2131165402;
		public static final int dime_px2sp_67 = 2131165403;
		public static final int dime_px2sp_68 = 2131165404;
		public static final int dime_px2sp_69 = 2131165405;
		public static final int dime_px2sp_7 = 2131165343;
		public static final int dime_px2sp_70 = 2131165406;
		public static final int dime_px2sp_71 = 2131165407;
		public static final int dime_px2sp_72 = 2131165408;
		public static final int dime_px2sp_73 = 2131165409;
		public static final int dime_px2sp_74 = 2131165410;
		public static final int dime_px2sp_75 = 2131165411;
		public static final int dime_px2sp_76 = 2131165412;
		public static final int dime_px2sp_77 = 2131165413;
		public static final int dime_px2sp_78 = 2131165414;
		public static final int dime_px2sp_79 = 2131165415;
		public static final int dime_px2sp_8 = 2131165344;
		public static final int dime_px2sp_80 = 2131165416;
		public static final int dime_px2sp_81 = 2131165417;
		public static final int dime_px2sp_82 = 2131165418;
		public static final int dime_px2sp_83 = 2131165419;
		public static final int dime_px2sp_84 = 2131165420;
		public static final int dime_px2sp_85 = 2131165421;
		public static final int dime_px2sp_86 = 2131165422;
		/**
		 * _87 is 2131165423 = 2131165336 + 87. After the blank lines, the list goes on with _9 and
		 * then _88 to _99.
		 */
		public static final int dime_px2sp_87 = 2131165423;

    
        /**
         * _9 is placed apart from the rest of its family, but 2131165345 = 2131165336 + 9 keeps to
         * the same rule. _88 to _99 then run 2131165424..2131165435.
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
         * The value 2131165309 = 0x7f07007d (low value 125) sits just above
         * default_circle_indicator_stroke_width (0x7f07007c). header_footer_top_bottom_padding
         * (126) and home_icon_side (127), declared further down, continue this run.
         */
        public static final int header_footer_left_right_padding = 2131165309;
        /**
         * indicator_corner_radius through small_avatar_height are consecutive,
         * 2131165312..2131165321, low values 128 to 137. The two view_ margins further down take
         * 138 and 139.
         */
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
         * space_N for N from 0 to 70 runs downward: value = 2131165283 - N. space_0 is 0x7f070063
         * (99) and space_70 is 2131165213 = 0x7f07001d (29), so in this stretch a larger suffix
         * always has a smaller id.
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
        /**
         * Check of the rule: space_10 is 2131165283 - 10 = 2131165273.
         */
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
        /**
         * Check of the rule: space_30 is 2131165283 - 30 = 2131165253.
         */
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
        /**
         * Check of the rule: space_50 is 2131165283 - 50 = 2131165233.
         */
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
         * Suffixes 80 and above do not follow the downward rule. They take scattered values in the
         * 100..116 range, for example space_130 at 2131165284 (100), space_80 at 2131165285 (101)
         * and space_210 at 2131165300 (116). Each has to be read rather than computed.
         */
        public static final int space_80 = 2131165285;
        public static final int space_85 = 2131165294;
        /**
         * space_90 is 2131165212 = 0x7f07001c (28), one below space_70 and one above text_size_7
         * (0x7f07001b), so it alone breaks the upper group's range.
         */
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
        /**
         * space_415 (2131165299, low value 115) falls between space_132 (114) and space_210 (116),
         * even though its suffix is the largest.
         */
        public static final int space_415 = 2131165299;
        /**
         * view_horizontal_margin (138) and view_vertical_margin (139) close the run that starts at
         * indicator_corner_radius (128).
         */
        public static final int view_horizontal_margin = 2131165322;
        public static final int view_vertical_margin = 2131165323;
        /**
         * 2131165310 is low value 126, next to the left/right padding at 125.
         */
        public static final int header_footer_top_bottom_padding = 2131165310;
        /**
         * text_size_N for N from 7 to 32 runs downward: value = 2131165218 - N. text_size_32 is
         * 2131165186 = 0x7f070002, directly after the two activity_ margins, and text_size_7 is
         * 2131165211 = 0x7f07001b.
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
        /**
         * Check of the rule: text_size_20 is 2131165218 - 20 = 2131165198.
         */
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
         * home_icon_side (2131165311, low value 127) follows header_footer_top_bottom_padding
         * (126).
         */
        public static final int home_icon_side = 2131165311;
        /**
         * thumnail_default_height (151) is one above thumnail_default_width (150) on the next
         * line, so name order and value order are reversed here.
         */
        public static final int thumnail_default_height = 2131165335;
        public static final int thumnail_default_width = 2131165334;
        /**
         * title_homepaper_bar (144), title_image_logo (145) and title_down_text (146) are
         * consecutive in value, though they are declared in the opposite order.
         */
        public static final int title_down_text = 2131165330;
        public static final int title_homepaper_bar = 2131165328;
        public static final int title_image_logo = 2131165329;
        /**
         * 2131166439 and 2131166440 are 0x7f0704e7 and 0x7f0704e8, the highest dimension values,
         * directly above alphabet_size (0x7f0704e6).
         */
        public static final int umeng_socialize_pad_window_height = 2131166439;
        public static final int umeng_socialize_pad_window_width = 2131166440;
        /**
         * view_padding (148) is declared before view_small_padding (147) but has the larger value.
         * base_padding takes 149 after it.
         */
        public static final int view_padding = 2131165332;
        public static final int view_small_padding = 2131165331;
    }

    /**
     * Drawable ids from ad_back at 2130837504 (0x7f020000) to player_ico_loading at 2130837807
     * (0x7f02012f), sorted by name and rising by one per declaration. A field's value is therefore
     * 2130837504 plus its zero-based position in this list.
     */
    public static final class Drawable {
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
        /**
         * Check: bg_start_page is 2130837555 = 2130837504 + 51 = 0x7f020033, so it is the 52nd
         * entry.
         */
        public static final int bg_start_page = 2130837555;
        public static final int bg_time = 2130837556;
        public static final int bg_tuijian = 2130837557;
        /**
         * These four bg_umeng_socialize_ entries are separate ids from the similarly named
         * umeng_socialize_ drawables in Drawable2; for example bg_umeng_socialize_qq_on is not
         * umeng_socialize_qq_on (0x7f020197).
         */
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
        /**
         * Check: btn_login is 2130837585 = 2130837504 + 81 = 0x7f020051.
         */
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
        /**
         * Check: dot_focused is 2130837635 = 2130837504 + 131 = 0x7f020083.
         */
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
        /**
         * Check: icon_guanyu is 2130837685 = 2130837504 + 181 = 0x7f0200b5.
         */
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
        /**
         * Check: loading_no_data is 2130837735 = 2130837504 + 231 = 0x7f0200e7.
         */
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
        /**
         * Check: pager_control_back_button_bg is 2130837785 = 2130837504 + 281 = 0x7f020119.
         */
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
         * The last entry of this class, 0x7f02012f. The name-sorted drawable list goes on in
         * Drawable2 at 0x7f020130.
         */
        public static final int player_ico_loading = 2130837807;
    }
	/**
	 * Continues the drawable numbering where Drawable stops. player_ico_loading_xl is 0x7f020130,
	 * one above Drawable.player_ico_loading, and the values climb by one per declaration to
	 * zw_top_status at 0x7f0201ee, 191 entries in all. The name-sorted list is split between the
	 * two classes, so a drawable missing from one may be in the other.
	 */
	public static final class Drawable2{
	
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
		/**
		 * Check: screen_selector is 0x7f020147, 23 declarations after player_ico_loading_xl at
		 * 0x7f020130.
		 */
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
		 * The blank line above skips no value: selectchannel_tvlist_item_noselect is 0x7f02015b,
		 * directly after selectchannel_tvlist_item_bg at 0x7f02015a.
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
		 * The umeng_socialize_ drawables span 0x7f020172 (action_back) to 0x7f0201c1 (x_button),
		 * 80 consecutive values in name order.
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
		/**
		 * upgrade_seekbar_thumb, at 0x7f0201c2, resumes the names that do not start with
		 * umeng_socialize_, directly after x_button.
		 */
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
		 * zw_top_status, 0x7f0201ee, holds the highest drawable value in either class.
		 */
		public static final int zw_top_status = 0x7f0201ee;
    }

	/**
	 * View and item ids of the form 0x7f05xxxx, where 0x7f050000 = 2131034112. They are written in
	 * hex and then in decimal, and both parts together form one list sorted by name. The values do
	 * not follow name order, so neither position nor suffix predicts a value, though views of one
	 * screen often hold consecutive values. The lowest values go to short names: circle at
	 * 0x7f050000, round at 2131034113 (0x7f050001), clickRemove at 0x7f050002 and flingRemove at
	 * 0x7f050003.
	 */
	public static final class Id{
		/**
		 * Upper-case names sort ahead of lower-case ones, so GridView_toolbar, the MainGridView
		 * entries, RelativeLayout_Item and Setting_current_version come before
		 * alone_big_linearlayout.
		 */
		public static final int GridView_toolbar=0x7f0502b5;
		public static final int MainGridViewFooterGif=0x7f050337;
		public static final int MainGridViewFooterLinear=0x7f050336;
		public static final int MainGridViewScroll=0x7f050334;
		public static final int MainGridViewScrollLinear=0x7f050335;
		public static final int RelativeLayout_Item=0x7f050157;
		public static final int Setting_current_version=0x7f0500b2;
		/**
		 * The alone_big_ views fill 0x7f0500c8 (topRelativeLayout) through 0x7f0500d2
		 * (playing_Imagebutton) without a gap, eleven values in an order different from their
		 * names.
		 */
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
		/**
		 * back_arrow at 0x7f050010 comes directly after ygtag_second (2131034127 = 0x7f05000f),
		 * the top of the lowest group of ids.
		 */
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
		/**
		 * The six change_mobile_ ids use 0x7f050024..0x7f050029. The value order is mobile number,
		 * auth-code label, auth-code button, auth code, new password, commit, which differs from
		 * name order.
		 */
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
		public static final int circle=0x7f050000;
		public static final int clickRemove=0x7f050002;
		public static final int common_toast_tv=0x7f05026e;
		public static final int confirmButton=0x7f0500e6;
		public static final int container=0x7f05004f;
		/**
		 * Each player container id is one below the first id of that player's control views.
		 * container_alone_big is 0x7f0500c7 and alone_big_topRelativeLayout 0x7f0500c8.
		 * container_lookback is 0x7f05016d and lookback_topRelativeLayout 2131034478 = 0x7f05016e.
		 * container_online is 0x7f0501be and online_topRelativeLayout 2131034559 = 0x7f0501bf.
		 * container_time_shift is 0x7f050247 and time_shift_topRelativeLayout 2131034696 =
		 * 0x7f050248. container_vod is 0x7f0502f3 and vod_topRelativeLayout 2131034868 =
		 * 0x7f0502f4.
		 */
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
		/**
		 * The ten epgplayrecord_ ids run 0x7f0500f1..0x7f0500fa: the expandable item's top_rl,
		 * week, line, date and content first, then the row's icon, tvname, epgname, time and
		 * delete button.
		 */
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
		/**
		 * The forget_pwd_ ids follow straight after change_mobile_, at 0x7f05002a..0x7f05002f, in
		 * the same field order: mobile number, label, button, auth code, new password, commit.
		 */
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
		public static final int gesture_up_dowm_=0x7f050140;
		public static final int gesture_up_dowm_textview=0x7f05013b;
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
		/**
		 * helpback_radio_1 to _6 take 0x7f050030..0x7f050035, right after forget_pwd_btn_commit,
		 * followed by suggestion (0x36), contact (0x37) and the commit button (0x38).
		 */
		public static final int helpback_btn_commit=0x7f050038;
		public static final int helpback_et_contact=0x7f050037;
		public static final int helpback_et_suggestion=0x7f050036;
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
		 * The imageViewN_M spacing is irregular: 1_1 and 1_2 are adjacent (0x7f05011e,
		 * 0x7f05011f), 2_1 skips a value, and from 3_1 (0x7f050124) each step is two. These ids
		 * cannot be derived from their names.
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
		public static final int imageview1=0x7f05014c;
		public static final int imageview2=0x7f05014d;
		public static final int img_girdhot_item=0x7f050142;
		public static final int img_imageLink_load=0x7f0500fb;
		public static final int img_list_item=0x7f050153;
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
		public static final int iv_nodata=0x7f05034b;
		public static final int iv_order=0x7f050232;
		public static final int iv_right_line=0x7f0502ef;
		public static final int iv_search=0x7f050347;
		public static final int iv_search_detele=0x7f050348;
		public static final int iv_search_image=0x7f05034c;
		public static final int iv_show=0x7f0502ba;
		public static final int iv_show_image=0x7f050200;
		public static final int iv_sign_in=0x7f05007b;

	
		/**
		 * From here on the ids are written in decimal. iv_sign_in_arrow is 2131034234 = 2131034112
		 * + 122 = 0x7f05007a, one below iv_sign_in (0x7f05007b) just above, so the change of
		 * notation does not change the numbering.
		 */
		public static final int iv_sign_in_arrow=2131034234;
		public static final int iv_type=2131034937;
		public static final int layout_viewager_content=2131034806;
		public static final int layout_viewpager_indicator=2131034808;
		public static final int left_line=2131034469;
		public static final int line=2131034673;
		public static final int line_view=2131034450;
		public static final int line_view_1=2131034615;
		public static final int line_view_2=2131034617;
		public static final int line_view_s=2131034448;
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
		/**
		 * The lovechannel_ ids are twelve consecutive values, 2131034179..2131034190, ordered
		 * top_rl, top buttons, nodata views, bottom views, dsl, loading, then the two userfirst
		 * overlays.
		 */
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
		/**
		 * The mycollection_ screen ids run 2131034192..2131034200, in an order like
		 * lovechannel_'s: top bar, nodata, gv, loading, bottom bar.
		 */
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
		/**
		 * The myorder_ ids fill 2131034201..2131034216: screen views first, then the list item's
		 * iv, tvname, icon, playtime, epgname, time and delete button.
		 */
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
		 * onDown (2131034116 = 0x7f050004), onMove (0x7f050005) and onLongPress (0x7f050006) are
		 * consecutive in that order, not in the name order used here.
		 */
		public static final int onDown=2131034116;
		public static final int onLongPress=2131034118;
		public static final int onMove=2131034117;
		/**
		 * The online_ control ids fill 2131034559 (topRelativeLayout) to 2131034592
		 * (definitionImageButton) without a gap. Unlike the time_shift_ run, no ff_or_back entries
		 * lie between fluent_modes (583) and bigCurrentChronometer (584).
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
		/**
		 * The playrecord_ screen ids are thirteen consecutive values, 2131034249..2131034261, from
		 * top_rl to bottom_clear_tv.
		 */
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
		/**
		 * playrecord_top_left_rl, at 2131034306, lies outside that 249..261 run despite its
		 * prefix.
		 */
		public static final int playrecord_top_left_rl=2131034306;
		public static final int playrecord_top_right_bt=2131034251;
		public static final int playrecord_top_rl=2131034249;
		/**
		 * The pop_ photo ids, 2131034646..2131034651, follow the share_ run directly and go rl,
		 * iv, tv for photograph and then for photo album.
		 */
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
		/**
		 * The register_ ids run 2131034266..2131034273, directly after textView (2131034265).
		 * Their value order is mobile, password, auth-code label, button, auth code, commit,
		 * protocol check box, protocol text.
		 */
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
		/**
		 * The setting_ ids fill 2131034274..2131034289. tv_remind_every_time_label (2131034275),
		 * listed with the tv_ names, belongs in this run between setting_rl_remind_every_time and
		 * setting_cb_remind_every_time_value.
		 */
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
		/**
		 * The share_ ids fill 2131034632..2131034645 in layout order: title, line, first row, the
		 * wx and qq entries with their text views, the second row, then the qq_space views.
		 */
		public static final int share_line_view=2131034633;
		public static final int share_linearLayout_1=2131034634;
		public static final int share_linearLayout_2=2131034641;
		public static final int share_qq_friend_relativeLayout=2131034639;
		public static final int share_qq_friend_textview=2131034640;
		public static final int share_qq_space_relativeLayout=2131034642;
		public static final int share_qq_space_textview=2131034643;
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
		 * tab_rg_menu (2131034521) precedes tab_rb_1..tab_rb_4 (2131034522..2131034525) in value,
		 * though it sorts after them by name.
		 */
		public static final int tab_rb_1=2131034522;
		public static final int tab_rb_2=2131034523;
		public static final int tab_rb_3=2131034524;
		public static final int tab_rb_4=2131034525;
		public static final int tab_rg_menu=2131034521;
		/**
		 * tag_first to tag_seven take 2131034119..2131034125 (0x7f050007..0x7f05000d) in counting
		 * order, not in the name order used to list them. ygtag_first and ygtag_second continue at
		 * 0x7f05000e and 0x7f05000f.
		 */
		public static final int tag_first=2131034119;
		public static final int tag_five=2131034123;
		public static final int tag_four=2131034122;
		public static final int tag_second=2131034120;
		public static final int tag_seven=2131034125;
		public static final int tag_six=2131034124;
		public static final int tag_three=2131034121;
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
		 * The time_shift_ control ids fill 2131034696..2131034733, thirty-eight consecutive
		 * values. The ff_or_back relativelayout, add and time text views (721..723) lie between
		 * fluent_modes (720) and bigCurrentChronometer (724).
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

    
        /**
         * The blank lines above do not start a new series: time_shift_sd_modes_textview is
         * 2131034718, one below time_shift_sd_modes_line (2131034719) just before the break.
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
        /**
         * This label's value, 2131034275, places it inside the setting_ run rather than beside the
         * other tv_ ids.
         */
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
         * v_dot0 to v_dot4 are consecutive, 2131034335..2131034339, so the suffix matches the
         * offset from v_dot0.
         */
        public static final int v_dot0 = 2131034335;
        public static final int v_dot1 = 2131034336;
        public static final int v_dot2 = 2131034337;
        public static final int v_dot3 = 2131034338;
        public static final int v_dot4 = 2131034339;
        public static final int version_tv = 2131034293;
        public static final int videoloadingUI = 2131034631;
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
        /**
         * The vodplayrecord_ ids run 2131034941..2131034949, in the same field order as the
         * epgplayrecord_ ids: expandable top_rl, week, line, date, content, then the row's views.
         */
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
        public static final int webView = 2131034778;
        public static final int webview = 2131034305;
        public static final int wechat = 2131034659;
        public static final int wechat_circle = 2131034660;
        /**
         * The xlistview_ ids are nine consecutive values, 2131034969..2131034977. The footer's
         * content, progressbar and hint come first, then the header's content, text, hint, time,
         * arrow and progressbar.
         */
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
     * Layout ids from account_title_text_menu at 2130903040 (0x7f030000) to xlistview_header at
     * 2130903193 (0x7f030099), sorted by name and rising by one per declaration. A field's value
     * is 2130903040 plus its zero-based position.
     */
    public static final class Layout {
        public static final int account_title_text_menu = 2130903040;
        public static final int activity_change_password = 2130903041;
        public static final int activity_changnick = 2130903042;
        public static final int activity_changnumber = 2130903043;
        public static final int activity_forgetpassword = 2130903044;
        public static final int activity_helpfeedback = 2130903045;
        public static final int activity_integral = 2130903046;
        public static final int activity_login = 2130903047;
        public static final int activity_lovechannel = 2130903048;
        /**
         * Check: activity_main is 2130903049 = 2130903040 + 9, the tenth layout.
         */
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
        public static final int common_dialog = 2130903071;
        public static final int dialog_common = 2130903072;
        public static final int epg_player_bottom_kit = 2130903073;
        public static final int epg_result_sub_item = 2130903074;
        public static final int epgplayrecord_expandable_item = 2130903075;
        public static final int epgplayrecorditem = 2130903076;
        public static final int expandable_child_gird_item = 2130903077;
        public static final int foot_view = 2130903078;
        /**
         * Check: fragment_bottom is 2130903079 = 2130903040 + 39 = 0x7f030027.
         */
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
        /**
         * Check: maintabs is 2130903110 = 2130903040 + 70 = 0x7f030046.
         */
        public static final int maintabs = 2130903110;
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
        /**
         * Check: umeng_bak_at_list is 2130903145 = 2130903040 + 105 = 0x7f030069.
         */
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
        /**
         * Check: vod_details is 2130903173 = 2130903040 + 133 = 0x7f030085.
         */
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
        /**
         * xlistview_header, at 0x7f030099 (153 above the first layout), is the highest layout
         * value.
         */
        public static final int xlistview_header = 2130903193;
    }

    /**
     * A single menu id, main, at 2131361792 = 0x7f0a0000, the lowest value of its kind and the
     * only one here.
     */
    public static final class Menu {
        public static final int main = 2131361792;
    }

	/**
	 * String ids, listed by name while the values follow another order. The 307 fields fill
	 * 2131230720 (0x7f080000, myAccount) to 2131231026 (0x7f080132, umeng_socialize_share) without
	 * a gap, and related prompts usually sit on adjacent values.
	 */
	public static final class StringIds {
		/**
		 * aboutUs is 2131230730. It belongs to the lowest run, myAccount (720) through helpFeed
		 * (729), aboutUs (730) and on, which climbs unbroken up to exit_app_start (790).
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
		/**
		 * clear_cache_msg (2131230812), _ok (813), _cancel (814) and _success_msg (815) are
		 * consecutive in message, ok, cancel order.
		 */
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
		/**
		 * The exit_app_ strings go start (790), end (791), ok (792), cancel (793). The next dialog
		 * groups keep the same message, ok, cancel pattern: logout_ 794..796, portal_ 797..799,
		 * selectregion_ 800..802, uselocationhospital_ 803..805.
		 */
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
		/**
		 * The helpFeed reasons run 2131230749..2131230754 after helpPromptMessage (748), six
		 * values in a fixed order, followed by leavingYouSuggest (755) and leavingYouMobile (756).
		 */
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
		/**
		 * logout_msg (2131230794) comes before logout_ok (795) and logout_cancel (796), the same
		 * message, ok, cancel order as the exit_app_ group.
		 */
		public static final int logout_cancel = 2131230796;
		public static final int logout_msg = 2131230794;
		public static final int logout_ok = 2131230795;
		public static final int logout_qq = 2131230888;
		public static final int logout_qzone = 2131230890;
		public static final int logout_sina = 2131230886;
		public static final int lookback_definitionButton_string = 2131230952;
		public static final int lookback_now_playing_textview_string = 2131230953;
		/**
		 * Validation messages sit together: mobile_error_msg (819), password_error_msg (820), the
		 * authCode_ error, limit and timeout texts (821..823), mobile_has_register_msg (824),
		 * mobile_register_loading_msg (825) and authCode_send_success (826).
		 */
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
		/**
		 * net_state_msg (2131230816), _ok (817) and _cancel (818) close the run of dialog groups
		 * that starts at exit_app_start.
		 */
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
		/**
		 * The portal_ strings take 797 (msg), 798 (ok) and 799 (cancel).
		 */
		public static final int portal_cancel = 2131230799;
		public static final int portal_msg = 2131230797;
		public static final int portal_ok = 2131230798;
		public static final int prompt = 2131230833;
		/**
		 * The refresh and load strings run 2131230836..2131230845: pull_to_refresh,
		 * release_to_refresh, refreshing, refresh_succeed, refresh_fail, pullup_to_load,
		 * release_to_load, load_succeed, load_fail, load_over.
		 */
		public static final int pull_to_refresh = 2131230836;
		/**
		 * The pull_to_refresh_ labels take 968 (pull), 969 (release), 970 (refreshing) and 971
		 * (tap), apart from the refresh strings above.
		 */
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
		/**
		 * selectregion_msg (800), _ok (801) and _cancel (802) follow the message, ok, cancel
		 * pattern.
		 */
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
		/**
		 * The tab_ strings are consecutive in value as main (848), epg (849), vod (850), my (851),
		 * which is not the order they are listed in here.
		 */
		public static final int tab_epg = 2131230849;
		public static final int tab_main = 2131230848;
		public static final int tab_my = 2131230851;
		public static final int tab_vod = 2131230850;
		public static final int take_scrshot = 2131230859;
		public static final int titleTextView_string = 2131230954;
		public static final int tuijian = 2131230913;
		public static final int tumblr_share = 2131230893;
		public static final int tv_no_back = 2131230939;
		/**
		 * The umeng_socialize_ strings, together with umeng_example_home_btn_plus (1020), fill
		 * 2131230972..2131231026. Listed by name, their values jump about within that range.
		 */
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
		/**
		 * The update strings go force_msg (806), force_ok (807), force_cancel (808), msg_start
		 * (809), ok (810), cancel (811): the forced group first, then the plain one.
		 */
		public static final int update_cancel = 2131230811;
		public static final int update_force_cancel = 2131230808;
		public static final int update_force_msg = 2131230806;
		public static final int update_force_ok = 2131230807;
		public static final int update_msg_start = 2131230809;
		public static final int update_ok = 2131230810;
		/**
		 * uselocationhospital_tirle (803), _ok (804) and _cancel (805) follow the message, ok,
		 * cancel pattern used by the neighbouring dialog groups.
		 */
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
		/**
		 * The xlistview_ strings take 928..935 in the order header normal, ready, loading,
		 * last_time, footer normal, ready, header success, fail, so footer and header values
		 * interleave.
		 */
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
	 * Nineteen style ids filling 2131296256..2131296274 (0x7f090000..0x7f090012) without a gap.
	 * They are listed by name while the values follow another order: main_tab_bottom holds the
	 * lowest value and umeng_socialize_edit_padding the highest.
	 */
	public static final class StyleIds {
		public static final int StyleProgressBarMini = 2131296257;
		/**
		 * Theme_UMDefault (2131296271) is one above Theme_UMDialog (2131296270), though it is
		 * declared first.
		 */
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
	 * Each int[] lists the attribute ids of one set in ascending order. Each int constant named
	 * Set_attr gives attr's position in Set's array, so the array element at that position is the
	 * attribute id. For example, DragSortListView[DragSortListView_remove_mode] is element 4,
	 * which is 0x7f010008, the value of AttrIds.remove_mode. The arrays hold literal copies of
	 * AttrIds values, so both places must be kept in step.
	 */
	public static final class StyleableIds {
		/**
		 * final fixes only the reference: every reader shares this one array, and a write to an
		 * element is seen by all of them. The elements here are AttrIds.border_width and
		 * AttrIds.border_color.
		 */
		public static final int[] CircleImageView = {
			0x7f010000, 0x7f010001
		};
		/**
		 * Eighteen elements, 0x7f010004 through 0x7f010015 in order, so element k is 0x7f010004 +
		 * k. Indices 0 to 17 are valid, and any larger index throws ArrayIndexOutOfBoundsException
		 * when used.
		 */
		public static final int[] DragSortListView = {
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
			0x7f010014, 0x7f010015
		};
		/**
		 * The elements are AttrIds.borderRadius (0x7f010002) and AttrIds.type (0x7f010003), in
		 * that order.
		 */
		public static final int[] RoundImageView = {
			0x7f010002, 0x7f010003
		};

		/**
		 * Position 0 in CircleImageView holds 0x7f010000, AttrIds.border_width.
		 */
		public static final int CircleImageView_border_width = 0;

		/**
		 * Position 1 in CircleImageView holds 0x7f010001, AttrIds.border_color.
		 */
		public static final int CircleImageView_border_color = 1;

		/**
		 * Position 0 in RoundImageView holds 0x7f010002, AttrIds.borderRadius.
		 */
		public static final int RoundImageView_borderRadius = 0;

		/**
		 * Position 1 in RoundImageView holds 0x7f010003, AttrIds.type.
		 */
		public static final int RoundImageView_type = 1;

		/**
		 * Position 0 in DragSortListView holds 0x7f010004 + 0 = AttrIds.collapsed_height.
		 */
		public static final int DragSortListView_collapsed_height = 0;

		/**
		 * Position 1 holds 0x7f010005, AttrIds.drag_scroll_start.
		 */
		public static final int DragSortListView_drag_scroll_start = 1;

		/**
		 * Position 2 holds 0x7f010006, AttrIds.max_drag_scroll_speed.
		 */
		public static final int DragSortListView_max_drag_scroll_speed = 2;

		/**
		 * Position 3 holds 0x7f010007, AttrIds.float_background_color.
		 */
		public static final int DragSortListView_float_background_color = 3;

		/**
		 * Position 4 holds 0x7f010008, AttrIds.remove_mode.
		 */
		public static final int DragSortListView_remove_mode = 4;

		/**
		 * Position 5 holds 0x7f010009, AttrIds.track_drag_sort.
		 */
		public static final int DragSortListView_track_drag_sort = 5;

		/**
		 * Position 6 holds 0x7f01000a, AttrIds.float_alpha.
		 */
		public static final int DragSortListView_float_alpha = 6;

		/**
		 * Position 7 holds 0x7f01000b, AttrIds.slide_shuffle_speed.
		 */
		public static final int DragSortListView_slide_shuffle_speed = 7;

		/**
		 * Position 8 holds 0x7f01000c, AttrIds.remove_animation_duration.
		 */
		public static final int DragSortListView_remove_animation_duration = 8;

		/**
		 * Position 9 holds 0x7f01000d, AttrIds.drop_animation_duration.
		 */
		public static final int DragSortListView_drop_animation_duration = 9;

		/**
		 * Position 10 holds 0x7f010004 + 10 = 0x7f01000e, AttrIds.drag_enabled.
		 */
		public static final int DragSortListView_drag_enabled = 10;

		/**
		 * Position 11 holds 0x7f01000f, AttrIds.sort_enabled.
		 */
		public static final int DragSortListView_sort_enabled = 11;

		/**
		 * Position 12 holds 0x7f010010, AttrIds.remove_enabled.
		 */
		public static final int DragSortListView_remove_enabled = 12;

		/**
		 * Position 13 holds 0x7f010011, AttrIds.drag_start_mode.
		 */
		public static final int DragSortListView_drag_start_mode = 13;

		/**
		 * Position 14 holds 0x7f010012, AttrIds.drag_handle_id.
		 */
		public static final int DragSortListView_drag_handle_id = 14;

		/**
		 * Position 15 holds 0x7f010013, AttrIds.fling_handle_id.
		 */
		public static final int DragSortListView_fling_handle_id = 15;

		/**
		 * Position 16 holds 0x7f010014, AttrIds.click_remove_id.
		 */
		public static final int DragSortListView_click_remove_id = 16;

		/**
		 * Position 17, the last valid index, holds 0x7f010015, AttrIds.use_default_controller.
		 */
		public static final int DragSortListView_use_default_controller = 17;
    }
}
