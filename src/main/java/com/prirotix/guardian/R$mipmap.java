/*
 * Maps each mipmap resource name to the int ID that Android resource lookups expect, so calling
 * code passes a constant rather than a name string. Each ID packs three fields as 0xPPTTEEEE: the
 * package byte 0x7f, the type byte 0x0e shared by every entry in this class, and a 16-bit entry
 * index. The indexes run from 0x0000 to 0x0159 in steps of one, which gives 346 constants, and the
 * fields are listed in name order. The class has no state and no methods, and other code only
 * reads its fields. A value is meaningful only while it matches the resource table packaged with
 * the app.
 */
package com.prirotix.guardian;

/**
 * The class is final and holds only static constants, so it cannot be subclassed and serves as a
 * namespace for the IDs. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it. Editing a number here leaves already-compiled callers holding the old
 * ID until they are rebuilt.
 */
public final class R$mipmap {
  /**
   * As a worked decode of the first ID, 0x7f0e0000 splits into package 0x7f, type 0x0e and entry
   * 0x0000, which is 2131623936 in decimal. The top byte 0x7f is below 0x80, so the sign bit stays
   * clear and every value in this class is a positive int. None of them equals 0, the value
   * Android reserves for no resource.
   */
  public static final int accident = 0x7f0e0000;
  /**
   * Each line adds one to the entry index of the line before it. Inserting or renaming an entry by
   * hand would shift every later index out of step with the packaged resource table, so these IDs
   * and that table have to change together.
   */
  public static final int add_pupil_down_icon = 0x7f0e0001;
  public static final int add_pupil_right_icon = 0x7f0e0002;
  public static final int add_pupil_scan = 0x7f0e0003;
  public static final int arrow_right = 0x7f0e0004;
  public static final int battery = 0x7f0e0005;
  public static final int bg_device_home_top = 0x7f0e0006;
  /**
   * The first-open backgrounds take entries 0x0007 through 0x000d. Because ordering is by name,
   * the 4e and 5e variants sit directly after 4 and 5, so bg_first_open_4e is 0x7f0e000b, between
   * 0x7f0e000a and 0x7f0e000c. Stepping up by one from bg_first_open_4 therefore lands on
   * bg_first_open_4e, not on bg_first_open_5.
   */
  public static final int bg_first_open_1 = 0x7f0e0007;
  public static final int bg_first_open_2 = 0x7f0e0008;
  public static final int bg_first_open_3 = 0x7f0e0009;
  public static final int bg_first_open_4 = 0x7f0e000a;
  public static final int bg_first_open_4e = 0x7f0e000b;
  public static final int bg_first_open_5 = 0x7f0e000c;
  public static final int bg_first_open_5e = 0x7f0e000d;
  public static final int bg_healthy_data_top = 0x7f0e000e;
  public static final int bg_home_top_banner = 0x7f0e000f;
  public static final int bg_indoor_position = 0x7f0e0010;
  public static final int bg_login_1 = 0x7f0e0011;
  public static final int bg_main_guardian = 0x7f0e0012;
  public static final int blood_pressure_icon = 0x7f0e0013;
  public static final int body_temp_latest_bg = 0x7f0e0014;
  public static final int body_temp_latest_bottom_bg = 0x7f0e0015;
  public static final int bp_icon = 0x7f0e0016;
  public static final int bp_icon_2 = 0x7f0e0017;
  public static final int btn_submit = 0x7f0e0018;
  public static final int cal = 0x7f0e0019;
  public static final int change_user_icon = 0x7f0e001a;
  public static final int charge_plan_top_show_pic = 0x7f0e001b;
  public static final int chinese_medicine_heart = 0x7f0e001c;
  public static final int chinese_medicine_kidney = 0x7f0e001d;
  public static final int clinic_dianhua = 0x7f0e001e;
  public static final int clinic_weiliao = 0x7f0e001f;
  public static final int close_eyes = 0x7f0e0020;
  public static final int delete = 0x7f0e0021;
  public static final int device_charge = 0x7f0e0022;
  public static final int device_communication = 0x7f0e0023;
  public static final int device_home_alarm = 0x7f0e0024;
  public static final int device_home_call_query = 0x7f0e0025;
  public static final int device_home_contacts = 0x7f0e0026;
  public static final int device_home_device_info = 0x7f0e0027;
  public static final int device_home_device_log = 0x7f0e0028;
  public static final int device_home_pill_prompt = 0x7f0e0029;
  public static final int device_home_recharge = 0x7f0e002a;
  public static final int device_home_sync_data = 0x7f0e002b;
  public static final int device_home_time_charge = 0x7f0e002c;
  public static final int device_home_time_stop = 0x7f0e002d;
  public static final int device_home_unbind_device = 0x7f0e002e;
  public static final int device_home_wifi_setting = 0x7f0e002f;
  public static final int device_info = 0x7f0e0030;
  public static final int device_status = 0x7f0e0031;
  public static final int device_watch = 0x7f0e0032;
  public static final int e_fence_reminder = 0x7f0e0033;
  public static final int external_device = 0x7f0e0034;
  public static final int fence_icon = 0x7f0e0035;
  public static final int find_watch = 0x7f0e0036;
  public static final int fixed_position = 0x7f0e0037;
  public static final int fixed_position_disable = 0x7f0e0038;
  public static final int footprint_ending = 0x7f0e0039;
  public static final int footprint_start = 0x7f0e003a;
  public static final int gray_bg = 0x7f0e003b;
  /**
   * The block of guardian_ names is the longest run in this class. It covers entries 0x003c
   * through 0x0096, which is 0x96 - 0x3c + 1 = 91 constants. Names are used exactly as declared,
   * so a lookup by name must match the spelling shown here.
   */
  public static final int guardian_bdsb = 0x7f0e003c;
  public static final int guardian_bjcy = 0x7f0e003d;
  public static final int guardian_bjgq = 0x7f0e003e;
  public static final int guardian_bjhs = 0x7f0e003f;
  public static final int guardian_bjjz = 0x7f0e0040;
  public static final int guardian_bjls = 0x7f0e0041;
  public static final int guardian_bjnz = 0x7f0e0042;
  public static final int guardian_bjsz = 0x7f0e0043;
  public static final int guardian_bjtw = 0x7f0e0044;
  public static final int guardian_bjxl = 0x7f0e0045;
  public static final int guardian_bjxya = 0x7f0e0046;
  public static final int guardian_bjxyang = 0x7f0e0047;
  public static final int guardian_dksz = 0x7f0e0048;
  public static final int guardian_dkyy = 0x7f0e0049;
  public static final int guardian_dladmin = 0x7f0e004a;
  public static final int guardian_dlbushu2 = 0x7f0e004b;
  /**
   * The three dlgps entries are consecutive at 0x004c, 0x004d and 0x004e because their numeric
   * suffixes sort in order. An ID computed as guardian_dlgps1 plus 2 yields guardian_dlgps3.
   */
  public static final int guardian_dlgps1 = 0x7f0e004c;
  public static final int guardian_dlgps2 = 0x7f0e004d;
  public static final int guardian_dlgps3 = 0x7f0e004e;
  public static final int guardian_dlhuwai = 0x7f0e004f;
  public static final int guardian_dljiesuo = 0x7f0e0050;
  public static final int guardian_dljuli = 0x7f0e0051;
  public static final int guardian_dlpeisu2 = 0x7f0e0052;
  public static final int guardian_dlplay = 0x7f0e0053;
  public static final int guardian_dlqidian = 0x7f0e0054;
  public static final int guardian_dlreliang2 = 0x7f0e0055;
  public static final int guardian_dlshijian = 0x7f0e0056;
  public static final int guardian_dlshijian2 = 0x7f0e0057;
  public static final int guardian_dlshinei = 0x7f0e0058;
  public static final int guardian_dlshou = 0x7f0e0059;
  public static final int guardian_dlsnbg = 0x7f0e005a;
  public static final int guardian_dlsnbg2 = 0x7f0e005b;
  public static final int guardian_dlsuoping = 0x7f0e005c;
  public static final int guardian_dltingzhi = 0x7f0e005d;
  public static final int guardian_dlweixuan = 0x7f0e005e;
  public static final int guardian_dlxuanze = 0x7f0e005f;
  public static final int guardian_dlyixuan = 0x7f0e0060;
  public static final int guardian_dlzanting = 0x7f0e0061;
  public static final int guardian_dlzhankai = 0x7f0e0062;
  public static final int guardian_dlzhankai_rect = 0x7f0e0063;
  public static final int guardian_dlzhongdian = 0x7f0e0064;
  public static final int guardian_dlzhongzhongdian = 0x7f0e0065;
  public static final int guardian_dw = 0x7f0e0066;
  public static final int guardian_dzwl = 0x7f0e0067;
  public static final int guardian_fangdiu = 0x7f0e0068;
  public static final int guardian_guanbi = 0x7f0e0069;
  public static final int guardian_huxi = 0x7f0e006a;
  public static final int guardian_jdbj = 0x7f0e006b;
  public static final int guardian_jhwd = 0x7f0e006c;
  public static final int guardian_jiazheng = 0x7f0e006d;
  public static final int guardian_jindian = 0x7f0e006e;
  public static final int guardian_jrhd = 0x7f0e006f;
  public static final int guardian_jz = 0x7f0e0070;
  public static final int guardian_left = 0x7f0e0071;
  public static final int guardian_meiyoujianhu = 0x7f0e0072;
  public static final int guardian_quanxian = 0x7f0e0073;
  public static final int guardian_right = 0x7f0e0074;
  public static final int guardian_saoma = 0x7f0e0075;
  public static final int guardian_sbsz = 0x7f0e0076;
  public static final int guardian_scbg = 0x7f0e0077;
  public static final int guardian_shenjing = 0x7f0e0078;
  public static final int guardian_shuimian = 0x7f0e0079;
  public static final int guardian_sos = 0x7f0e007a;
  public static final int guardian_tiwen = 0x7f0e007b;
  public static final int guardian_tiyan = 0x7f0e007c;
  public static final int guardian_tiyane = 0x7f0e007d;
  public static final int guardian_tizheng = 0x7f0e007e;
  public static final int guardian_tjjhr = 0x7f0e007f;
  public static final int guardian_tjjhrcj = 0x7f0e0080;
  public static final int guardian_tjjhrsbm = 0x7f0e0081;
  public static final int guardian_tjjhrsm = 0x7f0e0082;
  public static final int guardian_txgl = 0x7f0e0083;
  public static final int guardian_wuxfjl = 0x7f0e0084;
  public static final int guardian_xfjl = 0x7f0e0085;
  public static final int guardian_xgzl = 0x7f0e0086;
  public static final int guardian_xiaohua = 0x7f0e0087;
  public static final int guardian_xinlv = 0x7f0e0088;
  public static final int guardian_xinxue = 0x7f0e0089;
  public static final int guardian_xuanzechakan = 0x7f0e008a;
  public static final int guardian_yd = 0x7f0e008b;
  public static final int guardian_youjiantou = 0x7f0e008c;
  public static final int guardian_yousanjiao = 0x7f0e008d;
  public static final int guardian_yousanjiao_zhankai = 0x7f0e008e;
  public static final int guardian_ysy = 0x7f0e008f;
  public static final int guardian_zdqx = 0x7f0e0090;
  public static final int guardian_zgm = 0x7f0e0091;
  public static final int guardian_zhongyi = 0x7f0e0092;
  public static final int guardian_zhongyike = 0x7f0e0093;
  public static final int guardian_zj = 0x7f0e0094;
  public static final int guardian_znfd = 0x7f0e0095;
  public static final int guardian_zzs = 0x7f0e0096;
  /**
   * head_portrait opens the entries that follow the guardian_ block, at index 0x0097, which is
   * 2131623936 + 151 = 2131624087 in decimal. Adding or removing any guardian_ entry would move
   * this ID and every ID after it.
   */
  public static final int head_portrait = 0x7f0e0097;
  public static final int health_clinic = 0x7f0e0098;
  public static final int health_code_copy_icon = 0x7f0e0099;
  public static final int health_detail_bp = 0x7f0e009a;
  public static final int health_detail_breathing = 0x7f0e009b;
  public static final int health_detail_breathing_2 = 0x7f0e009c;
  public static final int health_detail_footprint = 0x7f0e009d;
  public static final int health_detail_heart_rate = 0x7f0e009e;
  public static final int health_detail_heart_rate_2 = 0x7f0e009f;
  public static final int health_detail_oxygen = 0x7f0e00a0;
  public static final int health_detail_oxygen_2 = 0x7f0e00a1;
  public static final int health_detail_position = 0x7f0e00a2;
  public static final int health_detail_sleep = 0x7f0e00a3;
  public static final int health_detail_sleep_2 = 0x7f0e00a4;
  public static final int health_detail_sport = 0x7f0e00a5;
  public static final int health_fence = 0x7f0e00a6;
  public static final int health_footprint = 0x7f0e00a7;
  public static final int health_gps = 0x7f0e00a8;
  public static final int health_info_device = 0x7f0e00a9;
  public static final int health_info_medical_report = 0x7f0e00aa;
  public static final int health_info_modify = 0x7f0e00ab;
  public static final int health_info_phone = 0x7f0e00ac;
  public static final int health_info_report = 0x7f0e00ad;
  public static final int health_info_warning_set = 0x7f0e00ae;
  public static final int health_sport = 0x7f0e00af;
  public static final int heart_bpm_gray = 0x7f0e00b0;
  public static final int heart_normal = 0x7f0e00b1;
  public static final int heart_rate_icon = 0x7f0e00b2;
  public static final int heart_rate_replay_btn = 0x7f0e00b3;
  /**
   * The three home_banner constants are consecutive, from 0x7f0e00b4 to 0x7f0e00b6. A loop
   * starting at home_banner_1 and taking three values covers exactly these three, while a fourth
   * step would yield ic_add at 0x7f0e00b7.
   */
  public static final int home_banner_1 = 0x7f0e00b4;
  public static final int home_banner_2 = 0x7f0e00b5;
  public static final int home_banner_3 = 0x7f0e00b6;
  public static final int ic_add = 0x7f0e00b7;
  public static final int ic_add_contact = 0x7f0e00b8;
  public static final int ic_alipay_logo = 0x7f0e00b9;
  public static final int ic_alipay_recommend = 0x7f0e00ba;
  public static final int ic_bt = 0x7f0e00bb;
  public static final int ic_bt_2 = 0x7f0e00bc;
  public static final int ic_cb_protocol_checked = 0x7f0e00bd;
  public static final int ic_clinic_call = 0x7f0e00be;
  public static final int ic_clinic_map_marker = 0x7f0e00bf;
  public static final int ic_clinic_map_marker_clicked = 0x7f0e00c0;
  public static final int ic_close = 0x7f0e00c1;
  public static final int ic_contact_us = 0x7f0e00c2;
  public static final int ic_data = 0x7f0e00c3;
  public static final int ic_down = 0x7f0e00c4;
  public static final int ic_family = 0x7f0e00c5;
  public static final int ic_feedback = 0x7f0e00c6;
  public static final int ic_fence_add = 0x7f0e00c7;
  public static final int ic_fence_type_cheked = 0x7f0e00c8;
  public static final int ic_fence_type_uncheked = 0x7f0e00c9;
  public static final int ic_health_knowledge = 0x7f0e00ca;
  public static final int ic_health_remark = 0x7f0e00cb;
  public static final int ic_health_zhaozhensuo = 0x7f0e00cc;
  public static final int ic_heart_datail_bg = 0x7f0e00cd;
  public static final int ic_home_service = 0x7f0e00ce;
  /**
   * The eight numbered entries take 0x00cf through 0x00d6. ic_home_service sits just before them
   * at 0x00ce because "servic" sorts ahead of "servie". Adding 1 to 8 to ic_home_servie_1 minus
   * one therefore reaches the eight numbered entries in turn, but never ic_home_service.
   */
  public static final int ic_home_servie_1 = 0x7f0e00cf;
  public static final int ic_home_servie_2 = 0x7f0e00d0;
  public static final int ic_home_servie_3 = 0x7f0e00d1;
  public static final int ic_home_servie_4 = 0x7f0e00d2;
  public static final int ic_home_servie_5 = 0x7f0e00d3;
  public static final int ic_home_servie_6 = 0x7f0e00d4;
  public static final int ic_home_servie_7 = 0x7f0e00d5;
  public static final int ic_home_servie_8 = 0x7f0e00d6;
  public static final int ic_indoor_map_marker = 0x7f0e00d7;
  public static final int ic_launcher = 0x7f0e00d8;
  public static final int ic_loaction_refresh = 0x7f0e00d9;
  public static final int ic_location_call = 0x7f0e00da;
  public static final int ic_location_footprint = 0x7f0e00db;
  public static final int ic_location_sms = 0x7f0e00dc;
  public static final int ic_location_watch = 0x7f0e00dd;
  public static final int ic_main_menu_setting = 0x7f0e00de;
  public static final int ic_main_search = 0x7f0e00df;
  public static final int ic_main_share = 0x7f0e00e0;
  public static final int ic_menu_back_black = 0x7f0e00e1;
  public static final int ic_menu_back_green = 0x7f0e00e2;
  public static final int ic_menu_back_mall = 0x7f0e00e3;
  public static final int ic_menu_back_white = 0x7f0e00e4;
  /**
   * Several menu icons come as a plain entry immediately followed by a _black entry: calendar at
   * 0x00e5 and 0x00e6, charge_record at 0x00e7 and 0x00e8, and chat at 0x00e9 and 0x00ea. That
   * plus-one relation holds only while no other name sorts between the two members of a pair.
   */
  public static final int ic_menu_calendar = 0x7f0e00e5;
  public static final int ic_menu_calendar_black = 0x7f0e00e6;
  public static final int ic_menu_charge_record = 0x7f0e00e7;
  public static final int ic_menu_charge_record_black = 0x7f0e00e8;
  public static final int ic_menu_chat = 0x7f0e00e9;
  public static final int ic_menu_chat_black = 0x7f0e00ea;
  public static final int ic_menu_exercise_home = 0x7f0e00eb;
  public static final int ic_menu_exercise_rank = 0x7f0e00ec;
  public static final int ic_menu_main_alarm = 0x7f0e00ed;
  public static final int ic_menu_main_alarm_black = 0x7f0e00ee;
  public static final int ic_menu_more = 0x7f0e00ef;
  public static final int ic_menu_my_healthy = 0x7f0e00f0;
  public static final int ic_menu_my_healthy_black = 0x7f0e00f1;
  public static final int ic_menu_qr_code_scan_black = 0x7f0e00f2;
  public static final int ic_menu_qr_code_scan_white = 0x7f0e00f3;
  public static final int ic_menu_real_name_authentication = 0x7f0e00f4;
  public static final int ic_menu_search = 0x7f0e00f5;
  public static final int ic_menu_search_black = 0x7f0e00f6;
  public static final int ic_menu_share = 0x7f0e00f7;
  public static final int ic_more = 0x7f0e00f8;
  public static final int ic_more_pupil_delete = 0x7f0e00f9;
  public static final int ic_pay_succeed = 0x7f0e00fa;
  public static final int ic_question_doctor = 0x7f0e00fb;
  public static final int ic_recharge_center_select_contact = 0x7f0e00fc;
  public static final int ic_scan = 0x7f0e00fd;
  public static final int ic_search = 0x7f0e00fe;
  public static final int ic_self_diagnosis = 0x7f0e00ff;
  public static final int ic_shop_city = 0x7f0e0100;
  public static final int ic_shopping_mall_not = 0x7f0e0101;
  public static final int ic_splash = 0x7f0e0102;
  public static final int ic_splash_neutral = 0x7f0e0103;
  public static final int ic_sport_calorie = 0x7f0e0104;
  public static final int ic_sport_distance = 0x7f0e0105;
  public static final int ic_sport_steps = 0x7f0e0106;
  public static final int ic_sport_time = 0x7f0e0107;
  public static final int ic_statusbar_notify = 0x7f0e0108;
  public static final int ic_switch_off = 0x7f0e0109;
  public static final int ic_switch_on = 0x7f0e010a;
  public static final int ic_watch_recharge_record = 0x7f0e010b;
  public static final int ic_wechat_pay_logo = 0x7f0e010c;
  public static final int jpush_notification_icon = 0x7f0e010d;
  public static final int km = 0x7f0e010e;
  public static final int life_help = 0x7f0e010f;
  public static final int link = 0x7f0e0110;
  public static final int logo_watch = 0x7f0e0111;
  public static final int main_about_us_bg = 0x7f0e0112;
  public static final int main_alarm = 0x7f0e0113;
  public static final int main_battery = 0x7f0e0114;
  public static final int main_device_log = 0x7f0e0115;
  public static final int main_ecg = 0x7f0e0116;
  public static final int main_electronic_fence = 0x7f0e0117;
  public static final int main_guardian_num = 0x7f0e0118;
  public static final int main_ic_add = 0x7f0e0119;
  public static final int main_ic_massage = 0x7f0e011a;
  public static final int main_icon_default = 0x7f0e011b;
  public static final int main_listen_call = 0x7f0e011c;
  public static final int main_logout_bg = 0x7f0e011d;
  public static final int main_modify_bg = 0x7f0e011e;
  public static final int main_setting = 0x7f0e011f;
  public static final int main_signal = 0x7f0e0120;
  /**
   * The mall_ entries span 0x0121 through 0x012e, 14 IDs in all. mall_gengdu2 comes before
   * mall_gengduo because the digit 2 sorts before the letter o.
   */
  public static final int mall_fenlei = 0x7f0e0121;
  public static final int mall_gengdu2 = 0x7f0e0122;
  public static final int mall_gengduo = 0x7f0e0123;
  public static final int mall_gouwuche1 = 0x7f0e0124;
  public static final int mall_lingquan = 0x7f0e0125;
  public static final int mall_miaosha = 0x7f0e0126;
  public static final int mall_shoucang1 = 0x7f0e0127;
  public static final int mall_shoucang2 = 0x7f0e0128;
  public static final int mall_shouye = 0x7f0e0129;
  public static final int mall_sousuo = 0x7f0e012a;
  public static final int mall_tongzhi = 0x7f0e012b;
  public static final int mall_wode = 0x7f0e012c;
  public static final int mall_xianshi = 0x7f0e012d;
  public static final int mall_xinpin = 0x7f0e012e;
  public static final int map_battery_icon = 0x7f0e012f;
  /**
   * The three map_coordinates entries sit at 0x0130 to 0x0132 in name order. The plain name comes
   * first because it is a prefix of the other two.
   */
  public static final int map_coordinates = 0x7f0e0130;
  public static final int map_coordinates_red = 0x7f0e0131;
  public static final int map_coordinates_watch_red = 0x7f0e0132;
  public static final int map_signal_icon = 0x7f0e0133;
  public static final int medical_lock = 0x7f0e0134;
  public static final int medical_report_empty_hand = 0x7f0e0135;
  public static final int medical_report_more = 0x7f0e0136;
  public static final int medical_report_pop_more = 0x7f0e0137;
  public static final int medical_report_special_rect = 0x7f0e0138;
  public static final int medical_report_time = 0x7f0e0139;
  public static final int medical_report_warn = 0x7f0e013a;
  public static final int medical_unlock = 0x7f0e013b;
  public static final int medicine_select_time = 0x7f0e013c;
  public static final int my_healthy_item_bg_1 = 0x7f0e013d;
  public static final int my_healthy_item_bg_2 = 0x7f0e013e;
  public static final int my_healthy_item_bg_3 = 0x7f0e013f;
  /**
   * next and next_disable form an adjacent pair at 0x0140 and 0x0141, and previous and
   * previous_disable form another at 0x0145 and 0x0146. In each pair the disabled variant's ID is
   * the enabled ID plus one, but only while no name sorts between the two.
   */
  public static final int next = 0x7f0e0140;
  public static final int next_disable = 0x7f0e0141;
  public static final int no_data = 0x7f0e0142;
  public static final int open_eyes = 0x7f0e0143;
  public static final int phone_call = 0x7f0e0144;
  public static final int previous = 0x7f0e0145;
  public static final int previous_disable = 0x7f0e0146;
  public static final int pull_rotate_arrow = 0x7f0e0147;
  public static final int pull_rotate_arrow_gray = 0x7f0e0148;
  public static final int pull_up_rotate_arrow = 0x7f0e0149;
  public static final int pull_up_rotate_arrow_gray = 0x7f0e014a;
  public static final int scan_line = 0x7f0e014b;
  public static final int scan_mask = 0x7f0e014c;
  public static final int sedentary_reminder = 0x7f0e014d;
  public static final int share_stroke = 0x7f0e014e;
  public static final int shut_down = 0x7f0e014f;
  public static final int sleep_icon = 0x7f0e0150;
  public static final int sos_reminder = 0x7f0e0151;
  public static final int sport_icon = 0x7f0e0152;
  public static final int star = 0x7f0e0153;
  public static final int step = 0x7f0e0154;
  public static final int sync_time = 0x7f0e0155;
  public static final int watch_bind = 0x7f0e0156;
  public static final int watch_unbind = 0x7f0e0157;
  public static final int watch_user_status = 0x7f0e0158;
  /**
   * yunxu is the last entry at index 0x0159, which is 345, so indexes 0 through 345 give 346
   * mipmap IDs. The highest value, 0x7f0e0159 or 2131624281 in decimal, stays below the type byte
   * 0x0f used by R$raw, so mipmap IDs cannot collide with raw IDs.
   */
  public static final int yunxu = 0x7f0e0159;
}
