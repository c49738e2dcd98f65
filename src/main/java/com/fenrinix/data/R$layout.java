/*
 * Maps 37 names to int constants that rise by one in name order, from 2131558606 to 2131558642.
 * Each is a compile-time constant that is inlined into every class reading it, so changing a value
 * here needs those classes recompiled. The class has no methods or state besides these fields.
 */
package com.fenrinix.data;

public final class R$layout {

    public static final int mbridge_bt_container = 2131558606;

    public static final int mbridge_cm_alertview = 2131558607;

    public static final int mbridge_cm_feedbackview = 2131558608;

    public static final int mbridge_cm_loading_layout = 2131558609;

    public static final int mbridge_interstitial_activity = 2131558610;

    public static final int mbridge_more_offer_activity = 2131558611;

    public static final int mbridge_nativex_fullbasescreen = 2131558612;

    public static final int mbridge_nativex_fullscreen_top = 2131558613;

    public static final int mbridge_nativex_mbmediaview = 2131558614;

    public static final int mbridge_nativex_playerview = 2131558615;

    public static final int mbridge_order_layout_item = 2131558616;

    /**
     * In each landscape/portrait pair the landscape name takes the lower value because l sorts
     * before p. Examples are order_layout_list at 2131558617 and 2131558618, end_card_layout at
     * 2131558623 and 2131558624, and same_choice_one_layout at 2131558641 and 2131558642.
     */
    public static final int mbridge_order_layout_list_landscape = 2131558617;

    public static final int mbridge_order_layout_list_portrait = 2131558618;

    public static final int mbridge_playercommon_player_view = 2131558619;

    /**
     * video_templete is 2131558620 and video_templete_transparent is 2131558621. The longer name
     * follows its prefix.
     */
    public static final int mbridge_reward_activity_video_templete = 2131558620;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131558621;

    public static final int mbridge_reward_clickable_cta = 2131558622;

    public static final int mbridge_reward_end_card_layout_landscape = 2131558623;

    public static final int mbridge_reward_end_card_layout_portrait = 2131558624;

    public static final int mbridge_reward_end_card_more_offer_item = 2131558625;

    public static final int mbridge_reward_endcard_h5 = 2131558626;

    /**
     * The endcard_native entries sort as half_landscape 2131558627, half_portrait 2131558628, hor
     * 2131558629 and land 2131558630, following the letters h-a, h-o and l.
     */
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558627;

    public static final int mbridge_reward_endcard_native_half_portrait = 2131558628;

    public static final int mbridge_reward_endcard_native_hor = 2131558629;

    public static final int mbridge_reward_endcard_native_land = 2131558630;

    public static final int mbridge_reward_endcard_vast = 2131558631;

    /**
     * layer_floor (2131558632) is followed by _302, _802 and _904 (2131558633 to 2131558635) and
     * then _bottom (2131558636). Digits sort before letters, and the numbers inside these names
     * are not their values.
     */
    public static final int mbridge_reward_layer_floor = 2131558632;

    public static final int mbridge_reward_layer_floor_302 = 2131558633;

    public static final int mbridge_reward_layer_floor_802 = 2131558634;

    public static final int mbridge_reward_layer_floor_904 = 2131558635;

    public static final int mbridge_reward_layer_floor_bottom = 2131558636;

    public static final int mbridge_reward_more_offer_view = 2131558637;

    public static final int mbridge_reward_videoend_cover = 2131558638;

    public static final int mbridge_reward_videoview_item = 2131558639;

    public static final int mbridge_reward_view_tag_item = 2131558640;

    public static final int mbridge_same_choice_one_layout_landscape = 2131558641;

    public static final int mbridge_same_choice_one_layout_portrait = 2131558642;
}
