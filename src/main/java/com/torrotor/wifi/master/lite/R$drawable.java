/*
 * Maps each drawable resource name of the app package to the int id the Android resource table
 * gives it, so code can pass a plain int wherever the platform expects a drawable id, for example
 * ImageView.setImageResource or Resources.getDrawable. Each id packs three parts: the package byte
 * 0x7f in the top eight bits, the resource type byte 0x08 in the next eight bits, and a 16-bit
 * entry index in the low half. The 1000 constants here have no gaps: their entry indices run from
 * 6 to 1005, one higher per field in the order the fields appear. The class holds only these
 * constants and a private constructor, so there is no state to share and no call order to keep.
 */
package com.torrotor.wifi.master.lite;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant;
 * javac copies the number into each class that reads it. If the resource table is rebuilt and the
 * indices shift, classes compiled against the old values keep the old numbers until they are
 * recompiled as well. Keep the ids in step with the packaged resources, because a stale id can
 * load the wrong drawable or fail with Resources.NotFoundException.
 */
public final class R$drawable {

	/**
	 * Decoding 0x7f080006: id >>> 24 gives 0x7f, (id >>> 16) & 0xff gives 0x08, and id & 0xffff
	 * gives 6. Index 6 is the lowest in the class, so no constant here has an id below 0x7f080006.
	 */
	public final static int a = 0x7f080006;

	/**
	 * The fields from here down to a5n take entry indices 7 through 14 in field order, each one
	 * higher than the field before it.
	 */
	public final static int a2l = 0x7f080007;

	public final static int a2m = 0x7f080008;

	public final static int a2r = 0x7f080009;

	public final static int a2z = 0x7f08000a;

	public final static int a35 = 0x7f08000b;

	public final static int a5i = 0x7f08000c;

	public final static int a5j = 0x7f08000d;

	public final static int a5n = 0x7f08000e;

	/**
	 * The two fields here take indices 15 and 16, and 0x7f080010 follows 0x7f08000f by one.
	 */
	public final static int aa4a_368 = 0x7f08000f;

	public final static int aa4a_circle = 0x7f080010;

	/**
	 * The abc_-prefixed ids are the AppCompat library's drawables. They run from 0x7f080011 to
	 * 0x7f080066, indices 17 to 102, which makes 86 contiguous ids. The last one is
	 * abc_vector_test.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080011;

	public final static int abc_action_bar_item_background_material = 0x7f080012;

	public final static int abc_btn_borderless_material = 0x7f080013;

	public final static int abc_btn_check_material = 0x7f080014;

	/**
	 * The plain check-button id is 0x7f080014, and its _anim variant sits right after it at
	 * 0x7f080015. The two to_on frames follow at 0x16 and 0x17, so the four check-button ids are
	 * consecutive.
	 */
	public final static int abc_btn_check_material_anim = 0x7f080015;

	public final static int abc_btn_check_to_on_mtrl_000 = 0x7f080016;

	public final static int abc_btn_check_to_on_mtrl_015 = 0x7f080017;

	public final static int abc_btn_colored_material = 0x7f080018;

	public final static int abc_btn_default_mtrl_shape = 0x7f080019;

	/**
	 * The radio-button ids repeat the check-button layout six entries higher: 0x7f08001a is six
	 * above 0x7f080014, and the same holds for each of the four radio ids against its check
	 * counterpart.
	 */
	public final static int abc_btn_radio_material = 0x7f08001a;

	public final static int abc_btn_radio_material_anim = 0x7f08001b;

	public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;

	public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;

	public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;

	public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;

	public final static int abc_cab_background_internal_bg = 0x7f080020;

	public final static int abc_cab_background_top_material = 0x7f080021;

	public final static int abc_cab_background_top_mtrl_alpha = 0x7f080022;

	public final static int abc_control_background_material = 0x7f080023;

	public final static int abc_dialog_material_background = 0x7f080024;

	public final static int abc_edit_text_material = 0x7f080025;

	public final static int abc_ic_ab_back_material = 0x7f080026;

	public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f080027;

	public final static int abc_ic_clear_material = 0x7f080028;

	public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080029;

	public final static int abc_ic_go_search_api_material = 0x7f08002a;

	public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002b;

	public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f08002c;

	public final static int abc_ic_menu_overflow_material = 0x7f08002d;

	public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002e;

	public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002f;

	public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080030;

	public final static int abc_ic_search_api_material = 0x7f080031;

	/**
	 * The full-star ids for sizes 16, 36 and 48 sit at 0x32, 0x33 and 0x34. The half-star ids for
	 * the same sizes follow at 0x35, 0x36 and 0x37. A half-star id is therefore its full-star id
	 * plus 3; for example 0x7f080032 + 3 = 0x7f080035.
	 */
	public final static int abc_ic_star_black_16dp = 0x7f080032;

	public final static int abc_ic_star_black_36dp = 0x7f080033;

	public final static int abc_ic_star_black_48dp = 0x7f080034;

	public final static int abc_ic_star_half_black_16dp = 0x7f080035;

	public final static int abc_ic_star_half_black_36dp = 0x7f080036;

	public final static int abc_ic_star_half_black_48dp = 0x7f080037;

	public final static int abc_ic_voice_search_api_material = 0x7f080038;

	public final static int abc_item_background_holo_dark = 0x7f080039;

	public final static int abc_item_background_holo_light = 0x7f08003a;

	public final static int abc_list_divider_material = 0x7f08003b;

	public final static int abc_list_divider_mtrl_alpha = 0x7f08003c;

	public final static int abc_list_focused_holo = 0x7f08003d;

	public final static int abc_list_longpressed_holo = 0x7f08003e;

	public final static int abc_list_pressed_holo_dark = 0x7f08003f;

	public final static int abc_list_pressed_holo_light = 0x7f080040;

	public final static int abc_list_selector_background_transition_holo_dark = 0x7f080041;

	public final static int abc_list_selector_background_transition_holo_light = 0x7f080042;

	public final static int abc_list_selector_disabled_holo_dark = 0x7f080043;

	public final static int abc_list_selector_disabled_holo_light = 0x7f080044;

	public final static int abc_list_selector_holo_dark = 0x7f080045;

	public final static int abc_list_selector_holo_light = 0x7f080046;

	public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080047;

	public final static int abc_popup_background_mtrl_mult = 0x7f080048;

	public final static int abc_ratingbar_indicator_material = 0x7f080049;

	public final static int abc_ratingbar_material = 0x7f08004a;

	public final static int abc_ratingbar_small_material = 0x7f08004b;

	public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08004c;

	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004d;

	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004e;

	public final static int abc_scrubber_primary_mtrl_alpha = 0x7f08004f;

	public final static int abc_scrubber_track_mtrl_alpha = 0x7f080050;

	public final static int abc_seekbar_thumb_material = 0x7f080051;

	public final static int abc_seekbar_tick_mark_material = 0x7f080052;

	public final static int abc_seekbar_track_material = 0x7f080053;

	public final static int abc_spinner_mtrl_am_alpha = 0x7f080054;

	public final static int abc_spinner_textfield_background_material = 0x7f080055;

	public final static int abc_switch_thumb_material = 0x7f080056;

	public final static int abc_switch_track_mtrl_alpha = 0x7f080057;

	public final static int abc_tab_indicator_material = 0x7f080058;

	public final static int abc_tab_indicator_mtrl_alpha = 0x7f080059;

	public final static int abc_text_cursor_material = 0x7f08005a;

	/**
	 * The six select-handle ids run 0x5b to 0x60 as pairs of left, middle and right, with dark
	 * before light in each pair. So every light id is its dark id plus 1, and the same side one
	 * step right is 2 higher; for example left dark 0x5b, middle dark 0x5d.
	 */
	public final static int abc_text_select_handle_left_mtrl_dark = 0x7f08005b;

	public final static int abc_text_select_handle_left_mtrl_light = 0x7f08005c;

	public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f08005d;

	public final static int abc_text_select_handle_middle_mtrl_light = 0x7f08005e;

	public final static int abc_text_select_handle_right_mtrl_dark = 0x7f08005f;

	public final static int abc_text_select_handle_right_mtrl_light = 0x7f080060;

	public final static int abc_textfield_activated_mtrl_alpha = 0x7f080061;

	public final static int abc_textfield_default_mtrl_alpha = 0x7f080062;

	public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080063;

	public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080064;

	public final static int abc_textfield_search_material = 0x7f080065;

	/**
	 * This is the last abc_ id, at index 102 (0x66).
	 */
	public final static int abc_vector_test = 0x7f080066;

	/**
	 * Index 103 starts a run of app-level names that ends at index 106 (0x6a).
	 */
	public final static int activity_ad = 0x7f080067;

	public final static int anim_rocket_frame = 0x7f080068;

	/**
	 * The off and on ids differ by 1 (0x69 and 0x6a) because the fields are ordered by name and
	 * off sorts before on.
	 */
	public final static int anim_wifi_off = 0x7f080069;

	public final static int anim_wifi_on = 0x7f08006a;

	/**
	 * This block runs from 0x7f08006b to 0x7f08009a, which is indices 107 to 154, making 48
	 * consecutive ids. Inside it, each _normal or _pressed variant sits next to its base name.
	 */
	public final static int anythink_browser_close_icon = 0x7f08006b;

	public final static int anythink_browser_left_icon = 0x7f08006c;

	public final static int anythink_browser_refresh_icon = 0x7f08006d;

	public final static int anythink_browser_right_icon = 0x7f08006e;

	public final static int anythink_browser_unleft_icon = 0x7f08006f;

	public final static int anythink_browser_unright_icon = 0x7f080070;

	public final static int anythink_core_icon_close = 0x7f080071;

	public final static int anythink_core_loading = 0x7f080072;

	public final static int anythink_myoffer_bg_banner = 0x7f080073;

	public final static int anythink_myoffer_bg_banner_ad_choice = 0x7f080074;

	public final static int anythink_myoffer_bg_bottom_banner = 0x7f080075;

	public final static int anythink_myoffer_bg_btn_cta = 0x7f080076;

	public final static int anythink_myoffer_bg_btn_cta_banner = 0x7f080077;

	public final static int anythink_myoffer_bg_feedback_button = 0x7f080078;

	/**
	 * The normal and pressed ids come one after the other, 0x79 then 0x7a, because of name order.
	 * The selector-style base id at 0x78 comes just before them.
	 */
	public final static int anythink_myoffer_bg_feedback_button_normal = 0x7f080079;

	public final static int anythink_myoffer_bg_feedback_button_pressed = 0x7f08007a;

	public final static int anythink_myoffer_bg_feedback_dialog = 0x7f08007b;

	public final static int anythink_myoffer_bg_feedback_submit = 0x7f08007c;

	public final static int anythink_myoffer_bg_feedback_submit_normal = 0x7f08007d;

	public final static int anythink_myoffer_bg_feedback_submit_pressed = 0x7f08007e;

	public final static int anythink_myoffer_bg_feedback_textview = 0x7f08007f;

	public final static int anythink_myoffer_bg_feedback_textview_color = 0x7f080080;

	public final static int anythink_myoffer_bg_feedback_textview_normal = 0x7f080081;

	public final static int anythink_myoffer_bg_feedback_textview_pressed = 0x7f080082;

	public final static int anythink_myoffer_btn_close = 0x7f080083;

	public final static int anythink_myoffer_btn_close_pressed = 0x7f080084;

	public final static int anythink_myoffer_feedback_dialog_close = 0x7f080085;

	public final static int anythink_myoffer_loading = 0x7f080086;

	public final static int anythink_myoffer_splash_ad_bg = 0x7f080087;

	public final static int anythink_myoffer_splash_btn = 0x7f080088;

	public final static int anythink_myoffer_splash_land_bottom_bg = 0x7f080089;

	public final static int anythink_myoffer_splash_skip_bg = 0x7f08008a;

	public final static int anythink_myoffer_splash_star = 0x7f08008b;

	public final static int anythink_myoffer_splash_star_gray = 0x7f08008c;

	public final static int anythink_myoffer_video_close = 0x7f08008d;

	public final static int anythink_myoffer_video_mute = 0x7f08008e;

	public final static int anythink_myoffer_video_no_mute = 0x7f08008f;

	public final static int anythink_plugin_banner_ad_bg = 0x7f080090;

	public final static int anythink_plugin_banner_cta_bg = 0x7f080091;

	public final static int anythink_plugin_banner_icon_close = 0x7f080092;

	public final static int anythink_plugin_splash_ad_bg = 0x7f080093;

	public final static int anythink_plugin_splash_ad_logo = 0x7f080094;

	public final static int anythink_plugin_splash_btn = 0x7f080095;

	public final static int anythink_plugin_splash_btn_bg = 0x7f080096;

	public final static int anythink_plugin_splash_default_bg = 0x7f080097;

	public final static int anythink_plugin_splash_skip_bg = 0x7f080098;

	public final static int anythink_plugin_splash_star = 0x7f080099;

	public final static int anythink_plugin_splash_star_gray = 0x7f08009a;

	/**
	 * The hide and show ids take indices 155 and 156, in alphabetical order of the words hide and
	 * show.
	 */
	public final static int avd_hide_password = 0x7f08009b;

	public final static int avd_show_password = 0x7f08009c;

	public final static int baidu_ad_logo = 0x7f08009d;

	public final static int bb = 0x7f08009e;

	public final static int bcab_circle = 0x7f08009f;

	public final static int bcab_dotted_line = 0x7f0800a0;

	public final static int bd_bg_square_round_corner_blue = 0x7f0800a1;

	public final static int bd_progress_bar_horizontal_blue = 0x7f0800a2;

	public final static int be = 0x7f0800a3;

	/**
	 * The bg_-prefixed ids run from 0x7f0800a4 to 0x7f0800c9, indices 164 to 201, making 38 ids in
	 * name order.
	 */
	public final static int bg_0f7ee7_top = 0x7f0800a4;

	public final static int bg_action_empty_view = 0x7f0800a5;

	public final static int bg_app_main = 0x7f0800a6;

	public final static int bg_apps_delete = 0x7f0800a7;

	public final static int bg_click_ripple = 0x7f0800a8;

	public final static int bg_common_btn = 0x7f0800a9;

	public final static int bg_cool_down_finish = 0x7f0800aa;

	/**
	 * The three head ids sit at 0xab, 0xac and 0xad, ordered by their final letter (b, m, s), so
	 * the suffix letter and not any numeric value sets their order.
	 */
	public final static int bg_deep_clean_head_b = 0x7f0800ab;

	public final static int bg_deep_clean_head_m = 0x7f0800ac;

	public final static int bg_deep_clean_head_s = 0x7f0800ad;

	public final static int bg_dialog_no = 0x7f0800ae;

	public final static int bg_f9fbff_7 = 0x7f0800af;

	public final static int bg_feedback_input = 0x7f0800b0;

	public final static int bg_ff4032_top = 0x7f0800b1;

	public final static int bg_ff_bottom = 0x7f0800b2;

	public final static int bg_ff_top = 0x7f0800b3;

	public final static int bg_fff8f8f8_10 = 0x7f0800b4;

	public final static int bg_ffffff_10 = 0x7f0800b5;

	public final static int bg_ffffff_30 = 0x7f0800b6;

	public final static int bg_free_guide_bottom = 0x7f0800b7;

	public final static int bg_home_permission_action = 0x7f0800b8;

	public final static int bg_home_speedup = 0x7f0800b9;

	public final static int bg_home_wifi_main_top = 0x7f0800ba;

	public final static int bg_lock_shadow = 0x7f0800bb;

	public final static int bg_main_one_key_clean = 0x7f0800bc;

	public final static int bg_main_tools_action = 0x7f0800bd;

	public final static int bg_notify_notify_action = 0x7f0800be;

	public final static int bg_permission_item_action = 0x7f0800bf;

	public final static int bg_rect_black = 0x7f0800c0;

	public final static int bg_round_angle_white_12dp = 0x7f0800c1;

	public final static int bg_round_angle_white_8dp = 0x7f0800c2;

	public final static int bg_speed_test = 0x7f0800c3;

	public final static int bg_speed_test_continue_btn = 0x7f0800c4;

	public final static int bg_speed_test_stop_btn = 0x7f0800c5;

	public final static int bg_wifi_detail_btn = 0x7f0800c6;

	public final static int bg_wifi_enable_btn = 0x7f0800c7;

	public final static int bg_wifi_list = 0x7f0800c8;

	public final static int bg_wifi_speedup = 0x7f0800c9;

	public final static int bm = 0x7f0800ca;

	public final static int btn_0f7ee7_30 = 0x7f0800cb;

	/**
	 * The four checkbox ids run 0xcc to 0xcf. The two state ids alternate with the two transition
	 * ids, with checked before unchecked.
	 */
	public final static int btn_checkbox_checked_mtrl = 0x7f0800cc;

	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;

	public final static int btn_checkbox_unchecked_mtrl = 0x7f0800ce;

	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;

	public final static int btn_ff33a5fb_30 = 0x7f0800d0;

	/**
	 * The radio ids follow the same four-way pattern at 0xd1 to 0xd4, two entries after the
	 * checkbox block ends.
	 */
	public final static int btn_radio_off_mtrl = 0x7f0800d1;

	public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0800d2;

	public final static int btn_radio_on_mtrl = 0x7f0800d3;

	public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0800d4;

	public final static int btn_speed_test_back = 0x7f0800d5;

	public final static int bx = 0x7f0800d6;

	public final static int by = 0x7f0800d7;

	public final static int c2 = 0x7f0800d8;

	public final static int close = 0x7f0800d9;

	public final static int close_ff = 0x7f0800da;

	public final static int cm = 0x7f0800db;

	public final static int co = 0x7f0800dc;

	public final static int color_main_tools_action = 0x7f0800dd;

	public final static int corner_bg_wifi = 0x7f0800de;

	public final static int d5 = 0x7f0800df;

	public final static int d7 = 0x7f0800e0;

	public final static int d9 = 0x7f0800e1;

	/**
	 * The design_-prefixed ids (Material Components) take indices 226 to 231, six consecutive
	 * entries.
	 */
	public final static int design_bottom_navigation_item_background = 0x7f0800e2;

	public final static int design_fab_background = 0x7f0800e3;

	public final static int design_ic_visibility = 0x7f0800e4;

	public final static int design_ic_visibility_off = 0x7f0800e5;

	public final static int design_password_eye = 0x7f0800e6;

	public final static int design_snackbar_background = 0x7f0800e7;

	public final static int dl = 0x7f0800e8;

	public final static int dp = 0x7f0800e9;

	public final static int dx = 0x7f0800ea;

	public final static int e5 = 0x7f0800eb;

	public final static int e58b6_circle = 0x7f0800ec;

	public final static int f1f1_8 = 0x7f0800ed;

	public final static int f_ = 0x7f0800ee;

	public final static int fast_launcher = 0x7f0800ef;

	public final static int ff_10 = 0x7f0800f0;

	public final static int ff_circle = 0x7f0800f1;

	public final static int ff_top = 0x7f0800f2;

	public final static int ffe763_30 = 0x7f0800f3;

	public final static int frame_3c8cf8_50 = 0x7f0800f4;

	/**
	 * This block takes indices 245 to 272 (0xf5 to 0x110), 28 ids in total. The block crosses from
	 * index 255 to 256, which shows that the entry part of an id is a 16-bit field and not a
	 * single byte.
	 */
	public final static int gdt_ic_back = 0x7f0800f5;

	public final static int gdt_ic_browse = 0x7f0800f6;

	public final static int gdt_ic_download = 0x7f0800f7;

	public final static int gdt_ic_enter_fullscreen = 0x7f0800f8;

	public final static int gdt_ic_exit_fullscreen = 0x7f0800f9;

	public final static int gdt_ic_express_back_to_port = 0x7f0800fa;

	public final static int gdt_ic_express_close = 0x7f0800fb;

	public final static int gdt_ic_express_enter_fullscreen = 0x7f0800fc;

	public final static int gdt_ic_express_pause = 0x7f0800fd;

	public final static int gdt_ic_express_play = 0x7f0800fe;

	/**
	 * 0x7f0800ff is index 255, the largest value that fits in one low byte.
	 */
	public final static int gdt_ic_express_volume_off = 0x7f0800ff;

	/**
	 * 0x7f080100 is index 256. The carry stays inside the low 16 bits, so the type byte is still
	 * 0x08 and the package byte is still 0x7f.
	 */
	public final static int gdt_ic_express_volume_on = 0x7f080100;

	public final static int gdt_ic_gesture_arrow_down = 0x7f080101;

	public final static int gdt_ic_gesture_arrow_right = 0x7f080102;

	public final static int gdt_ic_gesture_hand = 0x7f080103;

	public final static int gdt_ic_native_back = 0x7f080104;

	public final static int gdt_ic_native_download = 0x7f080105;

	public final static int gdt_ic_native_volume_off = 0x7f080106;

	public final static int gdt_ic_native_volume_on = 0x7f080107;

	public final static int gdt_ic_pause = 0x7f080108;

	public final static int gdt_ic_play = 0x7f080109;

	public final static int gdt_ic_progress_thumb_normal = 0x7f08010a;

	public final static int gdt_ic_replay = 0x7f08010b;

	public final static int gdt_ic_seekbar_background = 0x7f08010c;

	public final static int gdt_ic_seekbar_progress = 0x7f08010d;

	public final static int gdt_ic_video_detail_close = 0x7f08010e;

	public final static int gdt_ic_volume_off = 0x7f08010f;

	public final static int gdt_ic_volume_on = 0x7f080110;

	public final static int ge = 0x7f080111;

	public final static int ge_ = 0x7f080112;

	public final static int gn = 0x7f080113;

	public final static int group_adapter_empty_view_image = 0x7f080114;

	public final static int helper_ad = 0x7f080115;

	/**
	 * The ic_-prefixed ids run from 0x7f080116 to 0x7f08015d, indices 278 to 349, making 72 ids.
	 */
	public final static int ic_clean_detail_residue = 0x7f080116;

	public final static int ic_clean_video_default = 0x7f080117;

	public final static int ic_deepclean_list_apk = 0x7f080118;

	public final static int ic_deepclean_list_bigfile = 0x7f080119;

	public final static int ic_deepclean_list_repeated = 0x7f08011a;

	public final static int ic_deepclean_list_residue = 0x7f08011b;

	public final static int ic_deepclean_tab3_apk = 0x7f08011c;

	public final static int ic_deepclean_tab3_file = 0x7f08011d;

	public final static int ic_deepclean_tab3_img = 0x7f08011e;

	public final static int ic_deepclean_tab3_music = 0x7f08011f;

	public final static int ic_deepclean_tab3_video = 0x7f080120;

	public final static int ic_deepclean_unselectall = 0x7f080121;

	public final static int ic_device_list_others = 0x7f080122;

	public final static int ic_device_list_phone = 0x7f080123;

	public final static int ic_fast_items_select = 0x7f080124;

	public final static int ic_fast_items_unselect = 0x7f080125;

	public final static int ic_feedback_cancel = 0x7f080126;

	public final static int ic_home_back = 0x7f080127;

	public final static int ic_home_back_black = 0x7f080128;

	public final static int ic_home_close_b = 0x7f080129;

	/**
	 * The three fragment1 ids sit at 0x12a to 0x12c, and the three fragment2 ids follow at 0x12d
	 * to 0x12f. This makes the same column in the two groups differ by 3.
	 */
	public final static int ic_home_fragment1_security = 0x7f08012a;

	public final static int ic_home_fragment1_signal = 0x7f08012b;

	public final static int ic_home_fragment1_test = 0x7f08012c;

	public final static int ic_home_fragment2_clean = 0x7f08012d;

	public final static int ic_home_fragment2_cool = 0x7f08012e;

	public final static int ic_home_fragment2_speed = 0x7f08012f;

	public final static int ic_home_permission = 0x7f080130;

	public final static int ic_home_setting = 0x7f080131;

	public final static int ic_home_wifi_info = 0x7f080132;

	/**
	 * The four lock ids are consecutive, 0x133 to 0x136, so lock_n equals 0x7f080132 + n. Each
	 * unlock_n sits 4 above the lock_n with the same number; for example lock_2 0x7f080134 + 4 =
	 * unlock_2 0x7f080138.
	 */
	public final static int ic_home_wifi_lock_1 = 0x7f080133;

	public final static int ic_home_wifi_lock_2 = 0x7f080134;

	public final static int ic_home_wifi_lock_3 = 0x7f080135;

	public final static int ic_home_wifi_lock_4 = 0x7f080136;

	public final static int ic_home_wifi_unlock_1 = 0x7f080137;

	public final static int ic_home_wifi_unlock_2 = 0x7f080138;

	public final static int ic_home_wifi_unlock_3 = 0x7f080139;

	public final static int ic_home_wifi_unlock_4 = 0x7f08013a;

	public final static int ic_loading = 0x7f08013b;

	public final static int ic_mtrl_checked_circle = 0x7f08013c;

	public final static int ic_mtrl_chip_checked_black = 0x7f08013d;

	public final static int ic_mtrl_chip_checked_circle = 0x7f08013e;

	public final static int ic_mtrl_chip_close_circle = 0x7f08013f;

	public final static int ic_network_lost = 0x7f080140;

	public final static int ic_password_eye0 = 0x7f080141;

	public final static int ic_password_eye1 = 0x7f080142;

	public final static int ic_result_recommend = 0x7f080143;

	public final static int ic_setting_about = 0x7f080144;

	public final static int ic_setting_agreement = 0x7f080145;

	public final static int ic_setting_feedback = 0x7f080146;

	public final static int ic_setting_privacy = 0x7f080147;

	/**
	 * Here each base id is followed at +1 by its _hl id. The reddot id at 0x14a breaks an even
	 * stride between pairs: one pair sits at 0x148 and 0x149, and the next pair starts at 0x14b,
	 * not 0x14a.
	 */
	public final static int ic_shortcut_fangcengwang = 0x7f080148;

	public final static int ic_shortcut_fangcengwang_hl = 0x7f080149;

	public final static int ic_shortcut_reddot = 0x7f08014a;

	public final static int ic_shortcut_speedup = 0x7f08014b;

	public final static int ic_shortcut_speedup_hl = 0x7f08014c;

	public final static int ic_shortcut_thermometer = 0x7f08014d;

	public final static int ic_shortcut_thermometer_hl = 0x7f08014e;

	public final static int ic_shortcut_wifi = 0x7f08014f;

	public final static int ic_shortcut_wifi_hl = 0x7f080150;

	public final static int ic_shortcut_wifispeed = 0x7f080151;

	public final static int ic_shortcut_wifispeed_hl = 0x7f080152;

	public final static int ic_stat_bd_notif_download = 0x7f080153;

	public final static int ic_wechat_clean_tip = 0x7f080154;

	public final static int ic_wechat_clean_video_file = 0x7f080155;

	public final static int ic_wechat_filetype_apk = 0x7f080156;

	public final static int ic_wechat_filetype_audio = 0x7f080157;

	public final static int ic_wechat_filetype_img = 0x7f080158;

	public final static int ic_wechat_filetype_unknow = 0x7f080159;

	public final static int ic_wechat_filetype_video = 0x7f08015a;

	public final static int ic_wechatclean_list_readmore = 0x7f08015b;

	public final static int ic_widget_protection = 0x7f08015c;

	public final static int ic_wifi_off = 0x7f08015d;

	/**
	 * The icon_-prefixed ids run from 0x7f08015e to 0x7f08018a, indices 350 to 394, making 45 ids.
	 */
	public final static int icon_account = 0x7f08015e;

	public final static int icon_ad_arc_bg = 0x7f08015f;

	public final static int icon_ad_bg = 0x7f080160;

	public final static int icon_back = 0x7f080161;

	public final static int icon_back_ff = 0x7f080162;

	public final static int icon_border = 0x7f080163;

	public final static int icon_cap = 0x7f080164;

	public final static int icon_clean_bucket = 0x7f080165;

	public final static int icon_clean_mop = 0x7f080166;

	public final static int icon_close = 0x7f080167;

	public final static int icon_close_ff = 0x7f080168;

	public final static int icon_finsh_complete = 0x7f080169;

	/**
	 * The home ids alternate between a base name and the same name with a trailing 1: home1 0x16a,
	 * home11 0x16b, home2 0x16c, home21 0x16d. Because no home3 exists, home4 follows at 0x16e, so
	 * the digit in the name does not give a fixed offset.
	 */
	public final static int icon_home1 = 0x7f08016a;

	public final static int icon_home11 = 0x7f08016b;

	public final static int icon_home2 = 0x7f08016c;

	public final static int icon_home21 = 0x7f08016d;

	public final static int icon_home4 = 0x7f08016e;

	public final static int icon_home41 = 0x7f08016f;

	public final static int icon_home5 = 0x7f080170;

	public final static int icon_home51 = 0x7f080171;

	public final static int icon_light_left = 0x7f080172;

	public final static int icon_light_right = 0x7f080173;

	public final static int icon_lightning = 0x7f080174;

	public final static int icon_loading = 0x7f080175;

	public final static int icon_lock_speed_blue = 0x7f080176;

	public final static int icon_lock_speed_red = 0x7f080177;

	public final static int icon_lock_speed_red_yellow = 0x7f080178;

	public final static int icon_recharge = 0x7f080179;

	/**
	 * The four rocket ids are consecutive, 0x17a to 0x17d, so rocket n equals 0x7f080179 + n for n
	 * from 1 to 4.
	 */
	public final static int icon_rocket1 = 0x7f08017a;

	public final static int icon_rocket2 = 0x7f08017b;

	public final static int icon_rocket3 = 0x7f08017c;

	public final static int icon_rocket4 = 0x7f08017d;

	public final static int icon_scan_bg = 0x7f08017e;

	public final static int icon_scan_sector_bg = 0x7f08017f;

	public final static int icon_signal_tower = 0x7f080180;

	public final static int icon_srcoll = 0x7f080181;

	public final static int icon_top_0 = 0x7f080182;

	public final static int icon_wifi_bg = 0x7f080183;

	/**
	 * The three off ids sit at 0x184 to 0x186, and the four on ids follow straight after at 0x187
	 * to 0x18a, because off sorts before on.
	 */
	public final static int icon_wifi_off_1 = 0x7f080184;

	public final static int icon_wifi_off_2 = 0x7f080185;

	public final static int icon_wifi_off_3 = 0x7f080186;

	public final static int icon_wifi_on_1 = 0x7f080187;

	public final static int icon_wifi_on_2 = 0x7f080188;

	public final static int icon_wifi_on_3 = 0x7f080189;

	public final static int icon_wifi_on_4 = 0x7f08018a;

	public final static int ie = 0x7f08018b;

	/**
	 * The img_-prefixed ids run from 0x7f08018c to 0x7f0801a0, indices 396 to 416, making 21 ids.
	 */
	public final static int img_bg_720p = 0x7f08018c;

	public final static int img_blankpage = 0x7f08018d;

	public final static int img_cooldown_title = 0x7f08018e;

	public final static int img_deepclean_ball = 0x7f08018f;

	public final static int img_feedback_add = 0x7f080190;

	public final static int img_home_satellite = 0x7f080191;

	/**
	 * The zero-padded suffixes 001 to 004 keep name order the same as numeric order, so these ids
	 * are consecutive at 0x192 to 0x195. Here frame n is 0x7f080191 + n.
	 */
	public final static int img_home_wifi_001 = 0x7f080192;

	public final static int img_home_wifi_002 = 0x7f080193;

	public final static int img_home_wifi_003 = 0x7f080194;

	public final static int img_home_wifi_004 = 0x7f080195;

	public final static int img_popupfinal_done = 0x7f080196;

	public final static int img_result_banner = 0x7f080197;

	public final static int img_result_nofile = 0x7f080198;

	public final static int img_result_snow_banner = 0x7f080199;

	public final static int img_speedtest_dial = 0x7f08019a;

	public final static int img_speedtest_needle = 0x7f08019b;

	public final static int img_tab2_shadow = 0x7f08019c;

	public final static int img_tab_bg = 0x7f08019d;

	public final static int img_wallpaper = 0x7f08019e;

	public final static int img_wallpaper_top = 0x7f08019f;

	public final static int img_wifi_discannect = 0x7f0801a0;

	public final static int j0 = 0x7f0801a1;

	public final static int jd = 0x7f0801a2;

	public final static int jl = 0x7f0801a3;

	public final static int jw = 0x7f0801a4;

	public final static int jx = 0x7f0801a5;

	/**
	 * These two ids take indices 422 and 423 (0x1a6 and 0x1a7), four entries before the next large
	 * block.
	 */
	public final static int kasd_news_detail_expand_icon = 0x7f0801a6;

	public final static int kasd_news_more_icon = 0x7f0801a7;

	public final static int kb = 0x7f0801a8;

	public final static int kg = 0x7f0801a9;

	/**
	 * This block is the largest in the class: it runs from 0x7f0801aa to 0x7f0802fe, indices 426
	 * to 766, making 341 consecutive ids.
	 */
	public final static int ksad_ad_dislike_bottom = 0x7f0801aa;

	public final static int ksad_ad_dislike_gray = 0x7f0801ab;

	public final static int ksad_ad_dislike_white = 0x7f0801ac;

	public final static int ksad_ad_label = 0x7f0801ad;

	public final static int ksad_ad_label_white = 0x7f0801ae;

	public final static int ksad_app_download_icon = 0x7f0801af;

	public final static int ksad_app_score_gray = 0x7f0801b0;

	public final static int ksad_app_score_half = 0x7f0801b1;

	public final static int ksad_app_score_yellow = 0x7f0801b2;

	public final static int ksad_arrow_left = 0x7f0801b3;

	public final static int ksad_author_live_tip = 0x7f0801b4;

	public final static int ksad_bottom_ad_tag_icon = 0x7f0801b5;

	public final static int ksad_bottom_adtag_bg = 0x7f0801b6;

	public final static int ksad_btn_arrow_gray = 0x7f0801b7;

	public final static int ksad_btn_arrow_light = 0x7f0801b8;

	public final static int ksad_comment_bottom_ad_bg = 0x7f0801b9;

	public final static int ksad_comment_bottom_ad_night_bg = 0x7f0801ba;

	public final static int ksad_comment_bottom_ad_panel_close_img = 0x7f0801bb;

	public final static int ksad_comment_bottom_ad_panel_close_img_night = 0x7f0801bc;

	public final static int ksad_comment_bottom_link_btn_bg = 0x7f0801bd;

	public final static int ksad_content_ad_dislike_bottom = 0x7f0801be;

	public final static int ksad_content_alliance_detail_bottom_bg = 0x7f0801bf;

	public final static int ksad_content_detail_wallpaper_enter_bg = 0x7f0801c0;

	public final static int ksad_content_feed_home_item_bg = 0x7f0801c1;

	public final static int ksad_content_feed_item_close = 0x7f0801c2;

	public final static int ksad_content_feed_item_close_night = 0x7f0801c3;

	public final static int ksad_content_feed_item_video_bottom_bg = 0x7f0801c4;

	public final static int ksad_content_feed_item_video_dislike_img = 0x7f0801c5;

	public final static int ksad_content_feed_item_video_play_img = 0x7f0801c6;

	public final static int ksad_content_feed_item_video_title_bg = 0x7f0801c7;

	public final static int ksad_content_feed_play = 0x7f0801c8;

	public final static int ksad_content_feed_right_arrow = 0x7f0801c9;

	public final static int ksad_content_gray_bg = 0x7f0801ca;

	public final static int ksad_content_logo_bg = 0x7f0801cb;

	public final static int ksad_content_more_report_dislike_content_item_bg = 0x7f0801cc;

	public final static int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0801cd;

	public final static int ksad_content_navi_back = 0x7f0801ce;

	public final static int ksad_content_network_error = 0x7f0801cf;

	public final static int ksad_convert_app_icon_blank = 0x7f0801d0;

	public final static int ksad_convert_app_icon_white = 0x7f0801d1;

	public final static int ksad_convert_app_small_icon_blue = 0x7f0801d2;

	public final static int ksad_convert_h5_icon_blank = 0x7f0801d3;

	public final static int ksad_convert_h5_icon_white = 0x7f0801d4;

	public final static int ksad_convert_h5_small_icon_blue = 0x7f0801d5;

	public final static int ksad_coupon_entry_close_img = 0x7f0801d6;

	/**
	 * The five status ids take the suffixes 0 to 4 and sit at 0x1d7 to 0x1db, so status n equals
	 * 0x7f0801d7 + n.
	 */
	public final static int ksad_coupon_entry_status_0 = 0x7f0801d7;

	public final static int ksad_coupon_entry_status_1 = 0x7f0801d8;

	public final static int ksad_coupon_entry_status_2 = 0x7f0801d9;

	public final static int ksad_coupon_entry_status_3 = 0x7f0801da;

	public final static int ksad_coupon_entry_status_4 = 0x7f0801db;

	public final static int ksad_default_ad_author_icon = 0x7f0801dc;

	public final static int ksad_default_app_icon = 0x7f0801dd;

	public final static int ksad_dialog_left_button_bg = 0x7f0801de;

	public final static int ksad_dialog_panel_bg = 0x7f0801df;

	public final static int ksad_dialog_right_button_bg = 0x7f0801e0;

	public final static int ksad_download_progress_mask_bg = 0x7f0801e1;

	public final static int ksad_draw_bottom_bg = 0x7f0801e2;

	public final static int ksad_draw_card_close = 0x7f0801e3;

	public final static int ksad_draw_card_white_bg = 0x7f0801e4;

	public final static int ksad_draw_concert_light_bg = 0x7f0801e5;

	public final static int ksad_draw_convert_light_press = 0x7f0801e6;

	public final static int ksad_draw_convert_light_unpress = 0x7f0801e7;

	public final static int ksad_draw_convert_normal_bg = 0x7f0801e8;

	public final static int ksad_draw_download_progress = 0x7f0801e9;

	public final static int ksad_draw_float_white_bg = 0x7f0801ea;

	public final static int ksad_duration_bg = 0x7f0801eb;

	public final static int ksad_edittext_background = 0x7f0801ec;

	public final static int ksad_emotion_loading = 0x7f0801ed;

	public final static int ksad_enter_5_like = 0x7f0801ee;

	public final static int ksad_entry_5_video_bg = 0x7f0801ef;

	public final static int ksad_entry_arrow = 0x7f0801f0;

	public final static int ksad_entry_bg_black = 0x7f0801f1;

	public final static int ksad_entry_bg_black_pressed = 0x7f0801f2;

	public final static int ksad_entry_bg_black_selector = 0x7f0801f3;

	public final static int ksad_entry_bg_gray = 0x7f0801f4;

	public final static int ksad_entry_bg_gray_pressed = 0x7f0801f5;

	public final static int ksad_entry_bg_gray_selector = 0x7f0801f6;

	public final static int ksad_entry_blur_def_bg = 0x7f0801f7;

	public final static int ksad_entry_item_ad_button_bg = 0x7f0801f8;

	public final static int ksad_entry_item_ad_button_bg_selector = 0x7f0801f9;

	public final static int ksad_entry_item_ad_button_focus_bg = 0x7f0801fa;

	public final static int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f0801fb;

	public final static int ksad_entry_like = 0x7f0801fc;

	public final static int ksad_entry_play = 0x7f0801fd;

	public final static int ksad_entry_play_pressed = 0x7f0801fe;

	public final static int ksad_entry_play_selector = 0x7f0801ff;

	public final static int ksad_entrybig_play = 0x7f080200;

	public final static int ksad_entrybig_play_pressed = 0x7f080201;

	public final static int ksad_entrybig_play_selector = 0x7f080202;

	public final static int ksad_entryitem4_play = 0x7f080203;

	public final static int ksad_entryitem5_play = 0x7f080204;

	public final static int ksad_entryitem_top_bg = 0x7f080205;

	public final static int ksad_entrytitle_arrow = 0x7f080206;

	public final static int ksad_entrytitle_arrow_night = 0x7f080207;

	public final static int ksad_feed_app_download_before_bg = 0x7f080208;

	public final static int ksad_feed_download_progress = 0x7f080209;

	public final static int ksad_feed_immerse_image_bg = 0x7f08020a;

	public final static int ksad_feed_item_cover_bg = 0x7f08020b;

	public final static int ksad_feed_item_cover_bg_night = 0x7f08020c;

	public final static int ksad_feed_item_cover_large_bg = 0x7f08020d;

	public final static int ksad_feed_item_cover_large_bg_night = 0x7f08020e;

	public final static int ksad_feed_item_cover_small_bg = 0x7f08020f;

	public final static int ksad_feed_item_cover_small_bg_night = 0x7f080210;

	public final static int ksad_feed_item_covert_btn_finish_bg = 0x7f080211;

	public final static int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f080212;

	public final static int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f080213;

	public final static int ksad_feed_item_covert_btn_idle_bg = 0x7f080214;

	public final static int ksad_feed_item_covert_btn_idle_bg_night = 0x7f080215;

	public final static int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f080216;

	public final static int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f080217;

	public final static int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f080218;

	public final static int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f080219;

	public final static int ksad_feed_item_single_large_covert_btn_bg = 0x7f08021a;

	public final static int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f08021b;

	public final static int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f08021c;

	public final static int ksad_feed_wallpaper_like_selected = 0x7f08021d;

	public final static int ksad_feed_wallpaper_like_unselected = 0x7f08021e;

	public final static int ksad_feed_wallpaper_video_like_item = 0x7f08021f;

	public final static int ksad_feedback_submit_btn_gb = 0x7f080220;

	public final static int ksad_feedback_submit_btn_gb_pressed = 0x7f080221;

	public final static int ksad_feedback_submit_btn_gb_selector = 0x7f080222;

	public final static int ksad_front_page_close = 0x7f080223;

	public final static int ksad_front_page_float_close = 0x7f080224;

	public final static int ksad_func_button_media_share = 0x7f080225;

	public final static int ksad_func_button_media_share_night = 0x7f080226;

	public final static int ksad_func_button_photo_report_dislike = 0x7f080227;

	public final static int ksad_func_button_photo_report_dislike_night = 0x7f080228;

	public final static int ksad_func_button_photo_report_dislike_panel_close = 0x7f080229;

	public final static int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f08022a;

	public final static int ksad_func_button_photo_share_2 = 0x7f08022b;

	public final static int ksad_func_button_photo_share_night = 0x7f08022c;

	public final static int ksad_h5_detail_icon = 0x7f08022d;

	public final static int ksad_home_banner_ad_link_btn = 0x7f08022e;

	public final static int ksad_home_banner_bg = 0x7f08022f;

	public final static int ksad_home_banner_close_img = 0x7f080230;

	public final static int ksad_home_feed_item_like_icon = 0x7f080231;

	public final static int ksad_home_tab_color = 0x7f080232;

	public final static int ksad_horizontal_back_btn = 0x7f080233;

	public final static int ksad_horizontal_detail_ad_close = 0x7f080234;

	public final static int ksad_horizontal_detail_bottom_bg = 0x7f080235;

	public final static int ksad_horizontal_detail_item_video_watch_item = 0x7f080236;

	public final static int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f080237;

	public final static int ksad_horizontal_detail_related_cover_bg = 0x7f080238;

	public final static int ksad_horizontal_detail_top_bg = 0x7f080239;

	public final static int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f08023a;

	public final static int ksad_horizontal_detail_video_error_btn_bg = 0x7f08023b;

	public final static int ksad_horizontal_detail_video_feed_divider_bg = 0x7f08023c;

	public final static int ksad_horizontal_detail_video_pause_img = 0x7f08023d;

	public final static int ksad_horizontal_detail_video_play_img = 0x7f08023e;

	public final static int ksad_horizontal_detail_video_progress_bg = 0x7f08023f;

	public final static int ksad_horizontal_detail_video_related_arrow = 0x7f080240;

	public final static int ksad_horizontal_detail_video_related_divider_bg = 0x7f080241;

	public final static int ksad_horizontal_detail_video_replay_img = 0x7f080242;

	public final static int ksad_horizontal_feed_item_video_like_item_like = 0x7f080243;

	public final static int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f080244;

	public final static int ksad_horizontal_feed_item_video_watch_item = 0x7f080245;

	public final static int ksad_horizontal_feed_news_divider_bg = 0x7f080246;

	public final static int ksad_horizontal_video_like_item = 0x7f080247;

	public final static int ksad_ic_relate_vide_play = 0x7f080248;

	public final static int ksad_install_tips_bg = 0x7f080249;

	public final static int ksad_install_tips_btn_install_bg = 0x7f08024a;

	public final static int ksad_install_tips_ic_close = 0x7f08024b;

	public final static int ksad_interstitial_mute = 0x7f08024c;

	public final static int ksad_interstitial_play = 0x7f08024d;

	public final static int ksad_interstitial_unmute = 0x7f08024e;

	public final static int ksad_loading = 0x7f08024f;

	/**
	 * Because the order is by name, suffix _10 sorts between _1 and _2: _1 is 0x250, _10 is 0x251
	 * and _2 is 0x252. For n from 2 to 9, frame n equals 0x7f080250 + n, but frame 10 is
	 * 0x7f080251 and not 0x7f08025a. Code that walks frames by adding to the _1 id would get _10
	 * right after _1.
	 */
	public final static int ksad_loading_1 = 0x7f080250;

	public final static int ksad_loading_10 = 0x7f080251;

	public final static int ksad_loading_2 = 0x7f080252;

	public final static int ksad_loading_3 = 0x7f080253;

	public final static int ksad_loading_4 = 0x7f080254;

	public final static int ksad_loading_5 = 0x7f080255;

	public final static int ksad_loading_6 = 0x7f080256;

	public final static int ksad_loading_7 = 0x7f080257;

	public final static int ksad_loading_8 = 0x7f080258;

	public final static int ksad_loading_9 = 0x7f080259;

	public final static int ksad_loading_btn_bg = 0x7f08025a;

	public final static int ksad_loading_btn_rect_bg = 0x7f08025b;

	public final static int ksad_loading_entry = 0x7f08025c;

	public final static int ksad_login_back = 0x7f08025d;

	public final static int ksad_logo_gray = 0x7f08025e;

	public final static int ksad_logo_white = 0x7f08025f;

	public final static int ksad_look_related_close_btn = 0x7f080260;

	public final static int ksad_lookmore_black_bg = 0x7f080261;

	public final static int ksad_message_toast_2_bg = 0x7f080262;

	public final static int ksad_message_toast_bg = 0x7f080263;

	public final static int ksad_native_video_duration_bg = 0x7f080264;

	public final static int ksad_nav_btn_back_white_normal = 0x7f080265;

	public final static int ksad_nav_btn_back_white_shadow = 0x7f080266;

	public final static int ksad_navi_back_selector = 0x7f080267;

	public final static int ksad_navi_close_selector = 0x7f080268;

	public final static int ksad_navigation_back = 0x7f080269;

	public final static int ksad_navigation_back_pressed = 0x7f08026a;

	public final static int ksad_navigation_close = 0x7f08026b;

	public final static int ksad_navigation_close_pressed = 0x7f08026c;

	public final static int ksad_news_back_icon = 0x7f08026d;

	public final static int ksad_news_detail_expand_bg = 0x7f08026e;

	public final static int ksad_news_web_expand_bg = 0x7f08026f;

	public final static int ksad_no_data_img = 0x7f080270;

	public final static int ksad_no_video_img = 0x7f080271;

	public final static int ksad_notification_control_btn_bg_checked = 0x7f080272;

	public final static int ksad_notification_control_btn_bg_unchecked = 0x7f080273;

	public final static int ksad_notification_default_icon = 0x7f080274;

	public final static int ksad_notification_install_bg = 0x7f080275;

	public final static int ksad_notification_progress = 0x7f080276;

	public final static int ksad_notification_small_icon = 0x7f080277;

	public final static int ksad_page_close = 0x7f080278;

	public final static int ksad_page_loading_data_error = 0x7f080279;

	public final static int ksad_page_loading_data_limit_error = 0x7f08027a;

	public final static int ksad_page_loading_error_retry_dark_bg = 0x7f08027b;

	public final static int ksad_page_loading_error_retry_light_bg = 0x7f08027c;

	public final static int ksad_page_loading_network_error = 0x7f08027d;

	public final static int ksad_patch_ad_actionbar_bg = 0x7f08027e;

	public final static int ksad_patch_ad_close_btn = 0x7f08027f;

	public final static int ksad_photo_bottom_panel_bg = 0x7f080280;

	public final static int ksad_photo_bottom_panel_night_bg = 0x7f080281;

	public final static int ksad_photo_comment_ad_item_link_img = 0x7f080282;

	public final static int ksad_photo_comment_ad_item_link_img_night = 0x7f080283;

	public final static int ksad_photo_comment_button_2 = 0x7f080284;

	public final static int ksad_photo_comment_button_bg = 0x7f080285;

	public final static int ksad_photo_comment_button_normal = 0x7f080286;

	public final static int ksad_photo_comment_button_pressed = 0x7f080287;

	public final static int ksad_photo_comment_item_self = 0x7f080288;

	public final static int ksad_photo_comment_like_button_2_normal = 0x7f080289;

	public final static int ksad_photo_comment_like_button_2_selected = 0x7f08028a;

	public final static int ksad_photo_comment_list_panel_close_btn_night = 0x7f08028b;

	public final static int ksad_photo_comment_list_panel_close_btn_normal = 0x7f08028c;

	public final static int ksad_photo_default_author_icon = 0x7f08028d;

	public final static int ksad_photo_default_author_icon_2 = 0x7f08028e;

	public final static int ksad_photo_detail_bottom_mask_bg = 0x7f08028f;

	public final static int ksad_photo_detail_top_mask_bg = 0x7f080290;

	public final static int ksad_photo_hot_bg = 0x7f080291;

	public final static int ksad_photo_hot_enter_label = 0x7f080292;

	public final static int ksad_photo_like_button_2_normal = 0x7f080293;

	public final static int ksad_photo_like_button_2_selected = 0x7f080294;

	public final static int ksad_photo_look_related_bottom_button = 0x7f080295;

	public final static int ksad_photo_more_button_2_bg = 0x7f080296;

	public final static int ksad_photo_more_button_bg = 0x7f080297;

	public final static int ksad_photo_more_button_normal = 0x7f080298;

	public final static int ksad_photo_more_button_pressed = 0x7f080299;

	public final static int ksad_photo_related_cover_bg = 0x7f08029a;

	public final static int ksad_photo_video_play_icon = 0x7f08029b;

	public final static int ksad_photo_video_play_icon_2 = 0x7f08029c;

	public final static int ksad_profile_author_icon = 0x7f08029d;

	public final static int ksad_profile_header_bg = 0x7f08029e;

	public final static int ksad_profile_like_icon = 0x7f08029f;

	public final static int ksad_profile_nav_btn_back_shadow = 0x7f0802a0;

	public final static int ksad_profile_nav_btn_back_white = 0x7f0802a1;

	public final static int ksad_profile_watched_icon = 0x7f0802a2;

	public final static int ksad_progress_panel_bg = 0x7f0802a3;

	public final static int ksad_realted_video_cover_bg = 0x7f0802a4;

	public final static int ksad_related_item_bottom_bg = 0x7f0802a5;

	public final static int ksad_related_panel_bg = 0x7f0802a6;

	public final static int ksad_reward_call_bg = 0x7f0802a7;

	public final static int ksad_reward_dialog_image = 0x7f0802a8;

	public final static int ksad_reward_icon_detail = 0x7f0802a9;

	public final static int ksad_reward_icon_end = 0x7f0802aa;

	public final static int ksad_round_light = 0x7f0802ab;

	public final static int ksad_sdk_logo = 0x7f0802ac;

	public final static int ksad_skip_view_bg = 0x7f0802ad;

	public final static int ksad_slide_profile_corner_left_bottom = 0x7f0802ae;

	public final static int ksad_slide_profile_corner_left_top = 0x7f0802af;

	public final static int ksad_slide_profile_corner_right_bottom = 0x7f0802b0;

	public final static int ksad_slide_profile_corner_right_top = 0x7f0802b1;

	public final static int ksad_slide_profile_item_bg = 0x7f0802b2;

	public final static int ksad_slide_profile_item_bg_normal = 0x7f0802b3;

	public final static int ksad_slide_profile_item_bg_selected = 0x7f0802b4;

	public final static int ksad_slide_profile_item_play_icon = 0x7f0802b5;

	public final static int ksad_slide_profile_pause = 0x7f0802b6;

	public final static int ksad_slide_profile_play = 0x7f0802b7;

	public final static int ksad_splash_logo = 0x7f0802b8;

	public final static int ksad_splash_logo_bg = 0x7f0802b9;

	public final static int ksad_splash_mute = 0x7f0802ba;

	public final static int ksad_splash_mute_pressed = 0x7f0802bb;

	public final static int ksad_splash_preload = 0x7f0802bc;

	public final static int ksad_splash_sound_selector = 0x7f0802bd;

	public final static int ksad_splash_unmute = 0x7f0802be;

	public final static int ksad_splash_unmute_pressed = 0x7f0802bf;

	public final static int ksad_splash_vplus_close = 0x7f0802c0;

	public final static int ksad_toast_text = 0x7f0802c1;

	public final static int ksad_trend_list_logo_1 = 0x7f0802c2;

	public final static int ksad_trend_list_logo_2 = 0x7f0802c3;

	public final static int ksad_trend_list_logo_3 = 0x7f0802c4;

	public final static int ksad_trend_list_panel_bg = 0x7f0802c5;

	public final static int ksad_trend_list_panel_close_button = 0x7f0802c6;

	public final static int ksad_trend_panel_item_cover_bg = 0x7f0802c7;

	public final static int ksad_trend_title_bg = 0x7f0802c8;

	public final static int ksad_trends_rolling_bg = 0x7f0802c9;

	public final static int ksad_trends_rolling_up_arrow = 0x7f0802ca;

	public final static int ksad_tube_detail_tag_bg = 0x7f0802cb;

	public final static int ksad_tube_enter_arrow = 0x7f0802cc;

	public final static int ksad_tube_enter_icon = 0x7f0802cd;

	public final static int ksad_tube_episode_cover_bg = 0x7f0802ce;

	public final static int ksad_tube_episode_more_button = 0x7f0802cf;

	public final static int ksad_tube_fragment_loading_masker = 0x7f0802d0;

	public final static int ksad_tube_hot_episode_name_right_drawable = 0x7f0802d1;

	public final static int ksad_tube_name_shape_circle = 0x7f0802d2;

	public final static int ksad_tube_trend_episode_cover_marker_bg = 0x7f0802d3;

	public final static int ksad_tube_trend_title_drawable = 0x7f0802d4;

	public final static int ksad_video_actionbar_app_progress = 0x7f0802d5;

	public final static int ksad_video_actionbar_cover_bg = 0x7f0802d6;

	public final static int ksad_video_actionbar_cover_normal = 0x7f0802d7;

	public final static int ksad_video_actionbar_cover_pressed = 0x7f0802d8;

	public final static int ksad_video_actionbar_h5_bg = 0x7f0802d9;

	public final static int ksad_video_app_12_bg = 0x7f0802da;

	public final static int ksad_video_app_16_bg = 0x7f0802db;

	public final static int ksad_video_app_20_bg = 0x7f0802dc;

	public final static int ksad_video_btn_bg = 0x7f0802dd;

	public final static int ksad_video_closedialog_bg = 0x7f0802de;

	public final static int ksad_video_install_bg = 0x7f0802df;

	public final static int ksad_video_play = 0x7f0802e0;

	public final static int ksad_video_play_continue_bg = 0x7f0802e1;

	public final static int ksad_video_player_back_btn = 0x7f0802e2;

	public final static int ksad_video_player_exit_fullscreen_btn = 0x7f0802e3;

	public final static int ksad_video_player_fullscreen_btn = 0x7f0802e4;

	public final static int ksad_video_player_pause_btn = 0x7f0802e5;

	public final static int ksad_video_player_pause_center = 0x7f0802e6;

	public final static int ksad_video_player_play_btn = 0x7f0802e7;

	public final static int ksad_video_player_play_center = 0x7f0802e8;

	public final static int ksad_video_progress = 0x7f0802e9;

	public final static int ksad_video_progress_normal = 0x7f0802ea;

	public final static int ksad_video_reward_icon = 0x7f0802eb;

	public final static int ksad_video_seek_line = 0x7f0802ec;

	public final static int ksad_video_seek_thumb = 0x7f0802ed;

	public final static int ksad_video_skip_icon = 0x7f0802ee;

	public final static int ksad_video_sound_close = 0x7f0802ef;

	public final static int ksad_video_sound_open = 0x7f0802f0;

	public final static int ksad_video_sound_selector = 0x7f0802f1;

	public final static int ksad_video_water_mark_icon = 0x7f0802f2;

	public final static int ksad_wallpaper_icon = 0x7f0802f3;

	public final static int ksad_water_logo = 0x7f0802f4;

	public final static int ksad_web_exit_intercept_dialog_bg = 0x7f0802f5;

	public final static int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802f6;

	public final static int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802f7;

	public final static int ksad_web_tip_bar_close_button = 0x7f0802f8;

	public final static int ksad_webview_titlebar_back = 0x7f0802f9;

	public final static int ksad_webview_titlebar_back_normal = 0x7f0802fa;

	/**
	 * The two ongoing ids and the two resume ids, 0x2fb to 0x2fe, end the 341-id block at index
	 * 766.
	 */
	public final static int ksad_widget_ad_ongoing_1 = 0x7f0802fb;

	public final static int ksad_widget_ad_ongoing_2 = 0x7f0802fc;

	public final static int ksad_widget_ad_resume_1 = 0x7f0802fd;

	public final static int ksad_widget_ad_resume_2 = 0x7f0802fe;

	/**
	 * Indices 767 and 768 (0x2ff and 0x300) sit between the large block and the material_ ids.
	 */
	public final static int main_drawlayout_bg = 0x7f0802ff;

	public final static int main_tab_indicator_bg = 0x7f080300;

	/**
	 * The material_-prefixed ids take indices 769 to 775, seven consecutive entries.
	 */
	public final static int material_ic_calendar_black_24dp = 0x7f080301;

	public final static int material_ic_clear_black_24dp = 0x7f080302;

	public final static int material_ic_edit_black_24dp = 0x7f080303;

	public final static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080304;

	public final static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080305;

	public final static int material_ic_menu_arrow_down_black_24dp = 0x7f080306;

	public final static int material_ic_menu_arrow_up_black_24dp = 0x7f080307;

	/**
	 * The mtrl_-prefixed ids take indices 776 to 784, nine consecutive entries, directly after the
	 * material_ block.
	 */
	public final static int mtrl_dialog_background = 0x7f080308;

	public final static int mtrl_dropdown_arrow = 0x7f080309;

	public final static int mtrl_ic_arrow_drop_down = 0x7f08030a;

	public final static int mtrl_ic_arrow_drop_up = 0x7f08030b;

	public final static int mtrl_ic_cancel = 0x7f08030c;

	public final static int mtrl_ic_error = 0x7f08030d;

	public final static int mtrl_popupmenu_background = 0x7f08030e;

	public final static int mtrl_popupmenu_background_dark = 0x7f08030f;

	public final static int mtrl_tabs_default_indicator = 0x7f080310;

	public final static int navigation_empty_icon = 0x7f080311;

	public final static int nh = 0x7f080312;

	public final static int nm = 0x7f080313;

	/**
	 * The notification_-prefixed ids run from 0x7f080314 to 0x7f08031e, indices 788 to 798, making
	 * 11 ids.
	 */
	public final static int notification_action_background = 0x7f080314;

	public final static int notification_bg = 0x7f080315;

	public final static int notification_bg_low = 0x7f080316;

	public final static int notification_bg_low_normal = 0x7f080317;

	public final static int notification_bg_low_pressed = 0x7f080318;

	public final static int notification_bg_normal = 0x7f080319;

	public final static int notification_bg_normal_pressed = 0x7f08031a;

	public final static int notification_icon_background = 0x7f08031b;

	public final static int notification_template_icon_bg = 0x7f08031c;

	public final static int notification_template_icon_low_bg = 0x7f08031d;

	public final static int notification_tile_bg = 0x7f08031e;

	public final static int notify_panel_notification_icon_bg = 0x7f08031f;

	public final static int p6 = 0x7f080320;

	public final static int permission_shape_wait_background = 0x7f080321;

	public final static int progress_recharge_color = 0x7f080322;

	public final static int qj = 0x7f080323;

	public final static int qn = 0x7f080324;

	public final static int qq_refresh_success = 0x7f080325;

	public final static int qt = 0x7f080326;

	public final static int ra_22a25d = 0x7f080327;

	public final static int random_bg = 0x7f080328;

	public final static int random_bk = 0x7f080329;

	public final static int random_temlat_banner_a = 0x7f08032a;

	public final static int random_temlat_banner_bg = 0x7f08032b;

	public final static int recharge_bg_color = 0x7f08032c;

	public final static int round_333333_all = 0x7f08032d;

	public final static int round_cc00_all = 0x7f08032e;

	public final static int round_ffffff_10 = 0x7f08032f;

	public final static int s2 = 0x7f080330;

	/**
	 * The five tab ids sit at 0x333 to 0x337. Because of name order, text_color at 0x336 falls
	 * between my (0x335) and video (0x337).
	 */
	public final static int selector_app_clean_check_box = 0x7f080331;

	public final static int selector_checkbox_active = 0x7f080332;

	public final static int selector_tab_feeds = 0x7f080333;

	public final static int selector_tab_home = 0x7f080334;

	public final static int selector_tab_my = 0x7f080335;

	public final static int selector_tab_text_color = 0x7f080336;

	public final static int selector_tab_video = 0x7f080337;

	public final static int shadow_left = 0x7f080338;

	public final static int shape_lock_icon_bg = 0x7f080339;

	public final static int shape_lock_list_bg = 0x7f08033a;

	/**
	 * The normal and select ids come one after the other, 0x33b then 0x33c.
	 */
	public final static int shape_point_normal = 0x7f08033b;

	public final static int shape_point_select = 0x7f08033c;

	public final static int shape_scan_oval_bg = 0x7f08033d;

	public final static int ta = 0x7f08033e;

	public final static int tab_bottom_red_circle = 0x7f08033f;

	public final static int tab_bottom_red_message = 0x7f080340;

	public final static int test_custom_background = 0x7f080341;

	/**
	 * The four to_-prefixed ids take indices 834 to 837 (0x342 to 0x345).
	 */
	public final static int to_bg_battery_level = 0x7f080342;

	public final static int to_bg_round_angle_white_12dp = 0x7f080343;

	public final static int to_bg_screen_lock_ad = 0x7f080344;

	public final static int to_ic_external_ad = 0x7f080345;

	/**
	 * The dark id is 0x346 and the light id is 0x347, so light equals dark plus 1.
	 */
	public final static int tooltip_frame_dark = 0x7f080346;

	public final static int tooltip_frame_light = 0x7f080347;

	public final static int toutiao_default_loading = 0x7f080348;

	/**
	 * This block runs from 0x7f080349 to 0x7f0803c8, indices 841 to 968, making 128 consecutive
	 * ids.
	 */
	public final static int tt_ad_backup_bk = 0x7f080349;

	public final static int tt_ad_backup_bk2 = 0x7f08034a;

	public final static int tt_ad_cover_btn_begin_bg = 0x7f08034b;

	public final static int tt_ad_cover_btn_draw_begin_bg = 0x7f08034c;

	public final static int tt_ad_download_progress_bar_horizontal = 0x7f08034d;

	public final static int tt_ad_logo = 0x7f08034e;

	public final static int tt_ad_logo_background = 0x7f08034f;

	public final static int tt_ad_logo_reward_full = 0x7f080350;

	public final static int tt_ad_logo_small = 0x7f080351;

	public final static int tt_ad_logo_small_rectangle = 0x7f080352;

	public final static int tt_ad_skip_btn_bg = 0x7f080353;

	public final static int tt_adinfo_dialog_corner_bg = 0x7f080354;

	public final static int tt_app_detail_back_btn = 0x7f080355;

	public final static int tt_app_detail_bg = 0x7f080356;

	public final static int tt_app_detail_black = 0x7f080357;

	public final static int tt_app_detail_info = 0x7f080358;

	public final static int tt_appdownloader_action_bg = 0x7f080359;

	public final static int tt_appdownloader_action_new_bg = 0x7f08035a;

	public final static int tt_appdownloader_ad_detail_download_progress = 0x7f08035b;

	public final static int tt_appdownloader_detail_download_success_bg = 0x7f08035c;

	public final static int tt_appdownloader_download_progress_bar_horizontal = 0x7f08035d;

	public final static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08035e;

	public final static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08035f;

	public final static int tt_back_video = 0x7f080360;

	public final static int tt_backup_btn_1 = 0x7f080361;

	public final static int tt_backup_btn_2 = 0x7f080362;

	public final static int tt_browser_download_selector = 0x7f080363;

	public final static int tt_browser_progress_style = 0x7f080364;

	public final static int tt_circle_solid_mian = 0x7f080365;

	public final static int tt_close_move_detail = 0x7f080366;

	public final static int tt_close_move_details_normal = 0x7f080367;

	public final static int tt_close_move_details_pressed = 0x7f080368;

	public final static int tt_comment_tv = 0x7f080369;

	public final static int tt_common_download_bg = 0x7f08036a;

	public final static int tt_common_download_btn_bg = 0x7f08036b;

	public final static int tt_custom_dialog_bg = 0x7f08036c;

	public final static int tt_detail_video_btn_bg = 0x7f08036d;

	public final static int tt_dislike_bottom_seletor = 0x7f08036e;

	public final static int tt_dislike_cancle_bg_selector = 0x7f08036f;

	public final static int tt_dislike_dialog_bg = 0x7f080370;

	public final static int tt_dislike_flowlayout_tv_bg = 0x7f080371;

	public final static int tt_dislike_icon = 0x7f080372;

	public final static int tt_dislike_icon2 = 0x7f080373;

	public final static int tt_dislike_icon_inter_night = 0x7f080374;

	public final static int tt_dislike_icon_night = 0x7f080375;

	public final static int tt_dislike_middle_seletor = 0x7f080376;

	public final static int tt_dislike_son_tag = 0x7f080377;

	public final static int tt_dislike_top_bg = 0x7f080378;

	public final static int tt_dislike_top_seletor = 0x7f080379;

	public final static int tt_download_btn_bg = 0x7f08037a;

	public final static int tt_download_corner_bg = 0x7f08037b;

	public final static int tt_download_dialog_btn_bg = 0x7f08037c;

	public final static int tt_draw_back_bg = 0x7f08037d;

	public final static int tt_enlarge_video = 0x7f08037e;

	public final static int tt_forward_video = 0x7f08037f;

	public final static int tt_install_bk = 0x7f080380;

	public final static int tt_install_btn_bk = 0x7f080381;

	public final static int tt_leftbackbutton_titlebar_photo_preview = 0x7f080382;

	public final static int tt_leftbackicon_selector = 0x7f080383;

	public final static int tt_leftbackicon_selector_for_dark = 0x7f080384;

	public final static int tt_lefterbackicon_titlebar = 0x7f080385;

	public final static int tt_lefterbackicon_titlebar_for_dark = 0x7f080386;

	public final static int tt_lefterbackicon_titlebar_press = 0x7f080387;

	public final static int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080388;

	public final static int tt_mute = 0x7f080389;

	public final static int tt_mute_btn_bg = 0x7f08038a;

	public final static int tt_new_pause_video = 0x7f08038b;

	public final static int tt_new_pause_video_press = 0x7f08038c;

	public final static int tt_new_play_video = 0x7f08038d;

	public final static int tt_normalscreen_loading = 0x7f08038e;

	public final static int tt_open_app_detail_download_btn_bg = 0x7f08038f;

	public final static int tt_open_app_detail_list_item = 0x7f080390;

	public final static int tt_play_movebar_textpage = 0x7f080391;

	public final static int tt_playable_btn_bk = 0x7f080392;

	public final static int tt_playable_l_logo = 0x7f080393;

	public final static int tt_playable_progress_style = 0x7f080394;

	public final static int tt_refreshing_video_textpage = 0x7f080395;

	public final static int tt_refreshing_video_textpage_normal = 0x7f080396;

	public final static int tt_refreshing_video_textpage_pressed = 0x7f080397;

	public final static int tt_reward_countdown_bg = 0x7f080398;

	public final static int tt_reward_dislike_icon = 0x7f080399;

	public final static int tt_reward_full_new_bar_bg = 0x7f08039a;

	public final static int tt_reward_full_new_bar_btn_bg = 0x7f08039b;

	public final static int tt_reward_full_video_backup_btn_bg = 0x7f08039c;

	public final static int tt_reward_video_download_btn_bg = 0x7f08039d;

	public final static int tt_right_arrow = 0x7f08039e;

	public final static int tt_seek_progress = 0x7f08039f;

	public final static int tt_seek_thumb = 0x7f0803a0;

	public final static int tt_seek_thumb_fullscreen = 0x7f0803a1;

	public final static int tt_seek_thumb_fullscreen_press = 0x7f0803a2;

	public final static int tt_seek_thumb_fullscreen_selector = 0x7f0803a3;

	public final static int tt_seek_thumb_normal = 0x7f0803a4;

	public final static int tt_seek_thumb_press = 0x7f0803a5;

	public final static int tt_shadow_btn_back = 0x7f0803a6;

	public final static int tt_shadow_btn_back_withoutnight = 0x7f0803a7;

	public final static int tt_shadow_fullscreen_top = 0x7f0803a8;

	public final static int tt_shadow_lefterback_titlebar = 0x7f0803a9;

	public final static int tt_shadow_lefterback_titlebar_press = 0x7f0803aa;

	public final static int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0803ab;

	public final static int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0803ac;

	public final static int tt_shrink_fullscreen = 0x7f0803ad;

	public final static int tt_shrink_video = 0x7f0803ae;

	public final static int tt_skip_text_bg = 0x7f0803af;

	public final static int tt_splash_ad_backup_bg = 0x7f0803b0;

	public final static int tt_splash_ad_backup_btn_bg = 0x7f0803b1;

	public final static int tt_splash_ad_logo = 0x7f0803b2;

	public final static int tt_splash_click_bar_go = 0x7f0803b3;

	public final static int tt_splash_click_bar_style = 0x7f0803b4;

	public final static int tt_splash_mute = 0x7f0803b5;

	public final static int tt_splash_unmute = 0x7f0803b6;

	public final static int tt_star_empty_bg = 0x7f0803b7;

	public final static int tt_star_full_bg = 0x7f0803b8;

	public final static int tt_stop_movebar_textpage = 0x7f0803b9;

	public final static int tt_suggestion_logo = 0x7f0803ba;

	public final static int tt_titlebar_close_drawable = 0x7f0803bb;

	public final static int tt_titlebar_close_for_dark = 0x7f0803bc;

	public final static int tt_titlebar_close_press = 0x7f0803bd;

	public final static int tt_titlebar_close_press_for_dark = 0x7f0803be;

	public final static int tt_titlebar_close_seletor = 0x7f0803bf;

	public final static int tt_titlebar_close_seletor_for_dark = 0x7f0803c0;

	public final static int tt_unmute = 0x7f0803c1;

	public final static int tt_video_black_desc_gradient = 0x7f0803c2;

	public final static int tt_video_close_drawable = 0x7f0803c3;

	public final static int tt_video_loading_progress_bar = 0x7f0803c4;

	public final static int tt_video_progress_drawable = 0x7f0803c5;

	public final static int tt_video_traffic_continue_play_bg = 0x7f0803c6;

	public final static int tt_white_lefterbackicon_titlebar = 0x7f0803c7;

	public final static int tt_white_lefterbackicon_titlebar_press = 0x7f0803c8;

	/**
	 * The next eleven ids take indices 969 to 979 (0x3c9 to 0x3d3).
	 */
	public final static int ttdownloader_bg_appinfo_btn = 0x7f0803c9;

	public final static int ttdownloader_bg_appinfo_dialog = 0x7f0803ca;

	public final static int ttdownloader_bg_button_blue_corner = 0x7f0803cb;

	public final static int ttdownloader_bg_kllk_btn1 = 0x7f0803cc;

	public final static int ttdownloader_bg_kllk_btn2 = 0x7f0803cd;

	public final static int ttdownloader_bg_transparent = 0x7f0803ce;

	public final static int ttdownloader_bg_white_corner = 0x7f0803cf;

	public final static int ttdownloader_dash_line = 0x7f0803d0;

	public final static int ttdownloader_icon_back_arrow = 0x7f0803d1;

	public final static int ttdownloader_icon_download = 0x7f0803d2;

	public final static int ttdownloader_icon_yes = 0x7f0803d3;

	/**
	 * Index 980 (0x3d4) comes just before the short v-names.
	 */
	public final static int utils_toast_bg = 0x7f0803d4;

	/**
	 * Name order puts v10 and v11 (0x3d5 and 0x3d6) ahead of v7 (0x3d7), so the numbers in these
	 * names do not give their id order.
	 */
	public final static int v10 = 0x7f0803d5;

	public final static int v11 = 0x7f0803d6;

	public final static int v7 = 0x7f0803d7;

	public final static int v8 = 0x7f0803d8;

	public final static int v8_ = 0x7f0803d9;

	public final static int v9 = 0x7f0803da;

	public final static int v_ = 0x7f0803db;

	public final static int va = 0x7f0803dc;

	public final static int vc = 0x7f0803dd;

	public final static int vd = 0x7f0803de;

	public final static int ve = 0x7f0803df;

	public final static int video_play = 0x7f0803e0;

	/**
	 * Index 993 (0x3e1) is the last id whose name falls in alphabetical sequence with the fields
	 * above it.
	 */
	public final static int wallpaper_preview = 0x7f0803e1;

	/**
	 * The twelve fields from here to the end take indices 994 to 1005 (0x3e2 to 0x3ed). They come
	 * after wallpaper_preview even though their names would sort earlier, which shows that ids
	 * follow field order here and not name order.
	 */
	public final static int torrotor_finish_style1_circle2 = 0x7f0803e2;

	public final static int torrotor_finish_style1_circle3 = 0x7f0803e3;

	public final static int torrotor_finish_style1_circle4 = 0x7f0803e4;

	public final static int torrotor_finish_style1_star = 0x7f0803e5;

	public final static int torrotor_finish_style1_star1 = 0x7f0803e6;

	public final static int torrotor_finish_style1_star2 = 0x7f0803e7;

	public final static int torrotor_out_app_status = 0x7f0803e8;

	public final static int torrotor_out_battery_status = 0x7f0803e9;

	public final static int torrotor_out_wifi_button = 0x7f0803ea;

	public final static int torrotor_out_wifi_status = 0x7f0803eb;

	public final static int torrotor_rocket_speed_meteor = 0x7f0803ec;

	/**
	 * 0x7f0803ed is index 1005, the highest in the class. From index 6 to here is 1005 − 6 + 1 =
	 * 1000 ids, which matches the 1000 fields with no gaps.
	 */
	public final static int torrotor_splash = 0x7f0803ed;

	/**
	 * A private constructor means no code outside the class can make an instance, and none is
	 * needed because every field is static.
	 */
	private R$drawable() {}
}
