/*
 * Holds integer IDs for drawable resources as compile-time constants, with one public static final
 * int per drawable name, so other code can name a drawable instead of writing a raw number. Every
 * value shown begins with 0x7f08, and in this listing the values rise in the same order as the
 * names sort alphabetically. Nothing here keeps state or runs logic. An ID only means something
 * when it is handed to an Android resource lookup, which maps it back to the packaged drawable.
 * Because each field is a constant expression, the compiler copies its value into every class that
 * reads it.
 */
package com.seldeno.next.application;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Its sole use is static access, as in R$drawable.abc_vector_test. Readers depend
 * only on the field values, never on an object of this type.
 */
public final class R$drawable {
  /**
   * Under the Android resource ID layout 0xPPTTEEEE, the top byte is the package and the next byte
   * the resource type. Only the low 16 bits therefore differ between these fields: 0x0011 here, up
   * to 0x03d4 for the last one. Since the initializer is a literal, javac inlines 0x7f080011 into
   * callers at compile time. If this value changes, a class compiled against the old one keeps the
   * stale number until it is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080011;

  public static final int abc_action_bar_item_background_material = 0x7f080012;

  public static final int abc_btn_borderless_material = 0x7f080013;

  public static final int abc_btn_check_material = 0x7f080014;

  public static final int abc_btn_check_material_anim = 0x7f080015;

  /**
   * Names with numeric suffixes sort as plain strings. "000" comes before "015", so this field
   * takes 0x7f080016 and the _015 field takes 0x7f080017. The number in the name plays no part in
   * the arithmetic; only the string order decides which ID comes first.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080016;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080017;

  public static final int abc_btn_colored_material = 0x7f080018;

  public static final int abc_btn_default_mtrl_shape = 0x7f080019;

  /**
   * The radio group follows the same shape as the check group above it: a base, an _anim variant
   * and two suffixed frames, at 0x1a, 0x1b, 0x1c and 0x1d. The two groups lie next to each other
   * only because "check" sorts just ahead of "colored", "default" and "radio".
   */
  public static final int abc_btn_radio_material = 0x7f08001a;

  public static final int abc_btn_radio_material_anim = 0x7f08001b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001d;

  /**
   * The switch pair takes adjacent IDs 0x7f08001e and 0x7f08001f because "_00001" sorts before
   * "_00012". Treat them as two separate constants. Nothing here defines a range of frames between
   * them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001f;

  public static final int abc_cab_background_internal_bg = 0x7f080020;

  public static final int abc_cab_background_top_material = 0x7f080021;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080022;

  public static final int abc_control_background_material = 0x7f080023;

  public static final int abc_dialog_material_background = 0x7f080024;

  public static final int abc_edit_text_material = 0x7f080025;

  /**
   * The back, clear, search and menu icons in this run are separate constants. Even where their
   * IDs are consecutive, such as 0x26 for back and 0x28 for clear, a caller must name the field.
   * Stepping from one ID to the next lands on whatever name sorts next, not on a related icon.
   */
  public static final int abc_ic_ab_back_material = 0x7f080026;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080027;

  public static final int abc_ic_clear_material = 0x7f080028;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080029;

  public static final int abc_ic_go_search_api_material = 0x7f08002a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002c;

  public static final int abc_ic_menu_overflow_material = 0x7f08002d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_search_api_material = 0x7f080031;

  /**
   * The three star sizes take 0x32, 0x33 and 0x34, and the half-star sizes follow at 0x35 to 0x37.
   * Their relative order comes from the names: "star_black" sorts before "star_half", and "16dp"
   * before "36dp" before "48dp".
   */
  public static final int abc_ic_star_black_16dp = 0x7f080032;

  public static final int abc_ic_star_black_36dp = 0x7f080033;

  public static final int abc_ic_star_black_48dp = 0x7f080034;

  public static final int abc_ic_star_half_black_16dp = 0x7f080035;

  public static final int abc_ic_star_half_black_36dp = 0x7f080036;

  public static final int abc_ic_star_half_black_48dp = 0x7f080037;

  public static final int abc_ic_voice_search_api_material = 0x7f080038;

  /**
   * The dark and light variants sit side by side, dark first, because "dark" sorts before "light".
   * For example, abc_item_background_holo_dark is 0x7f080039 and the light one is 0x7f08003a. The
   * same dark-then-light order holds for every _holo_dark/_holo_light pair in this run.
   */
  public static final int abc_item_background_holo_dark = 0x7f080039;

  public static final int abc_item_background_holo_light = 0x7f08003a;

  public static final int abc_list_divider_material = 0x7f08003b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08003c;

  public static final int abc_list_focused_holo = 0x7f08003d;

  public static final int abc_list_longpressed_holo = 0x7f08003e;

  public static final int abc_list_pressed_holo_dark = 0x7f08003f;

  public static final int abc_list_pressed_holo_light = 0x7f080040;

  /**
   * The long selector names still follow plain string order. "selector_background_transition"
   * sorts ahead of "selector_disabled", which sorts ahead of "selector_holo". That places these
   * three pairs at 0x41-0x42, 0x43-0x44 and 0x45-0x46.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080041;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080042;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080043;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080044;

  public static final int abc_list_selector_holo_dark = 0x7f080045;

  public static final int abc_list_selector_holo_light = 0x7f080046;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080047;

  public static final int abc_popup_background_mtrl_mult = 0x7f080048;

  public static final int abc_ratingbar_indicator_material = 0x7f080049;

  public static final int abc_ratingbar_material = 0x7f08004a;

  public static final int abc_ratingbar_small_material = 0x7f08004b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004c;

  /**
   * The pressed-transition frames _000 and _005 take 0x4d and 0x4e, next to the "off" state at
   * 0x4c. The suffix only orders them within the name sort and carries no numeric meaning in the
   * ID.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080050;

  public static final int abc_seekbar_thumb_material = 0x7f080051;

  public static final int abc_seekbar_tick_mark_material = 0x7f080052;

  public static final int abc_seekbar_track_material = 0x7f080053;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080054;

  public static final int abc_spinner_textfield_background_material = 0x7f080055;

  public static final int abc_switch_thumb_material = 0x7f080056;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080057;

  public static final int abc_tab_indicator_material = 0x7f080058;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;

  public static final int abc_text_cursor_material = 0x7f08005a;

  /**
   * The text-selection handles for left, middle and right each come as a dark and light pair. This
   * gives six consecutive IDs from 0x7f08005b to 0x7f080060 in the order left-dark, left-light,
   * middle-dark, middle-light, right-dark, right-light.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005b;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08005c;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005d;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005e;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005f;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080060;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080061;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080062;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080063;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080064;

  public static final int abc_textfield_search_material = 0x7f080065;

  /**
   * This is the last abc_ field, at 0x7f080066, and the next field below starts at 0x7f08009b. The
   * values are not contiguous. Code that computes an ID by adding an offset to a known one can
   * produce a number such as 0x7f080067 that matches no field listed here.
   */
  public static final int abc_vector_test = 0x7f080066;

  /**
   * The hide and show pair is adjacent, 0x9b then 0x9c, because "hide" sorts before "show".
   * Whether a caller gets the hide or show drawable depends only on which field it names.
   */
  public static final int avd_hide_password = 0x7f08009b;

  public static final int avd_show_password = 0x7f08009c;

  public static final int bd_bg_square_round_corner_blue = 0x7f0800a1;

  public static final int bd_progress_bar_horizontal_blue = 0x7f0800a2;

  /**
   * The four checkbox fields run from 0xcc to 0xcf. The two static states alternate with the two
   * transition fields in string order: checked, checked_to_unchecked, unchecked,
   * unchecked_to_checked.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800cc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ce;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;

  /**
   * The radio fields restart at 0xd1 rather than continuing at 0xd0, which is another gap in the
   * numbering. They repeat the checkbox ordering: off, off_to_on, on, on_to_off.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800d1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d2;

  public static final int btn_radio_on_mtrl = 0x7f0800d3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d4;

  /**
   * The design_ group takes six consecutive IDs from 0x7f0800e2 to 0x7f0800e7. Within it,
   * design_ic_visibility (0xe4) sorts immediately before design_ic_visibility_off (0xe5), because
   * a string sorts before any longer string that begins with it.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800e2;

  public static final int design_fab_background = 0x7f0800e3;

  public static final int design_ic_visibility = 0x7f0800e4;

  public static final int design_ic_visibility_off = 0x7f0800e5;

  public static final int design_password_eye = 0x7f0800e6;

  public static final int design_snackbar_background = 0x7f0800e7;

  /**
   * Between the design_ group and this field the value jumps from 0xe7 to 0x114. Between this
   * field and the ic_ group it jumps again, to 0x13c. Do not assume these scattered fields belong
   * to one numbering run.
   */
  public static final int group_adapter_empty_view_image = 0x7f080114;

  public static final int ic_mtrl_checked_circle = 0x7f08013c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08013d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08013e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08013f;

  public static final int ic_stat_bd_notif_download = 0x7f080153;

  /**
   * The two kasd_ fields come before the long ksad_ run because "kasd" sorts ahead of "ksad" at
   * the second letter. Use the prefixes exactly as spelled here; a lookup by the other spelling
   * would find nothing.
   */
  public static final int kasd_news_detail_expand_icon = 0x7f0801a6;

  public static final int kasd_news_more_icon = 0x7f0801a7;

  /**
   * The ksad_ run begins at 0x7f0801aa and continues without a break in value until 0x7f0802fe,
   * further down. Within it, the names sort in the usual string order, so a field's position in
   * this listing matches its numeric order.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0801aa;

  public static final int ksad_ad_dislike_gray = 0x7f0801ab;

  public static final int ksad_ad_dislike_white = 0x7f0801ac;

  public static final int ksad_ad_label = 0x7f0801ad;

  public static final int ksad_ad_label_white = 0x7f0801ae;

  public static final int ksad_app_download_icon = 0x7f0801af;

  public static final int ksad_app_score_gray = 0x7f0801b0;

  public static final int ksad_app_score_half = 0x7f0801b1;

  public static final int ksad_app_score_yellow = 0x7f0801b2;

  public static final int ksad_arrow_left = 0x7f0801b3;

  public static final int ksad_author_live_tip = 0x7f0801b4;

  public static final int ksad_bottom_ad_tag_icon = 0x7f0801b5;

  public static final int ksad_bottom_adtag_bg = 0x7f0801b6;

  public static final int ksad_btn_arrow_gray = 0x7f0801b7;

  public static final int ksad_btn_arrow_light = 0x7f0801b8;

  public static final int ksad_comment_bottom_ad_bg = 0x7f0801b9;

  public static final int ksad_comment_bottom_ad_night_bg = 0x7f0801ba;

  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f0801bb;

  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f0801bc;

  public static final int ksad_comment_bottom_link_btn_bg = 0x7f0801bd;

  public static final int ksad_content_ad_dislike_bottom = 0x7f0801be;

  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0801bf;

  public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f0801c0;

  public static final int ksad_content_feed_home_item_bg = 0x7f0801c1;

  public static final int ksad_content_feed_item_close = 0x7f0801c2;

  public static final int ksad_content_feed_item_close_night = 0x7f0801c3;

  public static final int ksad_content_feed_item_video_bottom_bg = 0x7f0801c4;

  public static final int ksad_content_feed_item_video_dislike_img = 0x7f0801c5;

  public static final int ksad_content_feed_item_video_play_img = 0x7f0801c6;

  public static final int ksad_content_feed_item_video_title_bg = 0x7f0801c7;

  public static final int ksad_content_feed_play = 0x7f0801c8;

  public static final int ksad_content_feed_right_arrow = 0x7f0801c9;

  public static final int ksad_content_gray_bg = 0x7f0801ca;

  public static final int ksad_content_logo_bg = 0x7f0801cb;

  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f0801cc;

  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0801cd;

  public static final int ksad_content_navi_back = 0x7f0801ce;

  public static final int ksad_content_network_error = 0x7f0801cf;

  public static final int ksad_convert_app_icon_blank = 0x7f0801d0;

  public static final int ksad_convert_app_icon_white = 0x7f0801d1;

  public static final int ksad_convert_app_small_icon_blue = 0x7f0801d2;

  public static final int ksad_convert_h5_icon_blank = 0x7f0801d3;

  public static final int ksad_convert_h5_icon_white = 0x7f0801d4;

  public static final int ksad_convert_h5_small_icon_blue = 0x7f0801d5;

  public static final int ksad_coupon_entry_close_img = 0x7f0801d6;

  /**
   * The five coupon entry statuses form an unbroken run from 0x7f0801d7 to 0x7f0801db. Only in
   * this run does status_n equal status_0 + n; for example, 0x7f0801d7 + 3 = 0x7f0801da, which is
   * status_3. That arithmetic breaks as soon as a new name sorts inside the run. Naming each field
   * is the only form that stays correct.
   */
  public static final int ksad_coupon_entry_status_0 = 0x7f0801d7;

  public static final int ksad_coupon_entry_status_1 = 0x7f0801d8;

  public static final int ksad_coupon_entry_status_2 = 0x7f0801d9;

  public static final int ksad_coupon_entry_status_3 = 0x7f0801da;

  public static final int ksad_coupon_entry_status_4 = 0x7f0801db;

  public static final int ksad_default_ad_author_icon = 0x7f0801dc;

  public static final int ksad_default_app_icon = 0x7f0801dd;

  public static final int ksad_dialog_left_button_bg = 0x7f0801de;

  public static final int ksad_dialog_panel_bg = 0x7f0801df;

  public static final int ksad_dialog_right_button_bg = 0x7f0801e0;

  public static final int ksad_download_progress_mask_bg = 0x7f0801e1;

  public static final int ksad_draw_bottom_bg = 0x7f0801e2;

  public static final int ksad_draw_card_close = 0x7f0801e3;

  public static final int ksad_draw_card_white_bg = 0x7f0801e4;

  public static final int ksad_draw_concert_light_bg = 0x7f0801e5;

  public static final int ksad_draw_convert_light_press = 0x7f0801e6;

  public static final int ksad_draw_convert_light_unpress = 0x7f0801e7;

  public static final int ksad_draw_convert_normal_bg = 0x7f0801e8;

  public static final int ksad_draw_download_progress = 0x7f0801e9;

  public static final int ksad_draw_float_white_bg = 0x7f0801ea;

  public static final int ksad_duration_bg = 0x7f0801eb;

  public static final int ksad_edittext_background = 0x7f0801ec;

  public static final int ksad_emotion_loading = 0x7f0801ed;

  /**
   * "enter" sorts before "entry", so ksad_enter_5_like (0x1ee) comes ahead of
   * ksad_entry_5_video_bg (0x1ef). The digits in both names are part of the string and do not
   * affect the ID beyond that ordering.
   */
  public static final int ksad_enter_5_like = 0x7f0801ee;

  public static final int ksad_entry_5_video_bg = 0x7f0801ef;

  public static final int ksad_entry_arrow = 0x7f0801f0;

  public static final int ksad_entry_bg_black = 0x7f0801f1;

  /**
   * The black and gray backgrounds each appear as a base, a _pressed and a _selector, in that
   * order, giving 0x1f1 to 0x1f3 for black and 0x1f4 to 0x1f6 for gray. The three are distinct
   * constants, and a view must be given whichever one it is meant to show.
   */
  public static final int ksad_entry_bg_black_pressed = 0x7f0801f2;

  public static final int ksad_entry_bg_black_selector = 0x7f0801f3;

  public static final int ksad_entry_bg_gray = 0x7f0801f4;

  public static final int ksad_entry_bg_gray_pressed = 0x7f0801f5;

  public static final int ksad_entry_bg_gray_selector = 0x7f0801f6;

  public static final int ksad_entry_blur_def_bg = 0x7f0801f7;

  public static final int ksad_entry_item_ad_button_bg = 0x7f0801f8;

  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f0801f9;

  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f0801fa;

  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f0801fb;

  public static final int ksad_entry_like = 0x7f0801fc;

  public static final int ksad_entry_play = 0x7f0801fd;

  /**
   * The play drawables repeat the base, _pressed and _selector pattern twice. For ksad_entry_play
   * they are 0x1fd, 0x1fe and 0x1ff, and for ksad_entrybig_play 0x200, 0x201 and 0x202. "entry_"
   * sorts before "entrybig" because '_' sorts before 'b' in ASCII.
   */
  public static final int ksad_entry_play_pressed = 0x7f0801fe;

  public static final int ksad_entry_play_selector = 0x7f0801ff;

  public static final int ksad_entrybig_play = 0x7f080200;

  public static final int ksad_entrybig_play_pressed = 0x7f080201;

  public static final int ksad_entrybig_play_selector = 0x7f080202;

  public static final int ksad_entryitem4_play = 0x7f080203;

  public static final int ksad_entryitem5_play = 0x7f080204;

  public static final int ksad_entryitem_top_bg = 0x7f080205;

  public static final int ksad_entrytitle_arrow = 0x7f080206;

  public static final int ksad_entrytitle_arrow_night = 0x7f080207;

  public static final int ksad_feed_app_download_before_bg = 0x7f080208;

  public static final int ksad_feed_download_progress = 0x7f080209;

  public static final int ksad_feed_immerse_image_bg = 0x7f08020a;

  /**
   * Each cover background is followed directly by its _night twin, one higher. For example,
   * ksad_feed_item_cover_bg is 0x7f08020b and ksad_feed_item_cover_bg_night is 0x7f08020c. A
   * caller switching between the two must pick the field by name; the +1 relation holds only as
   * long as no name sorts between them.
   */
  public static final int ksad_feed_item_cover_bg = 0x7f08020b;

  public static final int ksad_feed_item_cover_bg_night = 0x7f08020c;

  public static final int ksad_feed_item_cover_large_bg = 0x7f08020d;

  public static final int ksad_feed_item_cover_large_bg_night = 0x7f08020e;

  public static final int ksad_feed_item_cover_small_bg = 0x7f08020f;

  public static final int ksad_feed_item_cover_small_bg_night = 0x7f080210;

  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f080211;

  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f080212;

  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f080213;

  /**
   * The idle button backgrounds combine a base/normal/selected split with _night twins. The sort
   * interleaves them as idle_bg, idle_bg_night, idle_normal_bg, idle_normal_bg_night,
   * idle_selected_bg, idle_selected_bg_night, which are 0x214 to 0x219.
   */
  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f080214;

  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f080215;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f080216;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f080217;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f080218;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f080219;

  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f08021a;

  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f08021b;

  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f08021c;

  public static final int ksad_feed_wallpaper_like_selected = 0x7f08021d;

  public static final int ksad_feed_wallpaper_like_unselected = 0x7f08021e;

  public static final int ksad_feed_wallpaper_video_like_item = 0x7f08021f;

  /**
   * The submit button backgrounds follow the base, _pressed and _selector pattern at 0x220, 0x221
   * and 0x222. The spelling "gb" is used as it stands, and any reference must match it exactly.
   */
  public static final int ksad_feedback_submit_btn_gb = 0x7f080220;

  public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f080221;

  public static final int ksad_feedback_submit_btn_gb_selector = 0x7f080222;

  public static final int ksad_front_page_close = 0x7f080223;

  public static final int ksad_front_page_float_close = 0x7f080224;

  public static final int ksad_func_button_media_share = 0x7f080225;

  public static final int ksad_func_button_media_share_night = 0x7f080226;

  /**
   * The dislike function buttons appear with their _night forms and then the panel-close pair.
   * Because the panel-close names extend the dislike name, they sort after its _night form, giving
   * 0x227, 0x228, 0x229 and 0x22a.
   */
  public static final int ksad_func_button_photo_report_dislike = 0x7f080227;

  public static final int ksad_func_button_photo_report_dislike_night = 0x7f080228;

  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f080229;

  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f08022a;

  public static final int ksad_func_button_photo_share_2 = 0x7f08022b;

  public static final int ksad_func_button_photo_share_night = 0x7f08022c;

  public static final int ksad_h5_detail_icon = 0x7f08022d;

  public static final int ksad_home_banner_ad_link_btn = 0x7f08022e;

  public static final int ksad_home_banner_bg = 0x7f08022f;

  public static final int ksad_home_banner_close_img = 0x7f080230;

  public static final int ksad_home_feed_item_like_icon = 0x7f080231;

  public static final int ksad_home_tab_color = 0x7f080232;

  public static final int ksad_horizontal_back_btn = 0x7f080233;

  public static final int ksad_horizontal_detail_ad_close = 0x7f080234;

  public static final int ksad_horizontal_detail_bottom_bg = 0x7f080235;

  public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f080236;

  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f080237;

  public static final int ksad_horizontal_detail_related_cover_bg = 0x7f080238;

  public static final int ksad_horizontal_detail_top_bg = 0x7f080239;

  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f08023a;

  public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f08023b;

  public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f08023c;

  public static final int ksad_horizontal_detail_video_pause_img = 0x7f08023d;

  public static final int ksad_horizontal_detail_video_play_img = 0x7f08023e;

  public static final int ksad_horizontal_detail_video_progress_bg = 0x7f08023f;

  public static final int ksad_horizontal_detail_video_related_arrow = 0x7f080240;

  public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f080241;

  public static final int ksad_horizontal_detail_video_replay_img = 0x7f080242;

  public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f080243;

  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f080244;

  public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f080245;

  public static final int ksad_horizontal_feed_news_divider_bg = 0x7f080246;

  public static final int ksad_horizontal_video_like_item = 0x7f080247;

  public static final int ksad_ic_relate_vide_play = 0x7f080248;

  public static final int ksad_install_tips_bg = 0x7f080249;

  public static final int ksad_install_tips_btn_install_bg = 0x7f08024a;

  public static final int ksad_install_tips_ic_close = 0x7f08024b;

  public static final int ksad_interstitial_mute = 0x7f08024c;

  public static final int ksad_interstitial_play = 0x7f08024d;

  public static final int ksad_interstitial_unmute = 0x7f08024e;

  public static final int ksad_loading = 0x7f08024f;

  /**
   * The loading frames are ordered by name, not by the number in the name. ksad_loading_10 sorts
   * between _1 and _2 and takes 0x7f080251, while _2 takes 0x7f080252. Code that picks frame n as
   * ksad_loading_1 + (n - 1) would get _10 for n = 2 and run past _9 when n = 10.
   */
  public static final int ksad_loading_1 = 0x7f080250;

  public static final int ksad_loading_10 = 0x7f080251;

  public static final int ksad_loading_2 = 0x7f080252;

  public static final int ksad_loading_3 = 0x7f080253;

  public static final int ksad_loading_4 = 0x7f080254;

  public static final int ksad_loading_5 = 0x7f080255;

  public static final int ksad_loading_6 = 0x7f080256;

  public static final int ksad_loading_7 = 0x7f080257;

  public static final int ksad_loading_8 = 0x7f080258;

  public static final int ksad_loading_9 = 0x7f080259;

  /**
   * The button backgrounds and ksad_loading_entry also begin with "ksad_loading". They sort after
   * every numbered frame, since '_' followed by 'b' or 'e' sorts after '_' followed by a digit.
   * This is why they continue at 0x25a to 0x25c.
   */
  public static final int ksad_loading_btn_bg = 0x7f08025a;

  public static final int ksad_loading_btn_rect_bg = 0x7f08025b;

  public static final int ksad_loading_entry = 0x7f08025c;

  public static final int ksad_login_back = 0x7f08025d;

  public static final int ksad_logo_gray = 0x7f08025e;

  public static final int ksad_logo_white = 0x7f08025f;

  public static final int ksad_look_related_close_btn = 0x7f080260;

  public static final int ksad_lookmore_black_bg = 0x7f080261;

  public static final int ksad_message_toast_2_bg = 0x7f080262;

  public static final int ksad_message_toast_bg = 0x7f080263;

  public static final int ksad_native_video_duration_bg = 0x7f080264;

  public static final int ksad_nav_btn_back_white_normal = 0x7f080265;

  public static final int ksad_nav_btn_back_white_shadow = 0x7f080266;

  public static final int ksad_navi_back_selector = 0x7f080267;

  public static final int ksad_navi_close_selector = 0x7f080268;

  /**
   * The back and close navigation drawables each come with a _pressed partner one ID higher: back
   * 0x269 and 0x26a, close 0x26b and 0x26c. The two _selector fields above, at 0x267 and 0x268,
   * sort earlier because "navi_" sorts before "navigation".
   */
  public static final int ksad_navigation_back = 0x7f080269;

  public static final int ksad_navigation_back_pressed = 0x7f08026a;

  public static final int ksad_navigation_close = 0x7f08026b;

  public static final int ksad_navigation_close_pressed = 0x7f08026c;

  public static final int ksad_news_back_icon = 0x7f08026d;

  public static final int ksad_news_detail_expand_bg = 0x7f08026e;

  public static final int ksad_news_web_expand_bg = 0x7f08026f;

  public static final int ksad_no_data_img = 0x7f080270;

  public static final int ksad_no_video_img = 0x7f080271;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080272;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080273;

  public static final int ksad_notification_default_icon = 0x7f080274;

  public static final int ksad_notification_install_bg = 0x7f080275;

  public static final int ksad_notification_progress = 0x7f080276;

  public static final int ksad_notification_small_icon = 0x7f080277;

  public static final int ksad_page_close = 0x7f080278;

  /**
   * The page loading errors take 0x279 to 0x27d. The name ksad_page_loading_data_limit_error sorts
   * after ksad_page_loading_data_error because "error" sorts before "limit". Because both share
   * the prefix, check the full name when choosing one.
   */
  public static final int ksad_page_loading_data_error = 0x7f080279;

  public static final int ksad_page_loading_data_limit_error = 0x7f08027a;

  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f08027b;

  public static final int ksad_page_loading_error_retry_light_bg = 0x7f08027c;

  public static final int ksad_page_loading_network_error = 0x7f08027d;

  public static final int ksad_patch_ad_actionbar_bg = 0x7f08027e;

  public static final int ksad_patch_ad_close_btn = 0x7f08027f;

  public static final int ksad_photo_bottom_panel_bg = 0x7f080280;

  public static final int ksad_photo_bottom_panel_night_bg = 0x7f080281;

  public static final int ksad_photo_comment_ad_item_link_img = 0x7f080282;

  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f080283;

  public static final int ksad_photo_comment_button_2 = 0x7f080284;

  public static final int ksad_photo_comment_button_bg = 0x7f080285;

  public static final int ksad_photo_comment_button_normal = 0x7f080286;

  public static final int ksad_photo_comment_button_pressed = 0x7f080287;

  public static final int ksad_photo_comment_item_self = 0x7f080288;

  public static final int ksad_photo_comment_like_button_2_normal = 0x7f080289;

  public static final int ksad_photo_comment_like_button_2_selected = 0x7f08028a;

  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f08028b;

  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f08028c;

  public static final int ksad_photo_default_author_icon = 0x7f08028d;

  public static final int ksad_photo_default_author_icon_2 = 0x7f08028e;

  public static final int ksad_photo_detail_bottom_mask_bg = 0x7f08028f;

  public static final int ksad_photo_detail_top_mask_bg = 0x7f080290;

  public static final int ksad_photo_hot_bg = 0x7f080291;

  public static final int ksad_photo_hot_enter_label = 0x7f080292;

  public static final int ksad_photo_like_button_2_normal = 0x7f080293;

  public static final int ksad_photo_like_button_2_selected = 0x7f080294;

  public static final int ksad_photo_look_related_bottom_button = 0x7f080295;

  public static final int ksad_photo_more_button_2_bg = 0x7f080296;

  public static final int ksad_photo_more_button_bg = 0x7f080297;

  public static final int ksad_photo_more_button_normal = 0x7f080298;

  public static final int ksad_photo_more_button_pressed = 0x7f080299;

  public static final int ksad_photo_related_cover_bg = 0x7f08029a;

  public static final int ksad_photo_video_play_icon = 0x7f08029b;

  public static final int ksad_photo_video_play_icon_2 = 0x7f08029c;

  public static final int ksad_profile_author_icon = 0x7f08029d;

  public static final int ksad_profile_header_bg = 0x7f08029e;

  public static final int ksad_profile_like_icon = 0x7f08029f;

  public static final int ksad_profile_nav_btn_back_shadow = 0x7f0802a0;

  public static final int ksad_profile_nav_btn_back_white = 0x7f0802a1;

  public static final int ksad_profile_watched_icon = 0x7f0802a2;

  public static final int ksad_progress_panel_bg = 0x7f0802a3;

  /**
   * The field name is ksad_realted_video_cover_bg, spelled as it stands. It sorts before
   * ksad_related_item_bottom_bg ('a' before 'l' at the fourth letter) and holds 0x7f0802a4. A
   * reference written with the other spelling would name no field here.
   */
  public static final int ksad_realted_video_cover_bg = 0x7f0802a4;

  public static final int ksad_related_item_bottom_bg = 0x7f0802a5;

  public static final int ksad_related_panel_bg = 0x7f0802a6;

  public static final int ksad_reward_call_bg = 0x7f0802a7;

  public static final int ksad_reward_dialog_image = 0x7f0802a8;

  public static final int ksad_reward_icon_detail = 0x7f0802a9;

  public static final int ksad_reward_icon_end = 0x7f0802aa;

  public static final int ksad_round_light = 0x7f0802ab;

  public static final int ksad_sdk_logo = 0x7f0802ac;

  public static final int ksad_skip_view_bg = 0x7f0802ad;

  public static final int ksad_slide_profile_corner_left_bottom = 0x7f0802ae;

  public static final int ksad_slide_profile_corner_left_top = 0x7f0802af;

  public static final int ksad_slide_profile_corner_right_bottom = 0x7f0802b0;

  public static final int ksad_slide_profile_corner_right_top = 0x7f0802b1;

  public static final int ksad_slide_profile_item_bg = 0x7f0802b2;

  public static final int ksad_slide_profile_item_bg_normal = 0x7f0802b3;

  public static final int ksad_slide_profile_item_bg_selected = 0x7f0802b4;

  public static final int ksad_slide_profile_item_play_icon = 0x7f0802b5;

  public static final int ksad_slide_profile_pause = 0x7f0802b6;

  public static final int ksad_slide_profile_play = 0x7f0802b7;

  public static final int ksad_splash_logo = 0x7f0802b8;

  public static final int ksad_splash_logo_bg = 0x7f0802b9;

  /**
   * The mute and unmute drawables each have a _pressed partner, and the sound selector sits
   * between them in sort order. The IDs run mute 0x2ba, mute_pressed 0x2bb, preload 0x2bc,
   * selector 0x2bd, unmute 0x2be and unmute_pressed 0x2bf.
   */
  public static final int ksad_splash_mute = 0x7f0802ba;

  public static final int ksad_splash_mute_pressed = 0x7f0802bb;

  public static final int ksad_splash_preload = 0x7f0802bc;

  public static final int ksad_splash_sound_selector = 0x7f0802bd;

  public static final int ksad_splash_unmute = 0x7f0802be;

  public static final int ksad_splash_unmute_pressed = 0x7f0802bf;

  public static final int ksad_splash_vplus_close = 0x7f0802c0;

  public static final int ksad_toast_text = 0x7f0802c1;

  public static final int ksad_trend_list_logo_1 = 0x7f0802c2;

  public static final int ksad_trend_list_logo_2 = 0x7f0802c3;

  public static final int ksad_trend_list_logo_3 = 0x7f0802c4;

  public static final int ksad_trend_list_panel_bg = 0x7f0802c5;

  public static final int ksad_trend_list_panel_close_button = 0x7f0802c6;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f0802c7;

  public static final int ksad_trend_title_bg = 0x7f0802c8;

  public static final int ksad_trends_rolling_bg = 0x7f0802c9;

  public static final int ksad_trends_rolling_up_arrow = 0x7f0802ca;

  public static final int ksad_tube_detail_tag_bg = 0x7f0802cb;

  public static final int ksad_tube_enter_arrow = 0x7f0802cc;

  public static final int ksad_tube_enter_icon = 0x7f0802cd;

  public static final int ksad_tube_episode_cover_bg = 0x7f0802ce;

  public static final int ksad_tube_episode_more_button = 0x7f0802cf;

  public static final int ksad_tube_fragment_loading_masker = 0x7f0802d0;

  public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0802d1;

  public static final int ksad_tube_name_shape_circle = 0x7f0802d2;

  public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0802d3;

  public static final int ksad_tube_trend_title_drawable = 0x7f0802d4;

  public static final int ksad_video_actionbar_app_progress = 0x7f0802d5;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0802d6;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0802d7;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0802d8;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0802d9;

  /**
   * The numbers 12, 16 and 20 in these names only set their sort order, giving 0x2da, 0x2db and
   * 0x2dc. Nothing in this class links the digits to any size or value.
   */
  public static final int ksad_video_app_12_bg = 0x7f0802da;

  public static final int ksad_video_app_16_bg = 0x7f0802db;

  public static final int ksad_video_app_20_bg = 0x7f0802dc;

  public static final int ksad_video_btn_bg = 0x7f0802dd;

  public static final int ksad_video_closedialog_bg = 0x7f0802de;

  public static final int ksad_video_install_bg = 0x7f0802df;

  public static final int ksad_video_play = 0x7f0802e0;

  public static final int ksad_video_play_continue_bg = 0x7f0802e1;

  public static final int ksad_video_player_back_btn = 0x7f0802e2;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0802e3;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0802e4;

  public static final int ksad_video_player_pause_btn = 0x7f0802e5;

  public static final int ksad_video_player_pause_center = 0x7f0802e6;

  public static final int ksad_video_player_play_btn = 0x7f0802e7;

  public static final int ksad_video_player_play_center = 0x7f0802e8;

  public static final int ksad_video_progress = 0x7f0802e9;

  public static final int ksad_video_progress_normal = 0x7f0802ea;

  public static final int ksad_video_reward_icon = 0x7f0802eb;

  public static final int ksad_video_seek_line = 0x7f0802ec;

  public static final int ksad_video_seek_thumb = 0x7f0802ed;

  public static final int ksad_video_skip_icon = 0x7f0802ee;

  public static final int ksad_video_sound_close = 0x7f0802ef;

  public static final int ksad_video_sound_open = 0x7f0802f0;

  public static final int ksad_video_sound_selector = 0x7f0802f1;

  public static final int ksad_video_water_mark_icon = 0x7f0802f2;

  public static final int ksad_wallpaper_icon = 0x7f0802f3;

  public static final int ksad_water_logo = 0x7f0802f4;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0802f5;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802f6;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802f7;

  public static final int ksad_web_tip_bar_close_button = 0x7f0802f8;

  public static final int ksad_webview_titlebar_back = 0x7f0802f9;

  public static final int ksad_webview_titlebar_back_normal = 0x7f0802fa;

  /**
   * These four fields close the ksad_ run at 0x7f0802fe. The next field,
   * material_ic_calendar_black_24dp, starts at 0x7f080301, so the numbering skips again at this
   * boundary.
   */
  public static final int ksad_widget_ad_ongoing_1 = 0x7f0802fb;

  public static final int ksad_widget_ad_ongoing_2 = 0x7f0802fc;

  public static final int ksad_widget_ad_resume_1 = 0x7f0802fd;

  public static final int ksad_widget_ad_resume_2 = 0x7f0802fe;

  public static final int material_ic_calendar_black_24dp = 0x7f080301;

  public static final int material_ic_clear_black_24dp = 0x7f080302;

  public static final int material_ic_edit_black_24dp = 0x7f080303;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080304;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080305;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080306;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080307;

  /**
   * The mtrl_ group runs without a gap from 0x308 to 0x310. mtrl_popupmenu_background and its
   * _dark form are adjacent, 0x30e and 0x30f, with the plain name first because it is a prefix of
   * the longer one.
   */
  public static final int mtrl_dialog_background = 0x7f080308;

  public static final int mtrl_dropdown_arrow = 0x7f080309;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08030a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08030b;

  public static final int mtrl_ic_cancel = 0x7f08030c;

  public static final int mtrl_ic_error = 0x7f08030d;

  public static final int mtrl_popupmenu_background = 0x7f08030e;

  public static final int mtrl_popupmenu_background_dark = 0x7f08030f;

  public static final int mtrl_tabs_default_indicator = 0x7f080310;

  public static final int navigation_empty_icon = 0x7f080311;

  /**
   * The notification fields take 0x314 to 0x31e, directly after navigation_empty_icon at 0x311 but
   * with a gap of two. The low and normal backgrounds each have their own pressed form, sorted
   * next to them.
   */
  public static final int notification_action_background = 0x7f080314;

  public static final int notification_bg = 0x7f080315;

  public static final int notification_bg_low = 0x7f080316;

  public static final int notification_bg_low_normal = 0x7f080317;

  public static final int notification_bg_low_pressed = 0x7f080318;

  public static final int notification_bg_normal = 0x7f080319;

  public static final int notification_bg_normal_pressed = 0x7f08031a;

  public static final int notification_icon_background = 0x7f08031b;

  public static final int notification_template_icon_bg = 0x7f08031c;

  public static final int notification_template_icon_low_bg = 0x7f08031d;

  public static final int notification_tile_bg = 0x7f08031e;

  public static final int notify_panel_notification_icon_bg = 0x7f08031f;

  /**
   * From here to the end, the fields are spread out: 0x321, 0x341, 0x346, 0x347 and 0x3d4.
   * Adjacency in this listing tells nothing about the distance between their values.
   */
  public static final int permission_shape_wait_background = 0x7f080321;

  public static final int test_custom_background = 0x7f080341;

  /**
   * The dark and light tooltip frames are the last adjacent pair in the class, at 0x7f080346 and
   * 0x7f080347, dark first by string order.
   */
  public static final int tooltip_frame_dark = 0x7f080346;

  public static final int tooltip_frame_light = 0x7f080347;

  /**
   * At 0x7f0803d4 this is the largest value in the class, and its name sorts last. Passing any of
   * these ints to a drawable lookup such as Resources.getDrawable resolves it against the app's
   * compiled resource table. An int with no matching entry makes that lookup throw
   * Resources.NotFoundException.
   */
  public static final int utils_toast_bg = 0x7f0803d4;

  /**
   * The private constructor with an empty body blocks instantiation from outside the class. Its
   * only effect is that the type is reached through static field access alone.
   */
  private R$drawable() {
  }
}
