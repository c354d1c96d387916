/*
 * Maps 594 drawable resource names to fixed Android resource identifiers, each held as a public
 * static final int, so code can name an image or shape and pass the number to platform calls that
 * take a drawable id. The class has no methods and no mutable state, so no call order applies and
 * nothing is shared beyond the constants themselves. The values all share the high half 0x7f08.
 * Their low halves rise by one from each name to the next in sorted name order, from 0x7f080006 to
 * 0x7f080257, with no gaps and no repeats.
 */
package com.prirotix.guardian;

/**
 * Holds only constant variables: each field is static, final, of type int and initialised with a
 * literal. Java therefore copies the value into any class that reads it when that class is
 * compiled, and the fields can serve as case labels in a switch. A changed value here reaches such
 * readers only after they are compiled again. Because the type is a bare int, nothing stops one of
 * these numbers being passed where some other kind of int is expected, so callers must pick the
 * right constant.
 */
public final class R$drawable {
  /**
   * Names appear in ascending character order, and each value is one more than the one before it,
   * so the low half of an id is the name's position in the sorted list plus 6. This first entry
   * has low half 0x0006, the next has 0x0007, and the last, zhongyi_qushi_tab_item_bg_right,
   * reaches 0x0257. Arithmetic that steps from one constant to another holds only while no other
   * name sorts between them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * The _000 and _015 suffixes are zero-padded to the same width, so character order matches
   * numeric order, and the _015 id is exactly one above the _000 id: 0x7f08000a against
   * 0x7f08000b.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  /**
   * The switch pair uses five-digit suffixes, 00001 and 00012; equal width again keeps text order
   * and numeric order in step, giving 0x7f080011 and then 0x7f080012.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  /**
   * The six star entries split by character order, not by size. All three full-star names sort
   * first because the 'b' of 'black' after 'star_' is below the 'h' of 'half'. Within each group
   * 16dp, 36dp and 48dp rise both as text and as numbers, giving 0x7f080025 to 0x7f080027 for full
   * stars and 0x7f080028 to 0x7f08002a for half stars.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * add_bt_selector follows the whole abc_ block because, with the first letters equal, the second
   * character 'd' sorts above 'b'; the app's own names therefore begin at 0x7f08005a.
   */
  public static final int add_bt_selector = 0x7f08005a;
  public static final int add_clock_btn_gray = 0x7f08005b;
  public static final int add_clock_btn_green = 0x7f08005c;
  public static final int address_box = 0x7f08005d;
  public static final int alarm_frequency_bg_checked = 0x7f08005e;
  public static final int alarm_frequency_bg_normal = 0x7f08005f;
  public static final int alarm_item_bg = 0x7f080060;
  public static final int alarm_set_edit_selector = 0x7f080061;
  public static final int alarm_switch_bg = 0x7f080062;
  public static final int arrow_right_gray = 0x7f080063;
  public static final int avd_hide_password = 0x7f080064;
  public static final int avd_show_password = 0x7f080065;
  public static final int banner_illness_see = 0x7f080066;
  public static final int base_button_selector = 0x7f080067;
  public static final int base_item_bg_selector = 0x7f080068;
  /**
   * The bare bg_banner_indicator name is a prefix of the next two and so sorts ahead of them.
   * _selected then precedes _unselect because 's' is below 'u', giving 0x7f080069, 0x7f08006a and
   * 0x7f08006b.
   */
  public static final int bg_banner_indicator = 0x7f080069;
  public static final int bg_banner_indicator_selected = 0x7f08006a;
  public static final int bg_banner_indicator_unselect = 0x7f08006b;
  public static final int bg_bt_first_open = 0x7f08006c;
  public static final int bg_btn_exit = 0x7f08006d;
  public static final int bg_charge_price = 0x7f08006e;
  public static final int bg_heart_detail = 0x7f08006f;
  /**
   * Within the bg_his_ group, bp and bt come before heart_rate since 'b' sorts below 'h', and bp
   * precedes bt since 'p' is below 't'; the three ids run 0x7f080070 to 0x7f080072.
   */
  public static final int bg_his_bp = 0x7f080070;
  public static final int bg_his_bt = 0x7f080071;
  public static final int bg_his_heart_rate = 0x7f080072;
  public static final int bg_main_bottom_item = 0x7f080073;
  public static final int bg_material_dialog = 0x7f080074;
  public static final int bg_medical_report_builded = 0x7f080075;
  public static final int bg_medical_report_building = 0x7f080076;
  public static final int bg_medical_report_fail = 0x7f080077;
  public static final int bg_medical_report_show_now = 0x7f080078;
  public static final int bg_popup_classify = 0x7f080079;
  public static final int bg_popup_classify_tag = 0x7f08007a;
  public static final int bg_popup_department = 0x7f08007b;
  public static final int bg_popup_window_gray = 0x7f08007c;
  public static final int bg_pressed_default = 0x7f08007d;
  public static final int bg_search_edittext = 0x7f08007e;
  /**
   * The four bg_sleep_degree_ tag backgrounds run deep, light, rem, sober purely by first letter,
   * taking 0x7f08007f to 0x7f080082; the order carries no meaning beyond the names.
   */
  public static final int bg_sleep_degree_deep_tag = 0x7f08007f;
  public static final int bg_sleep_degree_light_tag = 0x7f080080;
  public static final int bg_sleep_degree_rem_tag = 0x7f080081;
  public static final int bg_sleep_degree_sober_tag = 0x7f080082;
  public static final int bg_tv_sleep_improvement = 0x7f080083;
  public static final int bg_white_corner_20dp = 0x7f080084;
  public static final int bg_white_corner_5dp = 0x7f080085;
  public static final int bg_white_corner_8dp = 0x7f080086;
  public static final int bg_window_translucent = 0x7f080087;
  public static final int bg_zhongyi_qushi_no_data = 0x7f080088;
  public static final int bg_zhongyi_qushi_top = 0x7f080089;
  public static final int black_background = 0x7f08008a;
  public static final int blue_ring = 0x7f08008b;
  public static final int body_temp_his_bg_selector = 0x7f08008c;
  public static final int body_temperature_bg = 0x7f08008d;
  public static final int breath_ic_skip_to_detail = 0x7f08008e;
  public static final int callback_selector = 0x7f08008f;
  public static final int cancel_bt_selector = 0x7f080090;
  public static final int capture = 0x7f080091;
  public static final int cb_switch_bg = 0x7f080092;
  /**
   * The chat_ names sort before the chatfrom_ names because '_' (0x5F) is below 'f' (0x66) at the
   * fifth character. chat_item_content_bg_left and _right therefore sit at 0x7f080093 and
   * 0x7f080094, ahead of chatfrom_bg_normal.
   */
  public static final int chat_item_content_bg_left = 0x7f080093;
  public static final int chat_item_content_bg_right = 0x7f080094;
  public static final int chat_press_speak_btn = 0x7f080095;
  public static final int chatfrom_bg_normal = 0x7f080096;
  /**
   * The f1 to f3 frames are adjacent, so frame k has id 0x7f080097 + (k - 1); for k = 3 that is
   * 0x7f080099. The chatto_ frames follow the same rule from 0x7f08009b, and chatto_ sorts after
   * chatfrom_ because 't' is above 'f'.
   */
  public static final int chatfrom_voice_playing_f1 = 0x7f080097;
  public static final int chatfrom_voice_playing_f2 = 0x7f080098;
  public static final int chatfrom_voice_playing_f3 = 0x7f080099;
  public static final int chatto_bg_normal = 0x7f08009a;
  public static final int chatto_voice_playing_f1 = 0x7f08009b;
  public static final int chatto_voice_playing_f2 = 0x7f08009c;
  public static final int chatto_voice_playing_f3 = 0x7f08009d;
  public static final int design_bottom_navigation_item_background = 0x7f08009e;
  public static final int design_fab_background = 0x7f08009f;
  public static final int design_ic_visibility = 0x7f0800a0;
  public static final int design_ic_visibility_off = 0x7f0800a1;
  public static final int design_password_eye = 0x7f0800a2;
  public static final int design_snackbar_background = 0x7f0800a3;
  public static final int dialog_bg_general = 0x7f0800a4;
  /**
   * For the two play-state backgrounds, playing sorts before stop since 'p' is below 's', giving
   * 0x7f0800a5 and 0x7f0800a6. The matching ecg_ic_play_state_ icons keep the same
   * playing-then-stop order at 0x7f0800ab and 0x7f0800ac.
   */
  public static final int ecg_bg_btn_play_state_playing = 0x7f0800a5;
  public static final int ecg_bg_btn_play_state_stop = 0x7f0800a6;
  public static final int ecg_ic_bpm_tag = 0x7f0800a7;
  public static final int ecg_ic_doctor_avatar = 0x7f0800a8;
  public static final int ecg_ic_heart_high = 0x7f0800a9;
  public static final int ecg_ic_heart_normal = 0x7f0800aa;
  public static final int ecg_ic_play_state_playing = 0x7f0800ab;
  public static final int ecg_ic_play_state_stop = 0x7f0800ac;
  public static final int ecg_ic_skip_to_record = 0x7f0800ad;
  public static final int ecg_soul_pressure = 0x7f0800ae;
  public static final int edit_round_gray_shape = 0x7f0800af;
  public static final int edit_under_line_selector = 0x7f0800b0;
  public static final int elec_fence_type_btn_bg = 0x7f0800b1;
  public static final int elec_fence_type_unselected = 0x7f0800b2;
  public static final int general_prompt_dialog_btn_gray_bg = 0x7f0800b3;
  public static final int general_prompt_dialog_btn_green_bg = 0x7f0800b4;
  public static final int get_verify_code_btn_bg_selector = 0x7f0800b5;
  public static final int gradient_top_bg = 0x7f0800b6;
  public static final int gray_radius = 0x7f0800b7;
  public static final int green_ring = 0x7f0800b8;
  /**
   * guardain_role_pop_top_bg sorts just before the guardian_ names because at the sixth character
   * 'a' is below 'i'. The eight guardian_ entries after it are contiguous, 0x7f0800ba through
   * 0x7f0800c1, in alphabetical order from breath to xinxueguan.
   */
  public static final int guardain_role_pop_top_bg = 0x7f0800b9;
  public static final int guardian_breath = 0x7f0800ba;
  public static final int guardian_cold_hot = 0x7f0800bb;
  public static final int guardian_internal_clock = 0x7f0800bc;
  public static final int guardian_life_energy = 0x7f0800bd;
  public static final int guardian_mental_state = 0x7f0800be;
  public static final int guardian_psych = 0x7f0800bf;
  public static final int guardian_sleep_evaluation = 0x7f0800c0;
  public static final int guardian_xinxueguan = 0x7f0800c1;
  public static final int health_detail_bg = 0x7f0800c2;
  public static final int health_device_manage_left_drawable = 0x7f0800c3;
  public static final int health_status_bg = 0x7f0800c4;
  public static final int health_title_bg = 0x7f0800c5;
  public static final int heart_ic_skip_to_detail = 0x7f0800c6;
  /**
   * The eleven home_function_ ids run without a break from 0x7f0800c7 for chat to 0x7f0800d1 for
   * sport. Their order is purely alphabetical, so an index into this run is a name position, not
   * anything else.
   */
  public static final int home_function_chat = 0x7f0800c7;
  public static final int home_function_clinic = 0x7f0800c8;
  public static final int home_function_drug_recommond = 0x7f0800c9;
  public static final int home_function_find_doctor = 0x7f0800ca;
  public static final int home_function_knowledge = 0x7f0800cb;
  public static final int home_function_like_minded = 0x7f0800cc;
  public static final int home_function_mall = 0x7f0800cd;
  public static final int home_function_online_support = 0x7f0800ce;
  public static final int home_function_pay_life = 0x7f0800cf;
  public static final int home_function_self = 0x7f0800d0;
  public static final int home_function_sport = 0x7f0800d1;
  public static final int home_mine_pupil_add = 0x7f0800d2;
  public static final int home_mine_pupil_more = 0x7f0800d3;
  public static final int home_mine_pupil_tag = 0x7f0800d4;
  public static final int home_title_menu_msg = 0x7f0800d5;
  public static final int home_title_menu_service = 0x7f0800d6;
  public static final int ic_banner_zhongyi_qushi = 0x7f0800d7;
  public static final int ic_chat_voice_msg_left = 0x7f0800d8;
  public static final int ic_chat_voice_msg_left_playing = 0x7f0800d9;
  public static final int ic_chat_voice_msg_right = 0x7f0800da;
  public static final int ic_chat_voice_msg_right_playing = 0x7f0800db;
  public static final int ic_chat_voice_press_btn = 0x7f0800dc;
  /**
   * selected sorts before unselected because 's' is below 'u', so in this tag pair the selected id
   * is one below the unselected id: 0x7f0800dd and 0x7f0800de.
   */
  public static final int ic_illness_history_tag_selected = 0x7f0800dd;
  public static final int ic_illness_history_tag_unselected = 0x7f0800de;
  public static final int ic_main_menu_scan = 0x7f0800df;
  public static final int ic_menu_medical_tips = 0x7f0800e0;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800e1;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800e2;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800e3;
  public static final int ic_navigation_left = 0x7f0800e4;
  /**
   * The three numbered ic_online_support_ images come before ic_online_support_bg because the
   * digits '1' to '3' (0x31 to 0x33) sort below 'b'. Image k therefore has id 0x7f0800e5 + (k -
   * 1), and the background follows at 0x7f0800e8.
   */
  public static final int ic_online_support_1 = 0x7f0800e5;
  public static final int ic_online_support_2 = 0x7f0800e6;
  public static final int ic_online_support_3 = 0x7f0800e7;
  public static final int ic_online_support_bg = 0x7f0800e8;
  public static final int ic_sleep_tag_continuity = 0x7f0800e9;
  public static final int ic_sleep_tag_cycle = 0x7f0800ea;
  public static final int ic_sleep_tag_habit = 0x7f0800eb;
  public static final int ic_sleep_tag_time = 0x7f0800ec;
  public static final int ic_sleep_tag_wake = 0x7f0800ed;
  public static final int ic_statusbar_logo = 0x7f0800ee;
  public static final int ic_svstatus_error = 0x7f0800ef;
  public static final int ic_svstatus_info = 0x7f0800f0;
  public static final int ic_svstatus_success = 0x7f0800f1;
  public static final int ic_use_help = 0x7f0800f2;
  public static final int ic_use_help_bg = 0x7f0800f3;
  /**
   * The bare _line name comes first because a name that is a prefix of another sorts ahead of it.
   * The three suffixed variants then follow alphabetically, down, steady and up, as 0x7f0800f5 to
   * 0x7f0800f7.
   */
  public static final int ic_zhongyi_qushi_line = 0x7f0800f4;
  public static final int ic_zhongyi_qushi_line_down = 0x7f0800f5;
  public static final int ic_zhongyi_qushi_line_steady = 0x7f0800f6;
  public static final int ic_zhongyi_qushi_line_up = 0x7f0800f7;
  public static final int ic_zhongyi_qushi_tip = 0x7f0800f8;
  public static final int ic_zhongyi_qushi_tip_small = 0x7f0800f9;
  public static final int ic_zhonyi_quhi_assess_norm_high = 0x7f0800fa;
  public static final int ic_zhonyi_quhi_assess_norm_low = 0x7f0800fb;
  /**
   * icon_like comes after every ic_ name because its third character, 'o' (0x6F), is above '_'
   * (0x5F). icon_like and icon_unlike then sit at 0x7f0800fc and 0x7f0800fd.
   */
  public static final int icon_like = 0x7f0800fc;
  public static final int icon_unlike = 0x7f0800fd;
  public static final int indicator_zhongyi_report = 0x7f0800fe;
  public static final int left_arrow_gray = 0x7f0800ff;
  public static final int linear_layout_divider_vertical = 0x7f080100;
  public static final int main_alarm_dialog_bg = 0x7f080101;
  public static final int main_alarm_dialog_icon_bg_warning_circle = 0x7f080102;
  public static final int main_alarm_dialog_icon_bg_warning_sigh = 0x7f080103;
  public static final int main_alarm_dialog_ok_btn_bg = 0x7f080104;
  public static final int main_grid_item_bg_selector = 0x7f080105;
  public static final int main_list_delete_selector = 0x7f080106;
  public static final int main_list_edit_selector = 0x7f080107;
  public static final int main_menu_item_bg_selector = 0x7f080108;
  public static final int main_pop_bottom_bg_selector = 0x7f080109;
  public static final int main_pop_middle_bg_selector = 0x7f08010a;
  public static final int main_pop_top_bg_selector = 0x7f08010b;
  public static final int material_progress_dialog_bg = 0x7f08010c;
  public static final int message_edit_bg = 0x7f08010d;
  public static final int month_bt_selector = 0x7f08010e;
  public static final int mq_anim_redirect_queue = 0x7f08010f;
  public static final int mq_anim_voice_left_playing = 0x7f080110;
  public static final int mq_anim_voice_right_playing = 0x7f080111;
  public static final int mq_arrow_right = 0x7f080112;
  public static final int mq_bg_card = 0x7f080113;
  public static final int mq_bg_edit_view = 0x7f080114;
  public static final int mq_bg_msg_left = 0x7f080115;
  public static final int mq_bg_msg_right = 0x7f080116;
  public static final int mq_bg_title = 0x7f080117;
  /**
   * mq_checkbox_uncheck and mq_checkbox_unchecked are separate fields with separate ids,
   * 0x7f080118 and 0x7f080119, so they must not be treated as one constant. The shorter name sorts
   * first since it is a prefix of the longer one.
   */
  public static final int mq_checkbox_uncheck = 0x7f080118;
  public static final int mq_checkbox_unchecked = 0x7f080119;
  public static final int mq_conversation_edit_bg = 0x7f08011a;
  /**
   * The mq_emoji_ suffixes are not zero-padded, so they sort as text: mq_emoji_1 is 0x7f08011b,
   * mq_emoji_10 to mq_emoji_19 take 0x7f08011c to 0x7f080125, and mq_emoji_2 only comes at
   * 0x7f080126. Stepping from mq_emoji_1 by the emoji number does not reach the right id; the gap
   * from emoji 1 to emoji 2 is 11, not 1. The 36 emoji ids together fill 0x7f08011b to 0x7f08013e.
   */
  public static final int mq_emoji_1 = 0x7f08011b;
  public static final int mq_emoji_10 = 0x7f08011c;
  public static final int mq_emoji_11 = 0x7f08011d;
  public static final int mq_emoji_12 = 0x7f08011e;
  public static final int mq_emoji_13 = 0x7f08011f;
  public static final int mq_emoji_14 = 0x7f080120;
  public static final int mq_emoji_15 = 0x7f080121;
  public static final int mq_emoji_16 = 0x7f080122;
  public static final int mq_emoji_17 = 0x7f080123;
  public static final int mq_emoji_18 = 0x7f080124;
  public static final int mq_emoji_19 = 0x7f080125;
  public static final int mq_emoji_2 = 0x7f080126;
  public static final int mq_emoji_20 = 0x7f080127;
  public static final int mq_emoji_21 = 0x7f080128;
  public static final int mq_emoji_22 = 0x7f080129;
  public static final int mq_emoji_23 = 0x7f08012a;
  public static final int mq_emoji_24 = 0x7f08012b;
  public static final int mq_emoji_25 = 0x7f08012c;
  public static final int mq_emoji_26 = 0x7f08012d;
  public static final int mq_emoji_27 = 0x7f08012e;
  public static final int mq_emoji_28 = 0x7f08012f;
  public static final int mq_emoji_29 = 0x7f080130;
  public static final int mq_emoji_3 = 0x7f080131;
  public static final int mq_emoji_30 = 0x7f080132;
  public static final int mq_emoji_31 = 0x7f080133;
  public static final int mq_emoji_32 = 0x7f080134;
  public static final int mq_emoji_33 = 0x7f080135;
  public static final int mq_emoji_34 = 0x7f080136;
  public static final int mq_emoji_35 = 0x7f080137;
  public static final int mq_emoji_36 = 0x7f080138;
  public static final int mq_emoji_4 = 0x7f080139;
  public static final int mq_emoji_5 = 0x7f08013a;
  public static final int mq_emoji_6 = 0x7f08013b;
  public static final int mq_emoji_7 = 0x7f08013c;
  public static final int mq_emoji_8 = 0x7f08013d;
  public static final int mq_emoji_9 = 0x7f08013e;
  /**
   * mq_emoji_delete sorts after mq_emoji_9 because 'd' (0x64) is above '9' (0x39). It therefore
   * directly follows the last numbered emoji, at 0x7f08013f.
   */
  public static final int mq_emoji_delete = 0x7f08013f;
  public static final int mq_evaluate_bad = 0x7f080140;
  public static final int mq_evaluate_good = 0x7f080141;
  public static final int mq_evaluate_medium = 0x7f080142;
  public static final int mq_ic_add_img = 0x7f080143;
  public static final int mq_ic_angry_face = 0x7f080144;
  public static final int mq_ic_back = 0x7f080145;
  public static final int mq_ic_back_white = 0x7f080146;
  public static final int mq_ic_camera_active = 0x7f080147;
  public static final int mq_ic_camera_normal = 0x7f080148;
  public static final int mq_ic_cb_checked = 0x7f080149;
  public static final int mq_ic_cb_normal = 0x7f08014a;
  public static final int mq_ic_delete_icon = 0x7f08014b;
  public static final int mq_ic_download = 0x7f08014c;
  public static final int mq_ic_download_gray = 0x7f08014d;
  public static final int mq_ic_emoji_active = 0x7f08014e;
  public static final int mq_ic_emoji_normal = 0x7f08014f;
  public static final int mq_ic_evaluate_active = 0x7f080150;
  public static final int mq_ic_evaluate_normal = 0x7f080151;
  public static final int mq_ic_file = 0x7f080152;
  public static final int mq_ic_gallery_arrow_down = 0x7f080153;
  public static final int mq_ic_gallery_arrow_up = 0x7f080154;
  public static final int mq_ic_gallery_camera = 0x7f080155;
  public static final int mq_ic_holder_avatar = 0x7f080156;
  public static final int mq_ic_holder_dark = 0x7f080157;
  public static final int mq_ic_holder_light = 0x7f080158;
  public static final int mq_ic_image_active = 0x7f080159;
  public static final int mq_ic_image_normal = 0x7f08015a;
  public static final int mq_ic_mic_active = 0x7f08015b;
  public static final int mq_ic_mic_normal = 0x7f08015c;
  public static final int mq_ic_msg_failed = 0x7f08015d;
  public static final int mq_ic_neutral_face = 0x7f08015e;
  public static final int mq_ic_send_icon_grey = 0x7f08015f;
  public static final int mq_ic_send_icon_white = 0x7f080160;
  public static final int mq_ic_smiling_face = 0x7f080161;
  /**
   * The three mq_loading_ frames have single-digit suffixes with no tens, so text order equals
   * numeric order here: frame k is 0x7f080162 + (k - 1), ending at 0x7f080164.
   */
  public static final int mq_loading_1 = 0x7f080162;
  public static final int mq_loading_2 = 0x7f080163;
  public static final int mq_loading_3 = 0x7f080164;
  public static final int mq_radio_btn_checked = 0x7f080165;
  public static final int mq_radio_btn_uncheck = 0x7f080166;
  /**
   * The 32 mq_redirect_queue_ frames use two-digit, zero-padded suffixes, so text order matches
   * numeric order and frame n has id 0x7f080167 + n for n from 0 to 31. For n = 31 that gives
   * 0x7f080167 + 0x1f = 0x7f080186, which is the last frame's value.
   */
  public static final int mq_redirect_queue_00 = 0x7f080167;
  public static final int mq_redirect_queue_01 = 0x7f080168;
  public static final int mq_redirect_queue_02 = 0x7f080169;
  public static final int mq_redirect_queue_03 = 0x7f08016a;
  public static final int mq_redirect_queue_04 = 0x7f08016b;
  public static final int mq_redirect_queue_05 = 0x7f08016c;
  public static final int mq_redirect_queue_06 = 0x7f08016d;
  public static final int mq_redirect_queue_07 = 0x7f08016e;
  public static final int mq_redirect_queue_08 = 0x7f08016f;
  public static final int mq_redirect_queue_09 = 0x7f080170;
  public static final int mq_redirect_queue_10 = 0x7f080171;
  public static final int mq_redirect_queue_11 = 0x7f080172;
  public static final int mq_redirect_queue_12 = 0x7f080173;
  public static final int mq_redirect_queue_13 = 0x7f080174;
  public static final int mq_redirect_queue_14 = 0x7f080175;
  public static final int mq_redirect_queue_15 = 0x7f080176;
  public static final int mq_redirect_queue_16 = 0x7f080177;
  public static final int mq_redirect_queue_17 = 0x7f080178;
  public static final int mq_redirect_queue_18 = 0x7f080179;
  public static final int mq_redirect_queue_19 = 0x7f08017a;
  public static final int mq_redirect_queue_20 = 0x7f08017b;
  public static final int mq_redirect_queue_21 = 0x7f08017c;
  public static final int mq_redirect_queue_22 = 0x7f08017d;
  public static final int mq_redirect_queue_23 = 0x7f08017e;
  public static final int mq_redirect_queue_24 = 0x7f08017f;
  public static final int mq_redirect_queue_25 = 0x7f080180;
  public static final int mq_redirect_queue_26 = 0x7f080181;
  public static final int mq_redirect_queue_27 = 0x7f080182;
  public static final int mq_redirect_queue_28 = 0x7f080183;
  public static final int mq_redirect_queue_29 = 0x7f080184;
  public static final int mq_redirect_queue_30 = 0x7f080185;
  public static final int mq_redirect_queue_31 = 0x7f080186;
  public static final int mq_rotate_progress_bar = 0x7f080187;
  public static final int mq_rotate_progress_bar_photopicker = 0x7f080188;
  public static final int mq_selector_btn_photo_send = 0x7f080189;
  public static final int mq_selector_checkbox = 0x7f08018a;
  public static final int mq_selector_emotion_indicator = 0x7f08018b;
  public static final int mq_selector_evaluate_et = 0x7f08018c;
  public static final int mq_selector_evaluate_rb = 0x7f08018d;
  public static final int mq_selector_ic_camera = 0x7f08018e;
  public static final int mq_selector_ic_evaluate = 0x7f08018f;
  public static final int mq_selector_ic_image = 0x7f080190;
  public static final int mq_selector_input_bg = 0x7f080191;
  public static final int mq_selector_item_bottom = 0x7f080192;
  public static final int mq_selector_item_bottom_left = 0x7f080193;
  public static final int mq_selector_item_bottom_right = 0x7f080194;
  public static final int mq_selector_item_center = 0x7f080195;
  public static final int mq_selector_item_folder = 0x7f080196;
  public static final int mq_selector_item_top = 0x7f080197;
  public static final int mq_selector_radio_btn = 0x7f080198;
  /**
   * Among the agent status shapes, off_duty sorts before offline because at the fourth character
   * of the status word '_' (0x5F) is below 'l' (0x6C). online follows since 'n' is above 'f', so
   * the three ids run 0x7f080199 to 0x7f08019b.
   */
  public static final int mq_shape_agent_status_off_duty = 0x7f080199;
  public static final int mq_shape_agent_status_offline = 0x7f08019a;
  public static final int mq_shape_agent_status_online = 0x7f08019b;
  public static final int mq_shape_bg_rich_text = 0x7f08019c;
  public static final int mq_shape_chat_unread_circle_bg = 0x7f08019d;
  public static final int mq_shape_cursor = 0x7f08019e;
  public static final int mq_shape_dialog_bg = 0x7f08019f;
  public static final int mq_shape_evaluate_angry = 0x7f0801a0;
  public static final int mq_shape_evaluate_neutral = 0x7f0801a1;
  public static final int mq_shape_evaluate_smiling = 0x7f0801a2;
  public static final int mq_shape_leave_tip_gradient_line = 0x7f0801a3;
  public static final int mq_shape_photo_folder_pw_bg = 0x7f0801a4;
  public static final int mq_shape_send_back_normal = 0x7f0801a5;
  public static final int mq_shape_send_back_pressed = 0x7f0801a6;
  public static final int mq_voice_left_normal = 0x7f0801a7;
  /**
   * The left playing levels 1 to 3 are adjacent, so level k is 0x7f0801a8 + (k - 1), ending at
   * 0x7f0801aa for k = 3. The right-hand set follows the same rule from 0x7f0801b5.
   */
  public static final int mq_voice_left_playing_level1 = 0x7f0801a8;
  public static final int mq_voice_left_playing_level2 = 0x7f0801a9;
  public static final int mq_voice_left_playing_level3 = 0x7f0801aa;
  /**
   * mq_voice_level1 to mq_voice_level9 use single digits and so are contiguous in numeric order:
   * level k is 0x7f0801ab + (k - 1), making level 9 0x7f0801b3. The group sits between the left
   * and right groups because 'lev' sorts after 'lef' ('v' above 'f') and before 'r'.
   */
  public static final int mq_voice_level1 = 0x7f0801ab;
  public static final int mq_voice_level2 = 0x7f0801ac;
  public static final int mq_voice_level3 = 0x7f0801ad;
  public static final int mq_voice_level4 = 0x7f0801ae;
  public static final int mq_voice_level5 = 0x7f0801af;
  public static final int mq_voice_level6 = 0x7f0801b0;
  public static final int mq_voice_level7 = 0x7f0801b1;
  public static final int mq_voice_level8 = 0x7f0801b2;
  public static final int mq_voice_level9 = 0x7f0801b3;
  public static final int mq_voice_right_normal = 0x7f0801b4;
  public static final int mq_voice_right_playing_level1 = 0x7f0801b5;
  public static final int mq_voice_right_playing_level2 = 0x7f0801b6;
  public static final int mq_voice_right_playing_level3 = 0x7f0801b7;
  public static final int mq_voice_want_cancel = 0x7f0801b8;
  public static final int msg_state_fail_resend = 0x7f0801b9;
  public static final int mtrl_snackbar_background = 0x7f0801ba;
  public static final int mtrl_tabs_default_indicator = 0x7f0801bb;
  public static final int navigation_empty_icon = 0x7f0801bc;
  public static final int next_state_selector = 0x7f0801bd;
  public static final int no_banner = 0x7f0801be;
  public static final int notification_action_background = 0x7f0801bf;
  /**
   * The notification_bg family shows the prefix rule over and over. notification_bg precedes
   * notification_bg_low, which precedes notification_bg_low_normal and
   * notification_bg_low_pressed. Only then come notification_bg_normal and
   * notification_bg_normal_pressed, filling 0x7f0801c0 to 0x7f0801c5.
   */
  public static final int notification_bg = 0x7f0801c0;
  public static final int notification_bg_low = 0x7f0801c1;
  public static final int notification_bg_low_normal = 0x7f0801c2;
  public static final int notification_bg_low_pressed = 0x7f0801c3;
  public static final int notification_bg_normal = 0x7f0801c4;
  public static final int notification_bg_normal_pressed = 0x7f0801c5;
  public static final int notification_icon_background = 0x7f0801c6;
  public static final int notification_template_icon_bg = 0x7f0801c7;
  public static final int notification_template_icon_low_bg = 0x7f0801c8;
  public static final int notification_tile_bg = 0x7f0801c9;
  public static final int notify_panel_notification_icon_bg = 0x7f0801ca;
  public static final int ok_bt_selector = 0x7f0801cb;
  public static final int person_role_bg = 0x7f0801cc;
  public static final int popup = 0x7f0801cd;
  public static final int position_bt_selector = 0x7f0801ce;
  public static final int pupil_contact_adapter_item_tag_bg = 0x7f0801cf;
  /**
   * The pupil_home_tab_N_bg names sort ahead of the pupil_home_table_ names because after 'tab'
   * the '_' (0x5F) is below 'l'. In the table group each normal id is directly followed by its
   * selected id, so selected equals normal + 1: table_1 has 0x7f0801d3 and 0x7f0801d4, and table_3
   * has 0x7f0801d7 and 0x7f0801d8.
   */
  public static final int pupil_home_tab_1_bg = 0x7f0801d0;
  public static final int pupil_home_tab_2_bg = 0x7f0801d1;
  public static final int pupil_home_tab_3_bg = 0x7f0801d2;
  public static final int pupil_home_table_1_normal = 0x7f0801d3;
  public static final int pupil_home_table_1_selected = 0x7f0801d4;
  public static final int pupil_home_table_2_normal = 0x7f0801d5;
  public static final int pupil_home_table_2_selected = 0x7f0801d6;
  public static final int pupil_home_table_3_normal = 0x7f0801d7;
  public static final int pupil_home_table_3_selected = 0x7f0801d8;
  public static final int pupil_illness_item_selector = 0x7f0801d9;
  /**
   * radio comes first as a prefix of the next two names. radio_button_selector precedes
   * radio_selected since 'b' is below 's', giving 0x7f0801da, 0x7f0801db and 0x7f0801dc.
   */
  public static final int radio = 0x7f0801da;
  public static final int radio_button_selector = 0x7f0801db;
  public static final int radio_selected = 0x7f0801dc;
  public static final int recharge_center_adapter_item_bg = 0x7f0801dd;
  public static final int recharge_data_plan_adapter_item_bg = 0x7f0801de;
  public static final int rect_transparent = 0x7f0801df;
  public static final int red_ring = 0x7f0801e0;
  public static final int refresh_image = 0x7f0801e1;
  public static final int remark_content_bg = 0x7f0801e2;
  public static final int role_pop_bottom_bg_selector = 0x7f0801e3;
  public static final int round_rect = 0x7f0801e4;
  public static final int round_rect_selector = 0x7f0801e5;
  public static final int rounded_corners = 0x7f0801e6;
  public static final int sdnn_ic_skip_to_detail = 0x7f0801e7;
  public static final int selector_bg_cb_protocol = 0x7f0801e8;
  public static final int selector_btn_submit = 0x7f0801e9;
  public static final int selector_knowledge_detail_like = 0x7f0801ea;
  public static final int selector_mall_cb_collection = 0x7f0801eb;
  public static final int selector_medical_report_bg = 0x7f0801ec;
  public static final int selector_medicine_rb = 0x7f0801ed;
  public static final int selector_password = 0x7f0801ee;
  public static final int selector_register_code_verify_code = 0x7f0801ef;
  public static final int selector_torch_cb = 0x7f0801f0;
  public static final int selector_wifi_modify_submit = 0x7f0801f1;
  /**
   * The seven selector_xin_xue_guan_ entries, from blood_sugar_cb to temperature_cb, occupy
   * 0x7f0801f2 to 0x7f0801f8. heart_bianyixin_cb sorts before heart_cb because after 'heart_' the
   * 'b' is below 'c'.
   */
  public static final int selector_xin_xue_guan_blood_sugar_cb = 0x7f0801f2;
  public static final int selector_xin_xue_guan_breath_cb = 0x7f0801f3;
  public static final int selector_xin_xue_guan_heart_bianyixin_cb = 0x7f0801f4;
  public static final int selector_xin_xue_guan_heart_cb = 0x7f0801f5;
  public static final int selector_xin_xue_guan_pressure_cb = 0x7f0801f6;
  public static final int selector_xin_xue_guan_state_cb = 0x7f0801f7;
  public static final int selector_xin_xue_guan_temperature_cb = 0x7f0801f8;
  public static final int setting_item_bg = 0x7f0801f9;
  public static final int sex_choice_dialog_bg = 0x7f0801fa;
  public static final int shape_add_pupil = 0x7f0801fb;
  public static final int shape_add_pupil_commit_btn = 0x7f0801fc;
  public static final int shape_add_pupil_item = 0x7f0801fd;
  public static final int shape_add_pupil_main_rect = 0x7f0801fe;
  public static final int shape_add_wifi_name = 0x7f0801ff;
  public static final int shape_bg_tcm_record = 0x7f080200;
  public static final int shape_chinese_medicine_heart = 0x7f080201;
  public static final int shape_chinese_medicine_kidney = 0x7f080202;
  public static final int shape_clinic_call = 0x7f080203;
  public static final int shape_dialog_share_code = 0x7f080204;
  public static final int shape_exercise_list_inner_circle = 0x7f080205;
  public static final int shape_gray_round = 0x7f080206;
  public static final int shape_guardian_alarm_agree = 0x7f080207;
  public static final int shape_guardian_alarm_refuse = 0x7f080208;
  public static final int shape_health_detail_item = 0x7f080209;
  public static final int shape_health_monitor_charge = 0x7f08020a;
  public static final int shape_input_pupil_goto_main = 0x7f08020b;
  public static final int shape_mall_search_bg = 0x7f08020c;
  public static final int shape_mall_tag_list1 = 0x7f08020d;
  public static final int shape_medicine_rg = 0x7f08020e;
  public static final int shape_meidical_report_empty_know = 0x7f08020f;
  public static final int shape_pay_confirm = 0x7f080210;
  public static final int shape_share_code_text = 0x7f080211;
  public static final int shape_sos_alarm_look = 0x7f080212;
  public static final int shape_tip_indoor_text = 0x7f080213;
  public static final int shape_vertical_linear_white = 0x7f080214;
  public static final int shape_xin_xue_guan_no_data = 0x7f080215;
  public static final int show_head_toast_bg = 0x7f080216;
  public static final int sleep_estimate_bt_selector = 0x7f080217;
  public static final int sleep_his_item_selector = 0x7f080218;
  public static final int small_prograssbar = 0x7f080219;
  public static final int smart_toast_bg = 0x7f08021a;
  public static final int smssdk_arrow_right = 0x7f08021b;
  public static final int smssdk_authorize_bottom_left_round_btn = 0x7f08021c;
  public static final int smssdk_authorize_bottom_right_round_btn = 0x7f08021d;
  public static final int smssdk_authorize_dialog_bg = 0x7f08021e;
  public static final int smssdk_authorize_dialog_checkbox_bg_selector = 0x7f08021f;
  public static final int smssdk_authorize_dot = 0x7f080220;
  public static final int smssdk_back_arrow = 0x7f080221;
  /**
   * smssdk_back_arrow, smssdk_back_arrow2 and smssdk_back_arrow_bitmap show that a digit sorts
   * before an underscore: '2' is 0x32 and '_' is 0x5F. arrow2 therefore takes 0x7f080222 and
   * arrow_bitmap 0x7f080223, right after the bare name at 0x7f080221.
   */
  public static final int smssdk_back_arrow2 = 0x7f080222;
  public static final int smssdk_back_arrow_bitmap = 0x7f080223;
  public static final int smssdk_btn_disenable = 0x7f080224;
  public static final int smssdk_btn_enable = 0x7f080225;
  public static final int smssdk_btn_line_bg = 0x7f080226;
  public static final int smssdk_checkbox_bg_checked = 0x7f080227;
  public static final int smssdk_checkbox_bg_uncheck = 0x7f080228;
  public static final int smssdk_cl_divider = 0x7f080229;
  public static final int smssdk_clear_search = 0x7f08022a;
  public static final int smssdk_conners_edittext_bg = 0x7f08022b;
  public static final int smssdk_corners_bg = 0x7f08022c;
  public static final int smssdk_corners_bg_nor = 0x7f08022d;
  public static final int smssdk_corners_bg_pre = 0x7f08022e;
  public static final int smssdk_country_bg_selector = 0x7f08022f;
  public static final int smssdk_country_group_scroll_down = 0x7f080230;
  public static final int smssdk_country_group_scroll_up = 0x7f080231;
  public static final int smssdk_cp_default_avatar = 0x7f080232;
  public static final int smssdk_default_avatar = 0x7f080233;
  public static final int smssdk_dialog_back = 0x7f080234;
  public static final int smssdk_dialog_bg = 0x7f080235;
  public static final int smssdk_dialog_btn_back = 0x7f080236;
  public static final int smssdk_dialog_btn_nor = 0x7f080237;
  public static final int smssdk_dialog_btn_pre = 0x7f080238;
  public static final int smssdk_edittext_bg_selector = 0x7f080239;
  public static final int smssdk_ic_popup_dialog_close = 0x7f08023a;
  public static final int smssdk_input_bg_focus = 0x7f08023b;
  public static final int smssdk_input_bg_normal = 0x7f08023c;
  public static final int smssdk_input_bg_special_focus = 0x7f08023d;
  public static final int smssdk_input_bg_special_normal = 0x7f08023e;
  public static final int smssdk_nav_back = 0x7f08023f;
  public static final int smssdk_phone = 0x7f080240;
  public static final int smssdk_popup_dialog_bg = 0x7f080241;
  public static final int smssdk_search = 0x7f080242;
  public static final int smssdk_search_icon = 0x7f080243;
  public static final int status_bg = 0x7f080244;
  public static final int tab_background_selector = 0x7f080245;
  public static final int target_setting_dialog_bg = 0x7f080246;
  public static final int time_stop_day_text_bg_selector = 0x7f080247;
  public static final int time_stop_list_item_day_text_bg_selector = 0x7f080248;
  public static final int title_bg = 0x7f080249;
  public static final int tooltip_frame_dark = 0x7f08024a;
  public static final int tooltip_frame_light = 0x7f08024b;
  /**
   * torch_off precedes torch_on because 'f' is below 'n', so the off id is 0x7f08024c and the on
   * id is one higher at 0x7f08024d. The pair is adjacent only because no other name sorts between
   * them.
   */
  public static final int torch_off = 0x7f08024c;
  public static final int torch_on = 0x7f08024d;
  public static final int voice_msg_play_state_bg = 0x7f08024e;
  public static final int voice_unread = 0x7f08024f;
  public static final int watch_main_grid_item_selector = 0x7f080250;
  public static final int week_bt_selector = 0x7f080251;
  public static final int wheel_val = 0x7f080252;
  public static final int white_radius = 0x7f080253;
  public static final int yellow_ring = 0x7f080254;
  /**
   * The three tab item backgrounds end the class: center, left and right fall in that order by
   * their first letters alone. right holds the highest value in the class, 0x7f080257.
   */
  public static final int zhongyi_qushi_tab_item_bg_center = 0x7f080255;
  public static final int zhongyi_qushi_tab_item_bg_left = 0x7f080256;
  public static final int zhongyi_qushi_tab_item_bg_right = 0x7f080257;
}
