/*
 * Holds five int arrays. Three contain the same single value 2130969933, Four holds 2130969653,
 * and Pair holds two values, at indexes 0 and 1.
 */
package com.fenrinix.data;

public final class R$styleable {

    public static final int[] styleableAttrIdsOne = {2130969933};

    public static final int[] styleableAttrIdsTwo = {2130969933};

    public static final int[] styleableAttrIdsThree = {2130969933};

    public static final int[] styleableAttrIdsFour = {2130969653};

    public static final int[] styleableAttrIdsPair = {2130969178, 2130969249};
}
