/*
 * Holds six int constants that rise by one, from 2130969472 to 2130969477. Each is a compile-time
 * constant, so it is copied into every class that reads it.
 */
package com.fenrinix.data;

public final class R$attr {

    public static final int mbridge_click = 2130969472;

    public static final int mbridge_data = 2130969473;

    public static final int mbridge_effect = 2130969474;

    public static final int mbridge_effect_strategy = 2130969475;

    public static final int mbridge_report = 2130969476;

    public static final int mbridge_strategy = 2130969477;
}
