/*
 * Maps 135 names to int constants that rise by one in name order, from 2131231362 to 2131231496.
 * Each field is a static final int with a constant initializer, so it is inlined into every class
 * that reads it. Callers compiled against older numbers keep those numbers until they are rebuilt.
 * The class has no methods and no state beyond these fields.
 */
package com.fenrinix.data;

public final class R$drawable {

    public static final int mbridge_banner_close = 2131231362;

    public static final int mbridge_bottom_media_control = 2131231363;

    public static final int mbridge_cm_alertview_bg = 2131231364;

    /**
     * Each cm_alertview cancel or confirm drawable comes as a triple: the bare name, then _nor,
     * then _pressed. For example, cancel_bg is 2131231365, cancel_bg_nor 2131231366 and
     * cancel_bg_pressed 2131231367. The bare name comes first because a name that is a prefix of
     * another sorts ahead of it.
     */
    public static final int mbridge_cm_alertview_cancel_bg = 2131231365;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231366;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231367;

    public static final int mbridge_cm_alertview_confirm_bg = 2131231368;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231369;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231370;

    /**
     * cm_backward has four entries: the bare name at 2131231371, then _disabled 2131231372, _nor
     * 2131231373 and _selected 2131231374. The suffixes sort alphabetically, which places disabled
     * before nor.
     */
    public static final int mbridge_cm_backward = 2131231371;

    public static final int mbridge_cm_backward_disabled = 2131231372;

    public static final int mbridge_cm_backward_nor = 2131231373;

    public static final int mbridge_cm_backward_selected = 2131231374;

    public static final int mbridge_cm_btn_shake = 2131231375;

    public static final int mbridge_cm_circle_50black = 2131231376;

    public static final int mbridge_cm_end_animation = 2131231377;

    public static final int mbridge_cm_exits = 2131231378;

    public static final int mbridge_cm_exits_nor = 2131231379;

    public static final int mbridge_cm_exits_selected = 2131231380;

    public static final int mbridge_cm_feedback_btn_bg = 2131231381;

    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231382;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231383;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231384;

    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231385;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231386;

    /**
     * cm_forward repeats the same four-way pattern at 2131231387 to 2131231390, exactly 16 above
     * cm_backward. That offset holds only for the current list and shifts as soon as a name
     * sorting between them is added.
     */
    public static final int mbridge_cm_forward = 2131231387;

    public static final int mbridge_cm_forward_disabled = 2131231388;

    public static final int mbridge_cm_forward_nor = 2131231389;

    public static final int mbridge_cm_forward_selected = 2131231390;

    public static final int mbridge_cm_head = 2131231391;

    public static final int mbridge_cm_highlight = 2131231392;

    public static final int mbridge_cm_progress = 2131231393;

    public static final int mbridge_cm_progress_drawable = 2131231394;

    public static final int mbridge_cm_progress_icon = 2131231395;

    public static final int mbridge_cm_refresh = 2131231396;

    public static final int mbridge_cm_refresh_nor = 2131231397;

    public static final int mbridge_cm_refresh_selected = 2131231398;

    public static final int mbridge_cm_tail = 2131231399;

    public static final int mbridge_demo_star_nor = 2131231400;

    public static final int mbridge_demo_star_sel = 2131231401;

    /**
     * download_message_dialog_star_sel (2131231402) sorts before download_message_dilaog_star_nor
     * (2131231403) because the names first differ at dia against dil. Here sel gets the lower
     * value, whereas in the demo_star pair just above, nor comes first.
     */
    public static final int mbridge_download_message_dialog_star_sel = 2131231402;

    public static final int mbridge_download_message_dilaog_star_nor = 2131231403;

    public static final int mbridge_finger_media_control = 2131231404;

    public static final int mbridge_icon_click_circle = 2131231405;

    public static final int mbridge_icon_click_hand = 2131231406;

    public static final int mbridge_icon_play_bg = 2131231407;

    public static final int mbridge_interstitial_close = 2131231408;

    public static final int mbridge_interstitial_over = 2131231409;

    public static final int mbridge_native_bg_loading_camera = 2131231410;

    public static final int mbridge_nativex_close = 2131231411;

    public static final int mbridge_nativex_cta_land_nor = 2131231412;

    public static final int mbridge_nativex_cta_land_pre = 2131231413;

    public static final int mbridge_nativex_cta_por_nor = 2131231414;

    public static final int mbridge_nativex_cta_por_pre = 2131231415;

    public static final int mbridge_nativex_full_land_close = 2131231416;

    public static final int mbridge_nativex_full_protial_close = 2131231417;

    public static final int mbridge_nativex_fullview_background = 2131231418;

    public static final int mbridge_nativex_pause = 2131231419;

    public static final int mbridge_nativex_play = 2131231420;

    public static final int mbridge_nativex_play_bg = 2131231421;

    public static final int mbridge_nativex_play_progress = 2131231422;

    /**
     * sound1 through sound8 fill 2131231423 to 2131231430, so sound n equals sound1 + (n - 1). For
     * example, sound5 = 2131231423 + 4 = 2131231427. Deriving one from another relies on no name
     * ever sorting between them.
     */
    public static final int mbridge_nativex_sound1 = 2131231423;

    public static final int mbridge_nativex_sound2 = 2131231424;

    public static final int mbridge_nativex_sound3 = 2131231425;

    public static final int mbridge_nativex_sound4 = 2131231426;

    public static final int mbridge_nativex_sound5 = 2131231427;

    public static final int mbridge_nativex_sound6 = 2131231428;

    public static final int mbridge_nativex_sound7 = 2131231429;

    public static final int mbridge_nativex_sound8 = 2131231430;

    /**
     * sound_animation, sound_bg, sound_close and sound_open follow at 2131231431 to 2131231434.
     * They come after the numbered entries because a digit sorts before the underscore.
     */
    public static final int mbridge_nativex_sound_animation = 2131231431;

    /**
     * This sound_bg is 2131231432, while the field of the same name in the color constants is
     * 2131100451. The same name in different classes gives unrelated numbers, so the class named
     * at the call decides which value is passed.
     */
    public static final int mbridge_nativex_sound_bg = 2131231432;

    public static final int mbridge_nativex_sound_close = 2131231433;

    public static final int mbridge_nativex_sound_open = 2131231434;

    public static final int mbridge_order_layout_list_bg = 2131231435;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231436;

    public static final int mbridge_reward_close = 2131231437;

    public static final int mbridge_reward_close_ec = 2131231438;

    public static final int mbridge_reward_end_close_shape_oval = 2131231439;

    public static final int mbridge_reward_end_land_shape = 2131231440;

    public static final int mbridge_reward_end_pager_logo = 2131231441;

    public static final int mbridge_reward_end_shape_oval = 2131231442;

    public static final int mbridge_reward_flag_cn = 2131231443;

    public static final int mbridge_reward_flag_en = 2131231444;

    public static final int mbridge_reward_more_offer_default_bg = 2131231445;

    public static final int mbridge_reward_notice = 2131231446;

    public static final int mbridge_reward_popview_close = 2131231447;

    public static final int mbridge_reward_shape_choice = 2131231448;

    public static final int mbridge_reward_shape_choice_rl = 2131231449;

    public static final int mbridge_reward_shape_end_pager = 2131231450;

    public static final int mbridge_reward_shape_mf_selector = 2131231451;

    public static final int mbridge_reward_shape_mof_like_normal = 2131231452;

    public static final int mbridge_reward_shape_mof_like_pressed = 2131231453;

    public static final int mbridge_reward_shape_order = 2131231454;

    public static final int mbridge_reward_shape_order_history = 2131231455;

    public static final int mbridge_reward_shape_progress = 2131231456;

    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231457;

    public static final int mbridge_reward_sound_close = 2131231458;

    public static final int mbridge_reward_sound_open = 2131231459;

    /**
     * The 16 two_title entries span 2131231460 to 2131231475. Seven land/por pairs take adjacent
     * values with land lower, for example en_land 2131231462 and en_por 2131231463. They are
     * followed by zh at 2131231474 and zh_trad at 2131231475, which have no such pair.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131231460;

    public static final int mbridge_reward_two_title_arabia_por = 2131231461;

    public static final int mbridge_reward_two_title_en_land = 2131231462;

    public static final int mbridge_reward_two_title_en_por = 2131231463;

    public static final int mbridge_reward_two_title_france_land = 2131231464;

    public static final int mbridge_reward_two_title_france_por = 2131231465;

    public static final int mbridge_reward_two_title_germany_land = 2131231466;

    public static final int mbridge_reward_two_title_germany_por = 2131231467;

    public static final int mbridge_reward_two_title_japan_land = 2131231468;

    public static final int mbridge_reward_two_title_japan_por = 2131231469;

    public static final int mbridge_reward_two_title_korea_land = 2131231470;

    public static final int mbridge_reward_two_title_korea_por = 2131231471;

    public static final int mbridge_reward_two_title_russian_land = 2131231472;

    public static final int mbridge_reward_two_title_russian_por = 2131231473;

    public static final int mbridge_reward_two_title_zh = 2131231474;

    public static final int mbridge_reward_two_title_zh_trad = 2131231475;

    public static final int mbridge_reward_user = 2131231476;

    public static final int mbridge_reward_vast_end_close = 2131231477;

    public static final int mbridge_reward_vast_end_ok = 2131231478;

    public static final int mbridge_reward_video_icon = 2131231479;

    public static final int mbridge_reward_video_progress_bg = 2131231480;

    public static final int mbridge_reward_video_progressbar_bg = 2131231481;

    public static final int mbridge_reward_video_time_count_num_bg = 2131231482;

    public static final int mbridge_shape_btn = 2131231483;

    public static final int mbridge_shape_line = 2131231484;

    public static final int mbridge_shape_splash_corners_14 = 2131231485;

    public static final int mbridge_slide_hand = 2131231486;

    public static final int mbridge_slide_rightarrow = 2131231487;

    /**
     * The splash entries run from adchoice at 2131231488 to notice at 2131231493. The three
     * button_bg variants sit together at 2131231489 to 2131231491, with gray ahead of gray_55
     * because of the prefix rule.
     */
    public static final int mbridge_splash_adchoice = 2131231488;

    public static final int mbridge_splash_button_bg_gray = 2131231489;

    public static final int mbridge_splash_button_bg_gray_55 = 2131231490;

    public static final int mbridge_splash_button_bg_green = 2131231491;

    public static final int mbridge_splash_close_bg = 2131231492;

    public static final int mbridge_splash_notice = 2131231493;

    /**
     * The closing star entries are 2131231494 to 2131231496. The last value equals 2131231362 +
     * 134, matching its place as the 135th field.
     */
    public static final int mbridge_video_common_full_star = 2131231494;

    public static final int mbridge_video_common_full_while_star = 2131231495;

    public static final int mbridge_video_common_half_star = 2131231496;
}
