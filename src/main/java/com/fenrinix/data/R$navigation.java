package com.fenrinix.data;

/**
 * No navigation resources exist, so this class declares no IDs.
 */
public final class R$navigation {
}
