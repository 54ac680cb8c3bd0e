/*
 * Maps 713 lowercase names to distinct int constants in a final class that cannot be instantiated,
 * so other code can name an entry instead of writing its number. Each value has 0x7f0d as its
 * upper sixteen bits. The lower sixteen bits count up by one from 0x0000 to 0x02c8 in the
 * character-by-character order of the names, so a constant's low half equals how many names sort
 * before it. There is no mutable state and no executable code. As compile-time constants, the
 * values are copied into each class that reads them, and that class keeps its copies until it is
 * recompiled.
 */
package com.qd.eic.kaopei;

/**
 * Java accepts `$` as an ordinary identifier character, so `R$layout` is a legal name for this
 * public top-level class. Marking it final blocks subclasses. Together with the private
 * constructor at the end, this leaves the class serving only as a namespace of static constants
 * reached through its name.
 */
public final class R$layout {
  /**
   * This is the smallest value in the class: 0x7f0d0000, or 2,131,558,400 in decimal. `a_empty`
   * sorts first because its second character, `_` (0x5F), is lower than the `b` (0x62) of
   * `abc_...`. Under this scheme a name's position, not its text, fixes its number, so this name
   * gets low half zero.
   */
  public static final int a_empty = 0x7f0d0000;

  /**
   * First of 28 constants sharing the `abc_` prefix, spanning low halves 0x0001 through 0x001c.
   * Values within a prefix are contiguous only because those names sort together; nothing else in
   * the class groups them.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0001;

  /**
   * Each low half is distinct, so no two constants share a value. A switch with one case per name
   * has no duplicate labels, and a map keyed by these ints keeps one entry per name.
   */
  public static final int abc_action_bar_up_container = 0x7f0d0002;

  public static final int abc_action_menu_item_layout = 0x7f0d0003;

  public static final int abc_action_menu_layout = 0x7f0d0004;

  public static final int abc_action_mode_bar = 0x7f0d0005;

  public static final int abc_action_mode_close_item_material = 0x7f0d0006;

  public static final int abc_activity_chooser_view = 0x7f0d0007;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;

  public static final int abc_alert_dialog_material = 0x7f0d000a;

  public static final int abc_alert_dialog_title_material = 0x7f0d000b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d000c;

  public static final int abc_dialog_title_material = 0x7f0d000d;

  public static final int abc_expanded_menu_layout = 0x7f0d000e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d000f;

  public static final int abc_list_menu_item_icon = 0x7f0d0010;

  public static final int abc_list_menu_item_layout = 0x7f0d0011;

  public static final int abc_list_menu_item_radio = 0x7f0d0012;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;

  public static final int abc_popup_menu_item_layout = 0x7f0d0014;

  public static final int abc_screen_content_include = 0x7f0d0015;

  public static final int abc_screen_simple = 0x7f0d0016;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;

  public static final int abc_screen_toolbar = 0x7f0d0018;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;

  public static final int abc_search_view = 0x7f0d001a;

  public static final int abc_select_dialog_material = 0x7f0d001b;

  /**
   * `abc_tooltip` closes the `abc_` run at 0x001c, which is 28. The 28 `abc_` names plus `a_empty`
   * fill positions 0 through 28, so the next name takes 29.
   */
  public static final int abc_tooltip = 0x7f0d001c;

  /**
   * Opens the `activity_` run of 184 constants, from 0x001d (29) up to 0x00d4 (212).
   * `activity_a_level_detials` leads it because the `_` after `activity_a` ranks below every
   * lowercase letter, which puts it ahead of `activity_abibity`.
   */
  public static final int activity_a_level_detials = 0x7f0d001d;

  public static final int activity_a_level_serve = 0x7f0d001e;

  public static final int activity_abibity = 0x7f0d001f;

  public static final int activity_about = 0x7f0d0020;

  public static final int activity_about_us = 0x7f0d0021;

  public static final int activity_active = 0x7f0d0022;

  public static final int activity_address = 0x7f0d0023;

  public static final int activity_address_edit = 0x7f0d0024;

  public static final int activity_ai_page = 0x7f0d0025;

  public static final int activity_ai_spoken = 0x7f0d0026;

  public static final int activity_answer = 0x7f0d0027;

  public static final int activity_answer_details = 0x7f0d0028;

  public static final int activity_answer_list = 0x7f0d0029;

  public static final int activity_appoint = 0x7f0d002a;

  public static final int activity_arrangement = 0x7f0d002b;

  public static final int activity_artcle_page = 0x7f0d002c;

  public static final int activity_badge_index = 0x7f0d002d;

  public static final int activity_base = 0x7f0d002e;

  public static final int activity_base_details = 0x7f0d002f;

  public static final int activity_base_info = 0x7f0d0030;

  public static final int activity_base_list = 0x7f0d0031;

  public static final int activity_base_select_list = 0x7f0d0032;

  public static final int activity_book = 0x7f0d0033;

  public static final int activity_book_content = 0x7f0d0034;

  public static final int activity_brush_work = 0x7f0d0035;

  public static final int activity_brushword_detail = 0x7f0d0036;

  public static final int activity_brushword_index = 0x7f0d0037;

  public static final int activity_brushword_recite = 0x7f0d0038;

  public static final int activity_case_details = 0x7f0d0039;

  public static final int activity_case_major = 0x7f0d003a;

  public static final int activity_check_answers = 0x7f0d003b;

  public static final int activity_class_details = 0x7f0d003c;

  public static final int activity_class_list = 0x7f0d003d;

  public static final int activity_class_search = 0x7f0d003e;

  public static final int activity_collection = 0x7f0d003f;

  public static final int activity_common_details = 0x7f0d0040;

  public static final int activity_consolidate_details = 0x7f0d0041;

  public static final int activity_consolidate_list = 0x7f0d0042;

  public static final int activity_consolidate_word_spell = 0x7f0d0043;

  /**
   * A name that is a prefix of another sorts first. So `activity_consolidate_word_spell` at 0x0043
   * comes directly before `activity_consolidate_word_spell2` at 0x0044. The same rule places
   * `activity_create_result1` right after `activity_create_result`.
   */
  public static final int activity_consolidate_word_spell2 = 0x7f0d0044;

  public static final int activity_contract_details = 0x7f0d0045;

  public static final int activity_create_order = 0x7f0d0046;

  public static final int activity_create_result = 0x7f0d0047;

  public static final int activity_create_result1 = 0x7f0d0048;

  public static final int activity_data_push = 0x7f0d0049;

  public static final int activity_details_info = 0x7f0d004a;

  public static final int activity_english_case = 0x7f0d004b;

  public static final int activity_exam_training_center = 0x7f0d004c;

  public static final int activity_exam_training_details = 0x7f0d004d;

  public static final int activity_exam_training_list = 0x7f0d004e;

  public static final int activity_give_coin = 0x7f0d004f;

  public static final int activity_good_news = 0x7f0d0050;

  public static final int activity_history = 0x7f0d0051;

  public static final int activity_home_more = 0x7f0d0052;

  /**
   * `activity_ielts1_result` (0x0053) precedes `activity_ielts_review` (0x0055) because the digit
   * `1` (0x31) ranks below `_` (0x5F). A digit at the point where two names differ therefore pulls
   * a name ahead of any sibling that continues with an underscore.
   */
  public static final int activity_ielts1_result = 0x7f0d0053;

  public static final int activity_ielts1_result1 = 0x7f0d0054;

  public static final int activity_ielts_review = 0x7f0d0055;

  public static final int activity_ielts_text = 0x7f0d0056;

  public static final int activity_ielts_wrong = 0x7f0d0057;

  public static final int activity_image = 0x7f0d0058;

  public static final int activity_index = 0x7f0d0059;

  public static final int activity_introduction = 0x7f0d005a;

  public static final int activity_lelts_index = 0x7f0d005b;

  public static final int activity_lfile_picker = 0x7f0d005c;

  public static final int activity_live_details = 0x7f0d005d;

  public static final int activity_login = 0x7f0d005e;

  public static final int activity_login_phone = 0x7f0d005f;

  public static final int activity_lxvideo_details = 0x7f0d0060;

  /**
   * Worked example of the scheme: `activity_main` is 0x7f0d0061, and 0x61 is 97. Exactly 97 names
   * in this class sort before it, from `a_empty` at 0 through `activity_lxvideo_details` at 96.
   */
  public static final int activity_main = 0x7f0d0061;

  public static final int activity_major_list = 0x7f0d0062;

  public static final int activity_memorizing_over = 0x7f0d0063;

  public static final int activity_memorizing_words = 0x7f0d0064;

  public static final int activity_message = 0x7f0d0065;

  public static final int activity_message_list = 0x7f0d0066;

  public static final int activity_minority_language = 0x7f0d0067;

  public static final int activity_mipush = 0x7f0d0068;

  public static final int activity_more_management = 0x7f0d0069;

  public static final int activity_my_badge = 0x7f0d006a;

  public static final int activity_my_class = 0x7f0d006b;

  public static final int activity_my_clock_details = 0x7f0d006c;

  public static final int activity_my_clock_list = 0x7f0d006d;

  public static final int activity_my_coin = 0x7f0d006e;

  public static final int activity_my_coupon = 0x7f0d006f;

  public static final int activity_my_home_work = 0x7f0d0070;

  public static final int activity_my_integral = 0x7f0d0071;

  public static final int activity_my_old_crd = 0x7f0d0072;

  public static final int activity_my_personal = 0x7f0d0073;

  public static final int activity_my_practice = 0x7f0d0074;

  public static final int activity_my_practice_detials = 0x7f0d0075;

  public static final int activity_my_prize = 0x7f0d0076;

  public static final int activity_my_product = 0x7f0d0077;

  public static final int activity_my_research = 0x7f0d0078;

  public static final int activity_my_schedule = 0x7f0d0079;

  public static final int activity_oralevaluation = 0x7f0d007a;

  public static final int activity_order_details = 0x7f0d007b;

  public static final int activity_order_list = 0x7f0d007c;

  public static final int activity_pdf = 0x7f0d007d;

  public static final int activity_perfect_student_file = 0x7f0d007e;

  public static final int activity_predict = 0x7f0d007f;

  /**
   * The `activity_predict_details...` names show digit and underscore ordering together. The order
   * is `details` (0x80), `details1` (0x81), `details1_t` (0x82), `details2` (0x83), `details2_t`
   * (0x84), and only then `details_t` (0x85), because `1` and `2` rank below `_`.
   */
  public static final int activity_predict_details = 0x7f0d0080;

  public static final int activity_predict_details1 = 0x7f0d0081;

  public static final int activity_predict_details1_t = 0x7f0d0082;

  public static final int activity_predict_details2 = 0x7f0d0083;

  public static final int activity_predict_details2_t = 0x7f0d0084;

  public static final int activity_predict_details_t = 0x7f0d0085;

  /**
   * `activity_predict_t` (0x86) follows all six `activity_predict_details...` entries because,
   * after `activity_predict_`, the letter `d` ranks below `t`. It still precedes
   * `activity_prefect_case`, since `pred` beats `pref` at the fourth letter.
   */
  public static final int activity_predict_t = 0x7f0d0086;

  public static final int activity_prefect_case = 0x7f0d0087;

  public static final int activity_prefect_case_list = 0x7f0d0088;

  public static final int activity_product_details = 0x7f0d0089;

  public static final int activity_product_details_image = 0x7f0d008a;

  public static final int activity_product_list = 0x7f0d008b;

  public static final int activity_product_list_new = 0x7f0d008c;

  public static final int activity_product_new_details = 0x7f0d008d;

  public static final int activity_product_package = 0x7f0d008e;

  public static final int activity_prosmith = 0x7f0d008f;

  public static final int activity_questionnaire = 0x7f0d0090;

  public static final int activity_questionnaire_details = 0x7f0d0091;

  public static final int activity_questionnaire_details_sa = 0x7f0d0092;

  public static final int activity_rank_select_list = 0x7f0d0093;

  /**
   * `activity_rank_select_list` (0x93) sorts before `activity_ranking_list` (0x94) because, after
   * the shared `rank`, the underscore ranks below `i`. A rename that swaps an underscore for a
   * letter can therefore reorder neighbours and change both of their values.
   */
  public static final int activity_ranking_list = 0x7f0d0094;

  public static final int activity_recite_words = 0x7f0d0095;

  public static final int activity_remark_check = 0x7f0d0096;

  public static final int activity_remark_details = 0x7f0d0097;

  public static final int activity_remark_edit = 0x7f0d0098;

  public static final int activity_remark_list = 0x7f0d0099;

  public static final int activity_report_details = 0x7f0d009a;

  public static final int activity_report_edit = 0x7f0d009b;

  public static final int activity_report_list = 0x7f0d009c;

  public static final int activity_review_details = 0x7f0d009d;

  /**
   * `activity_revite_w` at 0x9e is a prefix of `activity_revite_words_1`, so it takes the lower
   * number. `activity_review_details` sorts earlier still, at 0x9d, because `revie` beats `revit`
   * at the fifth letter.
   */
  public static final int activity_revite_w = 0x7f0d009e;

  public static final int activity_revite_words_1 = 0x7f0d009f;

  public static final int activity_rule_coin = 0x7f0d00a0;

  public static final int activity_rule_integral = 0x7f0d00a1;

  public static final int activity_rule_service = 0x7f0d00a2;

  public static final int activity_rule_share = 0x7f0d00a3;

  public static final int activity_school_details = 0x7f0d00a4;

  public static final int activity_search = 0x7f0d00a5;

  public static final int activity_search_ward = 0x7f0d00a6;

  public static final int activity_select_book = 0x7f0d00a7;

  public static final int activity_select_book_index = 0x7f0d00a8;

  public static final int activity_select_info = 0x7f0d00a9;

  public static final int activity_select_way = 0x7f0d00aa;

  public static final int activity_share = 0x7f0d00ab;

  public static final int activity_shared = 0x7f0d00ac;

  public static final int activity_shop_details = 0x7f0d00ad;

  public static final int activity_shopping = 0x7f0d00ae;

  public static final int activity_speaking_details = 0x7f0d00af;

  public static final int activity_speaking_list = 0x7f0d00b0;

  public static final int activity_stafficon = 0x7f0d00b1;

  public static final int activity_stafficon_rule_integral = 0x7f0d00b2;

  public static final int activity_stafficon_rule_recode = 0x7f0d00b3;

  public static final int activity_store = 0x7f0d00b4;

  public static final int activity_strategy = 0x7f0d00b5;

  public static final int activity_strategy_details = 0x7f0d00b6;

  public static final int activity_submit_work = 0x7f0d00b7;

  public static final int activity_suggest = 0x7f0d00b8;

  public static final int activity_suggest_details = 0x7f0d00b9;

  public static final int activity_super_admin_tand_s = 0x7f0d00ba;

  public static final int activity_talent_evaluation = 0x7f0d00bb;

  public static final int activity_teacher_details = 0x7f0d00bc;

  public static final int activity_teacher_details_ntr = 0x7f0d00bd;

  public static final int activity_teacher_details_qide = 0x7f0d00be;

  public static final int activity_teacher_list = 0x7f0d00bf;

  public static final int activity_teo_text = 0x7f0d00c0;

  public static final int activity_test_center_details = 0x7f0d00c1;

  public static final int activity_test_center_details_new = 0x7f0d00c2;

  public static final int activity_test_market = 0x7f0d00c3;

  /**
   * `activity_testing_centre_map` (0xc4) lands after `activity_test_market` (0xc3) because `test_`
   * beats `testi` at the underscore.
   */
  public static final int activity_testing_centre_map = 0x7f0d00c4;

  public static final int activity_toe_index = 0x7f0d00c5;

  public static final int activity_toe_result = 0x7f0d00c6;

  public static final int activity_toe_result1 = 0x7f0d00c7;

  public static final int activity_toe_wrong = 0x7f0d00c8;

  public static final int activity_tools = 0x7f0d00c9;

  public static final int activity_topic_list = 0x7f0d00ca;

  public static final int activity_unit_home = 0x7f0d00cb;

  public static final int activity_up_load_img = 0x7f0d00cc;

  public static final int activity_video = 0x7f0d00cd;

  public static final int activity_video_type = 0x7f0d00ce;

  public static final int activity_web_view = 0x7f0d00cf;

  public static final int activity_welcome = 0x7f0d00d0;

  public static final int activity_word_details = 0x7f0d00d1;

  public static final int activity_write_details = 0x7f0d00d2;

  public static final int activity_write_list = 0x7f0d00d3;

  /**
   * Last `activity_` entry, at 0x00d4 = 212. The scheme leaves no gaps, so inserting a new
   * `activity_...` name anywhere in this run raises by one the value of every constant after it,
   * down to `x_view_recycler_content_layout`. Any number held or compared outside this class would
   * then match a different name.
   */
  public static final int activity_wrong_word = 0x7f0d00d4;

  /**
   * Opens the largest run: 286 `adapter_` constants from 0x00d5 (213) through 0x01f2 (498).
   * `adapter_a_level_banner` leads for the same reason that `activity_a_level_detials` led the
   * previous run.
   */
  public static final int adapter_a_level_banner = 0x7f0d00d5;

  public static final int adapter_about = 0x7f0d00d6;

  /**
   * `adapter_about_4_child` (0xd7) precedes `adapter_about_child` (0xd9) because the digit `4`
   * ranks below `c`. `adapter_about_4_child_2` sits between them at 0xd8, as the longer form of
   * its prefix.
   */
  public static final int adapter_about_4_child = 0x7f0d00d7;

  public static final int adapter_about_4_child_2 = 0x7f0d00d8;

  public static final int adapter_about_child = 0x7f0d00d9;

  public static final int adapter_about_child2 = 0x7f0d00da;

  public static final int adapter_about_city = 0x7f0d00db;

  public static final int adapter_about_city_2 = 0x7f0d00dc;

  public static final int adapter_about_tab = 0x7f0d00dd;

  public static final int adapter_active = 0x7f0d00de;

  public static final int adapter_active_2 = 0x7f0d00df;

  public static final int adapter_activity = 0x7f0d00e0;

  public static final int adapter_address = 0x7f0d00e1;

  public static final int adapter_air_ticket = 0x7f0d00e2;

  public static final int adapter_air_ticket_index = 0x7f0d00e3;

  public static final int adapter_appoint_course = 0x7f0d00e4;

  public static final int adapter_badge_index = 0x7f0d00e5;

  public static final int adapter_banner_image = 0x7f0d00e6;

  public static final int adapter_book = 0x7f0d00e7;

  public static final int adapter_book_left = 0x7f0d00e8;

  public static final int adapter_brother = 0x7f0d00e9;

  public static final int adapter_calendar = 0x7f0d00ea;

  public static final int adapter_case = 0x7f0d00eb;

  /**
   * `adapter_case2` at 0xec comes before `adapter_case_item` at 0xed: the digit ranks before the
   * underscore, exactly as with `activity_ielts1_result`.
   */
  public static final int adapter_case2 = 0x7f0d00ec;

  public static final int adapter_case_item = 0x7f0d00ed;

  public static final int adapter_case_list = 0x7f0d00ee;

  public static final int adapter_catalogue = 0x7f0d00ef;

  public static final int adapter_check_answers = 0x7f0d00f0;

  /**
   * `adapter_checkbox` (0xf1) follows `adapter_check_answers` (0xf0) because `_` (0x5F) is below
   * `b` (0x62).
   */
  public static final int adapter_checkbox = 0x7f0d00f1;

  public static final int adapter_checkbox_t = 0x7f0d00f2;

  public static final int adapter_class = 0x7f0d00f3;

  public static final int adapter_class_1 = 0x7f0d00f4;

  public static final int adapter_class_certificates = 0x7f0d00f5;

  public static final int adapter_class_live = 0x7f0d00f6;

  public static final int adapter_class_live_status = 0x7f0d00f7;

  public static final int adapter_class_search_list = 0x7f0d00f8;

  public static final int adapter_collection = 0x7f0d00f9;

  public static final int adapter_collection_1 = 0x7f0d00fa;

  /**
   * The `adapter_collection_N` names sort as text, not as numbers. `_1` at 0xfa is followed by
   * `_10` through `_13` (0xfb to 0xfe), and only then by `_2` at 0xff, because the first digit
   * decides before any later digit is compared.
   */
  public static final int adapter_collection_10 = 0x7f0d00fb;

  public static final int adapter_collection_11 = 0x7f0d00fc;

  public static final int adapter_collection_12 = 0x7f0d00fd;

  public static final int adapter_collection_13 = 0x7f0d00fe;

  public static final int adapter_collection_2 = 0x7f0d00ff;

  public static final int adapter_collection_3 = 0x7f0d0100;

  public static final int adapter_collection_4 = 0x7f0d0101;

  /**
   * `adapter_collection_8` (0x0102) directly follows `_4` (0x0101). No slots are held for unused
   * suffixes, so adding `adapter_collection_5` would take 0x0102 and shift this constant and every
   * later one up by one.
   */
  public static final int adapter_collection_8 = 0x7f0d0102;

  public static final int adapter_common_details_news = 0x7f0d0103;

  public static final int adapter_consolidata_list = 0x7f0d0104;

  public static final int adapter_cs_items = 0x7f0d0105;

  public static final int adapter_data_push = 0x7f0d0106;

  public static final int adapter_edit = 0x7f0d0107;

  public static final int adapter_eic_bean = 0x7f0d0108;

  public static final int adapter_es_info = 0x7f0d0109;

  public static final int adapter_exam_tong = 0x7f0d010a;

  public static final int adapter_exam_training = 0x7f0d010b;

  public static final int adapter_exam_training_h = 0x7f0d010c;

  public static final int adapter_exam_training_t = 0x7f0d010d;

  public static final int adapter_express_info = 0x7f0d010e;

  public static final int adapter_form_data_1 = 0x7f0d010f;

  public static final int adapter_form_data_2 = 0x7f0d0110;

  public static final int adapter_form_data_3 = 0x7f0d0111;

  public static final int adapter_form_data_4 = 0x7f0d0112;

  public static final int adapter_form_data_5 = 0x7f0d0113;

  public static final int adapter_free = 0x7f0d0114;

  public static final int adapter_get_question = 0x7f0d0115;

  public static final int adapter_good_details = 0x7f0d0116;

  public static final int adapter_good_select = 0x7f0d0117;

  /**
   * `adapter_goods` (0x118) follows `adapter_good_select` (0x117) because `good_` beats `goods` at
   * the underscore.
   */
  public static final int adapter_goods = 0x7f0d0118;

  public static final int adapter_guide_list = 0x7f0d0119;

  public static final int adapter_high_word = 0x7f0d011a;

  public static final int adapter_history = 0x7f0d011b;

  public static final int adapter_home_work = 0x7f0d011c;

  public static final int adapter_hot_activity = 0x7f0d011d;

  public static final int adapter_hot_banner = 0x7f0d011e;

  public static final int adapter_hot_content = 0x7f0d011f;

  public static final int adapter_hot_content_image = 0x7f0d0120;

  public static final int adapter_hot_spot = 0x7f0d0121;

  public static final int adapter_hot_video_live = 0x7f0d0122;

  public static final int adapter_ielts_review = 0x7f0d0123;

  public static final int adapter_ielts_tab = 0x7f0d0124;

  public static final int adapter_ielts_wrong = 0x7f0d0125;

  public static final int adapter_image = 0x7f0d0126;

  public static final int adapter_image_1 = 0x7f0d0127;

  public static final int adapter_image_h = 0x7f0d0128;

  public static final int adapter_image_video = 0x7f0d0129;

  public static final int adapter_live = 0x7f0d012a;

  public static final int adapter_look_country = 0x7f0d012b;

  public static final int adapter_major = 0x7f0d012c;

  public static final int adapter_major_list = 0x7f0d012d;

  public static final int adapter_major_list_item_h = 0x7f0d012e;

  public static final int adapter_major_list_item_v = 0x7f0d012f;

  public static final int adapter_map_list = 0x7f0d0130;

  public static final int adapter_map_list_title = 0x7f0d0131;

  public static final int adapter_map_tab = 0x7f0d0132;

  public static final int adapter_memorizing_over = 0x7f0d0133;

  public static final int adapter_message = 0x7f0d0134;

  public static final int adapter_my_badge = 0x7f0d0135;

  public static final int adapter_my_feedback = 0x7f0d0136;

  public static final int adapter_my_integral = 0x7f0d0137;

  public static final int adapter_my_old_recommend = 0x7f0d0138;

  public static final int adapter_my_prize = 0x7f0d0139;

  public static final int adapter_my_push_content = 0x7f0d013a;

  public static final int adapter_my_select_tab = 0x7f0d013b;

  public static final int adapter_my_select_tab_pop = 0x7f0d013c;

  public static final int adapter_my_select_tab_pop_child = 0x7f0d013d;

  public static final int adapter_my_select_tab_pop_child_2 = 0x7f0d013e;

  public static final int adapter_my_select_tab_pop_child_3 = 0x7f0d013f;

  public static final int adapter_my_select_tab_pop_child_4 = 0x7f0d0140;

  public static final int adapter_my_select_tab_pop_child_5 = 0x7f0d0141;

  public static final int adapter_my_share = 0x7f0d0142;

  public static final int adapter_my_task = 0x7f0d0143;

  public static final int adapter_news_1 = 0x7f0d0144;

  public static final int adapter_news_spot = 0x7f0d0145;

  public static final int adapter_news_tab = 0x7f0d0146;

  /**
   * Text ordering again: after `adapter_news_tab` (0x146) come `tab10` through `tab19` (0x147 to
   * 0x150), then `tab2` (0x151) and `tab20` (0x152), then `tab3` (0x153) up to `tab9` (0x159). A
   * tab's value therefore cannot be found by adding its numeric suffix to a base value.
   */
  public static final int adapter_news_tab10 = 0x7f0d0147;

  public static final int adapter_news_tab11 = 0x7f0d0148;

  public static final int adapter_news_tab12 = 0x7f0d0149;

  public static final int adapter_news_tab13 = 0x7f0d014a;

  public static final int adapter_news_tab14 = 0x7f0d014b;

  public static final int adapter_news_tab15 = 0x7f0d014c;

  public static final int adapter_news_tab16 = 0x7f0d014d;

  public static final int adapter_news_tab17 = 0x7f0d014e;

  public static final int adapter_news_tab18 = 0x7f0d014f;

  public static final int adapter_news_tab19 = 0x7f0d0150;

  public static final int adapter_news_tab2 = 0x7f0d0151;

  public static final int adapter_news_tab20 = 0x7f0d0152;

  public static final int adapter_news_tab3 = 0x7f0d0153;

  public static final int adapter_news_tab4 = 0x7f0d0154;

  public static final int adapter_news_tab5 = 0x7f0d0155;

  public static final int adapter_news_tab6 = 0x7f0d0156;

  public static final int adapter_news_tab7 = 0x7f0d0157;

  public static final int adapter_news_tab8 = 0x7f0d0158;

  public static final int adapter_news_tab9 = 0x7f0d0159;

  /**
   * `adapter_news_tab_case` (0x15a) and the three other `adapter_news_tab_` names follow `tab9`
   * because `_` ranks above every digit.
   */
  public static final int adapter_news_tab_case = 0x7f0d015a;

  public static final int adapter_news_tab_collection = 0x7f0d015b;

  public static final int adapter_news_tab_history = 0x7f0d015c;

  public static final int adapter_news_tab_rank = 0x7f0d015d;

  public static final int adapter_news_word_settting = 0x7f0d015e;

  public static final int adapter_option_1 = 0x7f0d015f;

  public static final int adapter_option_1_r = 0x7f0d0160;

  public static final int adapter_option_1_r_iv = 0x7f0d0161;

  public static final int adapter_option_2 = 0x7f0d0162;

  public static final int adapter_option_title_1 = 0x7f0d0163;

  public static final int adapter_option_title_2 = 0x7f0d0164;

  public static final int adapter_option_type_1 = 0x7f0d0165;

  public static final int adapter_option_type_2 = 0x7f0d0166;

  public static final int adapter_option_type_3 = 0x7f0d0167;

  public static final int adapter_order = 0x7f0d0168;

  public static final int adapter_perfect_student = 0x7f0d0169;

  public static final int adapter_popup_country = 0x7f0d016a;

  public static final int adapter_popup_country2 = 0x7f0d016b;

  public static final int adapter_practice_list = 0x7f0d016c;

  public static final int adapter_practice_tab = 0x7f0d016d;

  public static final int adapter_practice_tab_t = 0x7f0d016e;

  public static final int adapter_predict = 0x7f0d016f;

  public static final int adapter_predict_t = 0x7f0d0170;

  public static final int adapter_predict_tab = 0x7f0d0171;

  public static final int adapter_predict_tab_1 = 0x7f0d0172;

  public static final int adapter_predict_tab_t = 0x7f0d0173;

  public static final int adapter_predict_time = 0x7f0d0174;

  public static final int adapter_product = 0x7f0d0175;

  public static final int adapter_product_1 = 0x7f0d0176;

  public static final int adapter_product_card_1 = 0x7f0d0177;

  public static final int adapter_product_card_2 = 0x7f0d0178;

  public static final int adapter_product_list = 0x7f0d0179;

  public static final int adapter_product_list_select = 0x7f0d017a;

  public static final int adapter_product_list_select_1 = 0x7f0d017b;

  public static final int adapter_product_new = 0x7f0d017c;

  public static final int adapter_push_list = 0x7f0d017d;

  public static final int adapter_push_list_book = 0x7f0d017e;

  public static final int adapter_push_list_image = 0x7f0d017f;

  public static final int adapter_push_list_school = 0x7f0d0180;

  public static final int adapter_question = 0x7f0d0181;

  public static final int adapter_question_type_1 = 0x7f0d0182;

  public static final int adapter_question_type_2 = 0x7f0d0183;

  public static final int adapter_question_type_4 = 0x7f0d0184;

  public static final int adapter_question_type_5 = 0x7f0d0185;

  public static final int adapter_question_type_6 = 0x7f0d0186;

  public static final int adapter_questionnaire = 0x7f0d0187;

  public static final int adapter_questions = 0x7f0d0188;

  public static final int adapter_questions_1 = 0x7f0d0189;

  public static final int adapter_questions_answer = 0x7f0d018a;

  public static final int adapter_rank_list = 0x7f0d018b;

  public static final int adapter_ranking = 0x7f0d018c;

  public static final int adapter_ranking_list = 0x7f0d018d;

  public static final int adapter_recommend = 0x7f0d018e;

  public static final int adapter_record_list = 0x7f0d018f;

  public static final int adapter_report = 0x7f0d0190;

  public static final int adapter_report_catalogue = 0x7f0d0191;

  public static final int adapter_report_edit = 0x7f0d0192;

  public static final int adapter_report_list = 0x7f0d0193;

  public static final int adapter_research = 0x7f0d0194;

  public static final int adapter_review_details = 0x7f0d0195;

  public static final int adapter_school = 0x7f0d0196;

  public static final int adapter_school_details = 0x7f0d0197;

  public static final int adapter_school_info = 0x7f0d0198;

  public static final int adapter_search = 0x7f0d0199;

  public static final int adapter_search_1 = 0x7f0d019a;

  /**
   * `adapter_search_101` to `_104` (0x19b to 0x19e) fall between `adapter_search_1` (0x19a) and
   * `adapter_search_12` (0x19f). After the shared `1`, the `0` of `101` ranks below the `2` of
   * `12`.
   */
  public static final int adapter_search_101 = 0x7f0d019b;

  public static final int adapter_search_102 = 0x7f0d019c;

  public static final int adapter_search_103 = 0x7f0d019d;

  public static final int adapter_search_104 = 0x7f0d019e;

  public static final int adapter_search_12 = 0x7f0d019f;

  public static final int adapter_search_2 = 0x7f0d01a0;

  public static final int adapter_search_3 = 0x7f0d01a1;

  public static final int adapter_search_4 = 0x7f0d01a2;

  public static final int adapter_search_6 = 0x7f0d01a3;

  public static final int adapter_search_8 = 0x7f0d01a4;

  public static final int adapter_search_9 = 0x7f0d01a5;

  public static final int adapter_search_tag = 0x7f0d01a6;

  public static final int adapter_select_book = 0x7f0d01a7;

  public static final int adapter_select_book_c = 0x7f0d01a8;

  public static final int adapter_select_image = 0x7f0d01a9;

  public static final int adapter_select_info = 0x7f0d01aa;

  public static final int adapter_select_info_city = 0x7f0d01ab;

  public static final int adapter_select_student = 0x7f0d01ac;

  public static final int adapter_select_way = 0x7f0d01ad;

  public static final int adapter_sever = 0x7f0d01ae;

  public static final int adapter_speaking = 0x7f0d01af;

  public static final int adapter_special = 0x7f0d01b0;

  public static final int adapter_spreaking_sound = 0x7f0d01b1;

  public static final int adapter_staff_icon_rule = 0x7f0d01b2;

  public static final int adapter_staff_icon_rule_child = 0x7f0d01b3;

  public static final int adapter_strategy = 0x7f0d01b4;

  public static final int adapter_strategy_1 = 0x7f0d01b5;

  public static final int adapter_string = 0x7f0d01b6;

  public static final int adapter_string_index = 0x7f0d01b7;

  public static final int adapter_string_tab = 0x7f0d01b8;

  public static final int adapter_student_badge_index = 0x7f0d01b9;

  public static final int adapter_student_child = 0x7f0d01ba;

  public static final int adapter_student_exam = 0x7f0d01bb;

  public static final int adapter_student_grade = 0x7f0d01bc;

  public static final int adapter_student_score = 0x7f0d01bd;

  public static final int adapter_subject = 0x7f0d01be;

  public static final int adapter_subject_list = 0x7f0d01bf;

  public static final int adapter_suggest = 0x7f0d01c0;

  public static final int adapter_suggest_details = 0x7f0d01c1;

  /**
   * `adapter_tag_10` (0x1c2) precedes `adapter_tag_8` (0x1c3) and `adapter_tag_9` (0x1c4), because
   * `1` ranks below `8` whatever digits follow it.
   */
  public static final int adapter_tag_10 = 0x7f0d01c2;

  public static final int adapter_tag_8 = 0x7f0d01c3;

  public static final int adapter_tag_9 = 0x7f0d01c4;

  public static final int adapter_tand_s = 0x7f0d01c5;

  public static final int adapter_teacher = 0x7f0d01c6;

  public static final int adapter_teacher_b = 0x7f0d01c7;

  public static final int adapter_teacher_details = 0x7f0d01c8;

  public static final int adapter_teacher_details_qide = 0x7f0d01c9;

  public static final int adapter_teacher_list = 0x7f0d01ca;

  public static final int adapter_teacher_list2 = 0x7f0d01cb;

  public static final int adapter_test_center_remark = 0x7f0d01cc;

  public static final int adapter_test_marketing = 0x7f0d01cd;

  public static final int adapter_test_marketing_d = 0x7f0d01ce;

  public static final int adapter_theme = 0x7f0d01cf;

  public static final int adapter_theme_1 = 0x7f0d01d0;

  public static final int adapter_theme_child = 0x7f0d01d1;

  public static final int adapter_theme_child_t = 0x7f0d01d2;

  public static final int adapter_theme_tag = 0x7f0d01d3;

  public static final int adapter_toe_wrong = 0x7f0d01d4;

  public static final int adapter_tools = 0x7f0d01d5;

  public static final int adapter_tools_country = 0x7f0d01d6;

  public static final int adapter_tools_country_p = 0x7f0d01d7;

  public static final int adapter_tools_edit = 0x7f0d01d8;

  public static final int adapter_tools_enum = 0x7f0d01d9;

  public static final int adapter_topic = 0x7f0d01da;

  public static final int adapter_topic_list = 0x7f0d01db;

  public static final int adapter_tuijian = 0x7f0d01dc;

  public static final int adapter_unit_list = 0x7f0d01dd;

  public static final int adapter_video = 0x7f0d01de;

  public static final int adapter_video_hot = 0x7f0d01df;

  public static final int adapter_video_list = 0x7f0d01e0;

  public static final int adapter_video_tab = 0x7f0d01e1;

  public static final int adapter_wfs = 0x7f0d01e2;

  /**
   * `adapter_word_setting` (0x1e3) precedes `adapter_words` (0x1e4) because `_` beats `s`.
   * `adapter_words_new` (0x1e8) precedes `adapter_work_audio` (0x1e9) because `d` beats `k`.
   */
  public static final int adapter_word_setting = 0x7f0d01e3;

  public static final int adapter_words = 0x7f0d01e4;

  public static final int adapter_words_answer = 0x7f0d01e5;

  public static final int adapter_words_child = 0x7f0d01e6;

  public static final int adapter_words_child_new = 0x7f0d01e7;

  public static final int adapter_words_new = 0x7f0d01e8;

  public static final int adapter_work_audio = 0x7f0d01e9;

  public static final int adapter_work_file = 0x7f0d01ea;

  public static final int adapter_work_image = 0x7f0d01eb;

  public static final int adapter_work_video = 0x7f0d01ec;

  public static final int adapter_write_index = 0x7f0d01ed;

  public static final int adapter_write_list = 0x7f0d01ee;

  public static final int adapter_wrong_words = 0x7f0d01ef;

  public static final int adapter_wrong_words_child = 0x7f0d01f0;

  public static final int adapter_xyp_questions = 0x7f0d01f1;

  /**
   * Closes the `adapter_` run at 0x01f2, which is 498.
   */
  public static final int adapter_xyp_video = 0x7f0d01f2;

  /**
   * `amu_text_bubble` stands alone at 0x01f3 (499), between the `adapter_` and `custom_` runs. Its
   * second letter, `m`, ranks above the `d` of `adapter`, which places it after that run.
   */
  public static final int amu_text_bubble = 0x7f0d01f3;

  /**
   * Four `custom_` constants, 0x01f4 to 0x01f7 (500 to 503).
   */
  public static final int custom_dialog = 0x7f0d01f4;

  public static final int custom_dialog_one_layout = 0x7f0d01f5;

  public static final int custom_dialog_two_layout = 0x7f0d01f6;

  public static final int custom_download_layout = 0x7f0d01f7;

  /**
   * Fourteen `design_` constants, from 0x01f8 (504) to 0x0205 (517). The low half passes from
   * 0x01ff to 0x0200 inside this run. That is an ordinary increment by one, so no entry is skipped
   * there.
   */
  public static final int design_bottom_navigation_item = 0x7f0d01f8;

  public static final int design_bottom_sheet_dialog = 0x7f0d01f9;

  public static final int design_layout_snackbar = 0x7f0d01fa;

  public static final int design_layout_snackbar_include = 0x7f0d01fb;

  public static final int design_layout_tab_icon = 0x7f0d01fc;

  public static final int design_layout_tab_text = 0x7f0d01fd;

  public static final int design_menu_item_action_area = 0x7f0d01fe;

  public static final int design_navigation_item = 0x7f0d01ff;

  public static final int design_navigation_item_header = 0x7f0d0200;

  public static final int design_navigation_item_separator = 0x7f0d0201;

  public static final int design_navigation_item_subheader = 0x7f0d0202;

  public static final int design_navigation_menu = 0x7f0d0203;

  public static final int design_navigation_menu_item = 0x7f0d0204;

  public static final int design_text_input_password_icon = 0x7f0d0205;

  /**
   * Forty-one `dialog_` constants, from 0x0206 (518) to 0x022e (558). `design_` sorts before
   * `dialog_` because `e` beats `i` at the second letter.
   */
  public static final int dialog_address_del = 0x7f0d0206;

  public static final int dialog_ai = 0x7f0d0207;

  public static final int dialog_answers_commit = 0x7f0d0208;

  public static final int dialog_catalogue = 0x7f0d0209;

  public static final int dialog_common = 0x7f0d020a;

  public static final int dialog_common_answers = 0x7f0d020b;

  public static final int dialog_evaluation = 0x7f0d020c;

  public static final int dialog_express_info = 0x7f0d020d;

  public static final int dialog_get_pic_style = 0x7f0d020e;

  public static final int dialog_good_select = 0x7f0d020f;

  public static final int dialog_image_close = 0x7f0d0210;

  /**
   * `dialog_image_close` (0x210) is followed by `close1` (0x211) and `close2` (0x212), and only
   * then by `close_c` (0x213) and `close_new` (0x214). The digit forms come first, then the
   * underscore forms.
   */
  public static final int dialog_image_close1 = 0x7f0d0211;

  public static final int dialog_image_close2 = 0x7f0d0212;

  public static final int dialog_image_close_c = 0x7f0d0213;

  public static final int dialog_image_close_new = 0x7f0d0214;

  public static final int dialog_image_show_tips = 0x7f0d0215;

  public static final int dialog_logout = 0x7f0d0216;

  public static final int dialog_modal_custorm = 0x7f0d0217;

  public static final int dialog_my_contact_box = 0x7f0d0218;

  public static final int dialog_popup_country = 0x7f0d0219;

  public static final int dialog_predict = 0x7f0d021a;

  public static final int dialog_predict_listen = 0x7f0d021b;

  public static final int dialog_predict_listen_t = 0x7f0d021c;

  public static final int dialog_predict_write = 0x7f0d021d;

  public static final int dialog_prefect_student = 0x7f0d021e;

  public static final int dialog_remark_edit = 0x7f0d021f;

  public static final int dialog_share = 0x7f0d0220;

  public static final int dialog_shop_address_select = 0x7f0d0221;

  public static final int dialog_show_intro_test = 0x7f0d0222;

  public static final int dialog_student_commit = 0x7f0d0223;

  public static final int dialog_student_select = 0x7f0d0224;

  public static final int dialog_student_success = 0x7f0d0225;

  public static final int dialog_submit_work = 0x7f0d0226;

  public static final int dialog_test_select = 0x7f0d0227;

  /**
   * `dialog_tips` (0x228) and `dialog_tips_1` (0x229) follow the prefix rule: the shorter name
   * comes first.
   */
  public static final int dialog_tips = 0x7f0d0228;

  public static final int dialog_tips_1 = 0x7f0d0229;

  public static final int dialog_words_setting = 0x7f0d022a;

  public static final int dialog_words_setting_new = 0x7f0d022b;

  public static final int dialog_words_unit = 0x7f0d022c;

  public static final int dialog_work_listen = 0x7f0d022d;

  public static final int dialog_write_dialog = 0x7f0d022e;

  /**
   * `downloading_layout` (0x22f, 559) and `emptyview` (0x230, 560) are single entries between the
   * `dialog_` and `exo_` runs.
   */
  public static final int downloading_layout = 0x7f0d022f;

  public static final int emptyview = 0x7f0d0230;

  /**
   * Eleven `exo_` constants, 0x0231 (561) to 0x023b (571).
   */
  public static final int exo_list_divider = 0x7f0d0231;

  public static final int exo_player_control_view = 0x7f0d0232;

  public static final int exo_player_view = 0x7f0d0233;

  /**
   * `exo_styled_player_control_ffwd_button` (0x234) and `..._rewind_button` (0x235) precede
   * `exo_styled_player_control_view` (0x236) because both `f` and `r` rank below `v`.
   */
  public static final int exo_styled_player_control_ffwd_button = 0x7f0d0234;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d0235;

  public static final int exo_styled_player_control_view = 0x7f0d0236;

  public static final int exo_styled_player_view = 0x7f0d0237;

  public static final int exo_styled_settings_list = 0x7f0d0238;

  public static final int exo_styled_settings_list_item = 0x7f0d0239;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d023a;

  public static final int exo_track_selection_dialog = 0x7f0d023b;

  /**
   * Thirty-eight `fragment_` constants, 0x023c (572) to 0x0261 (609).
   */
  public static final int fragment_brother = 0x7f0d023c;

  public static final int fragment_brother_answer = 0x7f0d023d;

  public static final int fragment_exam = 0x7f0d023e;

  public static final int fragment_home = 0x7f0d023f;

  public static final int fragment_image = 0x7f0d0240;

  public static final int fragment_image_daka = 0x7f0d0241;

  public static final int fragment_knowledge = 0x7f0d0242;

  public static final int fragment_local = 0x7f0d0243;

  public static final int fragment_look = 0x7f0d0244;

  public static final int fragment_lx_video = 0x7f0d0245;

  public static final int fragment_major = 0x7f0d0246;

  public static final int fragment_means = 0x7f0d0247;

  public static final int fragment_mine = 0x7f0d0248;

  public static final int fragment_ranking = 0x7f0d0249;

  public static final int fragment_recommend = 0x7f0d024a;

  public static final int fragment_report = 0x7f0d024b;

  public static final int fragment_review = 0x7f0d024c;

  public static final int fragment_select_info = 0x7f0d024d;

  public static final int fragment_serve = 0x7f0d024e;

  public static final int fragment_special = 0x7f0d024f;

  public static final int fragment_test_marketing = 0x7f0d0250;

  public static final int fragment_topic = 0x7f0d0251;

  /**
   * `fragment_video` (0x252) is a prefix of the fourteen `fragment_video_...` names that follow it
   * through 0x260, so they sit directly after it. `fragment_xiaobai` at 0x261 ends the run.
   */
  public static final int fragment_video = 0x7f0d0252;

  public static final int fragment_video_base = 0x7f0d0253;

  public static final int fragment_video_compass = 0x7f0d0254;

  public static final int fragment_video_country = 0x7f0d0255;

  public static final int fragment_video_examination = 0x7f0d0256;

  public static final int fragment_video_hot = 0x7f0d0257;

  public static final int fragment_video_jian_17 = 0x7f0d0258;

  public static final int fragment_video_kaoqing = 0x7f0d0259;

  public static final int fragment_video_live = 0x7f0d025a;

  public static final int fragment_video_perfession = 0x7f0d025b;

  public static final int fragment_video_power_enhanced = 0x7f0d025c;

  public static final int fragment_video_select = 0x7f0d025d;

  public static final int fragment_video_tuijian = 0x7f0d025e;

  public static final int fragment_video_university = 0x7f0d025f;

  public static final int fragment_video_vip = 0x7f0d0260;

  public static final int fragment_xiaobai = 0x7f0d0261;

  /**
   * Thirteen single or paired names fill 0x0262 (610) to 0x026e (622) before the `notification_`
   * run. They are `include_...`, `item_...`, three `layout_...` names, two `lfile_...` names,
   * `line`, `line_margin_20`, `listitem`, two `mtrl_...` names and `no_data_view`.
   */
  public static final int include_pickerview_topbar = 0x7f0d0262;

  public static final int item_guide_marker_card = 0x7f0d0263;

  public static final int layout_basepickerview = 0x7f0d0264;

  public static final int layout_float_1 = 0x7f0d0265;

  public static final int layout_loading_dialog = 0x7f0d0266;

  public static final int lfile_emptyview = 0x7f0d0267;

  public static final int lfile_listitem = 0x7f0d0268;

  /**
   * `line` (0x269) sorts before `line_margin_20` (0x26a). Both come before `listitem` (0x26b)
   * because `n` ranks below `s` at the third letter.
   */
  public static final int line = 0x7f0d0269;

  public static final int line_margin_20 = 0x7f0d026a;

  public static final int listitem = 0x7f0d026b;

  public static final int mtrl_layout_snackbar = 0x7f0d026c;

  public static final int mtrl_layout_snackbar_include = 0x7f0d026d;

  /**
   * `no_data_view` (0x26e) precedes `notification_action` (0x26f) because, after `no`, the
   * underscore ranks below `t`.
   */
  public static final int no_data_view = 0x7f0d026e;

  /**
   * Fifteen `notification_` constants, 0x026f (623) to 0x027d (637).
   */
  public static final int notification_action = 0x7f0d026f;

  public static final int notification_action_tombstone = 0x7f0d0270;

  public static final int notification_media_action = 0x7f0d0271;

  public static final int notification_media_cancel_action = 0x7f0d0272;

  public static final int notification_template_big_media = 0x7f0d0273;

  public static final int notification_template_big_media_custom = 0x7f0d0274;

  public static final int notification_template_big_media_narrow = 0x7f0d0275;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0276;

  public static final int notification_template_custom_big = 0x7f0d0277;

  public static final int notification_template_icon_group = 0x7f0d0278;

  public static final int notification_template_lines_media = 0x7f0d0279;

  public static final int notification_template_media = 0x7f0d027a;

  public static final int notification_template_media_custom = 0x7f0d027b;

  public static final int notification_template_part_chronometer = 0x7f0d027c;

  public static final int notification_template_part_time = 0x7f0d027d;

  /**
   * `pickerview_options` and `pickerview_time` (0x27e, 0x27f) precede the `picture_` run because
   * `pick` beats `pict`.
   */
  public static final int pickerview_options = 0x7f0d027e;

  public static final int pickerview_time = 0x7f0d027f;

  /**
   * Twenty-four `picture_` constants, from 0x0280 (640) to 0x0297 (663).
   */
  public static final int picture_activity_external_preview = 0x7f0d0280;

  public static final int picture_activity_video_play = 0x7f0d0281;

  public static final int picture_album_folder_item = 0x7f0d0282;

  public static final int picture_alert_dialog = 0x7f0d0283;

  public static final int picture_audio_dialog = 0x7f0d0284;

  public static final int picture_bottom_bar = 0x7f0d0285;

  public static final int picture_camera_view = 0x7f0d0286;

  public static final int picture_dialog_camera_selected = 0x7f0d0287;

  public static final int picture_empty = 0x7f0d0288;

  public static final int picture_image_grid_item = 0x7f0d0289;

  public static final int picture_image_preview = 0x7f0d028a;

  public static final int picture_item_camera = 0x7f0d028b;

  public static final int picture_new_bottom_bar = 0x7f0d028c;

  public static final int picture_new_title_bar = 0x7f0d028d;

  public static final int picture_play_audio = 0x7f0d028e;

  public static final int picture_preview = 0x7f0d028f;

  public static final int picture_prompt_dialog = 0x7f0d0290;

  public static final int picture_selector = 0x7f0d0291;

  public static final int picture_title_bar = 0x7f0d0292;

  public static final int picture_wechat_preview_gallery = 0x7f0d0293;

  public static final int picture_wechat_style_preview = 0x7f0d0294;

  public static final int picture_wechat_style_selector = 0x7f0d0295;

  /**
   * `picture_wind_base_dialog` (0x296) comes before `picture_window_folder` (0x297) because
   * `wind_` beats `windo` at the underscore.
   */
  public static final int picture_wind_base_dialog = 0x7f0d0296;

  public static final int picture_window_folder = 0x7f0d0297;

  /**
   * `score_custorm` (0x298) begins a short `s` section. Three `select_dialog_...` names (0x299 to
   * 0x29b) and one `support_...` name (0x29c) follow it.
   */
  public static final int score_custorm = 0x7f0d0298;

  public static final int select_dialog_item_material = 0x7f0d0299;

  public static final int select_dialog_multichoice_material = 0x7f0d029a;

  public static final int select_dialog_singlechoice_material = 0x7f0d029b;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d029c;

  /**
   * Five `tab_` constants (0x29d to 0x2a1) come before `tag` because `b` ranks below `g`.
   */
  public static final int tab_look = 0x7f0d029d;

  public static final int tab_main = 0x7f0d029e;

  public static final int tab_mine = 0x7f0d029f;

  public static final int tab_serve = 0x7f0d02a0;

  public static final int tab_video = 0x7f0d02a1;

  /**
   * Twelve `tag` constants, 0x02a2 (674) to 0x02ad (685). They start with the bare `tag`, which
   * takes the lowest number because it is a prefix of the others.
   */
  public static final int tag = 0x7f0d02a2;

  public static final int tag_1 = 0x7f0d02a3;

  public static final int tag_2 = 0x7f0d02a4;

  public static final int tag_3 = 0x7f0d02a5;

  public static final int tag_4 = 0x7f0d02a6;

  public static final int tag_blue_no = 0x7f0d02a7;

  /**
   * `tag_bule_s` (0x2a8) follows `tag_blue_no` (0x2a7) because `bl` beats `bu`.
   */
  public static final int tag_bule_s = 0x7f0d02a8;

  public static final int tag_red = 0x7f0d02a9;

  public static final int tag_red_1 = 0x7f0d02aa;

  public static final int tag_red_no = 0x7f0d02ab;

  public static final int tag_red_s = 0x7f0d02ac;

  public static final int tag_red_s_1 = 0x7f0d02ad;

  /**
   * `title` stands alone at 0x02ae (686).
   */
  public static final int title = 0x7f0d02ae;

  /**
   * Seven `ucrop_` constants, 0x02af (687) to 0x02b5 (693).
   */
  public static final int ucrop_activity_photobox = 0x7f0d02af;

  public static final int ucrop_aspect_ratio = 0x7f0d02b0;

  public static final int ucrop_controls = 0x7f0d02b1;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d02b2;

  public static final int ucrop_layout_scale_wheel = 0x7f0d02b3;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d02b4;

  public static final int ucrop_view = 0x7f0d02b5;

  /**
   * Eight `video_` constants, 0x02b6 (694) to 0x02bd (701). `video_layout_sample_ad` precedes
   * `video_layout_standard` because `sa` beats `st`.
   */
  public static final int video_brightness = 0x7f0d02b6;

  public static final int video_layout_ad = 0x7f0d02b7;

  public static final int video_layout_custom = 0x7f0d02b8;

  public static final int video_layout_normal = 0x7f0d02b9;

  public static final int video_layout_sample_ad = 0x7f0d02ba;

  public static final int video_layout_standard = 0x7f0d02bb;

  public static final int video_progress_dialog = 0x7f0d02bc;

  public static final int video_volume_dialog = 0x7f0d02bd;

  /**
   * Nine `view_` constants, 0x02be (702) to 0x02c6 (710). `view_my_select_box` comes before its
   * four `_pop` variants because it is their shared prefix.
   */
  public static final int view_memorizing_words = 0x7f0d02be;

  public static final int view_my_menu = 0x7f0d02bf;

  public static final int view_my_select_box = 0x7f0d02c0;

  public static final int view_my_select_box_pop = 0x7f0d02c1;

  public static final int view_my_select_box_pop_2 = 0x7f0d02c2;

  public static final int view_my_select_box_pop_3 = 0x7f0d02c3;

  public static final int view_my_select_box_pop_4 = 0x7f0d02c4;

  public static final int view_spreaking_sound = 0x7f0d02c5;

  public static final int view_text_title = 0x7f0d02c6;

  /**
   * The two `x_view_` names (0x2c7, 0x2c8) sort last, since `x` is the highest first letter used
   * in the class.
   */
  public static final int x_view_footer_load_more_simple = 0x7f0d02c7;

  /**
   * This is the highest value, 0x7f0d02c8, or 2,131,559,112 in decimal. Its low half, 712, plus
   * one gives the count of 713 constants. Every value is positive and below Integer.MAX_VALUE
   * (2,147,483,647), so sorting the values as signed ints gives the same order as sorting the
   * names with String.compareTo. The low half has room up to 0xffff before the upper half would
   * change.
   */
  public static final int x_view_recycler_content_layout = 0x7f0d02c8;

  /**
   * The only constructor is private, and the class itself never calls it, so ordinary code cannot
   * create an instance. The static fields are read as `R$layout.name`. Because they are constant
   * expressions, they can also serve as `case` labels in a switch and as annotation element
   * values.
   */
  private R$layout() {}
}
