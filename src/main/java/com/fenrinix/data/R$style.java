/*
 * Holds four int constants, 2132083957 to 2132083960, that rise by one in name order and are
 * inlined at compile time.
 */
package com.fenrinix.data;

public final class R$style {

    public static final int mbridge_common_activity_style = 2132083957;

    public static final int mbridge_reward_theme = 2132083958;

    public static final int mbridge_transparent_common_activity_style = 2132083959;

    public static final int mbridge_transparent_theme = 2132083960;
}
