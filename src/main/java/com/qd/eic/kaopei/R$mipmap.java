/*
 * Maps each mipmap image name to a fixed int resource ID, as public static final constants that
 * code can hand to Android resource APIs in place of the name. The IDs run upward from 0x7f0f0000
 * to 0x7f0f0248, one step per field, with the fields listed in the order their names sort, so no
 * two fields share a value. Nothing is shared or changed at run time and no call order applies:
 * the class holds only constants and cannot be instantiated.
 */
package com.qd.eic.kaopei;

/**
 * Each value follows the Android resource ID layout 0xPPTTEEEE: the top byte 0x7f marks the app's
 * own package, the next byte 0x0f is the resource type shared by every field here, and the low 16
 * bits are the entry index. For example, icon_back = 0x7f0f0041 is entry 0x0041, which is 65. All
 * fields are compile-time constants, so javac copies their values into every class that reads them
 * and they can serve as switch case labels. Because of that copying, a value changed here reaches
 * a caller only after that caller is recompiled as well.
 */
public final class R$mipmap {

    /**
     *  @mipmap/audio1
     */
    public final static int audio1=0x7f0f0000;

    /**
     *  @mipmap/back
     */
    public final static int back=0x7f0f0001;

    /**
     *  @mipmap/backincostyleone
     */
    public final static int backincostyleone=0x7f0f0002;

    /**
     *  @mipmap/backincostyletwo
     */
    public final static int backincostyletwo=0x7f0f0003;

    /**
     *  @mipmap/bg1
     */
    public final static int bg1=0x7f0f0004;

    /**
     *  @mipmap/emptyimg
     */
    public final static int emptyimg=0x7f0f0005;

    /**
     *  @mipmap/file_style_blue
     */
    public final static int file_style_blue=0x7f0f0006;

    /**
     *  @mipmap/file_style_green
     */
    public final static int file_style_green=0x7f0f0007;

    /**
     *  @mipmap/file_style_yellow
     */
    public final static int file_style_yellow=0x7f0f0008;

    /**
     *  @mipmap/folder_style_blue
     */
    public final static int folder_style_blue=0x7f0f0009;

    /**
     *  @mipmap/folder_style_green
     */
    public final static int folder_style_green=0x7f0f000a;

    /**
     *  @mipmap/folder_style_yellow
     */
    public final static int folder_style_yellow=0x7f0f000b;

    /**
     *  @mipmap/ic_delete_menu
     */
    public final static int ic_delete_menu=0x7f0f000c;

    /**
     *  @mipmap/icon_1
     */
    public final static int icon_1=0x7f0f000d;

    /**
     *  @mipmap/icon_5
     */
    public final static int icon_5=0x7f0f000e;

    /**
     *  @mipmap/icon_6
     */
    public final static int icon_6=0x7f0f000f;

    /**
     *  @mipmap/icon_7
     */
    public final static int icon_7=0x7f0f0010;

    /**
     *  @mipmap/icon_8
     */
    public final static int icon_8=0x7f0f0011;

    /**
     *  @mipmap/icon_9
     */
    public final static int icon_9=0x7f0f0012;

    /**
     *  @mipmap/icon_about_address
     */
    public final static int icon_about_address=0x7f0f0013;

    /**
     *  @mipmap/icon_about_allow_right
     */
    public final static int icon_about_allow_right=0x7f0f0014;

    /**
     *  @mipmap/icon_about_area_out
     */
    public final static int icon_about_area_out=0x7f0f0015;

    /**
     *  @mipmap/icon_about_banner
     */
    public final static int icon_about_banner=0x7f0f0016;

    /**
     *  @mipmap/icon_about_pot
     */
    public final static int icon_about_pot=0x7f0f0017;

    /**
     *  @mipmap/icon_activity
     */
    public final static int icon_activity=0x7f0f0018;

    /**
     *  @mipmap/icon_add
     */
    public final static int icon_add=0x7f0f0019;

    /**
     *  @mipmap/icon_address_del
     */
    public final static int icon_address_del=0x7f0f001a;

    /**
     *  @mipmap/icon_address_edit
     */
    public final static int icon_address_edit=0x7f0f001b;

    /**
     *  @mipmap/icon_address_empty
     */
    public final static int icon_address_empty=0x7f0f001c;

    /**
     *  @mipmap/icon_address_t
     */
    public final static int icon_address_t=0x7f0f001d;

    /**
     *  @mipmap/icon_address_t_g
     */
    public final static int icon_address_t_g=0x7f0f001e;

    /**
     *  @mipmap/icon_ai_1
     */
    public final static int icon_ai_1=0x7f0f001f;

    /**
     *  @mipmap/icon_ai_commit_finish
     */
    public final static int icon_ai_commit_finish=0x7f0f0020;

    /**
     *  @mipmap/icon_ai_down
     */
    public final static int icon_ai_down=0x7f0f0021;

    /**
     *  @mipmap/icon_ai_listen
     */
    public final static int icon_ai_listen=0x7f0f0022;

    /**
     *  @mipmap/icon_ai_listen_b
     */
    public final static int icon_ai_listen_b=0x7f0f0023;

    /**
     *  @mipmap/icon_ai_listen_bg
     */
    public final static int icon_ai_listen_bg=0x7f0f0024;

    /**
     *  @mipmap/icon_ai_listen_re
     */
    public final static int icon_ai_listen_re=0x7f0f0025;

    /**
     *  @mipmap/icon_ai_listen_star
     */
    public final static int icon_ai_listen_star=0x7f0f0026;

    /**
     *  @mipmap/icon_ai_listen_star_1
     */
    public final static int icon_ai_listen_star_1=0x7f0f0027;

    /**
     *  @mipmap/icon_ai_listen_star_2
     */
    public final static int icon_ai_listen_star_2=0x7f0f0028;

    /**
     *  @mipmap/icon_ai_no_activity
     */
    public final static int icon_ai_no_activity=0x7f0f0029;

    /**
     *  @mipmap/icon_ai_no_view
     */
    public final static int icon_ai_no_view=0x7f0f002a;

    /**
     *  @mipmap/icon_ai_pause
     */
    public final static int icon_ai_pause=0x7f0f002b;

    /**
     *  @mipmap/icon_ai_pause_1
     */
    public final static int icon_ai_pause_1=0x7f0f002c;

    /**
     *  @mipmap/icon_ai_play
     */
    public final static int icon_ai_play=0x7f0f002d;

    /**
     *  @mipmap/icon_ai_play_1
     */
    public final static int icon_ai_play_1=0x7f0f002e;

    /**
     *  @mipmap/icon_ai_spoken_bg
     */
    public final static int icon_ai_spoken_bg=0x7f0f002f;

    /**
     *  @mipmap/icon_ai_spoken_bg1
     */
    public final static int icon_ai_spoken_bg1=0x7f0f0030;

    /**
     *  @mipmap/icon_ai_spoken_bg_1
     */
    public final static int icon_ai_spoken_bg_1=0x7f0f0031;

    /**
     *  @mipmap/icon_ai_spoken_bg_btn
     */
    public final static int icon_ai_spoken_bg_btn=0x7f0f0032;

    /**
     *  @mipmap/icon_ai_subject_type
     */
    public final static int icon_ai_subject_type=0x7f0f0033;

    /**
     *  @mipmap/icon_ai_up
     */
    public final static int icon_ai_up=0x7f0f0034;

    /**
     *  @mipmap/icon_allow_left_w
     */
    public final static int icon_allow_left_w=0x7f0f0035;

    /**
     *  @mipmap/icon_allow_right_w
     */
    public final static int icon_allow_right_w=0x7f0f0036;

    /**
     *  @mipmap/icon_answer_1
     */
    public final static int icon_answer_1=0x7f0f0037;

    /**
     *  @mipmap/icon_answer_2
     */
    public final static int icon_answer_2=0x7f0f0038;

    /**
     *  @mipmap/icon_answer_3
     */
    public final static int icon_answer_3=0x7f0f0039;

    /**
     *  @mipmap/icon_answer_4
     */
    public final static int icon_answer_4=0x7f0f003a;

    /**
     *  @mipmap/icon_answer_list_person
     */
    public final static int icon_answer_list_person=0x7f0f003b;

    /**
     *  @mipmap/icon_app
     */
    public final static int icon_app=0x7f0f003c;

    /**
     *  @mipmap/icon_arrangement
     */
    public final static int icon_arrangement=0x7f0f003d;

    /**
     *  @mipmap/icon_arrangement_1
     */
    public final static int icon_arrangement_1=0x7f0f003e;

    /**
     *  @mipmap/icon_arrangement_2
     */
    public final static int icon_arrangement_2=0x7f0f003f;

    /**
     *  @mipmap/icon_audio1a
     */
    public final static int icon_audio1a=0x7f0f0040;

    /**
     *  @mipmap/icon_back
     */
    public final static int icon_back=0x7f0f0041;

    /**
     *  @mipmap/icon_back_s
     */
    public final static int icon_back_s=0x7f0f0042;

    /**
     *  @mipmap/icon_back_w
     */
    public final static int icon_back_w=0x7f0f0043;

    /**
     *  @mipmap/icon_blank_wushuju
     */
    public final static int icon_blank_wushuju=0x7f0f0044;

    /**
     *  @mipmap/icon_blue
     */
    public final static int icon_blue=0x7f0f0045;

    /**
     *  @mipmap/icon_book_right_allow
     */
    public final static int icon_book_right_allow=0x7f0f0046;

    /**
     *  @mipmap/icon_c_listen
     */
    public final static int icon_c_listen=0x7f0f0047;

    /**
     *  @mipmap/icon_c_listen_b
     */
    public final static int icon_c_listen_b=0x7f0f0048;

    /**
     *  @mipmap/icon_c_listen_re
     */
    public final static int icon_c_listen_re=0x7f0f0049;

    /**
     *  @mipmap/icon_c_listen_t
     */
    public final static int icon_c_listen_t=0x7f0f004a;

    /**
     *  @mipmap/icon_c_listen_t_r2
     */
    public final static int icon_c_listen_t_r2=0x7f0f004b;

    /**
     *  @mipmap/icon_c_listen_t_re
     */
    public final static int icon_c_listen_t_re=0x7f0f004c;

    /**
     *  @mipmap/icon_c_pause
     */
    public final static int icon_c_pause=0x7f0f004d;

    /**
     *  @mipmap/icon_case_1
     */
    public final static int icon_case_1=0x7f0f004e;

    /**
     *  @mipmap/icon_case_2
     */
    public final static int icon_case_2=0x7f0f004f;

    /**
     *  @mipmap/icon_case_address
     */
    public final static int icon_case_address=0x7f0f0050;

    /**
     *  @mipmap/icon_case_bg
     */
    public final static int icon_case_bg=0x7f0f0051;

    /**
     *  @mipmap/icon_case_down
     */
    public final static int icon_case_down=0x7f0f0052;

    /**
     *  @mipmap/icon_checkbox_d
     */
    public final static int icon_checkbox_d=0x7f0f0053;

    /**
     *  @mipmap/icon_checkbox_s
     */
    public final static int icon_checkbox_s=0x7f0f0054;

    /**
     *  @mipmap/icon_checkbox_s_red
     */
    public final static int icon_checkbox_s_red=0x7f0f0055;

    /**
     *  @mipmap/icon_close
     */
    public final static int icon_close=0x7f0f0056;

    /**
     *  @mipmap/icon_collection_no
     */
    public final static int icon_collection_no=0x7f0f0057;

    /**
     *  @mipmap/icon_collection_yes
     */
    public final static int icon_collection_yes=0x7f0f0058;

    /**
     *  @mipmap/icon_commit_lick
     */
    public final static int icon_commit_lick=0x7f0f0059;

    /**
     *  @mipmap/icon_common_back_w
     */
    public final static int icon_common_back_w=0x7f0f005a;

    /**
     *  @mipmap/icon_country
     */
    public final static int icon_country=0x7f0f005b;

    /**
     *  @mipmap/icon_country_adly
     */
    public final static int icon_country_adly=0x7f0f005c;

    /**
     *  @mipmap/icon_country_dg
     */
    public final static int icon_country_dg=0x7f0f005d;

    /**
     *  @mipmap/icon_country_fg
     */
    public final static int icon_country_fg=0x7f0f005e;

    /**
     *  @mipmap/icon_country_hg
     */
    public final static int icon_country_hg=0x7f0f005f;

    /**
     *  @mipmap/icon_country_hl
     */
    public final static int icon_country_hl=0x7f0f0060;

    /**
     *  @mipmap/icon_country_jnd
     */
    public final static int icon_country_jnd=0x7f0f0061;

    /**
     *  @mipmap/icon_country_mg
     */
    public final static int icon_country_mg=0x7f0f0062;

    /**
     *  @mipmap/icon_country_rb
     */
    public final static int icon_country_rb=0x7f0f0063;

    /**
     *  @mipmap/icon_country_rs
     */
    public final static int icon_country_rs=0x7f0f0064;

    /**
     *  @mipmap/icon_country_xjp
     */
    public final static int icon_country_xjp=0x7f0f0065;

    /**
     *  @mipmap/icon_country_xxl
     */
    public final static int icon_country_xxl=0x7f0f0066;

    /**
     *  @mipmap/icon_country_ydl
     */
    public final static int icon_country_ydl=0x7f0f0067;

    /**
     *  @mipmap/icon_country_yg
     */
    public final static int icon_country_yg=0x7f0f0068;

    /**
     *  @mipmap/icon_country_zgxg
     */
    public final static int icon_country_zgxg=0x7f0f0069;

    /**
     *  @mipmap/icon_create_order_address
     */
    public final static int icon_create_order_address=0x7f0f006a;

    /**
     *  @mipmap/icon_create_order_close
     */
    public final static int icon_create_order_close=0x7f0f006b;

    /**
     *  @mipmap/icon_create_order_offline
     */
    public final static int icon_create_order_offline=0x7f0f006c;

    /**
     *  @mipmap/icon_create_order_online
     */
    public final static int icon_create_order_online=0x7f0f006d;

    /**
     *  @mipmap/icon_create_order_right
     */
    public final static int icon_create_order_right=0x7f0f006e;

    /**
     *  @mipmap/icon_create_order_tips
     */
    public final static int icon_create_order_tips=0x7f0f006f;

    /**
     *  @mipmap/icon_daka_1
     */
    public final static int icon_daka_1=0x7f0f0070;

    /**
     *  @mipmap/icon_daka_2
     */
    public final static int icon_daka_2=0x7f0f0071;

    /**
     *  @mipmap/icon_daka_3
     */
    public final static int icon_daka_3=0x7f0f0072;

    /**
     *  @mipmap/icon_dialog_answers
     */
    public final static int icon_dialog_answers=0x7f0f0073;

    /**
     *  @mipmap/icon_down
     */
    public final static int icon_down=0x7f0f0074;

    /**
     *  @mipmap/icon_down_blue
     */
    public final static int icon_down_blue=0x7f0f0075;

    /**
     *  @mipmap/icon_down_w
     */
    public final static int icon_down_w=0x7f0f0076;

    /**
     *  @mipmap/icon_edit
     */
    public final static int icon_edit=0x7f0f0077;

    /**
     *  @mipmap/icon_english_right
     */
    public final static int icon_english_right=0x7f0f0078;

    /**
     *  @mipmap/icon_english_select
     */
    public final static int icon_english_select=0x7f0f0079;

    /**
     *  @mipmap/icon_english_title
     */
    public final static int icon_english_title=0x7f0f007a;

    /**
     *  @mipmap/icon_exam_1
     */
    public final static int icon_exam_1=0x7f0f007b;

    /**
     *  @mipmap/icon_free_1
     */
    public final static int icon_free_1=0x7f0f007c;

    /**
     *  @mipmap/icon_free_2
     */
    public final static int icon_free_2=0x7f0f007d;

    /**
     *  @mipmap/icon_give_code_select
     */
    public final static int icon_give_code_select=0x7f0f007e;

    /**
     *  @mipmap/icon_grant_select
     */
    public final static int icon_grant_select=0x7f0f007f;

    /**
     *  @mipmap/icon_grant_select_d
     */
    public final static int icon_grant_select_d=0x7f0f0080;

    /**
     *  @mipmap/icon_hine_warp_bg
     */
    public final static int icon_hine_warp_bg=0x7f0f0081;

    /**
     *  @mipmap/icon_hine_warp_bg_2
     */
    public final static int icon_hine_warp_bg_2=0x7f0f0082;

    /**
     *  @mipmap/icon_hine_warp_bg_3
     */
    public final static int icon_hine_warp_bg_3=0x7f0f0083;

    /**
     *  @mipmap/icon_hine_warp_bg_4
     */
    public final static int icon_hine_warp_bg_4=0x7f0f0084;

    /**
     *  @mipmap/icon_hine_warp_down
     */
    public final static int icon_hine_warp_down=0x7f0f0085;

    /**
     *  @mipmap/icon_hine_warp_up
     */
    public final static int icon_hine_warp_up=0x7f0f0086;

    /**
     *  @mipmap/icon_home_content
     */
    public final static int icon_home_content=0x7f0f0087;

    /**
     *  @mipmap/icon_home_content_bg
     */
    public final static int icon_home_content_bg=0x7f0f0088;

    /**
     *  @mipmap/icon_hot_spot
     */
    public final static int icon_hot_spot=0x7f0f0089;

    /**
     *  @mipmap/icon_ielts_1
     */
    public final static int icon_ielts_1=0x7f0f008a;

    /**
     *  @mipmap/icon_ielts_details_bg
     */
    public final static int icon_ielts_details_bg=0x7f0f008b;

    /**
     *  @mipmap/icon_ielts_predict
     */
    public final static int icon_ielts_predict=0x7f0f008c;

    /**
     *  @mipmap/icon_ielts_predict_theme
     */
    public final static int icon_ielts_predict_theme=0x7f0f008d;

    /**
     *  @mipmap/icon_ielts_predict_theme_a
     */
    public final static int icon_ielts_predict_theme_a=0x7f0f008e;

    /**
     *  @mipmap/icon_ielts_predict_theme_a_t
     */
    public final static int icon_ielts_predict_theme_a_t=0x7f0f008f;

    /**
     *  @mipmap/icon_ielts_predict_theme_t
     */
    public final static int icon_ielts_predict_theme_t=0x7f0f0090;

    /**
     *  @mipmap/icon_ielts_predict_time
     */
    public final static int icon_ielts_predict_time=0x7f0f0091;

    /**
     *  @mipmap/icon_ielts_predict_time_a
     */
    public final static int icon_ielts_predict_time_a=0x7f0f0092;

    /**
     *  @mipmap/icon_ielts_predict_time_a_t
     */
    public final static int icon_ielts_predict_time_a_t=0x7f0f0093;

    /**
     *  @mipmap/icon_ielts_predict_time_t
     */
    public final static int icon_ielts_predict_time_t=0x7f0f0094;

    /**
     *  @mipmap/icon_ieltscp_bg1
     */
    public final static int icon_ieltscp_bg1=0x7f0f0095;

    /**
     *  @mipmap/icon_img_bg
     */
    public final static int icon_img_bg=0x7f0f0096;

    /**
     *  @mipmap/icon_ind_1
     */
    public final static int icon_ind_1=0x7f0f0097;

    /**
     *  @mipmap/icon_ind_2
     */
    public final static int icon_ind_2=0x7f0f0098;

    /**
     *  @mipmap/icon_ind_3
     */
    public final static int icon_ind_3=0x7f0f0099;

    /**
     *  @mipmap/icon_integral_student
     */
    public final static int icon_integral_student=0x7f0f009a;

    /**
     *  @mipmap/icon_integral_title
     */
    public final static int icon_integral_title=0x7f0f009b;

    /**
     *  @mipmap/icon_like
     */
    public final static int icon_like=0x7f0f009c;

    /**
     *  @mipmap/icon_like_1
     */
    public final static int icon_like_1=0x7f0f009d;

    /**
     *  @mipmap/icon_like_status
     */
    public final static int icon_like_status=0x7f0f009e;

    /**
     *  @mipmap/icon_local_1
     */
    public final static int icon_local_1=0x7f0f009f;

    /**
     *  @mipmap/icon_local_2
     */
    public final static int icon_local_2=0x7f0f00a0;

    /**
     *  @mipmap/icon_local_3
     */
    public final static int icon_local_3=0x7f0f00a1;

    /**
     *  @mipmap/icon_local_free
     */
    public final static int icon_local_free=0x7f0f00a2;

    /**
     *  @mipmap/icon_login_eic
     */
    public final static int icon_login_eic=0x7f0f00a3;

    /**
     *  @mipmap/icon_login_eic_b
     */
    public final static int icon_login_eic_b=0x7f0f00a4;

    /**
     *  @mipmap/icon_look_1
     */
    public final static int icon_look_1=0x7f0f00a5;

    /**
     *  @mipmap/icon_love_d
     */
    public final static int icon_love_d=0x7f0f00a6;

    /**
     *  @mipmap/icon_map_1
     */
    public final static int icon_map_1=0x7f0f00a7;

    /**
     *  @mipmap/icon_mine_bean
     */
    public final static int icon_mine_bean=0x7f0f00a8;

    /**
     *  @mipmap/icon_mine_coin
     */
    public final static int icon_mine_coin=0x7f0f00a9;

    /**
     *  @mipmap/icon_mine_custem
     */
    public final static int icon_mine_custem=0x7f0f00aa;

    /**
     *  @mipmap/icon_mine_edit
     */
    public final static int icon_mine_edit=0x7f0f00ab;

    /**
     *  @mipmap/icon_mine_eic
     */
    public final static int icon_mine_eic=0x7f0f00ac;

    /**
     *  @mipmap/icon_mine_friend
     */
    public final static int icon_mine_friend=0x7f0f00ad;

    /**
     *  @mipmap/icon_mine_mall
     */
    public final static int icon_mine_mall=0x7f0f00ae;

    /**
     *  @mipmap/icon_mine_mall_1
     */
    public final static int icon_mine_mall_1=0x7f0f00af;

    /**
     *  @mipmap/icon_mine_message
     */
    public final static int icon_mine_message=0x7f0f00b0;

    /**
     *  @mipmap/icon_mine_out
     */
    public final static int icon_mine_out=0x7f0f00b1;

    /**
     *  @mipmap/icon_minority_title
     */
    public final static int icon_minority_title=0x7f0f00b2;

    /**
     *  @mipmap/icon_my_badge_1
     */
    public final static int icon_my_badge_1=0x7f0f00b3;

    /**
     *  @mipmap/icon_my_badge_2
     */
    public final static int icon_my_badge_2=0x7f0f00b4;

    /**
     *  @mipmap/icon_my_badge_3
     */
    public final static int icon_my_badge_3=0x7f0f00b5;

    /**
     *  @mipmap/icon_my_badge_4
     */
    public final static int icon_my_badge_4=0x7f0f00b6;

    /**
     *  @mipmap/icon_my_badge_back
     */
    public final static int icon_my_badge_back=0x7f0f00b7;

    /**
     *  @mipmap/icon_my_badge_bg
     */
    public final static int icon_my_badge_bg=0x7f0f00b8;

    /**
     *  @mipmap/icon_my_clock_list_custem
     */
    public final static int icon_my_clock_list_custem=0x7f0f00b9;

    /**
     *  @mipmap/icon_my_clock_list_item_left
     */
    public final static int icon_my_clock_list_item_left=0x7f0f00ba;

    /**
     *  @mipmap/icon_my_clock_list_item_right
     */
    public final static int icon_my_clock_list_item_right=0x7f0f00bb;

    /**
     *  @mipmap/icon_my_coin_bg
     */
    public final static int icon_my_coin_bg=0x7f0f00bc;

    /**
     *  @mipmap/icon_my_contact
     */
    public final static int icon_my_contact=0x7f0f00bd;

    /**
     *  @mipmap/icon_my_integral_bg
     */
    public final static int icon_my_integral_bg=0x7f0f00be;

    /**
     *  @mipmap/icon_my_integral_tips
     */
    public final static int icon_my_integral_tips=0x7f0f00bf;

    /**
     *  @mipmap/icon_my_sound_no_data
     */
    public final static int icon_my_sound_no_data=0x7f0f00c0;

    /**
     *  @mipmap/icon_my_sound_no_data_bg
     */
    public final static int icon_my_sound_no_data_bg=0x7f0f00c1;

    /**
     *  @mipmap/icon_my_test
     */
    public final static int icon_my_test=0x7f0f00c2;

    /**
     *  @mipmap/icon_my_test_t
     */
    public final static int icon_my_test_t=0x7f0f00c3;

    /**
     *  @mipmap/icon_my_type
     */
    public final static int icon_my_type=0x7f0f00c4;

    /**
     *  @mipmap/icon_news_bg
     */
    public final static int icon_news_bg=0x7f0f00c5;

    /**
     *  @mipmap/icon_no_view_image
     */
    public final static int icon_no_view_image=0x7f0f00c6;

    /**
     *  @mipmap/icon_notice_open
     */
    public final static int icon_notice_open=0x7f0f00c7;

    /**
     *  @mipmap/icon_order_4
     */
    public final static int icon_order_4=0x7f0f00c8;

    /**
     *  @mipmap/icon_order_ischeck
     */
    public final static int icon_order_ischeck=0x7f0f00c9;

    /**
     *  @mipmap/icon_order_result_success
     */
    public final static int icon_order_result_success=0x7f0f00ca;

    /**
     *  @mipmap/icon_package_bg
     */
    public final static int icon_package_bg=0x7f0f00cb;

    /**
     *  @mipmap/icon_package_bg_gif
     */
    public final static int icon_package_bg_gif=0x7f0f00cc;

    /**
     *  @mipmap/icon_package_re_select
     */
    public final static int icon_package_re_select=0x7f0f00cd;

    /**
     *  @mipmap/icon_package_service
     */
    public final static int icon_package_service=0x7f0f00ce;

    /**
     *  @mipmap/icon_package_share
     */
    public final static int icon_package_share=0x7f0f00cf;

    /**
     *  @mipmap/icon_person_xyp
     */
    public final static int icon_person_xyp=0x7f0f00d0;

    /**
     *  @mipmap/icon_play
     */
    public final static int icon_play=0x7f0f00d1;

    /**
     *  @mipmap/icon_play_y
     */
    public final static int icon_play_y=0x7f0f00d2;

    /**
     *  @mipmap/icon_playing
     */
    public final static int icon_playing=0x7f0f00d3;

    /**
     *  @mipmap/icon_playing_2
     */
    public final static int icon_playing_2=0x7f0f00d4;

    /**
     *  @mipmap/icon_pop_tips
     */
    public final static int icon_pop_tips=0x7f0f00d5;

    /**
     *  @mipmap/icon_predict_1
     */
    public final static int icon_predict_1=0x7f0f00d6;

    /**
     *  @mipmap/icon_predict_2
     */
    public final static int icon_predict_2=0x7f0f00d7;

    /**
     *  @mipmap/icon_predict_3
     */
    public final static int icon_predict_3=0x7f0f00d8;

    /**
     *  @mipmap/icon_predict_4
     */
    public final static int icon_predict_4=0x7f0f00d9;

    /**
     *  @mipmap/icon_predict_down
     */
    public final static int icon_predict_down=0x7f0f00da;

    /**
     *  @mipmap/icon_predict_up
     */
    public final static int icon_predict_up=0x7f0f00db;

    /**
     *  @mipmap/icon_product_bg
     */
    public final static int icon_product_bg=0x7f0f00dc;

    /**
     *  @mipmap/icon_product_bg_t
     */
    public final static int icon_product_bg_t=0x7f0f00dd;

    /**
     *  @mipmap/icon_product_item_1
     */
    public final static int icon_product_item_1=0x7f0f00de;

    /**
     *  @mipmap/icon_product_teacher_1
     */
    public final static int icon_product_teacher_1=0x7f0f00df;

    /**
     *  @mipmap/icon_product_teacher_2
     */
    public final static int icon_product_teacher_2=0x7f0f00e0;

    /**
     *  @mipmap/icon_product_teacher_3
     */
    public final static int icon_product_teacher_3=0x7f0f00e1;

    /**
     *  @mipmap/icon_ques_d
     */
    public final static int icon_ques_d=0x7f0f00e2;

    /**
     *  @mipmap/icon_ques_note_1
     */
    public final static int icon_ques_note_1=0x7f0f00e3;

    /**
     *  @mipmap/icon_ques_note_2
     */
    public final static int icon_ques_note_2=0x7f0f00e4;

    /**
     *  @mipmap/icon_ques_note_select
     */
    public final static int icon_ques_note_select=0x7f0f00e5;

    /**
     *  @mipmap/icon_ques_note_select_d
     */
    public final static int icon_ques_note_select_d=0x7f0f00e6;

    /**
     *  @mipmap/icon_ques_select
     */
    public final static int icon_ques_select=0x7f0f00e7;

    /**
     *  @mipmap/icon_recommend_change
     */
    public final static int icon_recommend_change=0x7f0f00e8;

    /**
     *  @mipmap/icon_recommend_new
     */
    public final static int icon_recommend_new=0x7f0f00e9;

    /**
     *  @mipmap/icon_remark_check
     */
    public final static int icon_remark_check=0x7f0f00ea;

    /**
     *  @mipmap/icon_remark_edit_1
     */
    public final static int icon_remark_edit_1=0x7f0f00eb;

    /**
     *  @mipmap/icon_remark_edit_11
     */
    public final static int icon_remark_edit_11=0x7f0f00ec;

    /**
     *  @mipmap/icon_remark_edit_2
     */
    public final static int icon_remark_edit_2=0x7f0f00ed;

    /**
     *  @mipmap/icon_remark_edit_3
     */
    public final static int icon_remark_edit_3=0x7f0f00ee;

    /**
     *  @mipmap/icon_remark_edit_4
     */
    public final static int icon_remark_edit_4=0x7f0f00ef;

    /**
     *  @mipmap/icon_remark_edit_5
     */
    public final static int icon_remark_edit_5=0x7f0f00f0;

    /**
     *  @mipmap/icon_remark_edit_q
     */
    public final static int icon_remark_edit_q=0x7f0f00f1;

    /**
     *  @mipmap/icon_remark_list_1
     */
    public final static int icon_remark_list_1=0x7f0f00f2;

    /**
     *  @mipmap/icon_report_after
     */
    public final static int icon_report_after=0x7f0f00f3;

    /**
     *  @mipmap/icon_report_before
     */
    public final static int icon_report_before=0x7f0f00f4;

    /**
     *  @mipmap/icon_report_catalogue
     */
    public final static int icon_report_catalogue=0x7f0f00f5;

    /**
     *  @mipmap/icon_report_down
     */
    public final static int icon_report_down=0x7f0f00f6;

    /**
     *  @mipmap/icon_report_list
     */
    public final static int icon_report_list=0x7f0f00f7;

    /**
     *  @mipmap/icon_research
     */
    public final static int icon_research=0x7f0f00f8;

    /**
     *  @mipmap/icon_result1a_r1
     */
    public final static int icon_result1a_r1=0x7f0f00f9;

    /**
     *  @mipmap/icon_result1a_res1
     */
    public final static int icon_result1a_res1=0x7f0f00fa;

    /**
     *  @mipmap/icon_result1a_res2
     */
    public final static int icon_result1a_res2=0x7f0f00fb;

    /**
     *  @mipmap/icon_result1a_res3
     */
    public final static int icon_result1a_res3=0x7f0f00fc;

    /**
     *  @mipmap/icon_result1a_res4
     */
    public final static int icon_result1a_res4=0x7f0f00fd;

    /**
     *  @mipmap/icon_result1a_res5
     */
    public final static int icon_result1a_res5=0x7f0f00fe;

    /**
     *  @mipmap/icon_result1a_t
     */
    public final static int icon_result1a_t=0x7f0f00ff;

    /**
     *  @mipmap/icon_result1a_t1
     */
    public final static int icon_result1a_t1=0x7f0f0100;

    /**
     *  @mipmap/icon_result_1_g
     */
    public final static int icon_result_1_g=0x7f0f0101;

    /**
     *  @mipmap/icon_result_1_teo
     */
    public final static int icon_result_1_teo=0x7f0f0102;

    /**
     *  @mipmap/icon_result_2_g
     */
    public final static int icon_result_2_g=0x7f0f0103;

    /**
     *  @mipmap/icon_result_2_g_toe
     */
    public final static int icon_result_2_g_toe=0x7f0f0104;

    /**
     *  @mipmap/icon_review_1
     */
    public final static int icon_review_1=0x7f0f0105;

    /**
     *  @mipmap/icon_right_allow
     */
    public final static int icon_right_allow=0x7f0f0106;

    /**
     *  @mipmap/icon_right_allow_1
     */
    public final static int icon_right_allow_1=0x7f0f0107;

    /**
     *  @mipmap/icon_right_allow_2
     */
    public final static int icon_right_allow_2=0x7f0f0108;

    /**
     *  @mipmap/icon_rule_coin_img
     */
    public final static int icon_rule_coin_img=0x7f0f0109;

    /**
     *  @mipmap/icon_rule_integral_1
     */
    public final static int icon_rule_integral_1=0x7f0f010a;

    /**
     *  @mipmap/icon_rule_integral_2
     */
    public final static int icon_rule_integral_2=0x7f0f010b;

    /**
     *  @mipmap/icon_rule_integral_3
     */
    public final static int icon_rule_integral_3=0x7f0f010c;

    /**
     *  @mipmap/icon_rule_integral_4
     */
    public final static int icon_rule_integral_4=0x7f0f010d;

    /**
     *  @mipmap/icon_rule_integral_5
     */
    public final static int icon_rule_integral_5=0x7f0f010e;

    /**
     *  @mipmap/icon_rule_integral_6
     */
    public final static int icon_rule_integral_6=0x7f0f010f;

    /**
     *  @mipmap/icon_rule_integral_7
     */
    public final static int icon_rule_integral_7=0x7f0f0110;

    /**
     *  @mipmap/icon_schedule_1
     */
    public final static int icon_schedule_1=0x7f0f0111;

    /**
     *  @mipmap/icon_schedule_2
     */
    public final static int icon_schedule_2=0x7f0f0112;

    /**
     *  @mipmap/icon_schedule_3
     */
    public final static int icon_schedule_3=0x7f0f0113;

    /**
     *  @mipmap/icon_school_address
     */
    public final static int icon_school_address=0x7f0f0114;

    /**
     *  @mipmap/icon_school_bg
     */
    public final static int icon_school_bg=0x7f0f0115;

    /**
     *  @mipmap/icon_school_bg_1
     */
    public final static int icon_school_bg_1=0x7f0f0116;

    /**
     *  @mipmap/icon_school_qs
     */
    public final static int icon_school_qs=0x7f0f0117;

    /**
     *  @mipmap/icon_school_right
     */
    public final static int icon_school_right=0x7f0f0118;

    /**
     *  @mipmap/icon_school_ths
     */
    public final static int icon_school_ths=0x7f0f0119;

    /**
     *  @mipmap/icon_school_us
     */
    public final static int icon_school_us=0x7f0f011a;

    /**
     *  @mipmap/icon_scroll
     */
    public final static int icon_scroll=0x7f0f011b;

    /**
     *  @mipmap/icon_search
     */
    public final static int icon_search=0x7f0f011c;

    /**
     *  @mipmap/icon_search2
     */
    public final static int icon_search2=0x7f0f011d;

    /**
     *  @mipmap/icon_seek_bar_text
     */
    public final static int icon_seek_bar_text=0x7f0f011e;

    /**
     *  @mipmap/icon_select
     */
    public final static int icon_select=0x7f0f011f;

    /**
     *  @mipmap/icon_select_bg1
     */
    public final static int icon_select_bg1=0x7f0f0120;

    /**
     *  @mipmap/icon_select_bottom
     */
    public final static int icon_select_bottom=0x7f0f0121;

    /**
     *  @mipmap/icon_select_down
     */
    public final static int icon_select_down=0x7f0f0122;

    /**
     *  @mipmap/icon_select_down_b
     */
    public final static int icon_select_down_b=0x7f0f0123;

    /**
     *  @mipmap/icon_select_sex_1
     */
    public final static int icon_select_sex_1=0x7f0f0124;

    /**
     *  @mipmap/icon_select_sex_2
     */
    public final static int icon_select_sex_2=0x7f0f0125;

    /**
     *  @mipmap/icon_select_sex_3
     */
    public final static int icon_select_sex_3=0x7f0f0126;

    /**
     *  @mipmap/icon_select_sex_4
     */
    public final static int icon_select_sex_4=0x7f0f0127;

    /**
     *  @mipmap/icon_select_sex_head_1
     */
    public final static int icon_select_sex_head_1=0x7f0f0128;

    /**
     *  @mipmap/icon_select_sex_head_2
     */
    public final static int icon_select_sex_head_2=0x7f0f0129;

    /**
     *  @mipmap/icon_select_sex_head_3
     */
    public final static int icon_select_sex_head_3=0x7f0f012a;

    /**
     *  @mipmap/icon_select_sex_head_4
     */
    public final static int icon_select_sex_head_4=0x7f0f012b;

    /**
     *  @mipmap/icon_select_up
     */
    public final static int icon_select_up=0x7f0f012c;

    /**
     *  @mipmap/icon_select_up_b
     */
    public final static int icon_select_up_b=0x7f0f012d;

    /**
     *  @mipmap/icon_serve_select
     */
    public final static int icon_serve_select=0x7f0f012e;

    /**
     *  @mipmap/icon_serve_test
     */
    public final static int icon_serve_test=0x7f0f012f;

    /**
     *  @mipmap/icon_service
     */
    public final static int icon_service=0x7f0f0130;

    /**
     *  @mipmap/icon_service_1
     */
    public final static int icon_service_1=0x7f0f0131;

    /**
     *  @mipmap/icon_service_2
     */
    public final static int icon_service_2=0x7f0f0132;

    /**
     *  @mipmap/icon_service_3
     */
    public final static int icon_service_3=0x7f0f0133;

    /**
     *  @mipmap/icon_service_d
     */
    public final static int icon_service_d=0x7f0f0134;

    /**
     *  @mipmap/icon_share_bg
     */
    public final static int icon_share_bg=0x7f0f0135;

    /**
     *  @mipmap/icon_share_btn
     */
    public final static int icon_share_btn=0x7f0f0136;

    /**
     *  @mipmap/icon_share_btn_1
     */
    public final static int icon_share_btn_1=0x7f0f0137;

    /**
     *  @mipmap/icon_share_role_1
     */
    public final static int icon_share_role_1=0x7f0f0138;

    /**
     *  @mipmap/icon_share_rv
     */
    public final static int icon_share_rv=0x7f0f0139;

    /**
     *  @mipmap/icon_share_rv_noview
     */
    public final static int icon_share_rv_noview=0x7f0f013a;

    /**
     *  @mipmap/icon_share_tj_title
     */
    public final static int icon_share_tj_title=0x7f0f013b;

    /**
     *  @mipmap/icon_share_to_shop
     */
    public final static int icon_share_to_shop=0x7f0f013c;

    /**
     *  @mipmap/icon_shared_1
     */
    public final static int icon_shared_1=0x7f0f013d;

    /**
     *  @mipmap/icon_shared_2
     */
    public final static int icon_shared_2=0x7f0f013e;

    /**
     *  @mipmap/icon_shared_3
     */
    public final static int icon_shared_3=0x7f0f013f;

    /**
     *  @mipmap/icon_shared_4
     */
    public final static int icon_shared_4=0x7f0f0140;

    /**
     *  @mipmap/icon_shared_5
     */
    public final static int icon_shared_5=0x7f0f0141;

    /**
     *  @mipmap/icon_shared_6
     */
    public final static int icon_shared_6=0x7f0f0142;

    /**
     *  @mipmap/icon_shared_7
     */
    public final static int icon_shared_7=0x7f0f0143;

    /**
     *  @mipmap/icon_shenfen
     */
    public final static int icon_shenfen=0x7f0f0144;

    /**
     *  @mipmap/icon_shop_bg
     */
    public final static int icon_shop_bg=0x7f0f0145;

    /**
     *  @mipmap/icon_shop_btn
     */
    public final static int icon_shop_btn=0x7f0f0146;

    /**
     *  @mipmap/icon_shop_img
     */
    public final static int icon_shop_img=0x7f0f0147;

    /**
     *  @mipmap/icon_shop_service
     */
    public final static int icon_shop_service=0x7f0f0148;

    /**
     *  @mipmap/icon_single_d
     */
    public final static int icon_single_d=0x7f0f0149;

    /**
     *  @mipmap/icon_single_s
     */
    public final static int icon_single_s=0x7f0f014a;

    /**
     *  @mipmap/icon_speaking_down
     */
    public final static int icon_speaking_down=0x7f0f014b;

    /**
     *  @mipmap/icon_speaking_list_1
     */
    public final static int icon_speaking_list_1=0x7f0f014c;

    /**
     *  @mipmap/icon_speaking_list_2
     */
    public final static int icon_speaking_list_2=0x7f0f014d;

    /**
     *  @mipmap/icon_speaking_list_bg
     */
    public final static int icon_speaking_list_bg=0x7f0f014e;

    /**
     *  @mipmap/icon_speaking_list_title
     */
    public final static int icon_speaking_list_title=0x7f0f014f;

    /**
     *  @mipmap/icon_speaking_new_1
     */
    public final static int icon_speaking_new_1=0x7f0f0150;

    /**
     *  @mipmap/icon_speaking_new_2
     */
    public final static int icon_speaking_new_2=0x7f0f0151;

    /**
     *  @mipmap/icon_speaking_new_3
     */
    public final static int icon_speaking_new_3=0x7f0f0152;

    /**
     *  @mipmap/icon_speaking_new_4
     */
    public final static int icon_speaking_new_4=0x7f0f0153;

    /**
     *  @mipmap/icon_speaking_new_5
     */
    public final static int icon_speaking_new_5=0x7f0f0154;

    /**
     *  @mipmap/icon_speaking_new_6
     */
    public final static int icon_speaking_new_6=0x7f0f0155;

    /**
     *  @mipmap/icon_speaking_new_7
     */
    public final static int icon_speaking_new_7=0x7f0f0156;

    /**
     *  @mipmap/icon_speaking_select
     */
    public final static int icon_speaking_select=0x7f0f0157;

    /**
     *  @mipmap/icon_speaking_share
     */
    public final static int icon_speaking_share=0x7f0f0158;

    /**
     *  @mipmap/icon_stafficon_rule_img
     */
    public final static int icon_stafficon_rule_img=0x7f0f0159;

    /**
     *  @mipmap/icon_stafficon_rule_img_3
     */
    public final static int icon_stafficon_rule_img_3=0x7f0f015a;

    /**
     *  @mipmap/icon_stafficon_rule_img_4
     */
    public final static int icon_stafficon_rule_img_4=0x7f0f015b;

    /**
     *  @mipmap/icon_store
     */
    public final static int icon_store=0x7f0f015c;

    /**
     *  @mipmap/icon_stragery_jing
     */
    public final static int icon_stragery_jing=0x7f0f015d;

    /**
     *  @mipmap/icon_strategy_details_bg
     */
    public final static int icon_strategy_details_bg=0x7f0f015e;

    /**
     *  @mipmap/icon_student_bottom
     */
    public final static int icon_student_bottom=0x7f0f015f;

    /**
     *  @mipmap/icon_student_bottom_left
     */
    public final static int icon_student_bottom_left=0x7f0f0160;

    /**
     *  @mipmap/icon_student_bottom_left_1
     */
    public final static int icon_student_bottom_left_1=0x7f0f0161;

    /**
     *  @mipmap/icon_student_bottom_right
     */
    public final static int icon_student_bottom_right=0x7f0f0162;

    /**
     *  @mipmap/icon_student_bottom_right_1
     */
    public final static int icon_student_bottom_right_1=0x7f0f0163;

    /**
     *  @mipmap/icon_student_dialog
     */
    public final static int icon_student_dialog=0x7f0f0164;

    /**
     *  @mipmap/icon_student_item_add
     */
    public final static int icon_student_item_add=0x7f0f0165;

    /**
     *  @mipmap/icon_student_item_bg
     */
    public final static int icon_student_item_bg=0x7f0f0166;

    /**
     *  @mipmap/icon_student_item_bg_select
     */
    public final static int icon_student_item_bg_select=0x7f0f0167;

    /**
     *  @mipmap/icon_student_item_del
     */
    public final static int icon_student_item_del=0x7f0f0168;

    /**
     *  @mipmap/icon_student_item_select_right
     */
    public final static int icon_student_item_select_right=0x7f0f0169;

    /**
     *  @mipmap/icon_student_item_title_0
     */
    public final static int icon_student_item_title_0=0x7f0f016a;

    /**
     *  @mipmap/icon_student_item_title_1
     */
    public final static int icon_student_item_title_1=0x7f0f016b;

    /**
     *  @mipmap/icon_student_item_title_2
     */
    public final static int icon_student_item_title_2=0x7f0f016c;

    /**
     *  @mipmap/icon_student_no_view
     */
    public final static int icon_student_no_view=0x7f0f016d;

    /**
     *  @mipmap/icon_submit_1
     */
    public final static int icon_submit_1=0x7f0f016e;

    /**
     *  @mipmap/icon_submit_work_head
     */
    public final static int icon_submit_work_head=0x7f0f016f;

    /**
     *  @mipmap/icon_suggest_add
     */
    public final static int icon_suggest_add=0x7f0f0170;

    /**
     *  @mipmap/icon_suited_city
     */
    public final static int icon_suited_city=0x7f0f0171;

    /**
     *  @mipmap/icon_suited_country
     */
    public final static int icon_suited_country=0x7f0f0172;

    /**
     *  @mipmap/icon_suited_crowd
     */
    public final static int icon_suited_crowd=0x7f0f0173;

    /**
     *  @mipmap/icon_talent
     */
    public final static int icon_talent=0x7f0f0174;

    /**
     *  @mipmap/icon_teacher_right
     */
    public final static int icon_teacher_right=0x7f0f0175;

    /**
     *  @mipmap/icon_teo_bg
     */
    public final static int icon_teo_bg=0x7f0f0176;

    /**
     *  @mipmap/icon_teo_pease
     */
    public final static int icon_teo_pease=0x7f0f0177;

    /**
     *  @mipmap/icon_teo_play
     */
    public final static int icon_teo_play=0x7f0f0178;

    /**
     *  @mipmap/icon_teo_t_4
     */
    public final static int icon_teo_t_4=0x7f0f0179;

    /**
     *  @mipmap/icon_test
     */
    public final static int icon_test=0x7f0f017a;

    /**
     *  @mipmap/icon_test_1
     */
    public final static int icon_test_1=0x7f0f017b;

    /**
     *  @mipmap/icon_test_center_1
     */
    public final static int icon_test_center_1=0x7f0f017c;

    /**
     *  @mipmap/icon_test_center_2
     */
    public final static int icon_test_center_2=0x7f0f017d;

    /**
     *  @mipmap/icon_test_center_3
     */
    public final static int icon_test_center_3=0x7f0f017e;

    /**
     *  @mipmap/icon_test_center_4
     */
    public final static int icon_test_center_4=0x7f0f017f;

    /**
     *  @mipmap/icon_test_center_5
     */
    public final static int icon_test_center_5=0x7f0f0180;

    /**
     *  @mipmap/icon_test_center_6
     */
    public final static int icon_test_center_6=0x7f0f0181;

    /**
     *  @mipmap/icon_test_center_7
     */
    public final static int icon_test_center_7=0x7f0f0182;

    /**
     *  @mipmap/icon_test_center_8
     */
    public final static int icon_test_center_8=0x7f0f0183;

    /**
     *  @mipmap/icon_test_center_address
     */
    public final static int icon_test_center_address=0x7f0f0184;

    /**
     *  @mipmap/icon_test_center_bottom
     */
    public final static int icon_test_center_bottom=0x7f0f0185;

    /**
     *  @mipmap/icon_test_center_clock_bg
     */
    public final static int icon_test_center_clock_bg=0x7f0f0186;

    /**
     *  @mipmap/icon_test_center_down
     */
    public final static int icon_test_center_down=0x7f0f0187;

    /**
     *  @mipmap/icon_test_center_hot
     */
    public final static int icon_test_center_hot=0x7f0f0188;

    /**
     *  @mipmap/icon_test_center_time
     */
    public final static int icon_test_center_time=0x7f0f0189;

    /**
     *  @mipmap/icon_test_center_tong_1
     */
    public final static int icon_test_center_tong_1=0x7f0f018a;

    /**
     *  @mipmap/icon_test_center_tong_2
     */
    public final static int icon_test_center_tong_2=0x7f0f018b;

    /**
     *  @mipmap/icon_test_center_video
     */
    public final static int icon_test_center_video=0x7f0f018c;

    /**
     *  @mipmap/icon_test_copy
     */
    public final static int icon_test_copy=0x7f0f018d;

    /**
     *  @mipmap/icon_test_type_1
     */
    public final static int icon_test_type_1=0x7f0f018e;

    /**
     *  @mipmap/icon_test_type_2
     */
    public final static int icon_test_type_2=0x7f0f018f;

    /**
     *  @mipmap/icon_test_type_3
     */
    public final static int icon_test_type_3=0x7f0f0190;

    /**
     *  @mipmap/icon_test_type_4
     */
    public final static int icon_test_type_4=0x7f0f0191;

    /**
     *  @mipmap/icon_test_type_details
     */
    public final static int icon_test_type_details=0x7f0f0192;

    /**
     *  @mipmap/icon_theme_1
     */
    public final static int icon_theme_1=0x7f0f0193;

    /**
     *  @mipmap/icon_theme_1_d
     */
    public final static int icon_theme_1_d=0x7f0f0194;

    /**
     *  @mipmap/icon_theme_2
     */
    public final static int icon_theme_2=0x7f0f0195;

    /**
     *  @mipmap/icon_theme_2_d
     */
    public final static int icon_theme_2_d=0x7f0f0196;

    /**
     *  @mipmap/icon_theme_3
     */
    public final static int icon_theme_3=0x7f0f0197;

    /**
     *  @mipmap/icon_theme_3_d
     */
    public final static int icon_theme_3_d=0x7f0f0198;

    /**
     *  @mipmap/icon_theme_4
     */
    public final static int icon_theme_4=0x7f0f0199;

    /**
     *  @mipmap/icon_theme_4_d
     */
    public final static int icon_theme_4_d=0x7f0f019a;

    /**
     *  @mipmap/icon_ti1
     */
    public final static int icon_ti1=0x7f0f019b;

    /**
     *  @mipmap/icon_ti2
     */
    public final static int icon_ti2=0x7f0f019c;

    /**
     *  @mipmap/icon_ti3
     */
    public final static int icon_ti3=0x7f0f019d;

    /**
     *  @mipmap/icon_ti4
     */
    public final static int icon_ti4=0x7f0f019e;

    /**
     *  @mipmap/icon_time_grey
     */
    public final static int icon_time_grey=0x7f0f019f;

    /**
     *  @mipmap/icon_toe_bg1
     */
    public final static int icon_toe_bg1=0x7f0f01a0;

    /**
     *  @mipmap/icon_toe_bg8
     */
    public final static int icon_toe_bg8=0x7f0f01a1;

    /**
     *  @mipmap/icon_toe_bg9
     */
    public final static int icon_toe_bg9=0x7f0f01a2;

    /**
     *  @mipmap/icon_toe_djs_0
     */
    public final static int icon_toe_djs_0=0x7f0f01a3;

    /**
     *  @mipmap/icon_toe_djs_1
     */
    public final static int icon_toe_djs_1=0x7f0f01a4;

    /**
     *  @mipmap/icon_toe_djs_10
     */
    public final static int icon_toe_djs_10=0x7f0f01a5;

    /**
     *  @mipmap/icon_toe_djs_2
     */
    public final static int icon_toe_djs_2=0x7f0f01a6;

    /**
     *  @mipmap/icon_toe_djs_3
     */
    public final static int icon_toe_djs_3=0x7f0f01a7;

    /**
     *  @mipmap/icon_toe_djs_4
     */
    public final static int icon_toe_djs_4=0x7f0f01a8;

    /**
     *  @mipmap/icon_toe_djs_5
     */
    public final static int icon_toe_djs_5=0x7f0f01a9;

    /**
     *  @mipmap/icon_toe_djs_6
     */
    public final static int icon_toe_djs_6=0x7f0f01aa;

    /**
     *  @mipmap/icon_toe_djs_7
     */
    public final static int icon_toe_djs_7=0x7f0f01ab;

    /**
     *  @mipmap/icon_toe_djs_8
     */
    public final static int icon_toe_djs_8=0x7f0f01ac;

    /**
     *  @mipmap/icon_toe_djs_9
     */
    public final static int icon_toe_djs_9=0x7f0f01ad;

    /**
     *  @mipmap/icon_toe_index1
     */
    public final static int icon_toe_index1=0x7f0f01ae;

    /**
     *  @mipmap/icon_toe_index2
     */
    public final static int icon_toe_index2=0x7f0f01af;

    /**
     *  @mipmap/icon_toe_index5
     */
    public final static int icon_toe_index5=0x7f0f01b0;

    /**
     *  @mipmap/icon_toe_result1a_r1
     */
    public final static int icon_toe_result1a_r1=0x7f0f01b1;

    /**
     *  @mipmap/icon_toe_result1a_res2
     */
    public final static int icon_toe_result1a_res2=0x7f0f01b2;

    /**
     *  @mipmap/icon_toe_result1a_res4
     */
    public final static int icon_toe_result1a_res4=0x7f0f01b3;

    /**
     *  @mipmap/icon_toe_result1a_res5
     */
    public final static int icon_toe_result1a_res5=0x7f0f01b4;

    /**
     *  @mipmap/icon_toe_result1a_res6
     */
    public final static int icon_toe_result1a_res6=0x7f0f01b5;

    /**
     *  @mipmap/icon_toe_result1a_t1
     */
    public final static int icon_toe_result1a_t1=0x7f0f01b6;

    /**
     *  @mipmap/icon_toe_result1a_t2
     */
    public final static int icon_toe_result1a_t2=0x7f0f01b7;

    /**
     *  @mipmap/icon_toe_result1a_t3
     */
    public final static int icon_toe_result1a_t3=0x7f0f01b8;

    /**
     *  @mipmap/icon_toe_t
     */
    public final static int icon_toe_t=0x7f0f01b9;

    /**
     *  @mipmap/icon_toe_test_1
     */
    public final static int icon_toe_test_1=0x7f0f01ba;

    /**
     *  @mipmap/icon_toe_test_11
     */
    public final static int icon_toe_test_11=0x7f0f01bb;

    /**
     *  @mipmap/icon_toe_test_9
     */
    public final static int icon_toe_test_9=0x7f0f01bc;

    /**
     *  @mipmap/icon_toe_wrong_1
     */
    public final static int icon_toe_wrong_1=0x7f0f01bd;

    /**
     *  @mipmap/icon_tool_case_bg
     */
    public final static int icon_tool_case_bg=0x7f0f01be;

    /**
     *  @mipmap/icon_tool_case_country
     */
    public final static int icon_tool_case_country=0x7f0f01bf;

    /**
     *  @mipmap/icon_tool_case_down
     */
    public final static int icon_tool_case_down=0x7f0f01c0;

    /**
     *  @mipmap/icon_tool_case_major
     */
    public final static int icon_tool_case_major=0x7f0f01c1;

    /**
     *  @mipmap/icon_tool_case_offer
     */
    public final static int icon_tool_case_offer=0x7f0f01c2;

    /**
     *  @mipmap/icon_tool_case_person
     */
    public final static int icon_tool_case_person=0x7f0f01c3;

    /**
     *  @mipmap/icon_tool_case_stage
     */
    public final static int icon_tool_case_stage=0x7f0f01c4;

    /**
     *  @mipmap/icon_tool_case_time
     */
    public final static int icon_tool_case_time=0x7f0f01c5;

    /**
     *  @mipmap/icon_tool_case_up
     */
    public final static int icon_tool_case_up=0x7f0f01c6;

    /**
     *  @mipmap/icon_tool_major_address
     */
    public final static int icon_tool_major_address=0x7f0f01c7;

    /**
     *  @mipmap/icon_tool_major_country
     */
    public final static int icon_tool_major_country=0x7f0f01c8;

    /**
     *  @mipmap/icon_tool_major_major
     */
    public final static int icon_tool_major_major=0x7f0f01c9;

    /**
     *  @mipmap/icon_tool_major_stage
     */
    public final static int icon_tool_major_stage=0x7f0f01ca;

    /**
     *  @mipmap/icon_topic_jing
     */
    public final static int icon_topic_jing=0x7f0f01cb;

    /**
     *  @mipmap/icon_up
     */
    public final static int icon_up=0x7f0f01cc;

    /**
     *  @mipmap/icon_up_blue
     */
    public final static int icon_up_blue=0x7f0f01cd;

    /**
     *  @mipmap/icon_user_agreement_blank
     */
    public final static int icon_user_agreement_blank=0x7f0f01ce;

    /**
     *  @mipmap/icon_user_agreement_selected
     */
    public final static int icon_user_agreement_selected=0x7f0f01cf;

    /**
     *  @mipmap/icon_user_down
     */
    public final static int icon_user_down=0x7f0f01d0;

    /**
     *  @mipmap/icon_user_down_red
     */
    public final static int icon_user_down_red=0x7f0f01d1;

    /**
     *  @mipmap/icon_user_phone_1
     */
    public final static int icon_user_phone_1=0x7f0f01d2;

    /**
     *  @mipmap/icon_user_phone_2
     */
    public final static int icon_user_phone_2=0x7f0f01d3;

    /**
     *  @mipmap/icon_user_pop_close
     */
    public final static int icon_user_pop_close=0x7f0f01d4;

    /**
     *  @mipmap/icon_user_right_allow
     */
    public final static int icon_user_right_allow=0x7f0f01d5;

    /**
     *  @mipmap/icon_video
     */
    public final static int icon_video=0x7f0f01d6;

    /**
     *  @mipmap/icon_video_btn
     */
    public final static int icon_video_btn=0x7f0f01d7;

    /**
     *  @mipmap/icon_video_noviwe
     */
    public final static int icon_video_noviwe=0x7f0f01d8;

    /**
     *  @mipmap/icon_w_word_select
     */
    public final static int icon_w_word_select=0x7f0f01d9;

    /**
     *  @mipmap/icon_ward_1
     */
    public final static int icon_ward_1=0x7f0f01da;

    /**
     *  @mipmap/icon_ward_2
     */
    public final static int icon_ward_2=0x7f0f01db;

    /**
     *  @mipmap/icon_ward_3
     */
    public final static int icon_ward_3=0x7f0f01dc;

    /**
     *  @mipmap/icon_ward_4
     */
    public final static int icon_ward_4=0x7f0f01dd;

    /**
     *  @mipmap/icon_ward_b_1
     */
    public final static int icon_ward_b_1=0x7f0f01de;

    /**
     *  @mipmap/icon_ward_change
     */
    public final static int icon_ward_change=0x7f0f01df;

    /**
     *  @mipmap/icon_ward_no_view
     */
    public final static int icon_ward_no_view=0x7f0f01e0;

    /**
     *  @mipmap/icon_word_audio
     */
    public final static int icon_word_audio=0x7f0f01e1;

    /**
     *  @mipmap/icon_word_bg
     */
    public final static int icon_word_bg=0x7f0f01e2;

    /**
     *  @mipmap/icon_word_book_change
     */
    public final static int icon_word_book_change=0x7f0f01e3;

    /**
     *  @mipmap/icon_word_book_change_1
     */
    public final static int icon_word_book_change_1=0x7f0f01e4;

    /**
     *  @mipmap/icon_word_book_change_2
     */
    public final static int icon_word_book_change_2=0x7f0f01e5;

    /**
     *  @mipmap/icon_word_book_change_3
     */
    public final static int icon_word_book_change_3=0x7f0f01e6;

    /**
     *  @mipmap/icon_word_book_change_4
     */
    public final static int icon_word_book_change_4=0x7f0f01e7;

    /**
     *  @mipmap/icon_word_close
     */
    public final static int icon_word_close=0x7f0f01e8;

    /**
     *  @mipmap/icon_word_close_1
     */
    public final static int icon_word_close_1=0x7f0f01e9;

    /**
     *  @mipmap/icon_word_combo
     */
    public final static int icon_word_combo=0x7f0f01ea;

    /**
     *  @mipmap/icon_word_delete
     */
    public final static int icon_word_delete=0x7f0f01eb;

    /**
     *  @mipmap/icon_word_delete_n
     */
    public final static int icon_word_delete_n=0x7f0f01ec;

    /**
     *  @mipmap/icon_word_false
     */
    public final static int icon_word_false=0x7f0f01ed;

    /**
     *  @mipmap/icon_word_index_1
     */
    public final static int icon_word_index_1=0x7f0f01ee;

    /**
     *  @mipmap/icon_word_index_bg
     */
    public final static int icon_word_index_bg=0x7f0f01ef;

    /**
     *  @mipmap/icon_word_index_bg_1
     */
    public final static int icon_word_index_bg_1=0x7f0f01f0;

    /**
     *  @mipmap/icon_word_index_bg_2
     */
    public final static int icon_word_index_bg_2=0x7f0f01f1;

    /**
     *  @mipmap/icon_word_index_bg_select
     */
    public final static int icon_word_index_bg_select=0x7f0f01f2;

    /**
     *  @mipmap/icon_word_index_bg_select_d
     */
    public final static int icon_word_index_bg_select_d=0x7f0f01f3;

    /**
     *  @mipmap/icon_word_learning_tips
     */
    public final static int icon_word_learning_tips=0x7f0f01f4;

    /**
     *  @mipmap/icon_word_left
     */
    public final static int icon_word_left=0x7f0f01f5;

    /**
     *  @mipmap/icon_word_middle
     */
    public final static int icon_word_middle=0x7f0f01f6;

    /**
     *  @mipmap/icon_word_middle_1
     */
    public final static int icon_word_middle_1=0x7f0f01f7;

    /**
     *  @mipmap/icon_word_more_btn
     */
    public final static int icon_word_more_btn=0x7f0f01f8;

    /**
     *  @mipmap/icon_word_no_view
     */
    public final static int icon_word_no_view=0x7f0f01f9;

    /**
     *  @mipmap/icon_word_play
     */
    public final static int icon_word_play=0x7f0f01fa;

    /**
     *  @mipmap/icon_word_r
     */
    public final static int icon_word_r=0x7f0f01fb;

    /**
     *  @mipmap/icon_word_right
     */
    public final static int icon_word_right=0x7f0f01fc;

    /**
     *  @mipmap/icon_word_right_1
     */
    public final static int icon_word_right_1=0x7f0f01fd;

    /**
     *  @mipmap/icon_word_search
     */
    public final static int icon_word_search=0x7f0f01fe;

    /**
     *  @mipmap/icon_word_select
     */
    public final static int icon_word_select=0x7f0f01ff;

    /**
     *  @mipmap/icon_word_select_1
     */
    public final static int icon_word_select_1=0x7f0f0200;

    /**
     *  @mipmap/icon_word_select_2
     */
    public final static int icon_word_select_2=0x7f0f0201;

    /**
     *  @mipmap/icon_word_select_bg
     */
    public final static int icon_word_select_bg=0x7f0f0202;

    /**
     *  @mipmap/icon_word_select_d
     */
    public final static int icon_word_select_d=0x7f0f0203;

    /**
     *  @mipmap/icon_word_select_left
     */
    public final static int icon_word_select_left=0x7f0f0204;

    /**
     *  @mipmap/icon_word_select_look
     */
    public final static int icon_word_select_look=0x7f0f0205;

    /**
     *  @mipmap/icon_word_select_look_1
     */
    public final static int icon_word_select_look_1=0x7f0f0206;

    /**
     *  @mipmap/icon_word_select_n
     */
    public final static int icon_word_select_n=0x7f0f0207;

    /**
     *  @mipmap/icon_word_select_right
     */
    public final static int icon_word_select_right=0x7f0f0208;

    /**
     *  @mipmap/icon_word_select_right_1
     */
    public final static int icon_word_select_right_1=0x7f0f0209;

    /**
     *  @mipmap/icon_word_select_s
     */
    public final static int icon_word_select_s=0x7f0f020a;

    /**
     *  @mipmap/icon_word_select_setting
     */
    public final static int icon_word_select_setting=0x7f0f020b;

    /**
     *  @mipmap/icon_word_true
     */
    public final static int icon_word_true=0x7f0f020c;

    /**
     *  @mipmap/icon_word_uni
     */
    public final static int icon_word_uni=0x7f0f020d;

    /**
     *  @mipmap/icon_word_wrong
     */
    public final static int icon_word_wrong=0x7f0f020e;

    /**
     *  @mipmap/icon_work_audio
     */
    public final static int icon_work_audio=0x7f0f020f;

    /**
     *  @mipmap/icon_work_audio_1
     */
    public final static int icon_work_audio_1=0x7f0f0210;

    /**
     *  @mipmap/icon_work_delete
     */
    public final static int icon_work_delete=0x7f0f0211;

    /**
     *  @mipmap/icon_work_delete_1
     */
    public final static int icon_work_delete_1=0x7f0f0212;

    /**
     *  @mipmap/icon_work_pause
     */
    public final static int icon_work_pause=0x7f0f0213;

    /**
     *  @mipmap/icon_work_play
     */
    public final static int icon_work_play=0x7f0f0214;

    /**
     *  @mipmap/icon_work_video
     */
    public final static int icon_work_video=0x7f0f0215;

    /**
     *  @mipmap/icon_write_chart_1
     */
    public final static int icon_write_chart_1=0x7f0f0216;

    /**
     *  @mipmap/icon_write_chart_1_b
     */
    public final static int icon_write_chart_1_b=0x7f0f0217;

    /**
     *  @mipmap/icon_write_chart_1_b_1
     */
    public final static int icon_write_chart_1_b_1=0x7f0f0218;

    /**
     *  @mipmap/icon_write_chart_2
     */
    public final static int icon_write_chart_2=0x7f0f0219;

    /**
     *  @mipmap/icon_write_chart_3
     */
    public final static int icon_write_chart_3=0x7f0f021a;

    /**
     *  @mipmap/icon_write_list_1
     */
    public final static int icon_write_list_1=0x7f0f021b;

    /**
     *  @mipmap/icon_write_list_2
     */
    public final static int icon_write_list_2=0x7f0f021c;

    /**
     *  @mipmap/icon_write_list_bg
     */
    public final static int icon_write_list_bg=0x7f0f021d;

    /**
     *  @mipmap/icon_wrong_1
     */
    public final static int icon_wrong_1=0x7f0f021e;

    /**
     *  @mipmap/icon_wx
     */
    public final static int icon_wx=0x7f0f021f;

    /**
     *  @mipmap/icon_wx_login
     */
    public final static int icon_wx_login=0x7f0f0220;

    /**
     *  @mipmap/icon_wx_toeflceping_audio1
     */
    public final static int icon_wx_toeflceping_audio1=0x7f0f0221;

    /**
     *  @mipmap/icon_wx_toeflceping_audio1a
     */
    public final static int icon_wx_toeflceping_audio1a=0x7f0f0222;

    /**
     *  @mipmap/icon_wx_toeflceping_test3
     */
    public final static int icon_wx_toeflceping_test3=0x7f0f0223;

    /**
     *  @mipmap/icon_wx_toeflceping_test4
     */
    public final static int icon_wx_toeflceping_test4=0x7f0f0224;

    /**
     *  @mipmap/icon_wx_toeflceping_test5
     */
    public final static int icon_wx_toeflceping_test5=0x7f0f0225;

    /**
     *  @mipmap/icon_wx_toeflceping_test6
     */
    public final static int icon_wx_toeflceping_test6=0x7f0f0226;

    /**
     *  @mipmap/icon_wx_toeflceping_test7
     */
    public final static int icon_wx_toeflceping_test7=0x7f0f0227;

    /**
     *  @mipmap/icon_wx_toeflceping_test8
     */
    public final static int icon_wx_toeflceping_test8=0x7f0f0228;

    /**
     *  @mipmap/icon_wx_toeflceping_test9
     */
    public final static int icon_wx_toeflceping_test9=0x7f0f0229;

    /**
     *  @mipmap/icon_yes
     */
    public final static int icon_yes=0x7f0f022a;

    /**
     *  @mipmap/lfile_back1
     */
    public final static int lfile_back1=0x7f0f022b;

    /**
     *  @mipmap/lfile_back2
     */
    public final static int lfile_back2=0x7f0f022c;

    /**
     *  @mipmap/lfile_emptyimg
     */
    public final static int lfile_emptyimg=0x7f0f022d;

    /**
     *  @mipmap/lfile_file_style_blue
     */
    public final static int lfile_file_style_blue=0x7f0f022e;

    /**
     *  @mipmap/lfile_file_style_green
     */
    public final static int lfile_file_style_green=0x7f0f022f;

    /**
     *  @mipmap/lfile_file_style_yellow
     */
    public final static int lfile_file_style_yellow=0x7f0f0230;

    /**
     *  @mipmap/lfile_folder_style_blue
     */
    public final static int lfile_folder_style_blue=0x7f0f0231;

    /**
     *  @mipmap/lfile_folder_style_green
     */
    public final static int lfile_folder_style_green=0x7f0f0232;

    /**
     *  @mipmap/lfile_folder_style_yellow
     */
    public final static int lfile_folder_style_yellow=0x7f0f0233;

    /**
     *  @mipmap/lfile_up
     */
    public final static int lfile_up=0x7f0f0234;

    /**
     *  @mipmap/look
     */
    public final static int look=0x7f0f0235;

    /**
     *  @mipmap/navbar_icon1
     */
    public final static int navbar_icon1=0x7f0f0236;

    /**
     *  @mipmap/navbar_icon1_acitve
     */
    public final static int navbar_icon1_acitve=0x7f0f0237;

    /**
     *  @mipmap/navbar_icon2
     */
    public final static int navbar_icon2=0x7f0f0238;

    /**
     *  @mipmap/navbar_icon2_active
     */
    public final static int navbar_icon2_active=0x7f0f0239;

    /**
     *  @mipmap/navbar_icon3
     */
    public final static int navbar_icon3=0x7f0f023a;

    /**
     *  @mipmap/navbar_icon3_active
     */
    public final static int navbar_icon3_active=0x7f0f023b;

    /**
     *  @mipmap/navbar_icon4
     */
    public final static int navbar_icon4=0x7f0f023c;

    /**
     *  @mipmap/navbar_icon4_active
     */
    public final static int navbar_icon4_active=0x7f0f023d;

    /**
     *  @mipmap/navbar_icon5
     */
    public final static int navbar_icon5=0x7f0f023e;

    /**
     *  @mipmap/navbar_icon5_active
     */
    public final static int navbar_icon5_active=0x7f0f023f;

    /**
     *  @mipmap/picture_icon_back
     */
    public final static int picture_icon_back=0x7f0f0240;

    /**
     *  @mipmap/picture_icon_shadow_bg
     */
    public final static int picture_icon_shadow_bg=0x7f0f0241;

    /**
     *  @mipmap/picture_icon_video
     */
    public final static int picture_icon_video=0x7f0f0242;

    /**
     *  @mipmap/splash_pic
     */
    public final static int splash_pic=0x7f0f0243;

    /**
     *  @mipmap/text1
     */
    public final static int text1=0x7f0f0244;

    /**
     *  @mipmap/text2
     */
    public final static int text2=0x7f0f0245;

    /**
     *  @mipmap/tool_add
     */
    public final static int tool_add=0x7f0f0246;

    /**
     *  @mipmap/tool_del
     */
    public final static int tool_del=0x7f0f0247;

    /**
     *  @mipmap/user_bg
     */
    public final static int user_bg=0x7f0f0248;

    /**
     * The only constructor is private and the class is final, so no outside code can create an
     * instance or subclass it. Callers read the fields through the class name.
     */
    private R$mipmap() {}

}
