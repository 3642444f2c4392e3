/*
 * Declares a second table of named int constants, laid out like the drawable table but in a lower
 * range. Every value here is below 2131492864, the smallest value in DrawableIds, so the two
 * tables never overlap. Each field is a public static final int with a literal initializer, and
 * therefore a compile-time constant that javac inlines into the classes that read it. Names are
 * sorted by character code and values rise strictly with them, with unused values scattered
 * between. Nothing in the class reads or changes the constants.
 */
package app.area;

public final class LayoutIds {
    /**
     * Names may start with an underscore, which Java allows in identifiers. Because '_' (0x5F)
     * sorts before every lowercase letter, this group opens the table with the smallest value,
     * 2131427328.
     */
    public static final int _xpopup_adapter_text = 2131427328;
    public static final int _xpopup_attach_impl_list = 2131427329;
    public static final int _xpopup_attach_popup_view = 2131427330;
    public static final int _xpopup_bottom_popup_view = 2131427331;
    public static final int _xpopup_center_impl_confirm = 2131427332;
    public static final int _xpopup_center_impl_list = 2131427333;
    public static final int _xpopup_center_impl_loading = 2131427334;
    public static final int _xpopup_center_popup_view = 2131427335;
    public static final int _xpopup_divider = 2131427336;
    public static final int _xpopup_drawer_popup_view = 2131427337;
    public static final int _xpopup_image_viewer_popup_view = 2131427338;
    public static final int _xpopup_part_shadow_popup_view = 2131427339;
    /**
     * The twelve underscore names take 2131427328 through 2131427339 without a break, and the abc_
     * group continues straight on from 2131427340 to 2131427367.
     */
    public static final int abc_action_bar_title_item = 2131427340;
    public static final int abc_action_bar_up_container = 2131427341;
    public static final int abc_action_menu_item_layout = 2131427342;
    public static final int abc_action_menu_layout = 2131427343;
    public static final int abc_action_mode_bar = 2131427344;
    public static final int abc_action_mode_close_item_material = 2131427345;
    public static final int abc_activity_chooser_view = 2131427346;
    public static final int abc_activity_chooser_view_list_item = 2131427347;
    public static final int abc_alert_dialog_button_bar_material = 2131427348;
    public static final int abc_alert_dialog_material = 2131427349;
    public static final int abc_alert_dialog_title_material = 2131427350;
    public static final int abc_cascading_menu_item_layout = 2131427351;
    public static final int abc_dialog_title_material = 2131427352;
    public static final int abc_expanded_menu_layout = 2131427353;
    public static final int abc_list_menu_item_checkbox = 2131427354;
    public static final int abc_list_menu_item_icon = 2131427355;
    public static final int abc_list_menu_item_layout = 2131427356;
    public static final int abc_list_menu_item_radio = 2131427357;
    public static final int abc_popup_menu_header_item_layout = 2131427358;
    public static final int abc_popup_menu_item_layout = 2131427359;
    public static final int abc_screen_content_include = 2131427360;
    public static final int abc_screen_simple = 2131427361;
    public static final int abc_screen_simple_overlay_action_mode = 2131427362;
    public static final int abc_screen_toolbar = 2131427363;
    public static final int abc_search_dropdown_item_icons_2line = 2131427364;
    public static final int abc_search_view = 2131427365;
    public static final int abc_select_dialog_material = 2131427366;
    public static final int abc_tooltip = 2131427367;
    /**
     * abc_tooltip ends at 2131427367 and this name starts at 2131427369, so 2131427368 is held by
     * no field in this class. As in the drawable table, a value cannot be computed from its
     * position or from its neighbour plus one.
     */
    public static final int activity_add_address = 2131427369;
    public static final int activity_add_friends = 2131427370;
    public static final int activity_area_select = 2131427371;
    public static final int activity_beta_active_alert = 2131427372;
    public static final int activity_carpark_add_car = 2131427373;
    public static final int activity_carpark_detail = 2131427374;
    public static final int activity_city_list_select = 2131427375;
    public static final int activity_citylist = 2131427376;
    public static final int activity_edit_phone = 2131427377;
    /**
     * Another gap: 2131427378 is skipped between activity_edit_phone and this field.
     */
    public static final int activity_edit_user_info = 2131427379;
    public static final int activity_face_photo = 2131427380;
    public static final int activity_family_detail = 2131427381;
    public static final int activity_feedback = 2131427382;
    public static final int activity_info = 2131427383;
    /**
     * The jump from activity_info (2131427383) to activity_main (2131427388) leaves four values,
     * 2131427384 to 2131427387, unassigned here. Gaps of this kind recur through the rest of the
     * table.
     */
    public static final int activity_main = 2131427388;
    public static final int activity_matisse = 2131427390;
    public static final int activity_media_preview = 2131427391;
    public static final int activity_new_family = 2131427392;
    public static final int activity_personal_center = 2131427396;
    public static final int activity_record_detail = 2131427399;
    /**
     * From activity_record_detail at 2131427399 to album_list_item at 2131427408, eight values are
     * skipped, the widest gap in this class.
     */
    public static final int album_list_item = 2131427408;
    public static final int banner = 2131427409;
    public static final int base_ui_top_bar = 2131427410;
    public static final int brvah_quick_view_load_more = 2131427411;
    public static final int custom_dialog = 2131427415;
    public static final int default_item_city = 2131427416;
    /**
     * Starting from custom_dialog at 2131427415, the values run unbroken through all the design_
     * names up to 2131427431.
     */
    public static final int design_bottom_navigation_item = 2131427417;
    public static final int design_bottom_sheet_dialog = 2131427418;
    public static final int design_layout_snackbar = 2131427419;
    public static final int design_layout_snackbar_include = 2131427420;
    public static final int design_layout_tab_icon = 2131427421;
    public static final int design_layout_tab_text = 2131427422;
    public static final int design_menu_item_action_area = 2131427423;
    public static final int design_navigation_item = 2131427424;
    public static final int design_navigation_item_header = 2131427425;
    public static final int design_navigation_item_separator = 2131427426;
    public static final int design_navigation_item_subheader = 2131427427;
    public static final int design_navigation_menu = 2131427428;
    public static final int design_navigation_menu_item = 2131427429;
    public static final int design_text_input_end_icon = 2131427430;
    public static final int design_text_input_start_icon = 2131427431;
    /**
     * dialog_alarm_ui (2131427433) and dialog_bind (2131427435) sit two apart. So 2131427434 falls
     * between two names with the same prefix yet belongs to neither, and 2131427432 before it is
     * skipped too.
     */
    public static final int dialog_alarm_ui = 2131427433;
    public static final int dialog_bind = 2131427435;
    public static final int dialog_select_sex = 2131427436;
    public static final int dialog_share = 2131427437;
    public static final int fragment_media_selection = 2131427440;
    public static final int fragment_mine = 2131427441;
    public static final int fragment_preview_item = 2131427442;
    public static final int include_pickerview_topbar = 2131427445;
    /**
     * Within the item_ names the steps vary. item_address is 2131427446 while item_bind_carpark is
     * 2131427449, and the step from item_citylist to item_layout_mune is 5.
     */
    public static final int item_address = 2131427446;
    public static final int item_bind_carpark = 2131427449;
    public static final int item_bind_house = 2131427450;
    public static final int item_carpark = 2131427451;
    public static final int item_citylist = 2131427453;
    public static final int item_layout_mune = 2131427458;
    public static final int item_message = 2131427459;
    public static final int item_mine_family = 2131427460;
    public static final int item_mine_house = 2131427461;
    public static final int item_my_car = 2131427462;
    public static final int item_pay_detail = 2131427464;
    public static final int item_paymen_record = 2131427465;
    public static final int item_select_area = 2131427467;
    public static final int item_select_type_mine = 2131427470;
    public static final int item_view = 2131427472;
    public static final int jpush_popwin_layout = 2131427473;
    public static final int jpush_webview_layout = 2131427474;
    public static final int layout_basepickerview = 2131427475;
    public static final int layout_bind_foot = 2131427476;
    public static final int layout_detail_header = 2131427480;
    public static final int layout_dialog = 2131427481;
    public static final int layout_empty = 2131427482;
    public static final int layout_empty_resources = 2131427483;
    public static final int layout_list = 2131427484;
    public static final int layout_mine_head = 2131427485;
    public static final int layout_toast = 2131427490;
    /**
     * load_view precedes loading because at the fifth character '_' (0x5F) comes before 'i'
     * (0x69). The ordering is by character code, not by whole words.
     */
    public static final int load_view = 2131427492;
    public static final int loading = 2131427493;
    public static final int media_grid_content = 2131427494;
    public static final int media_grid_item = 2131427495;
    public static final int mtrl_alert_dialog = 2131427496;
    public static final int mtrl_alert_dialog_actions = 2131427497;
    public static final int mtrl_alert_dialog_title = 2131427498;
    public static final int mtrl_alert_select_dialog_item = 2131427499;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427500;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427501;
    /**
     * mtrl_calendar_day sorts before mtrl_calendar_day_of_week because it is a prefix of it.
     * mtrl_calendar_days_of_week comes after both, since '_' precedes 's' at the point where the
     * names differ.
     */
    public static final int mtrl_calendar_day = 2131427502;
    public static final int mtrl_calendar_day_of_week = 2131427503;
    public static final int mtrl_calendar_days_of_week = 2131427504;
    public static final int mtrl_calendar_horizontal = 2131427505;
    public static final int mtrl_calendar_month = 2131427506;
    public static final int mtrl_calendar_month_labeled = 2131427507;
    public static final int mtrl_calendar_month_navigation = 2131427508;
    public static final int mtrl_calendar_months = 2131427509;
    public static final int mtrl_calendar_vertical = 2131427510;
    public static final int mtrl_calendar_year = 2131427511;
    public static final int mtrl_layout_snackbar = 2131427512;
    public static final int mtrl_layout_snackbar_include = 2131427513;
    public static final int mtrl_picker_actions = 2131427514;
    public static final int mtrl_picker_dialog = 2131427515;
    public static final int mtrl_picker_fullscreen = 2131427516;
    public static final int mtrl_picker_header_dialog = 2131427517;
    public static final int mtrl_picker_header_fullscreen = 2131427518;
    public static final int mtrl_picker_header_selection_text = 2131427519;
    public static final int mtrl_picker_header_title_text = 2131427520;
    public static final int mtrl_picker_header_toggle = 2131427521;
    public static final int mtrl_picker_text_input_date = 2131427522;
    public static final int mtrl_picker_text_input_date_range = 2131427523;
    /**
     * The notification_ names close the longest unbroken run in the table. It starts at load_view
     * and covers 2131427492 through 2131427538, 47 consecutive values.
     */
    public static final int notification_action = 2131427524;
    public static final int notification_action_tombstone = 2131427525;
    public static final int notification_media_action = 2131427526;
    public static final int notification_media_cancel_action = 2131427527;
    public static final int notification_template_big_media = 2131427528;
    public static final int notification_template_big_media_custom = 2131427529;
    public static final int notification_template_big_media_narrow = 2131427530;
    public static final int notification_template_big_media_narrow_custom = 2131427531;
    public static final int notification_template_custom_big = 2131427532;
    public static final int notification_template_icon_group = 2131427533;
    public static final int notification_template_lines_media = 2131427534;
    public static final int notification_template_media = 2131427535;
    public static final int notification_template_media_custom = 2131427536;
    public static final int notification_template_part_chronometer = 2131427537;
    public static final int notification_template_part_time = 2131427538;
    /**
     * photo_capture_item at 2131427540 skips 2131427539, the value right after the last
     * notification_ entry.
     */
    public static final int photo_capture_item = 2131427540;
    public static final int pickerview_options = 2131427541;
    public static final int pickerview_time = 2131427542;
    public static final int pop_citypicker = 2131427543;
    public static final int pop_jdcitypicker = 2131427544;
    public static final int pop_jdcitypicker_item = 2131427545;
    public static final int push_notification = 2131427546;
    public static final int select_dialog_item_material = 2131427547;
    public static final int select_dialog_multichoice_material = 2131427548;
    public static final int select_dialog_singlechoice_material = 2131427549;
    public static final int sortlistview_item = 2131427550;
    public static final int srl_classics_footer = 2131427551;
    public static final int srl_classics_header = 2131427552;
    public static final int support_simple_spinner_dropdown_item = 2131427553;
    /**
     * test comes before every test_ name because it is a prefix of each of them, so it holds the
     * smaller value, 2131427554.
     */
    public static final int test = 2131427554;
    public static final int test_action_chip = 2131427555;
    public static final int test_design_checkbox = 2131427556;
    public static final int test_reflow_chipgroup = 2131427557;
    public static final int test_toolbar = 2131427558;
    public static final int test_toolbar_custom_background = 2131427559;
    public static final int test_toolbar_elevation = 2131427560;
    public static final int test_toolbar_surface = 2131427561;
    /**
     * The text_view_ names show the same character-code ordering. text_view_with_theme_line_height
     * follows the with_line_height_ names because 'l' precedes 't'. text_view_without_line_height
     * comes last because '_' precedes 'o'.
     */
    public static final int text_view_with_line_height_from_appearance = 2131427562;
    public static final int text_view_with_line_height_from_layout = 2131427563;
    public static final int text_view_with_line_height_from_style = 2131427564;
    public static final int text_view_with_theme_line_height = 2131427565;
    public static final int text_view_without_line_height = 2131427566;
    public static final int title_bar_one = 2131427567;
    /**
     * upgrade_dialog at 2131427569 follows title_bar_one at 2131427567, skipping 2131427568.
     */
    public static final int upgrade_dialog = 2131427569;
    public static final int view_global_loading_status = 2131427570;
    public static final int view_loading_status = 2131427571;
    /**
     * widget_banner_view holds the largest value in this class, 2131427573. The range from
     * 2131427328 covers 246 values, of which the 194 fields here use 194 and 52 are skipped.
     */
    public static final int widget_banner_view = 2131427573;
}
