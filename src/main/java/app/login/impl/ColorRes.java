/*
 * Holds named int constants and nothing else: no methods, no instance state, and the only logic is
 * the static block that sets titleColor. Field names run in case-sensitive sorted order, and
 * values rise in that same order, so the two orderings match. Values step by one inside most runs
 * but jump between some groups. Every field except titleColor has a constant initializer, so Java
 * copies its value into any class that reads it when that class is compiled; titleColor is read
 * from this class at run time.
 */
package app.login.impl;

/**
 * Final, so it cannot be subclassed; callers only read its static fields.
 */
public final class ColorRes {
    /**
     * The three _xpopup entries open the table at 2131034112 and rise by one. The leading
     * underscore (code 95) sorts them ahead of every lowercase name (from 97), which is why they
     * come before abc_.
     */
    public static final int _xpopup_content_color = 2131034112;
    public static final int _xpopup_list_divider = 2131034113;
    public static final int _xpopup_title_color = 2131034114;
    /**
     * The abc_ run is unbroken from 2131034115 to 2131034138. Where names come as _dark/_light
     * pairs, the values differ by one with dark first, because "dark" sorts before "light":
     * 2131034115 and 2131034116 here.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034115;
    public static final int abc_background_cache_hint_selector_material_light = 2131034116;
    public static final int abc_btn_colored_borderless_text_material = 2131034117;
    public static final int abc_btn_colored_text_material = 2131034118;
    public static final int abc_color_highlight_material = 2131034119;
    public static final int abc_hint_foreground_material_dark = 2131034120;
    public static final int abc_hint_foreground_material_light = 2131034121;
    public static final int abc_input_method_navigation_guard = 2131034122;
    public static final int abc_primary_text_disable_only_material_dark = 2131034123;
    public static final int abc_primary_text_disable_only_material_light = 2131034124;
    public static final int abc_primary_text_material_dark = 2131034125;
    public static final int abc_primary_text_material_light = 2131034126;
    public static final int abc_search_url_text = 2131034127;
    public static final int abc_search_url_text_normal = 2131034128;
    public static final int abc_search_url_text_pressed = 2131034129;
    public static final int abc_search_url_text_selected = 2131034130;
    public static final int abc_secondary_text_material_dark = 2131034131;
    public static final int abc_secondary_text_material_light = 2131034132;
    public static final int abc_tint_btn_checkable = 2131034133;
    public static final int abc_tint_default = 2131034134;
    public static final int abc_tint_edittext = 2131034135;
    public static final int abc_tint_seek_thumb = 2131034136;
    public static final int abc_tint_spinner = 2131034137;
    public static final int abc_tint_switch_track = 2131034138;
    /**
     * accent_material_light is 2131034140, but the next field is 2131034142, so a value cannot be
     * worked out from a field's position. Look each one up by name.
     */
    public static final int accent_material_dark = 2131034139;
    public static final int accent_material_light = 2131034140;
    public static final int background_floating_material_dark = 2131034142;
    public static final int background_floating_material_light = 2131034143;
    public static final int background_material_dark = 2131034144;
    public static final int background_material_light = 2131034145;
    /**
     * bg_ entries start at 2131034149, four past background_material_light's 2131034145, then rise
     * by one.
     */
    public static final int bg_grey = 2131034149;
    public static final int bg_line = 2131034150;
    public static final int bg_white = 2131034151;
    /**
     * Three dark/light pairs, 2131034152 to 2131034157, each dark value one below its light
     * partner.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034152;
    public static final int bright_foreground_disabled_material_light = 2131034153;
    public static final int bright_foreground_inverse_material_dark = 2131034154;
    public static final int bright_foreground_inverse_material_light = 2131034155;
    public static final int bright_foreground_material_dark = 2131034156;
    public static final int bright_foreground_material_light = 2131034157;
    /**
     * btn_ sorts before button_ because the second letter 't' precedes 'u', so the two groups sit
     * back to back from 2131034158 to 2131034162.
     */
    public static final int btn_bg_red = 2131034158;
    public static final int btn_blue = 2131034159;
    public static final int btn_blue_2 = 2131034160;
    public static final int button_material_dark = 2131034161;
    public static final int button_material_light = 2131034162;
    /**
     * Four cardview_ entries, 2131034163 to 2131034166, with no gap between them.
     */
    public static final int cardview_dark_background = 2131034163;
    public static final int cardview_light_background = 2131034164;
    public static final int cardview_shadow_end_color = 2131034165;
    public static final int cardview_shadow_start_color = 2131034166;
    public static final int checkbox_themeable_attribute_color = 2131034167;
    public static final int circle = 2131034168;
    /**
     * Names compare case-sensitively: colorAccent (2131034169) comes before
     * colorIndicationContainerBG (2131034170) since 'A' precedes 'I'. colorPrimary comes before
     * colorPrimaryDark because it is a prefix of it.
     */
    public static final int colorAccent = 2131034169;
    public static final int colorIndicationContainerBG = 2131034170;
    public static final int colorLine = 2131034171;
    public static final int colorPrimary = 2131034172;
    public static final int colorPrimaryDark = 2131034173;
    /**
     * These seven dark_ entries share their suffixes with the first seven light_ entries further
     * down. Each light_ value is its dark_ partner plus 82 in this table; for smToolbar,
     * 2131034181 + 82 = 2131034263. Any change to either group breaks that offset.
     */
    public static final int dark_colorPrimaryDark = 2131034177;
    public static final int dark_smContentBackground = 2131034178;
    public static final int dark_smDescText = 2131034179;
    public static final int dark_smIdentText = 2131034180;
    public static final int dark_smToolbar = 2131034181;
    public static final int dark_smToolbarShareText = 2131034182;
    public static final int dark_smToolbarText = 2131034183;
    /**
     * The numbering jumps from dark_smToolbarText's 2131034183 to 2131034185 here.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034185;
    public static final int design_box_stroke_color = 2131034186;
    /**
     * Thirteen design_dark_default_color_ entries, 2131034187 to 2131034199. Each has a
     * design_default_color_ partner with the same suffix exactly 13 higher; surface goes from
     * 2131034199 to 2131034212.
     */
    public static final int design_dark_default_color_background = 2131034187;
    public static final int design_dark_default_color_error = 2131034188;
    public static final int design_dark_default_color_on_background = 2131034189;
    public static final int design_dark_default_color_on_error = 2131034190;
    public static final int design_dark_default_color_on_primary = 2131034191;
    public static final int design_dark_default_color_on_secondary = 2131034192;
    public static final int design_dark_default_color_on_surface = 2131034193;
    public static final int design_dark_default_color_primary = 2131034194;
    public static final int design_dark_default_color_primary_dark = 2131034195;
    public static final int design_dark_default_color_primary_variant = 2131034196;
    public static final int design_dark_default_color_secondary = 2131034197;
    public static final int design_dark_default_color_secondary_variant = 2131034198;
    public static final int design_dark_default_color_surface = 2131034199;
    /**
     * The design_default_color_ set mirrors the dark set above suffix for suffix, in the same
     * sorted order, ending at 2131034212.
     */
    public static final int design_default_color_background = 2131034200;
    public static final int design_default_color_error = 2131034201;
    public static final int design_default_color_on_background = 2131034202;
    public static final int design_default_color_on_error = 2131034203;
    public static final int design_default_color_on_primary = 2131034204;
    public static final int design_default_color_on_secondary = 2131034205;
    public static final int design_default_color_on_surface = 2131034206;
    public static final int design_default_color_primary = 2131034207;
    public static final int design_default_color_primary_dark = 2131034208;
    public static final int design_default_color_primary_variant = 2131034209;
    public static final int design_default_color_secondary = 2131034210;
    public static final int design_default_color_secondary_variant = 2131034211;
    public static final int design_default_color_surface = 2131034212;
    /**
     * design_error (2131034213) sorts ahead of design_fab_ because 'e' precedes 'f'. The seven fab
     * entries then fill 2131034214 to 2131034220 without gaps.
     */
    public static final int design_error = 2131034213;
    public static final int design_fab_shadow_end_color = 2131034214;
    public static final int design_fab_shadow_mid_color = 2131034215;
    public static final int design_fab_shadow_start_color = 2131034216;
    public static final int design_fab_stroke_end_inner_color = 2131034217;
    public static final int design_fab_stroke_end_outer_color = 2131034218;
    public static final int design_fab_stroke_top_inner_color = 2131034219;
    public static final int design_fab_stroke_top_outer_color = 2131034220;
    public static final int design_icon_tint = 2131034221;
    public static final int design_snackbar_background_color = 2131034222;
    /**
     * dialog_bg takes 2131034223, right after design_snackbar_background_color, because "di" sorts
     * after "de".
     */
    public static final int dialog_bg = 2131034223;
    /**
     * Two dark/light pairs, 2131034224 to 2131034227; disabled sorts before material since 'd'
     * precedes 'm'.
     */
    public static final int dim_foreground_disabled_material_dark = 2131034224;
    public static final int dim_foreground_disabled_material_light = 2131034225;
    public static final int dim_foreground_material_dark = 2131034226;
    public static final int dim_foreground_material_light = 2131034227;
    /**
     * Twenty-three dracula_ entries, 2131034228 to 2131034250, have zhihu_ partners with matching
     * suffixes. The offset is 187 up to capture (2131034240 and 2131034427) and 188 afterwards,
     * because zhihu_ has one extra entry.
     */
    public static final int dracula_album_dropdown_count_text = 2131034228;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131034229;
    public static final int dracula_album_dropdown_title_text = 2131034230;
    public static final int dracula_album_empty_view = 2131034231;
    public static final int dracula_album_popup_bg = 2131034232;
    public static final int dracula_bottom_toolbar_apply = 2131034233;
    public static final int dracula_bottom_toolbar_apply_text = 2131034234;
    public static final int dracula_bottom_toolbar_apply_text_disable = 2131034235;
    public static final int dracula_bottom_toolbar_bg = 2131034236;
    public static final int dracula_bottom_toolbar_preview = 2131034237;
    public static final int dracula_bottom_toolbar_preview_text = 2131034238;
    public static final int dracula_bottom_toolbar_preview_text_disable = 2131034239;
    public static final int dracula_capture = 2131034240;
    public static final int dracula_item_checkCircle_backgroundColor = 2131034241;
    public static final int dracula_item_checkCircle_borderColor = 2131034242;
    public static final int dracula_item_placeholder = 2131034243;
    public static final int dracula_page_bg = 2131034244;
    public static final int dracula_preview_bottom_toolbar_apply = 2131034245;
    public static final int dracula_preview_bottom_toolbar_apply_text = 2131034246;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131034247;
    public static final int dracula_preview_bottom_toolbar_back_text = 2131034248;
    public static final int dracula_primary = 2131034249;
    public static final int dracula_primary_dark = 2131034250;
    /**
     * Three dark/light pairs end at 2131034256; the next value in the table is 2131034259.
     */
    public static final int error_color_material_dark = 2131034251;
    public static final int error_color_material_light = 2131034252;
    public static final int foreground_material_dark = 2131034253;
    public static final int foreground_material_light = 2131034254;
    public static final int highlighted_text_material_dark = 2131034255;
    public static final int highlighted_text_material_light = 2131034256;
    /**
     * The light_ group mirrors dark_ at +82 for its first seven entries. light_transparent
     * (2131034266) has no dark_ partner.
     */
    public static final int light_colorPrimaryDark = 2131034259;
    public static final int light_smContentBackground = 2131034260;
    public static final int light_smDescText = 2131034261;
    public static final int light_smIdentText = 2131034262;
    public static final int light_smToolbar = 2131034263;
    public static final int light_smToolbarShareText = 2131034264;
    public static final int light_smToolbarText = 2131034265;
    public static final int light_transparent = 2131034266;
    /**
     * The numbering resumes at 2131034273 after a jump of seven. Suffixes sort as text, not as
     * numbers: material_grey_50 (2131034280) follows material_grey_300 (2131034279) because '5'
     * comes after '3'.
     */
    public static final int material_blue_grey_800 = 2131034273;
    public static final int material_blue_grey_900 = 2131034274;
    public static final int material_blue_grey_950 = 2131034275;
    public static final int material_deep_teal_200 = 2131034276;
    public static final int material_deep_teal_500 = 2131034277;
    public static final int material_grey_100 = 2131034278;
    public static final int material_grey_300 = 2131034279;
    public static final int material_grey_50 = 2131034280;
    public static final int material_grey_600 = 2131034281;
    public static final int material_grey_800 = 2131034282;
    public static final int material_grey_850 = 2131034283;
    public static final int material_grey_900 = 2131034284;
    /**
     * Nine entries: three surfaces (background, primary, surface), each with disabled,
     * emphasis_high_type and emphasis_medium. "high" sorts before "medium", so each triple keeps
     * that order.
     */
    public static final int material_on_background_disabled = 2131034285;
    public static final int material_on_background_emphasis_high_type = 2131034286;
    public static final int material_on_background_emphasis_medium = 2131034287;
    public static final int material_on_primary_disabled = 2131034288;
    public static final int material_on_primary_emphasis_high_type = 2131034289;
    public static final int material_on_primary_emphasis_medium = 2131034290;
    public static final int material_on_surface_disabled = 2131034291;
    public static final int material_on_surface_emphasis_high_type = 2131034292;
    public static final int material_on_surface_emphasis_medium = 2131034293;
    /**
     * Six slider entries, 2131034294 to 2131034299. active_ comes before halo_ and inactive_ in
     * plain text order.
     */
    public static final int material_slider_active_tick_marks_color = 2131034294;
    public static final int material_slider_active_track_color = 2131034295;
    public static final int material_slider_halo_color = 2131034296;
    public static final int material_slider_inactive_tick_marks_color = 2131034297;
    public static final int material_slider_inactive_track_color = 2131034298;
    public static final int material_slider_thumb_color = 2131034299;
    /**
     * The mtrl_ block is one unbroken run of 52 values, 2131034300 to 2131034351, so an entry
     * inserted here would shift every later value.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131034300;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131034301;
    public static final int mtrl_bottom_nav_item_tint = 2131034302;
    public static final int mtrl_bottom_nav_ripple_color = 2131034303;
    public static final int mtrl_btn_bg_color_selector = 2131034304;
    public static final int mtrl_btn_ripple_color = 2131034305;
    public static final int mtrl_btn_stroke_color_selector = 2131034306;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034307;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034308;
    public static final int mtrl_btn_text_color_disabled = 2131034309;
    public static final int mtrl_btn_text_color_selector = 2131034310;
    public static final int mtrl_btn_transparent_bg_color = 2131034311;
    public static final int mtrl_calendar_item_stroke_color = 2131034312;
    public static final int mtrl_calendar_selected_range = 2131034313;
    public static final int mtrl_card_view_foreground = 2131034314;
    public static final int mtrl_card_view_ripple = 2131034315;
    public static final int mtrl_chip_background_color = 2131034316;
    public static final int mtrl_chip_close_icon_tint = 2131034317;
    public static final int mtrl_chip_ripple_color = 2131034318;
    public static final int mtrl_chip_surface_color = 2131034319;
    public static final int mtrl_chip_text_color = 2131034320;
    public static final int mtrl_choice_chip_background_color = 2131034321;
    public static final int mtrl_choice_chip_ripple_color = 2131034322;
    public static final int mtrl_choice_chip_text_color = 2131034323;
    public static final int mtrl_error = 2131034324;
    public static final int mtrl_extended_fab_bg_color_selector = 2131034325;
    public static final int mtrl_extended_fab_ripple_color = 2131034326;
    public static final int mtrl_extended_fab_text_color_selector = 2131034327;
    public static final int mtrl_fab_ripple_color = 2131034328;
    public static final int mtrl_filled_background_color = 2131034329;
    public static final int mtrl_filled_icon_tint = 2131034330;
    public static final int mtrl_filled_stroke_color = 2131034331;
    public static final int mtrl_indicator_text_color = 2131034332;
    public static final int mtrl_navigation_item_background_color = 2131034333;
    public static final int mtrl_navigation_item_icon_tint = 2131034334;
    public static final int mtrl_navigation_item_text_color = 2131034335;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034336;
    public static final int mtrl_outlined_icon_tint = 2131034337;
    public static final int mtrl_outlined_stroke_color = 2131034338;
    public static final int mtrl_popupmenu_overlay_color = 2131034339;
    public static final int mtrl_scrim_color = 2131034340;
    public static final int mtrl_tabs_colored_ripple_color = 2131034341;
    public static final int mtrl_tabs_icon_color_selector = 2131034342;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034343;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034344;
    public static final int mtrl_tabs_ripple_color = 2131034345;
    public static final int mtrl_text_btn_text_color_selector = 2131034346;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034347;
    public static final int mtrl_textinput_disabled_color = 2131034348;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034349;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034350;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034351;
    /**
     * Three notification_ entries, 2131034352 to 2131034354, lead straight into pickerview_.
     */
    public static final int notification_action_color_filter = 2131034352;
    public static final int notification_icon_bg_color = 2131034353;
    public static final int notification_material_background_media_default_color = 2131034354;
    /**
     * Nine pickerview_ entries, 2131034355 to 2131034363. bgColor_default precedes bg_topbar
     * because 'C' (67) sorts before '_' (95).
     */
    public static final int pickerview_bgColor_default = 2131034355;
    public static final int pickerview_bgColor_overlay = 2131034356;
    public static final int pickerview_bg_topbar = 2131034357;
    public static final int pickerview_timebtn_nor = 2131034358;
    public static final int pickerview_timebtn_pre = 2131034359;
    public static final int pickerview_topbar_title = 2131034360;
    public static final int pickerview_wheelview_textcolor_center = 2131034361;
    public static final int pickerview_wheelview_textcolor_divider = 2131034362;
    public static final int pickerview_wheelview_textcolor_out = 2131034363;
    /**
     * preview_ sorts before primary_ because 'e' precedes 'i' in the third letter.
     */
    public static final int preview_bottom_size = 2131034364;
    public static final int preview_bottom_toolbar_bg = 2131034365;
    /**
     * Four dark/light pairs, 2131034366 to 2131034373; the numbering then jumps to rect at
     * 2131034375.
     */
    public static final int primary_dark_material_dark = 2131034366;
    public static final int primary_dark_material_light = 2131034367;
    public static final int primary_material_dark = 2131034368;
    public static final int primary_material_light = 2131034369;
    public static final int primary_text_default_material_dark = 2131034370;
    public static final int primary_text_default_material_light = 2131034371;
    public static final int primary_text_disabled_material_dark = 2131034372;
    public static final int primary_text_disabled_material_light = 2131034373;
    /**
     * rect and the ripple pair fill 2131034375 to 2131034377.
     */
    public static final int rect = 2131034375;
    public static final int ripple_material_dark = 2131034376;
    public static final int ripple_material_light = 2131034377;
    /**
     * secondary_text entries run 2131034378 to 2131034381, followed by shadow at 2131034383.
     */
    public static final int secondary_text_default_material_dark = 2131034378;
    public static final int secondary_text_default_material_light = 2131034379;
    public static final int secondary_text_disabled_material_dark = 2131034380;
    public static final int secondary_text_disabled_material_light = 2131034381;
    public static final int shadow = 2131034383;
    /**
     * Three switch_thumb dark/light pairs, 2131034388 to 2131034393.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034388;
    public static final int switch_thumb_disabled_material_light = 2131034389;
    public static final int switch_thumb_material_dark = 2131034390;
    public static final int switch_thumb_material_light = 2131034391;
    public static final int switch_thumb_normal_material_dark = 2131034392;
    public static final int switch_thumb_normal_material_light = 2131034393;
    /**
     * The two test_mtrl_calendar_day entries take 2131034395 and 2131034396.
     */
    public static final int test_mtrl_calendar_day = 2131034395;
    public static final int test_mtrl_calendar_day_selected = 2131034396;
    /**
     * text_ entries run from 2131034397 with one jump, from text_btn_white (2131034400) to
     * text_community_active_info (2131034402).
     */
    public static final int text_bg_green = 2131034397;
    public static final int text_black = 2131034398;
    public static final int text_blue = 2131034399;
    public static final int text_btn_white = 2131034400;
    public static final int text_community_active_info = 2131034402;
    public static final int text_community_active_title = 2131034403;
    public static final int text_community_red = 2131034404;
    public static final int text_community_white = 2131034405;
    public static final int text_default_gray = 2131034406;
    public static final int text_gray = 2131034407;
    public static final int text_green = 2131034408;
    /**
     * Declared without an initializer, so this is not a constant expression. Readers load it from
     * this class at run time rather than having 2131034409 copied into their own code, and it
     * cannot serve as a switch case label.
     */
    public static final int titleColor;
    /**
     * tooltip_ comes after titleColor because 'o' sorts after 'i'. With triangle and view_bg, the
     * values run 2131034410 to 2131034413.
     */
    public static final int tooltip_background_dark = 2131034410;
    public static final int tooltip_background_light = 2131034411;
    public static final int triangle = 2131034412;
    public static final int view_bg = 2131034413;
    /**
     * The 24 zhihu_ entries, 2131034415 to 2131034438, close the table and mirror the dracula_ set
     * suffix for suffix, with one extra entry.
     */
    public static final int zhihu_album_dropdown_count_text = 2131034415;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131034416;
    public static final int zhihu_album_dropdown_title_text = 2131034417;
    public static final int zhihu_album_empty_view = 2131034418;
    public static final int zhihu_album_popup_bg = 2131034419;
    public static final int zhihu_bottom_toolbar_apply = 2131034420;
    public static final int zhihu_bottom_toolbar_apply_text = 2131034421;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131034422;
    public static final int zhihu_bottom_toolbar_bg = 2131034423;
    public static final int zhihu_bottom_toolbar_preview = 2131034424;
    public static final int zhihu_bottom_toolbar_preview_text = 2131034425;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131034426;
    public static final int zhihu_capture = 2131034427;
    /**
     * The only zhihu_ entry without a dracula_ partner. It takes 2131034428 and pushes every later
     * zhihu_ value one further from its dracula_ partner.
     */
    public static final int zhihu_check_original_radio_disable = 2131034428;
    public static final int zhihu_item_checkCircle_backgroundColor = 2131034429;
    public static final int zhihu_item_checkCircle_borderColor = 2131034430;
    public static final int zhihu_item_placeholder = 2131034431;
    public static final int zhihu_page_bg = 2131034432;
    public static final int zhihu_preview_bottom_toolbar_apply = 2131034433;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131034434;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131034435;
    public static final int zhihu_preview_bottom_toolbar_back_text = 2131034436;
    public static final int zhihu_primary = 2131034437;
    public static final int zhihu_primary_dark = 2131034438;

    static {
        // Java requires a blank static final to be assigned exactly once, in a static initializer.
        // This line runs when the class is initialized, before any reader can see titleColor, and
        // it places the value between text_green and tooltip_background_dark.
        titleColor = 2131034409;
    }
}
