/*
 * Holds eleven int constants, 2131166665 through 2131166675, one for each video_common_alertview
 * name in sorted order.
 */
package com.fenrinix.data;

public final class R$dimen {

    public static final int mbridge_video_common_alertview_bg_padding = 2131166665;

    public static final int mbridge_video_common_alertview_button_height = 2131166666;

    public static final int mbridge_video_common_alertview_button_margintop = 2131166667;

    public static final int mbridge_video_common_alertview_button_radius = 2131166668;

    public static final int mbridge_video_common_alertview_button_textsize = 2131166669;

    public static final int mbridge_video_common_alertview_button_width = 2131166670;

    public static final int mbridge_video_common_alertview_content_margintop = 2131166671;

    public static final int mbridge_video_common_alertview_content_size = 2131166672;

    /**
     * contentview_maxwidth (2131166673) sorts before contentview_minwidth (2131166674), so the
     * larger of the two numbers belongs to min. A value's order reflects the name, never the size
     * it stands for.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131166673;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131166674;

    public static final int mbridge_video_common_alertview_title_size = 2131166675;
}
