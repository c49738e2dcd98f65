/*
 * Declares R$font as an empty final class with no members.
 */
package com.sysalin;

public final class R$font {}
