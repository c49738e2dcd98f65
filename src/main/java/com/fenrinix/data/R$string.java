/*
 * Holds eighteen int constants, from 2132017566 to 2132017583, one for each name in sorted order,
 * each inlined into readers at compile time.
 */
package com.fenrinix.data;

public final class R$string {

    /**
     * The eight cm_feedback entries take 2132017566 to 2132017573. dialog_close_close (2132017567)
     * and dialog_close_submit (2132017568) are adjacent, because c sorts before s.
     */
    public static final int mbridge_cm_feedback_btn_text = 2132017566;

    public static final int mbridge_cm_feedback_dialog_close_close = 2132017567;

    public static final int mbridge_cm_feedback_dialog_close_submit = 2132017568;

    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2132017569;

    public static final int mbridge_cm_feedback_dialog_content_cnr = 2132017570;

    public static final int mbridge_cm_feedback_dialog_content_other = 2132017571;

    public static final int mbridge_cm_feedback_dialog_content_stuck = 2132017572;

    public static final int mbridge_cm_feedback_dialog_title = 2132017573;

    public static final int mbridge_reward_appdesc = 2132017574;

    public static final int mbridge_reward_apptitle = 2132017575;

    public static final int mbridge_reward_clickable_cta_btntext = 2132017576;

    public static final int mbridge_reward_endcard_ad = 2132017577;

    public static final int mbridge_reward_endcard_vast_notice = 2132017578;

    public static final int mbridge_reward_heat_count_unit = 2132017579;

    public static final int mbridge_reward_install = 2132017580;

    /**
     * reward_time_complete is 2132017581 and reward_time_left is 2132017582. Each must be named
     * directly, since their order comes only from c sorting before l.
     */
    public static final int mbridge_reward_video_view_reward_time_complete = 2132017581;

    public static final int mbridge_reward_video_view_reward_time_left = 2132017582;

    public static final int mbridge_reward_viewed_text_str = 2132017583;
}
