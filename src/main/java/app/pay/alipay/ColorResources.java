/*
 * Holds 293 named int constants, with values from 0x7f050000 to 0x7f050146. The values rise in the
 * same order as the names sort by character code. The class has no methods or state, so callers
 * only read these fields by name and pass the values on. Each field is static final and set from a
 * literal, so javac copies the value into every class that reads it. A changed value therefore
 * reaches only callers that are recompiled.
 */
package app.pay.alipay;

/**
 * Values are not contiguous, so no constant can be derived from another by adding an offset.
 * abc_tint_switch_track + 1 gives accent_material_dark (0x7f05001b), but accent_material_light + 1
 * gives 0x7f05001d, which no field here holds. Between the lowest and highest value, 34 values
 * belong to no field: 327 possible values minus 34 leaves the 293 declared.
 */
public final class ColorResources {
  /**
   * The _xpopup_ names start with an underscore, which sorts before lowercase letters by character
   * code. They therefore come first and take the three lowest values, 0x7f050000 to 0x7f050002.
   */
  public static final int _xpopup_content_color = 0x7f050000;
  public static final int _xpopup_list_divider = 0x7f050001;
  public static final int _xpopup_title_color = 0x7f050002;
  /**
   * The 24 abc_ entries run from 0x7f050003 through 0x7f05001a, with no value skipped inside the
   * block.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050003;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f050004;
  public static final int abc_btn_colored_borderless_text_material = 0x7f050005;
  public static final int abc_btn_colored_text_material = 0x7f050006;
  public static final int abc_color_highlight_material = 0x7f050007;
  public static final int abc_hint_foreground_material_dark = 0x7f050008;
  public static final int abc_hint_foreground_material_light = 0x7f050009;
  public static final int abc_input_method_navigation_guard = 0x7f05000a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f05000b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f05000c;
  public static final int abc_primary_text_material_dark = 0x7f05000d;
  public static final int abc_primary_text_material_light = 0x7f05000e;
  public static final int abc_search_url_text = 0x7f05000f;
  public static final int abc_search_url_text_normal = 0x7f050010;
  public static final int abc_search_url_text_pressed = 0x7f050011;
  public static final int abc_search_url_text_selected = 0x7f050012;
  public static final int abc_secondary_text_material_dark = 0x7f050013;
  public static final int abc_secondary_text_material_light = 0x7f050014;
  public static final int abc_tint_btn_checkable = 0x7f050015;
  public static final int abc_tint_default = 0x7f050016;
  public static final int abc_tint_edittext = 0x7f050017;
  public static final int abc_tint_seek_thumb = 0x7f050018;
  public static final int abc_tint_spinner = 0x7f050019;
  public static final int abc_tint_switch_track = 0x7f05001a;
  /**
   * Names ending in _dark and _light come in pairs, and each pair takes two consecutive values
   * with _dark first. Here that is 0x7f05001b for dark and 0x7f05001c for light, and the same
   * holds for the background, switch and tooltip pairs further down.
   */
  public static final int accent_material_dark = 0x7f05001b;
  public static final int accent_material_light = 0x7f05001c;
  /**
   * No field has 0x7f05001d, the value between accent_material_light and this entry.
   */
  public static final int background_floating_material_dark = 0x7f05001e;
  public static final int background_floating_material_light = 0x7f05001f;
  public static final int background_material_dark = 0x7f050020;
  public static final int background_material_light = 0x7f050021;
  /**
   * Values jump from 0x7f050021 to 0x7f050025 here, so 0x7f050022 to 0x7f050024 have no field in
   * this class.
   */
  public static final int bg_grey = 0x7f050025;
  public static final int bg_line = 0x7f050026;
  public static final int bg_white = 0x7f050027;
  public static final int bright_foreground_disabled_material_dark = 0x7f050028;
  public static final int bright_foreground_disabled_material_light = 0x7f050029;
  public static final int bright_foreground_inverse_material_dark = 0x7f05002a;
  public static final int bright_foreground_inverse_material_light = 0x7f05002b;
  public static final int bright_foreground_material_dark = 0x7f05002c;
  public static final int bright_foreground_material_light = 0x7f05002d;
  public static final int btn_bg_red = 0x7f05002e;
  public static final int btn_blue = 0x7f05002f;
  public static final int btn_blue_2 = 0x7f050030;
  public static final int button_material_dark = 0x7f050031;
  public static final int button_material_light = 0x7f050032;
  /**
   * The four cardview_ entries take 0x7f050033 to 0x7f050036, in name order: dark, light, shadow
   * end, shadow start.
   */
  public static final int cardview_dark_background = 0x7f050033;
  public static final int cardview_light_background = 0x7f050034;
  public static final int cardview_shadow_end_color = 0x7f050035;
  public static final int cardview_shadow_start_color = 0x7f050036;
  public static final int checkbox_themeable_attribute_color = 0x7f050037;
  public static final int circle = 0x7f050038;
  public static final int colorAccent = 0x7f050039;
  public static final int colorIndicationContainerBG = 0x7f05003a;
  public static final int colorLine = 0x7f05003b;
  public static final int colorPrimary = 0x7f05003c;
  public static final int colorPrimaryDark = 0x7f05003d;
  /**
   * After colorPrimaryDark, 0x7f05003e to 0x7f050040 are skipped. The seven dark_ entries then run
   * from 0x7f050041 to 0x7f050047. The light_ set below repeats these seven suffixes in the same
   * order at 0x7f050093 to 0x7f050099 and adds light_transparent at 0x7f05009a.
   */
  public static final int dark_colorPrimaryDark = 0x7f050041;
  public static final int dark_smContentBackground = 0x7f050042;
  public static final int dark_smDescText = 0x7f050043;
  public static final int dark_smIdentText = 0x7f050044;
  public static final int dark_smToolbar = 0x7f050045;
  public static final int dark_smToolbarShareText = 0x7f050046;
  public static final int dark_smToolbarText = 0x7f050047;
  /**
   * 0x7f050048 is skipped just before this entry.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f050049;
  public static final int design_box_stroke_color = 0x7f05004a;
  /**
   * The 13 design_dark_default_color_ entries (0x7f05004b to 0x7f050057) use the same suffixes, in
   * the same order, as the 13 design_default_color_ entries that follow (0x7f050058 to
   * 0x7f050064). Matching names therefore differ by exactly 13: design_default_color_error
   * 0x7f050059 minus design_dark_default_color_error 0x7f05004c is 0xd.
   */
  public static final int design_dark_default_color_background = 0x7f05004b;
  public static final int design_dark_default_color_error = 0x7f05004c;
  public static final int design_dark_default_color_on_background = 0x7f05004d;
  public static final int design_dark_default_color_on_error = 0x7f05004e;
  public static final int design_dark_default_color_on_primary = 0x7f05004f;
  public static final int design_dark_default_color_on_secondary = 0x7f050050;
  public static final int design_dark_default_color_on_surface = 0x7f050051;
  public static final int design_dark_default_color_primary = 0x7f050052;
  public static final int design_dark_default_color_primary_dark = 0x7f050053;
  public static final int design_dark_default_color_primary_variant = 0x7f050054;
  public static final int design_dark_default_color_secondary = 0x7f050055;
  public static final int design_dark_default_color_secondary_variant = 0x7f050056;
  public static final int design_dark_default_color_surface = 0x7f050057;
  public static final int design_default_color_background = 0x7f050058;
  public static final int design_default_color_error = 0x7f050059;
  public static final int design_default_color_on_background = 0x7f05005a;
  public static final int design_default_color_on_error = 0x7f05005b;
  public static final int design_default_color_on_primary = 0x7f05005c;
  public static final int design_default_color_on_secondary = 0x7f05005d;
  public static final int design_default_color_on_surface = 0x7f05005e;
  public static final int design_default_color_primary = 0x7f05005f;
  public static final int design_default_color_primary_dark = 0x7f050060;
  public static final int design_default_color_primary_variant = 0x7f050061;
  public static final int design_default_color_secondary = 0x7f050062;
  public static final int design_default_color_secondary_variant = 0x7f050063;
  public static final int design_default_color_surface = 0x7f050064;
  public static final int design_error = 0x7f050065;
  public static final int design_fab_shadow_end_color = 0x7f050066;
  public static final int design_fab_shadow_mid_color = 0x7f050067;
  public static final int design_fab_shadow_start_color = 0x7f050068;
  public static final int design_fab_stroke_end_inner_color = 0x7f050069;
  public static final int design_fab_stroke_end_outer_color = 0x7f05006a;
  public static final int design_fab_stroke_top_inner_color = 0x7f05006b;
  public static final int design_fab_stroke_top_outer_color = 0x7f05006c;
  public static final int design_icon_tint = 0x7f05006d;
  public static final int design_snackbar_background_color = 0x7f05006e;
  /**
   * dialog_bg sits between the design_ and dim_ blocks because "dia" sorts after "des" and before
   * "dim".
   */
  public static final int dialog_bg = 0x7f05006f;
  public static final int dim_foreground_disabled_material_dark = 0x7f050070;
  public static final int dim_foreground_disabled_material_light = 0x7f050071;
  public static final int dim_foreground_material_dark = 0x7f050072;
  public static final int dim_foreground_material_light = 0x7f050073;
  /**
   * The 23 dracula_ entries take 0x7f050074 to 0x7f05008a. The zhihu_ set near the end has the
   * same suffixes in the same order, plus one more, so the distance between matching names is not
   * fixed. zhihu_capture 0x7f05013b is dracula_capture 0x7f050080 + 0xbb, but
   * zhihu_item_placeholder 0x7f05013f is dracula_item_placeholder 0x7f050083 + 0xbc.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f050074;
  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f050075;
  public static final int dracula_album_dropdown_title_text = 0x7f050076;
  public static final int dracula_album_empty_view = 0x7f050077;
  public static final int dracula_album_popup_bg = 0x7f050078;
  public static final int dracula_bottom_toolbar_apply = 0x7f050079;
  public static final int dracula_bottom_toolbar_apply_text = 0x7f05007a;
  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f05007b;
  public static final int dracula_bottom_toolbar_bg = 0x7f05007c;
  public static final int dracula_bottom_toolbar_preview = 0x7f05007d;
  public static final int dracula_bottom_toolbar_preview_text = 0x7f05007e;
  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f05007f;
  public static final int dracula_capture = 0x7f050080;
  public static final int dracula_item_checkCircle_backgroundColor = 0x7f050081;
  public static final int dracula_item_checkCircle_borderColor = 0x7f050082;
  public static final int dracula_item_placeholder = 0x7f050083;
  public static final int dracula_page_bg = 0x7f050084;
  public static final int dracula_preview_bottom_toolbar_apply = 0x7f050085;
  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f050086;
  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f050087;
  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f050088;
  public static final int dracula_primary = 0x7f050089;
  public static final int dracula_primary_dark = 0x7f05008a;
  public static final int error_color_material_dark = 0x7f05008b;
  public static final int error_color_material_light = 0x7f05008c;
  public static final int foreground_material_dark = 0x7f05008d;
  public static final int foreground_material_light = 0x7f05008e;
  public static final int highlighted_text_material_dark = 0x7f05008f;
  public static final int highlighted_text_material_light = 0x7f050090;
  /**
   * Values 0x7f050091 and 0x7f050092 are skipped before this entry.
   */
  public static final int light_colorPrimaryDark = 0x7f050093;
  public static final int light_smContentBackground = 0x7f050094;
  public static final int light_smDescText = 0x7f050095;
  public static final int light_smIdentText = 0x7f050096;
  public static final int light_smToolbar = 0x7f050097;
  public static final int light_smToolbarShareText = 0x7f050098;
  public static final int light_smToolbarText = 0x7f050099;
  public static final int light_transparent = 0x7f05009a;
  /**
   * Six values, 0x7f05009b to 0x7f0500a0, lie between light_transparent and this entry with no
   * field.
   */
  public static final int material_blue_grey_800 = 0x7f0500a1;
  public static final int material_blue_grey_900 = 0x7f0500a2;
  public static final int material_blue_grey_950 = 0x7f0500a3;
  public static final int material_deep_teal_200 = 0x7f0500a4;
  public static final int material_deep_teal_500 = 0x7f0500a5;
  /**
   * Numeric suffixes sort as text, not as numbers, so grey_50 (0x7f0500a8) falls after grey_300
   * (0x7f0500a7) and before grey_600 (0x7f0500a9).
   */
  public static final int material_grey_100 = 0x7f0500a6;
  public static final int material_grey_300 = 0x7f0500a7;
  public static final int material_grey_50 = 0x7f0500a8;
  public static final int material_grey_600 = 0x7f0500a9;
  public static final int material_grey_800 = 0x7f0500aa;
  public static final int material_grey_850 = 0x7f0500ab;
  public static final int material_grey_900 = 0x7f0500ac;
  /**
   * The material_on_ entries come in groups of three per surface (background, primary, surface),
   * at 0x7f0500ad to 0x7f0500b5. They are ordered disabled, emphasis_high_type, emphasis_medium.
   */
  public static final int material_on_background_disabled = 0x7f0500ad;
  public static final int material_on_background_emphasis_high_type = 0x7f0500ae;
  public static final int material_on_background_emphasis_medium = 0x7f0500af;
  public static final int material_on_primary_disabled = 0x7f0500b0;
  public static final int material_on_primary_emphasis_high_type = 0x7f0500b1;
  public static final int material_on_primary_emphasis_medium = 0x7f0500b2;
  public static final int material_on_surface_disabled = 0x7f0500b3;
  public static final int material_on_surface_emphasis_high_type = 0x7f0500b4;
  public static final int material_on_surface_emphasis_medium = 0x7f0500b5;
  public static final int material_slider_active_tick_marks_color = 0x7f0500b6;
  public static final int material_slider_active_track_color = 0x7f0500b7;
  public static final int material_slider_halo_color = 0x7f0500b8;
  public static final int material_slider_inactive_tick_marks_color = 0x7f0500b9;
  public static final int material_slider_inactive_track_color = 0x7f0500ba;
  public static final int material_slider_thumb_color = 0x7f0500bb;
  /**
   * The 52 mtrl_ entries run from 0x7f0500bc to 0x7f0500ef, with no value skipped inside the
   * block.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0500bc;
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0500bd;
  public static final int mtrl_bottom_nav_item_tint = 0x7f0500be;
  public static final int mtrl_bottom_nav_ripple_color = 0x7f0500bf;
  public static final int mtrl_btn_bg_color_selector = 0x7f0500c0;
  public static final int mtrl_btn_ripple_color = 0x7f0500c1;
  public static final int mtrl_btn_stroke_color_selector = 0x7f0500c2;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500c3;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500c4;
  public static final int mtrl_btn_text_color_disabled = 0x7f0500c5;
  public static final int mtrl_btn_text_color_selector = 0x7f0500c6;
  public static final int mtrl_btn_transparent_bg_color = 0x7f0500c7;
  public static final int mtrl_calendar_item_stroke_color = 0x7f0500c8;
  public static final int mtrl_calendar_selected_range = 0x7f0500c9;
  public static final int mtrl_card_view_foreground = 0x7f0500ca;
  public static final int mtrl_card_view_ripple = 0x7f0500cb;
  public static final int mtrl_chip_background_color = 0x7f0500cc;
  public static final int mtrl_chip_close_icon_tint = 0x7f0500cd;
  public static final int mtrl_chip_ripple_color = 0x7f0500ce;
  public static final int mtrl_chip_surface_color = 0x7f0500cf;
  public static final int mtrl_chip_text_color = 0x7f0500d0;
  public static final int mtrl_choice_chip_background_color = 0x7f0500d1;
  public static final int mtrl_choice_chip_ripple_color = 0x7f0500d2;
  public static final int mtrl_choice_chip_text_color = 0x7f0500d3;
  public static final int mtrl_error = 0x7f0500d4;
  public static final int mtrl_extended_fab_bg_color_selector = 0x7f0500d5;
  public static final int mtrl_extended_fab_ripple_color = 0x7f0500d6;
  public static final int mtrl_extended_fab_text_color_selector = 0x7f0500d7;
  public static final int mtrl_fab_ripple_color = 0x7f0500d8;
  public static final int mtrl_filled_background_color = 0x7f0500d9;
  public static final int mtrl_filled_icon_tint = 0x7f0500da;
  public static final int mtrl_filled_stroke_color = 0x7f0500db;
  public static final int mtrl_indicator_text_color = 0x7f0500dc;
  public static final int mtrl_navigation_item_background_color = 0x7f0500dd;
  public static final int mtrl_navigation_item_icon_tint = 0x7f0500de;
  public static final int mtrl_navigation_item_text_color = 0x7f0500df;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0500e0;
  public static final int mtrl_outlined_icon_tint = 0x7f0500e1;
  public static final int mtrl_outlined_stroke_color = 0x7f0500e2;
  public static final int mtrl_popupmenu_overlay_color = 0x7f0500e3;
  public static final int mtrl_scrim_color = 0x7f0500e4;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0500e5;
  public static final int mtrl_tabs_icon_color_selector = 0x7f0500e6;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0500e7;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0500e8;
  public static final int mtrl_tabs_ripple_color = 0x7f0500e9;
  public static final int mtrl_text_btn_text_color_selector = 0x7f0500ea;
  /**
   * mtrl_textinput_ sorts after mtrl_text_btn_ because the underscore (0x5f) comes before the
   * letter i by character code.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0500eb;
  public static final int mtrl_textinput_disabled_color = 0x7f0500ec;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0500ed;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0500ee;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0500ef;
  /**
   * The three notification_ entries end at 0x7f0500f2. Then nine values, 0x7f0500f3 to 0x7f0500fb,
   * are skipped before preview_bottom_size.
   */
  public static final int notification_action_color_filter = 0x7f0500f0;
  public static final int notification_icon_bg_color = 0x7f0500f1;
  public static final int notification_material_background_media_default_color = 0x7f0500f2;
  public static final int preview_bottom_size = 0x7f0500fc;
  public static final int preview_bottom_toolbar_bg = 0x7f0500fd;
  public static final int primary_dark_material_dark = 0x7f0500fe;
  public static final int primary_dark_material_light = 0x7f0500ff;
  public static final int primary_material_dark = 0x7f050100;
  public static final int primary_material_light = 0x7f050101;
  public static final int primary_text_default_material_dark = 0x7f050102;
  public static final int primary_text_default_material_light = 0x7f050103;
  public static final int primary_text_disabled_material_dark = 0x7f050104;
  public static final int primary_text_disabled_material_light = 0x7f050105;
  /**
   * 0x7f050106 is skipped between primary_text_disabled_material_light and rect.
   */
  public static final int rect = 0x7f050107;
  public static final int ripple_material_dark = 0x7f050108;
  public static final int ripple_material_light = 0x7f050109;
  public static final int secondary_text_default_material_dark = 0x7f05010a;
  public static final int secondary_text_default_material_light = 0x7f05010b;
  public static final int secondary_text_disabled_material_dark = 0x7f05010c;
  public static final int secondary_text_disabled_material_light = 0x7f05010d;
  /**
   * 0x7f05010e is skipped before shadow, and 0x7f050110 to 0x7f050113 are skipped after it, before
   * the switch_ entries.
   */
  public static final int shadow = 0x7f05010f;
  public static final int switch_thumb_disabled_material_dark = 0x7f050114;
  public static final int switch_thumb_disabled_material_light = 0x7f050115;
  public static final int switch_thumb_material_dark = 0x7f050116;
  public static final int switch_thumb_material_light = 0x7f050117;
  public static final int switch_thumb_normal_material_dark = 0x7f050118;
  public static final int switch_thumb_normal_material_light = 0x7f050119;
  /**
   * 0x7f05011a is skipped between switch_thumb_normal_material_light and this entry.
   */
  public static final int test_mtrl_calendar_day = 0x7f05011b;
  public static final int test_mtrl_calendar_day_selected = 0x7f05011c;
  public static final int text_bg_green = 0x7f05011d;
  public static final int text_black = 0x7f05011e;
  public static final int text_blue = 0x7f05011f;
  public static final int text_btn_white = 0x7f050120;
  /**
   * 0x7f050121 is skipped between text_btn_white and the four text_community_ entries.
   */
  public static final int text_community_active_info = 0x7f050122;
  public static final int text_community_active_title = 0x7f050123;
  public static final int text_community_red = 0x7f050124;
  public static final int text_community_white = 0x7f050125;
  public static final int text_default_gray = 0x7f050126;
  public static final int text_gray = 0x7f050127;
  public static final int text_green = 0x7f050128;
  /**
   * titleColor sorts after every text_ name because its second letter i comes after e. It takes
   * 0x7f050129, ahead of the tooltip_ pair.
   */
  public static final int titleColor = 0x7f050129;
  public static final int tooltip_background_dark = 0x7f05012a;
  public static final int tooltip_background_light = 0x7f05012b;
  public static final int triangle = 0x7f05012c;
  public static final int view_bg = 0x7f05012d;
  /**
   * 0x7f05012e is skipped after view_bg. The 24 zhihu_ entries then fill 0x7f05012f to 0x7f050146,
   * the end of the class.
   */
  public static final int zhihu_album_dropdown_count_text = 0x7f05012f;
  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f050130;
  public static final int zhihu_album_dropdown_title_text = 0x7f050131;
  public static final int zhihu_album_empty_view = 0x7f050132;
  public static final int zhihu_album_popup_bg = 0x7f050133;
  public static final int zhihu_bottom_toolbar_apply = 0x7f050134;
  public static final int zhihu_bottom_toolbar_apply_text = 0x7f050135;
  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f050136;
  public static final int zhihu_bottom_toolbar_bg = 0x7f050137;
  public static final int zhihu_bottom_toolbar_preview = 0x7f050138;
  public static final int zhihu_bottom_toolbar_preview_text = 0x7f050139;
  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f05013a;
  public static final int zhihu_capture = 0x7f05013b;
  /**
   * This entry has no dracula_ counterpart. Every zhihu_ entry after it sits one value further
   * from its dracula_ partner than the entries before it.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f05013c;
  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f05013d;
  public static final int zhihu_item_checkCircle_borderColor = 0x7f05013e;
  public static final int zhihu_item_placeholder = 0x7f05013f;
  public static final int zhihu_page_bg = 0x7f050140;
  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f050141;
  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f050142;
  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f050143;
  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f050144;
  public static final int zhihu_primary = 0x7f050145;
  /**
   * This is the highest value in the class, 0x7f050146.
   */
  public static final int zhihu_primary_dark = 0x7f050146;
}
