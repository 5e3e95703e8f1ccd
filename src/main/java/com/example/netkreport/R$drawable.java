/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, and the
 * private constructor keeps the class from being instantiated, so callers read each value
 * statically, for example R$drawable.ksad_loading. Every initializer is an int literal, so each
 * field is a compile-time constant whose value, under Java's constant rules, is built into each
 * class that reads it rather than looked up here at run time. From abc_ab_share_pack_mtrl_alpha
 * down to utils_toast_bg the values rise strictly from one field to the next, mostly by one with
 * some gaps, and the six fields after that run sit outside this order.
 */
package com.example.netkreport;

/**
 * Because the class is final and has only a private constructor, it can be neither subclassed nor
 * instantiated and works purely as a namespace for the static constants below. No field can change
 * after class initialization, so every reader on every thread sees the same values.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the sorted run, 2131230737. Through abc_vector_test the values
     * climb by exactly one per field, so the next field is 2131230738 and abc_vector_test is
     * 2131230737 + 85 = 2131230822. Because these are compile-time constants, editing a number
     * here does not reach classes already built against the old number; they keep the copied value
     * until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;
    public static final int abc_action_bar_item_background_material = 2131230738;
    public static final int abc_btn_borderless_material = 2131230739;
    public static final int abc_btn_check_material = 2131230740;
    public static final int abc_btn_check_material_anim = 2131230741;
    /**
     * Numeric suffixes in names order as text, not as numbers. With equal-length suffixes such as
     * 000 and 015 the two orders agree, so the _000 field gets 2131230742 and the _015 field gets
     * the next value, 2131230743.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_colored_material = 2131230744;
    public static final int abc_btn_default_mtrl_shape = 2131230745;
    public static final int abc_btn_radio_material = 2131230746;
    public static final int abc_btn_radio_material_anim = 2131230747;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;
    /**
     * The 00001 and 00012 suffixes also have equal length, so text order matches numeric order and
     * the values run 2131230750 then 2131230751 with no gap.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;
    public static final int abc_cab_background_internal_bg = 2131230752;
    public static final int abc_cab_background_top_material = 2131230753;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230754;
    public static final int abc_control_background_material = 2131230755;
    public static final int abc_dialog_material_background = 2131230756;
    public static final int abc_edit_text_material = 2131230757;
    public static final int abc_ic_ab_back_material = 2131230758;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;
    public static final int abc_ic_clear_material = 2131230760;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;
    public static final int abc_ic_go_search_api_material = 2131230762;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_overflow_material = 2131230765;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;
    public static final int abc_ic_search_api_material = 2131230769;
    public static final int abc_ic_star_black_16dp = 2131230770;
    public static final int abc_ic_star_black_36dp = 2131230771;
    public static final int abc_ic_star_black_48dp = 2131230772;
    public static final int abc_ic_star_half_black_16dp = 2131230773;
    public static final int abc_ic_star_half_black_36dp = 2131230774;
    public static final int abc_ic_star_half_black_48dp = 2131230775;
    public static final int abc_ic_voice_search_api_material = 2131230776;
    public static final int abc_item_background_holo_dark = 2131230777;
    public static final int abc_item_background_holo_light = 2131230778;
    public static final int abc_list_divider_material = 2131230779;
    public static final int abc_list_divider_mtrl_alpha = 2131230780;
    public static final int abc_list_focused_holo = 2131230781;
    public static final int abc_list_longpressed_holo = 2131230782;
    public static final int abc_list_pressed_holo_dark = 2131230783;
    public static final int abc_list_pressed_holo_light = 2131230784;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230785;
    public static final int abc_list_selector_background_transition_holo_light = 2131230786;
    public static final int abc_list_selector_disabled_holo_dark = 2131230787;
    public static final int abc_list_selector_disabled_holo_light = 2131230788;
    public static final int abc_list_selector_holo_dark = 2131230789;
    public static final int abc_list_selector_holo_light = 2131230790;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;
    public static final int abc_popup_background_mtrl_mult = 2131230792;
    public static final int abc_ratingbar_indicator_material = 2131230793;
    public static final int abc_ratingbar_material = 2131230794;
    public static final int abc_ratingbar_small_material = 2131230795;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230800;
    public static final int abc_seekbar_thumb_material = 2131230801;
    public static final int abc_seekbar_tick_mark_material = 2131230802;
    public static final int abc_seekbar_track_material = 2131230803;
    public static final int abc_spinner_mtrl_am_alpha = 2131230804;
    public static final int abc_spinner_textfield_background_material = 2131230805;
    public static final int abc_switch_thumb_material = 2131230806;
    public static final int abc_switch_track_mtrl_alpha = 2131230807;
    public static final int abc_tab_indicator_material = 2131230808;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
    public static final int abc_text_cursor_material = 2131230810;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230812;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230816;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
    public static final int abc_textfield_default_mtrl_alpha = 2131230818;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_material = 2131230821;
    /**
     * This field ends the first unbroken run. The next field jumps from 2131230822 to 2131230875,
     * which leaves the 52 values 2131230823 through 2131230874 unused by any field in this class,
     * so stepping by one from here does not reach the next constant.
     */
    public static final int abc_vector_test = 2131230822;
    public static final int avd_hide_password = 2131230875;
    public static final int avd_show_password = 2131230876;
    /**
     * 2131230881 follows 2131230876 above, skipping the four values 2131230877 to 2131230880.
     */
    public static final int bd_bg_square_round_corner_blue = 2131230881;
    public static final int bd_progress_bar_horizontal_blue = 2131230882;
    /**
     * Another gap: the value jumps from 2131230882 to 2131230924, so 41 values lie between these
     * two neighbouring fields.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230924;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230925;
    public static final int btn_checkbox_unchecked_mtrl = 2131230926;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230927;
    /**
     * Only 2131230928 is skipped between the previous field, 2131230927, and this one at
     * 2131230929; the four fields from here on are consecutive again, up to 2131230932.
     */
    public static final int btn_radio_off_mtrl = 2131230929;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230930;
    public static final int btn_radio_on_mtrl = 2131230931;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230932;
    /**
     * 2131230946 comes after a skip of 13 values (2131230933 to 2131230945). The six fields from
     * here through design_snackbar_background run from 2131230946 to 2131230951.
     */
    public static final int design_bottom_navigation_item_background = 2131230946;
    public static final int design_fab_background = 2131230947;
    public static final int design_ic_visibility = 2131230948;
    public static final int design_ic_visibility_off = 2131230949;
    public static final int design_password_eye = 2131230950;
    /**
     * The value right after this one, 2131230952, is not free: one of the short-named fields at
     * the end of the class holds it. A field added here with the next number would duplicate it,
     * and the two could then not both appear as case labels in one switch.
     */
    public static final int design_snackbar_background = 2131230951;
    /**
     * The value jumps to 2131230996, skipping the 43 values from 2131230953 to 2131230995 that
     * follow the number taken at the end of the class.
     */
    public static final int group_adapter_empty_view_image = 2131230996;
    /**
     * These four fields are consecutive, 2131231036 through 2131231039. The two isolated values
     * 2131231059 and 2131231093 follow on the next two lines.
     */
    public static final int ic_mtrl_checked_circle = 2131231036;
    public static final int ic_mtrl_chip_checked_black = 2131231037;
    public static final int ic_mtrl_chip_checked_circle = 2131231038;
    public static final int ic_mtrl_chip_close_circle = 2131231039;
    public static final int ic_stat_bd_notif_download = 2131231059;
    public static final int icon_loading = 2131231093;
    /**
     * Names are compared character by character, so kasd_ sorts before ksad_ because a comes
     * before s in the second position. These two fields take 2131231142 and 2131231143, and the
     * ksad_ fields start at 2131231146. Of the two values in between, a field at the end of the
     * class holds 2131231145 and no field holds 2131231144.
     */
    public static final int kasd_news_detail_expand_icon = 2131231142;
    public static final int kasd_news_more_icon = 2131231143;
    /**
     * From this field down to ksad_widget_ad_resume_2 the values are unbroken: 341 fields take
     * 2131231146 through 2131231486, each exactly one above the line before. Within that stretch,
     * any field's value is 2131231146 plus its distance in lines from here.
     */
    public static final int ksad_ad_dislike_bottom = 2131231146;
    public static final int ksad_ad_dislike_gray = 2131231147;
    public static final int ksad_ad_dislike_white = 2131231148;
    public static final int ksad_ad_label = 2131231149;
    public static final int ksad_ad_label_white = 2131231150;
    public static final int ksad_app_download_icon = 2131231151;
    public static final int ksad_app_score_gray = 2131231152;
    public static final int ksad_app_score_half = 2131231153;
    public static final int ksad_app_score_yellow = 2131231154;
    public static final int ksad_arrow_left = 2131231155;
    public static final int ksad_author_live_tip = 2131231156;
    public static final int ksad_bottom_ad_tag_icon = 2131231157;
    public static final int ksad_bottom_adtag_bg = 2131231158;
    public static final int ksad_btn_arrow_gray = 2131231159;
    public static final int ksad_btn_arrow_light = 2131231160;
    public static final int ksad_comment_bottom_ad_bg = 2131231161;
    public static final int ksad_comment_bottom_ad_night_bg = 2131231162;
    public static final int ksad_comment_bottom_ad_panel_close_img = 2131231163;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131231164;
    public static final int ksad_comment_bottom_link_btn_bg = 2131231165;
    public static final int ksad_content_ad_dislike_bottom = 2131231166;
    public static final int ksad_content_alliance_detail_bottom_bg = 2131231167;
    public static final int ksad_content_detail_wallpaper_enter_bg = 2131231168;
    public static final int ksad_content_feed_home_item_bg = 2131231169;
    public static final int ksad_content_feed_item_close = 2131231170;
    public static final int ksad_content_feed_item_close_night = 2131231171;
    public static final int ksad_content_feed_item_video_bottom_bg = 2131231172;
    public static final int ksad_content_feed_item_video_dislike_img = 2131231173;
    public static final int ksad_content_feed_item_video_play_img = 2131231174;
    public static final int ksad_content_feed_item_video_title_bg = 2131231175;
    public static final int ksad_content_feed_play = 2131231176;
    public static final int ksad_content_feed_right_arrow = 2131231177;
    public static final int ksad_content_gray_bg = 2131231178;
    public static final int ksad_content_logo_bg = 2131231179;
    public static final int ksad_content_more_report_dislike_content_item_bg = 2131231180;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231181;
    public static final int ksad_content_navi_back = 2131231182;
    public static final int ksad_content_network_error = 2131231183;
    public static final int ksad_convert_app_icon_blank = 2131231184;
    public static final int ksad_convert_app_icon_white = 2131231185;
    public static final int ksad_convert_app_small_icon_blue = 2131231186;
    public static final int ksad_convert_h5_icon_blank = 2131231187;
    public static final int ksad_convert_h5_icon_white = 2131231188;
    public static final int ksad_convert_h5_small_icon_blue = 2131231189;
    public static final int ksad_coupon_entry_close_img = 2131231190;
    /**
     * The five status fields _0 to _4 sit next to each other as 2131231191 to 2131231195, so
     * status n equals ksad_coupon_entry_status_0 + n. That holds only while no field is inserted
     * between them and n stays within 0 to 4; for example, n = 3 gives 2131231194.
     */
    public static final int ksad_coupon_entry_status_0 = 2131231191;
    public static final int ksad_coupon_entry_status_1 = 2131231192;
    public static final int ksad_coupon_entry_status_2 = 2131231193;
    public static final int ksad_coupon_entry_status_3 = 2131231194;
    public static final int ksad_coupon_entry_status_4 = 2131231195;
    public static final int ksad_default_ad_author_icon = 2131231196;
    public static final int ksad_default_app_icon = 2131231197;
    public static final int ksad_dialog_left_button_bg = 2131231198;
    public static final int ksad_dialog_panel_bg = 2131231199;
    public static final int ksad_dialog_right_button_bg = 2131231200;
    public static final int ksad_download_progress_mask_bg = 2131231201;
    public static final int ksad_draw_bottom_bg = 2131231202;
    public static final int ksad_draw_card_close = 2131231203;
    public static final int ksad_draw_card_white_bg = 2131231204;
    public static final int ksad_draw_concert_light_bg = 2131231205;
    public static final int ksad_draw_convert_light_press = 2131231206;
    public static final int ksad_draw_convert_light_unpress = 2131231207;
    public static final int ksad_draw_convert_normal_bg = 2131231208;
    public static final int ksad_draw_download_progress = 2131231209;
    public static final int ksad_draw_float_white_bg = 2131231210;
    public static final int ksad_duration_bg = 2131231211;
    public static final int ksad_edittext_background = 2131231212;
    public static final int ksad_emotion_loading = 2131231213;
    public static final int ksad_enter_5_like = 2131231214;
    public static final int ksad_entry_5_video_bg = 2131231215;
    public static final int ksad_entry_arrow = 2131231216;
    /**
     * Base, _pressed and _selector names sort in that order because p precedes s, so each trio
     * gets three consecutive values: 2131231217 to 2131231219 here, and 2131231220 to 2131231222
     * for the gray trio.
     */
    public static final int ksad_entry_bg_black = 2131231217;
    public static final int ksad_entry_bg_black_pressed = 2131231218;
    public static final int ksad_entry_bg_black_selector = 2131231219;
    public static final int ksad_entry_bg_gray = 2131231220;
    public static final int ksad_entry_bg_gray_pressed = 2131231221;
    public static final int ksad_entry_bg_gray_selector = 2131231222;
    public static final int ksad_entry_blur_def_bg = 2131231223;
    public static final int ksad_entry_item_ad_button_bg = 2131231224;
    public static final int ksad_entry_item_ad_button_bg_selector = 2131231225;
    public static final int ksad_entry_item_ad_button_focus_bg = 2131231226;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231227;
    public static final int ksad_entry_like = 2131231228;
    public static final int ksad_entry_play = 2131231229;
    public static final int ksad_entry_play_pressed = 2131231230;
    public static final int ksad_entry_play_selector = 2131231231;
    public static final int ksad_entrybig_play = 2131231232;
    public static final int ksad_entrybig_play_pressed = 2131231233;
    public static final int ksad_entrybig_play_selector = 2131231234;
    /**
     * Digits order before the underscore, so entryitem4 and entryitem5 come before
     * entryitem_top_bg, at 2131231235, 2131231236 and 2131231237.
     */
    public static final int ksad_entryitem4_play = 2131231235;
    public static final int ksad_entryitem5_play = 2131231236;
    public static final int ksad_entryitem_top_bg = 2131231237;
    public static final int ksad_entrytitle_arrow = 2131231238;
    public static final int ksad_entrytitle_arrow_night = 2131231239;
    public static final int ksad_feed_app_download_before_bg = 2131231240;
    public static final int ksad_feed_download_progress = 2131231241;
    public static final int ksad_feed_immerse_image_bg = 2131231242;
    /**
     * Each _night name here extends its neighbour's name, so it sorts immediately after that name
     * and its value is exactly one higher: 2131231243 and 2131231244, then 2131231245 and
     * 2131231246 for the large pair.
     */
    public static final int ksad_feed_item_cover_bg = 2131231243;
    public static final int ksad_feed_item_cover_bg_night = 2131231244;
    public static final int ksad_feed_item_cover_large_bg = 2131231245;
    public static final int ksad_feed_item_cover_large_bg_night = 2131231246;
    public static final int ksad_feed_item_cover_small_bg = 2131231247;
    public static final int ksad_feed_item_cover_small_bg_night = 2131231248;
    public static final int ksad_feed_item_covert_btn_finish_bg = 2131231249;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231250;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231251;
    public static final int ksad_feed_item_covert_btn_idle_bg = 2131231252;
    public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231253;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231254;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231255;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231256;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231257;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231258;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231259;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231260;
    public static final int ksad_feed_wallpaper_like_selected = 2131231261;
    public static final int ksad_feed_wallpaper_like_unselected = 2131231262;
    public static final int ksad_feed_wallpaper_video_like_item = 2131231263;
    public static final int ksad_feedback_submit_btn_gb = 2131231264;
    public static final int ksad_feedback_submit_btn_gb_pressed = 2131231265;
    public static final int ksad_feedback_submit_btn_gb_selector = 2131231266;
    public static final int ksad_front_page_close = 2131231267;
    public static final int ksad_front_page_float_close = 2131231268;
    public static final int ksad_func_button_media_share = 2131231269;
    public static final int ksad_func_button_media_share_night = 2131231270;
    public static final int ksad_func_button_photo_report_dislike = 2131231271;
    public static final int ksad_func_button_photo_report_dislike_night = 2131231272;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231273;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231274;
    public static final int ksad_func_button_photo_share_2 = 2131231275;
    public static final int ksad_func_button_photo_share_night = 2131231276;
    public static final int ksad_h5_detail_icon = 2131231277;
    public static final int ksad_home_banner_ad_link_btn = 2131231278;
    public static final int ksad_home_banner_bg = 2131231279;
    public static final int ksad_home_banner_close_img = 2131231280;
    public static final int ksad_home_feed_item_like_icon = 2131231281;
    public static final int ksad_home_tab_color = 2131231282;
    public static final int ksad_horizontal_back_btn = 2131231283;
    public static final int ksad_horizontal_detail_ad_close = 2131231284;
    public static final int ksad_horizontal_detail_bottom_bg = 2131231285;
    public static final int ksad_horizontal_detail_item_video_watch_item = 2131231286;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131231287;
    public static final int ksad_horizontal_detail_related_cover_bg = 2131231288;
    public static final int ksad_horizontal_detail_top_bg = 2131231289;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231290;
    public static final int ksad_horizontal_detail_video_error_btn_bg = 2131231291;
    public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131231292;
    public static final int ksad_horizontal_detail_video_pause_img = 2131231293;
    public static final int ksad_horizontal_detail_video_play_img = 2131231294;
    public static final int ksad_horizontal_detail_video_progress_bg = 2131231295;
    public static final int ksad_horizontal_detail_video_related_arrow = 2131231296;
    public static final int ksad_horizontal_detail_video_related_divider_bg = 2131231297;
    public static final int ksad_horizontal_detail_video_replay_img = 2131231298;
    public static final int ksad_horizontal_feed_item_video_like_item_like = 2131231299;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131231300;
    public static final int ksad_horizontal_feed_item_video_watch_item = 2131231301;
    public static final int ksad_horizontal_feed_news_divider_bg = 2131231302;
    public static final int ksad_horizontal_video_like_item = 2131231303;
    public static final int ksad_ic_relate_vide_play = 2131231304;
    public static final int ksad_install_tips_bg = 2131231305;
    public static final int ksad_install_tips_btn_install_bg = 2131231306;
    public static final int ksad_install_tips_ic_close = 2131231307;
    public static final int ksad_interstitial_mute = 2131231308;
    public static final int ksad_interstitial_play = 2131231309;
    public static final int ksad_interstitial_unmute = 2131231310;
    /**
     * Bare ksad_loading, 2131231311, sorts before its numbered variants because a name that is a
     * prefix of another orders first.
     */
    public static final int ksad_loading = 2131231311;
    /**
     * With text ordering, _10 lands between _1 and _2: _1 is 2131231312, _10 is 2131231313 and _2
     * is 2131231314. So for n from 2 to 9, _n equals the _1 value plus n, not plus n − 1; for
     * example, _5 is 2131231312 + 5 = 2131231317. A loop that indexes from _1 must handle 10
     * separately.
     */
    public static final int ksad_loading_1 = 2131231312;
    public static final int ksad_loading_10 = 2131231313;
    public static final int ksad_loading_2 = 2131231314;
    public static final int ksad_loading_3 = 2131231315;
    public static final int ksad_loading_4 = 2131231316;
    public static final int ksad_loading_5 = 2131231317;
    public static final int ksad_loading_6 = 2131231318;
    public static final int ksad_loading_7 = 2131231319;
    public static final int ksad_loading_8 = 2131231320;
    public static final int ksad_loading_9 = 2131231321;
    /**
     * The non-numeric suffixes come after _9 (2131231321), since the digit 9 orders before the
     * letter b. These three fields continue at 2131231322 to 2131231324.
     */
    public static final int ksad_loading_btn_bg = 2131231322;
    public static final int ksad_loading_btn_rect_bg = 2131231323;
    public static final int ksad_loading_entry = 2131231324;
    public static final int ksad_login_back = 2131231325;
    public static final int ksad_logo_gray = 2131231326;
    public static final int ksad_logo_white = 2131231327;
    public static final int ksad_look_related_close_btn = 2131231328;
    public static final int ksad_lookmore_black_bg = 2131231329;
    public static final int ksad_message_toast_2_bg = 2131231330;
    public static final int ksad_message_toast_bg = 2131231331;
    public static final int ksad_native_video_duration_bg = 2131231332;
    public static final int ksad_nav_btn_back_white_normal = 2131231333;
    public static final int ksad_nav_btn_back_white_shadow = 2131231334;
    public static final int ksad_navi_back_selector = 2131231335;
    public static final int ksad_navi_close_selector = 2131231336;
    public static final int ksad_navigation_back = 2131231337;
    public static final int ksad_navigation_back_pressed = 2131231338;
    public static final int ksad_navigation_close = 2131231339;
    public static final int ksad_navigation_close_pressed = 2131231340;
    public static final int ksad_news_back_icon = 2131231341;
    public static final int ksad_news_detail_expand_bg = 2131231342;
    public static final int ksad_news_web_expand_bg = 2131231343;
    public static final int ksad_no_data_img = 2131231344;
    public static final int ksad_no_video_img = 2131231345;
    public static final int ksad_notification_control_btn_bg_checked = 2131231346;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131231347;
    public static final int ksad_notification_default_icon = 2131231348;
    public static final int ksad_notification_install_bg = 2131231349;
    public static final int ksad_notification_progress = 2131231350;
    public static final int ksad_notification_small_icon = 2131231351;
    public static final int ksad_page_close = 2131231352;
    public static final int ksad_page_loading_data_error = 2131231353;
    public static final int ksad_page_loading_data_limit_error = 2131231354;
    public static final int ksad_page_loading_error_retry_dark_bg = 2131231355;
    public static final int ksad_page_loading_error_retry_light_bg = 2131231356;
    public static final int ksad_page_loading_network_error = 2131231357;
    public static final int ksad_patch_ad_actionbar_bg = 2131231358;
    public static final int ksad_patch_ad_close_btn = 2131231359;
    public static final int ksad_photo_bottom_panel_bg = 2131231360;
    public static final int ksad_photo_bottom_panel_night_bg = 2131231361;
    public static final int ksad_photo_comment_ad_item_link_img = 2131231362;
    public static final int ksad_photo_comment_ad_item_link_img_night = 2131231363;
    public static final int ksad_photo_comment_button_2 = 2131231364;
    public static final int ksad_photo_comment_button_bg = 2131231365;
    public static final int ksad_photo_comment_button_normal = 2131231366;
    public static final int ksad_photo_comment_button_pressed = 2131231367;
    public static final int ksad_photo_comment_item_self = 2131231368;
    public static final int ksad_photo_comment_like_button_2_normal = 2131231369;
    public static final int ksad_photo_comment_like_button_2_selected = 2131231370;
    public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231371;
    public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231372;
    public static final int ksad_photo_default_author_icon = 2131231373;
    public static final int ksad_photo_default_author_icon_2 = 2131231374;
    public static final int ksad_photo_detail_bottom_mask_bg = 2131231375;
    public static final int ksad_photo_detail_top_mask_bg = 2131231376;
    public static final int ksad_photo_hot_bg = 2131231377;
    public static final int ksad_photo_hot_enter_label = 2131231378;
    public static final int ksad_photo_like_button_2_normal = 2131231379;
    public static final int ksad_photo_like_button_2_selected = 2131231380;
    public static final int ksad_photo_look_related_bottom_button = 2131231381;
    public static final int ksad_photo_more_button_2_bg = 2131231382;
    public static final int ksad_photo_more_button_bg = 2131231383;
    public static final int ksad_photo_more_button_normal = 2131231384;
    public static final int ksad_photo_more_button_pressed = 2131231385;
    public static final int ksad_photo_related_cover_bg = 2131231386;
    public static final int ksad_photo_video_play_icon = 2131231387;
    public static final int ksad_photo_video_play_icon_2 = 2131231388;
    public static final int ksad_profile_author_icon = 2131231389;
    public static final int ksad_profile_header_bg = 2131231390;
    public static final int ksad_profile_like_icon = 2131231391;
    public static final int ksad_profile_nav_btn_back_shadow = 2131231392;
    public static final int ksad_profile_nav_btn_back_white = 2131231393;
    public static final int ksad_profile_watched_icon = 2131231394;
    public static final int ksad_progress_panel_bg = 2131231395;
    public static final int ksad_realted_video_cover_bg = 2131231396;
    public static final int ksad_related_item_bottom_bg = 2131231397;
    public static final int ksad_related_panel_bg = 2131231398;
    public static final int ksad_reward_call_bg = 2131231399;
    public static final int ksad_reward_dialog_image = 2131231400;
    public static final int ksad_reward_icon_detail = 2131231401;
    public static final int ksad_reward_icon_end = 2131231402;
    public static final int ksad_round_light = 2131231403;
    public static final int ksad_sdk_logo = 2131231404;
    public static final int ksad_skip_view_bg = 2131231405;
    public static final int ksad_slide_profile_corner_left_bottom = 2131231406;
    public static final int ksad_slide_profile_corner_left_top = 2131231407;
    public static final int ksad_slide_profile_corner_right_bottom = 2131231408;
    public static final int ksad_slide_profile_corner_right_top = 2131231409;
    public static final int ksad_slide_profile_item_bg = 2131231410;
    public static final int ksad_slide_profile_item_bg_normal = 2131231411;
    public static final int ksad_slide_profile_item_bg_selected = 2131231412;
    public static final int ksad_slide_profile_item_play_icon = 2131231413;
    public static final int ksad_slide_profile_pause = 2131231414;
    public static final int ksad_slide_profile_play = 2131231415;
    public static final int ksad_splash_logo = 2131231416;
    public static final int ksad_splash_logo_bg = 2131231417;
    public static final int ksad_splash_mute = 2131231418;
    public static final int ksad_splash_mute_pressed = 2131231419;
    public static final int ksad_splash_preload = 2131231420;
    public static final int ksad_splash_sound_selector = 2131231421;
    public static final int ksad_splash_unmute = 2131231422;
    public static final int ksad_splash_unmute_pressed = 2131231423;
    public static final int ksad_splash_vplus_close = 2131231424;
    public static final int ksad_toast_text = 2131231425;
    /**
     * The three trend_list_logo fields have single-digit suffixes, so text and numeric order agree
     * and _1 to _3 are 2131231426 to 2131231428.
     */
    public static final int ksad_trend_list_logo_1 = 2131231426;
    public static final int ksad_trend_list_logo_2 = 2131231427;
    public static final int ksad_trend_list_logo_3 = 2131231428;
    public static final int ksad_trend_list_panel_bg = 2131231429;
    public static final int ksad_trend_list_panel_close_button = 2131231430;
    public static final int ksad_trend_panel_item_cover_bg = 2131231431;
    public static final int ksad_trend_title_bg = 2131231432;
    public static final int ksad_trends_rolling_bg = 2131231433;
    public static final int ksad_trends_rolling_up_arrow = 2131231434;
    public static final int ksad_tube_detail_tag_bg = 2131231435;
    public static final int ksad_tube_enter_arrow = 2131231436;
    public static final int ksad_tube_enter_icon = 2131231437;
    public static final int ksad_tube_episode_cover_bg = 2131231438;
    public static final int ksad_tube_episode_more_button = 2131231439;
    public static final int ksad_tube_fragment_loading_masker = 2131231440;
    public static final int ksad_tube_hot_episode_name_right_drawable = 2131231441;
    public static final int ksad_tube_name_shape_circle = 2131231442;
    public static final int ksad_tube_trend_episode_cover_marker_bg = 2131231443;
    public static final int ksad_tube_trend_title_drawable = 2131231444;
    public static final int ksad_video_actionbar_app_progress = 2131231445;
    public static final int ksad_video_actionbar_cover_bg = 2131231446;
    public static final int ksad_video_actionbar_cover_normal = 2131231447;
    public static final int ksad_video_actionbar_cover_pressed = 2131231448;
    public static final int ksad_video_actionbar_h5_bg = 2131231449;
    /**
     * The suffixes 12, 16 and 20 all have two digits, which keeps text order equal to numeric
     * order: the values run 2131231450, 2131231451, 2131231452.
     */
    public static final int ksad_video_app_12_bg = 2131231450;
    public static final int ksad_video_app_16_bg = 2131231451;
    public static final int ksad_video_app_20_bg = 2131231452;
    public static final int ksad_video_btn_bg = 2131231453;
    public static final int ksad_video_closedialog_bg = 2131231454;
    public static final int ksad_video_install_bg = 2131231455;
    public static final int ksad_video_play = 2131231456;
    public static final int ksad_video_play_continue_bg = 2131231457;
    public static final int ksad_video_player_back_btn = 2131231458;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131231459;
    public static final int ksad_video_player_fullscreen_btn = 2131231460;
    public static final int ksad_video_player_pause_btn = 2131231461;
    public static final int ksad_video_player_pause_center = 2131231462;
    public static final int ksad_video_player_play_btn = 2131231463;
    public static final int ksad_video_player_play_center = 2131231464;
    public static final int ksad_video_progress = 2131231465;
    public static final int ksad_video_progress_normal = 2131231466;
    public static final int ksad_video_reward_icon = 2131231467;
    public static final int ksad_video_seek_line = 2131231468;
    public static final int ksad_video_seek_thumb = 2131231469;
    public static final int ksad_video_skip_icon = 2131231470;
    public static final int ksad_video_sound_close = 2131231471;
    public static final int ksad_video_sound_open = 2131231472;
    public static final int ksad_video_sound_selector = 2131231473;
    public static final int ksad_video_water_mark_icon = 2131231474;
    public static final int ksad_wallpaper_icon = 2131231475;
    public static final int ksad_water_logo = 2131231476;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131231477;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231478;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231479;
    public static final int ksad_web_tip_bar_close_button = 2131231480;
    public static final int ksad_webview_titlebar_back = 2131231481;
    public static final int ksad_webview_titlebar_back_normal = 2131231482;
    /**
     * The ongoing and resume pairs take 2131231483 to 2131231486 in that order, because ongoing
     * sorts before resume by its first letter. 2131231486 closes the long unbroken run.
     */
    public static final int ksad_widget_ad_ongoing_1 = 2131231483;
    public static final int ksad_widget_ad_ongoing_2 = 2131231484;
    public static final int ksad_widget_ad_resume_1 = 2131231485;
    public static final int ksad_widget_ad_resume_2 = 2131231486;
    /**
     * The run resumes after 2131231487 and 2131231488, which go unused. The 17 fields from here
     * through navigation_empty_icon are consecutive, 2131231489 to 2131231505.
     */
    public static final int material_ic_calendar_black_24dp = 2131231489;
    public static final int material_ic_clear_black_24dp = 2131231490;
    public static final int material_ic_edit_black_24dp = 2131231491;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231492;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231493;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231494;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231495;
    public static final int mtrl_dialog_background = 2131231496;
    public static final int mtrl_dropdown_arrow = 2131231497;
    public static final int mtrl_ic_arrow_drop_down = 2131231498;
    public static final int mtrl_ic_arrow_drop_up = 2131231499;
    public static final int mtrl_ic_cancel = 2131231500;
    public static final int mtrl_ic_error = 2131231501;
    public static final int mtrl_popupmenu_background = 2131231502;
    public static final int mtrl_popupmenu_background_dark = 2131231503;
    public static final int mtrl_tabs_default_indicator = 2131231504;
    public static final int navigation_empty_icon = 2131231505;
    /**
     * A field at the end of the class holds 2131231506 and no field holds 2131231507, so this run
     * restarts at 2131231508 and covers 12 fields up to 2131231519.
     */
    public static final int notification_action_background = 2131231508;
    public static final int notification_bg = 2131231509;
    public static final int notification_bg_low = 2131231510;
    public static final int notification_bg_low_normal = 2131231511;
    public static final int notification_bg_low_pressed = 2131231512;
    public static final int notification_bg_normal = 2131231513;
    public static final int notification_bg_normal_pressed = 2131231514;
    public static final int notification_icon_background = 2131231515;
    public static final int notification_template_icon_bg = 2131231516;
    public static final int notification_template_icon_low_bg = 2131231517;
    public static final int notification_tile_bg = 2131231518;
    public static final int notify_panel_notification_icon_bg = 2131231519;
    /**
     * From here to the end of the sorted run the values are sparse: 2131231521, 2131231534,
     * 2131231544, 2131231553, then the pair 2131231558 and 2131231559. Of the values in these
     * gaps, only 2131231523 is taken, by a field further down.
     */
    public static final int permission_shape_wait_background = 2131231521;
    public static final int round_cc00_all = 2131231534;
    public static final int shadow_left = 2131231544;
    public static final int test_custom_background = 2131231553;
    public static final int tooltip_frame_dark = 2131231558;
    public static final int tooltip_frame_light = 2131231559;
    /**
     * This is the largest value in the class, 2131231700, reached after a skip of 140 values
     * (2131231560 to 2131231699). It is only 16251947 below Integer.MAX_VALUE, 2147483647, so int
     * arithmetic on these constants overflows quickly: adding two of them, such as 2131230737 +
     * 2131230737, wraps to −32505822.
     */
    public static final int utils_toast_bg = 2131231700;
    /**
     * The fields from here to the constructor are outside the ascending run: their values do not
     * follow their order in the file, and one of them is below the run's first value of
     * 2131230737. Each still differs from every value above, filling gaps at 2131230952,
     * 2131231139, 2131231145, 2131231506 and 2131231523, so all 496 constants are distinct and any
     * of them can appear together as case labels in one switch.
     */
    public static final int a = 2131230726;
    public static final int dl = 2131230952;
    public static final int jl = 2131231139;
    public static final int kg = 2131231145;
    public static final int nh = 2131231506;
    public static final int qj = 2131231523;

    /**
     * This empty private constructor is the only one, so outside code cannot create instances;
     * since the class is also final, the constants are reached only through the class name.
     */
    private R$drawable() {}
}
