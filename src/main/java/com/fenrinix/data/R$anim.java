/*
 * Holds two adjacent int constants, 2130772013 and 2130772014.
 */
package com.fenrinix.data;

public final class R$anim {

    public static final int mbridge_reward_activity_open = 2130772013;

    public static final int mbridge_reward_activity_stay = 2130772014;
}
