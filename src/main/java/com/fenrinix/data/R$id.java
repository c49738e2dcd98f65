/*
 * Maps 156 names to int constants that rise by one in name order, from 2131362580 to 2131362735.
 * Because each field is a static final int with a constant initializer, readers get the value
 * inlined at compile time. A renumbering here therefore does not reach already-compiled classes.
 * The class has no methods and no state beyond these constants.
 */
package com.fenrinix.data;

public final class R$id {

    public static final int mbridge_animation_click_view = 2131362580;

    public static final int mbridge_bottom_finger_bg = 2131362581;

    public static final int mbridge_bottom_icon_iv = 2131362582;

    public static final int mbridge_bottom_item_rl = 2131362583;

    /**
     * The seven bottom entries (2131362581 to 2131362587) mirror the seven top entries (2131362694
     * to 2131362700) name for name. For example, top_finger_bg = bottom_finger_bg + 113. That
     * offset holds only while nothing new sorts between the two runs.
     */
    public static final int mbridge_bottom_iv = 2131362584;

    public static final int mbridge_bottom_play_bg = 2131362585;

    public static final int mbridge_bottom_ration = 2131362586;

    public static final int mbridge_bottom_title_tv = 2131362587;

    /**
     * Here bt_container is 2131362588, while the layout constant of the same name is 2131558606.
     * Each is meaningful only where its own kind of value is expected.
     */
    public static final int mbridge_bt_container = 2131362588;

    public static final int mbridge_bt_container_root = 2131362589;

    public static final int mbridge_center_view = 2131362590;

    public static final int mbridge_choice_frl = 2131362591;

    public static final int mbridge_choice_one_countdown_tv = 2131362592;

    public static final int mbridge_cta_layout = 2131362593;

    public static final int mbridge_ec_layout_center = 2131362594;

    public static final int mbridge_ec_layout_top = 2131362595;

    /**
     * The 13 full entries take 2131362596 to 2131362608. The names sort by their first differing
     * character, so animation_content and animation_player come before iv_close and pb_loading.
     */
    public static final int mbridge_full_animation_content = 2131362596;

    public static final int mbridge_full_animation_player = 2131362597;

    public static final int mbridge_full_iv_close = 2131362598;

    public static final int mbridge_full_pb_loading = 2131362599;

    public static final int mbridge_full_player_parent = 2131362600;

    public static final int mbridge_full_rl_close = 2131362601;

    public static final int mbridge_full_rl_playcontainer = 2131362602;

    public static final int mbridge_full_tv_display_content = 2131362603;

    public static final int mbridge_full_tv_display_description = 2131362604;

    public static final int mbridge_full_tv_display_icon = 2131362605;

    public static final int mbridge_full_tv_display_title = 2131362606;

    public static final int mbridge_full_tv_feeds_star = 2131362607;

    public static final int mbridge_full_tv_install = 2131362608;

    public static final int mbridge_interstitial_iv_close = 2131362609;

    public static final int mbridge_interstitial_pb = 2131362610;

    public static final int mbridge_interstitial_wv = 2131362611;

    public static final int mbridge_iv_adbanner = 2131362612;

    public static final int mbridge_iv_adbanner_bg = 2131362613;

    public static final int mbridge_iv_appicon = 2131362614;

    public static final int mbridge_iv_close = 2131362615;

    public static final int mbridge_iv_flag = 2131362616;

    public static final int mbridge_iv_icon = 2131362617;

    public static final int mbridge_iv_iconbg = 2131362618;

    public static final int mbridge_iv_link = 2131362619;

    public static final int mbridge_iv_logo = 2131362620;

    public static final int mbridge_iv_pause = 2131362621;

    public static final int mbridge_iv_play = 2131362622;

    public static final int mbridge_iv_playend_pic = 2131362623;

    public static final int mbridge_iv_sound = 2131362624;

    public static final int mbridge_iv_sound_animation = 2131362625;

    public static final int mbridge_iv_vastclose = 2131362626;

    public static final int mbridge_iv_vastok = 2131362627;

    public static final int mbridge_layout_bottomLayout = 2131362628;

    public static final int mbridge_ll_loading = 2131362629;

    public static final int mbridge_ll_playerview_container = 2131362630;

    /**
     * The ten lv entries fill 2131362631 to 2131362640. iv (2131362634) comes ahead of iv_bg,
     * iv_burl and iv_cover because a name that is a prefix of another sorts first.
     */
    public static final int mbridge_lv_desc_tv = 2131362631;

    public static final int mbridge_lv_icon_iv = 2131362632;

    public static final int mbridge_lv_item_rl = 2131362633;

    public static final int mbridge_lv_iv = 2131362634;

    public static final int mbridge_lv_iv_bg = 2131362635;

    public static final int mbridge_lv_iv_burl = 2131362636;

    public static final int mbridge_lv_iv_cover = 2131362637;

    public static final int mbridge_lv_sv_starlevel = 2131362638;

    public static final int mbridge_lv_title_tv = 2131362639;

    public static final int mbridge_lv_tv_install = 2131362640;

    public static final int mbridge_more_offer_ll_item = 2131362641;

    public static final int mbridge_moreoffer_hls = 2131362642;

    public static final int mbridge_my_big_img = 2131362643;

    public static final int mbridge_native_ec_controller = 2131362644;

    public static final int mbridge_native_ec_layer_layout = 2131362645;

    public static final int mbridge_native_ec_layout = 2131362646;

    public static final int mbridge_native_endcard_feed_btn = 2131362647;

    public static final int mbridge_native_order_camp_controller = 2131362648;

    public static final int mbridge_native_order_camp_feed_btn = 2131362649;

    public static final int mbridge_native_pb = 2131362650;

    public static final int mbridge_native_rl_root = 2131362651;

    public static final int mbridge_nativex_webview_layout = 2131362652;

    public static final int mbridge_nativex_webview_layout_webview = 2131362653;

    public static final int mbridge_order_view_h_lv = 2131362654;

    public static final int mbridge_order_view_iv_close = 2131362655;

    public static final int mbridge_order_view_lv = 2131362656;

    public static final int mbridge_order_viewed_tv = 2131362657;

    public static final int mbridge_playercommon_ll_loading = 2131362658;

    public static final int mbridge_playercommon_ll_sur_container = 2131362659;

    public static final int mbridge_playercommon_rl_root = 2131362660;

    /**
     * progress, progressBar and progressBar1 take 2131362661, 2131362662 and 2131362663 by the
     * same prefix rule. The 1 in progressBar1 has nothing to do with its number.
     */
    public static final int mbridge_progress = 2131362661;

    public static final int mbridge_progressBar = 2131362662;

    public static final int mbridge_progressBar1 = 2131362663;

    /**
     * The 17 reward entries span 2131362664 to 2131362680. The five end_card names sit together at
     * 2131362669 to 2131362673 because they share the longest common prefix.
     */
    public static final int mbridge_reward_bottom_widget = 2131362664;

    public static final int mbridge_reward_choice_one_like_iv = 2131362665;

    public static final int mbridge_reward_click_tv = 2131362666;

    public static final int mbridge_reward_cta_layout = 2131362667;

    public static final int mbridge_reward_desc_tv = 2131362668;

    public static final int mbridge_reward_end_card_item_iv = 2131362669;

    public static final int mbridge_reward_end_card_item_title_tv = 2131362670;

    public static final int mbridge_reward_end_card_like_tv = 2131362671;

    public static final int mbridge_reward_end_card_more_offer_rl = 2131362672;

    public static final int mbridge_reward_end_card_offer_title_rl = 2131362673;

    public static final int mbridge_reward_icon_riv = 2131362674;

    public static final int mbridge_reward_logo_iv = 2131362675;

    public static final int mbridge_reward_popview = 2131362676;

    public static final int mbridge_reward_root_container = 2131362677;

    public static final int mbridge_reward_segment_progressbar = 2131362678;

    public static final int mbridge_reward_stars_mllv = 2131362679;

    public static final int mbridge_reward_title_tv = 2131362680;

    public static final int mbridge_rl_content = 2131362681;

    public static final int mbridge_rl_mediaview_root = 2131362682;

    public static final int mbridge_rl_playing_close = 2131362683;

    public static final int mbridge_sound_switch = 2131362684;

    public static final int mbridge_sv_starlevel = 2131362685;

    public static final int mbridge_tag_icon = 2131362686;

    public static final int mbridge_tag_title = 2131362687;

    public static final int mbridge_temp_container = 2131362688;

    /**
     * mbridge_textView (2131362689) precedes mbridge_text_layout (2131362690). In character-code
     * order an uppercase V (86) sorts before an underscore (95), and the values follow that order.
     */
    public static final int mbridge_textView = 2131362689;

    public static final int mbridge_text_layout = 2131362690;

    public static final int mbridge_textureview = 2131362691;

    public static final int mbridge_title_layout = 2131362692;

    public static final int mbridge_top_control = 2131362693;

    public static final int mbridge_top_finger_bg = 2131362694;

    public static final int mbridge_top_icon_iv = 2131362695;

    public static final int mbridge_top_item_rl = 2131362696;

    public static final int mbridge_top_iv = 2131362697;

    public static final int mbridge_top_play_bg = 2131362698;

    public static final int mbridge_top_ration = 2131362699;

    public static final int mbridge_top_title_tv = 2131362700;

    /**
     * The twelve tv entries take 2131362701 (appdesc) to 2131362712 (vasttitle). number at
     * 2131362707 comes directly before number_layout at 2131362708.
     */
    public static final int mbridge_tv_appdesc = 2131362701;

    public static final int mbridge_tv_apptitle = 2131362702;

    public static final int mbridge_tv_count = 2131362703;

    public static final int mbridge_tv_cta = 2131362704;

    public static final int mbridge_tv_desc = 2131362705;

    public static final int mbridge_tv_install = 2131362706;

    public static final int mbridge_tv_number = 2131362707;

    public static final int mbridge_tv_number_layout = 2131362708;

    public static final int mbridge_tv_reward_status = 2131362709;

    public static final int mbridge_tv_title = 2131362710;

    public static final int mbridge_tv_vasttag = 2131362711;

    public static final int mbridge_tv_vasttitle = 2131362712;

    public static final int mbridge_vec_btn = 2131362713;

    public static final int mbridge_vec_iv_close = 2131362714;

    public static final int mbridge_vec_iv_icon = 2131362715;

    public static final int mbridge_vec_tv_desc = 2131362716;

    public static final int mbridge_vec_tv_title = 2131362717;

    public static final int mbridge_vfpv = 2131362718;

    public static final int mbridge_vfpv_fl = 2131362719;

    /**
     * The six video_common_alertview ids run from 2131362720 to 2131362725. The cancel and confirm
     * buttons take the first two, adjacent values.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131362720;

    public static final int mbridge_video_common_alertview_confirm_button = 2131362721;

    public static final int mbridge_video_common_alertview_contentview = 2131362722;

    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362723;

    public static final int mbridge_video_common_alertview_line = 2131362724;

    public static final int mbridge_video_common_alertview_titleview = 2131362725;

    public static final int mbridge_video_progress_bar = 2131362726;

    /**
     * The four video_templete ids sit at 2131362727 to 2131362730, with container lowest and
     * webview_parent highest.
     */
    public static final int mbridge_video_templete_container = 2131362727;

    public static final int mbridge_video_templete_progressbar = 2131362728;

    public static final int mbridge_video_templete_videoview = 2131362729;

    public static final int mbridge_video_templete_webview_parent = 2131362730;

    public static final int mbridge_videoview_bg = 2131362731;

    public static final int mbridge_view_cover = 2131362732;

    public static final int mbridge_viewgroup_ctaroot = 2131362733;

    public static final int mbridge_windwv_close = 2131362734;

    /**
     * The last field, windwv_content_rl, is 2131362735, which equals 2131362580 + 155, matching
     * its place as the 156th name.
     */
    public static final int mbridge_windwv_content_rl = 2131362735;
}
