/*
 * Maps 58 names to int constants whose values rise by one in name order, from 2131100425 for the
 * first to 2131100482 for the last. Each field is a static final int with a constant initializer.
 * Java therefore copies the value into every class that reads it when that class is compiled, so a
 * number changed here reaches callers only after they are recompiled. The class holds no other
 * state and has no methods.
 */
package com.fenrinix.data;

public final class R$color {

    /**
     * mbridge_black is 2131100425 and mbridge_black_66 is 2131100426. A value comes from the
     * name's place in the sorted list, so a suffix such as 66 or alpha_50 does not show up in the
     * number.
     */
    public static final int mbridge_black = 2131100425;

    public static final int mbridge_black_66 = 2131100426;

    public static final int mbridge_black_alpha_50 = 2131100427;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100428;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100429;

    /**
     * mbridge_color_999999 holds 2131100430, not the number its name spells. Callers must pass
     * this constant rather than any value taken from the name.
     */
    public static final int mbridge_color_999999 = 2131100430;

    public static final int mbridge_color_cc000000 = 2131100431;

    public static final int mbridge_common_white = 2131100432;

    /**
     * The eight cpb entries fill 2131100433 (blue) through 2131100440 (white). Arithmetic between
     * them works only while no new name sorts inside the run: for example, blue + 2 = 2131100435 =
     * green.
     */
    public static final int mbridge_cpb_blue = 2131100433;

    public static final int mbridge_cpb_blue_dark = 2131100434;

    public static final int mbridge_cpb_green = 2131100435;

    public static final int mbridge_cpb_green_dark = 2131100436;

    public static final int mbridge_cpb_grey = 2131100437;

    public static final int mbridge_cpb_red = 2131100438;

    public static final int mbridge_cpb_red_dark = 2131100439;

    public static final int mbridge_cpb_white = 2131100440;

    public static final int mbridge_dd_grey = 2131100441;

    public static final int mbridge_ee_grey = 2131100442;

    public static final int mbridge_interstitial_black = 2131100443;

    public static final int mbridge_interstitial_white = 2131100444;

    public static final int mbridge_more_offer_list_bg = 2131100445;

    public static final int mbridge_nativex_cta_txt_nor = 2131100446;

    public static final int mbridge_nativex_cta_txt_pre = 2131100447;

    public static final int mbridge_nativex_land_cta_bg_nor = 2131100448;

    public static final int mbridge_nativex_por_cta_bg_nor = 2131100449;

    public static final int mbridge_nativex_por_cta_bg_pre = 2131100450;

    public static final int mbridge_nativex_sound_bg = 2131100451;

    public static final int mbridge_purple_200 = 2131100452;

    public static final int mbridge_purple_500 = 2131100453;

    public static final int mbridge_purple_700 = 2131100454;

    /**
     * Most entries from here down to reward_white share the reward prefix, so they sit together.
     * six_black_transparent, six_black_transparent1 and six_black_transparent2 are 2131100465,
     * 2131100466 and 2131100467, because a name that is a prefix of another sorts first.
     */
    public static final int mbridge_reward_black = 2131100455;

    public static final int mbridge_reward_cta_bg = 2131100456;

    public static final int mbridge_reward_desc_textcolor = 2131100457;

    public static final int mbridge_reward_endcard_hor_bg = 2131100458;

    public static final int mbridge_reward_endcard_land_bg = 2131100459;

    public static final int mbridge_reward_endcard_line_bg = 2131100460;

    public static final int mbridge_reward_endcard_vast_bg = 2131100461;

    public static final int mbridge_reward_kiloo_background = 2131100462;

    public static final int mbridge_reward_layer_text_bg = 2131100463;

    public static final int mbridge_reward_minicard_bg = 2131100464;

    public static final int mbridge_reward_six_black_transparent = 2131100465;

    public static final int mbridge_reward_six_black_transparent1 = 2131100466;

    public static final int mbridge_reward_six_black_transparent2 = 2131100467;

    public static final int mbridge_reward_title_textcolor = 2131100468;

    public static final int mbridge_reward_white = 2131100469;

    public static final int mbridge_teal_200 = 2131100470;

    public static final int mbridge_teal_700 = 2131100471;

    /**
     * The ten video_common_alertview entries take 2131100472 to 2131100481. The paired _default
     * and _pressed entries for each button are adjacent, for example cancel 2131100473 and
     * 2131100474.
     */
    public static final int mbridge_video_common_alertview_bg = 2131100472;

    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100473;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100474;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100475;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100476;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100477;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100478;

    public static final int mbridge_video_common_alertview_content_textcolor = 2131100479;

    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100480;

    public static final int mbridge_video_common_alertview_title_textcolor = 2131100481;

    /**
     * mbridge_white is the last entry. With 58 fields from 2131100425 up to 2131100482, the values
     * leave no gaps.
     */
    public static final int mbridge_white = 2131100482;
}
