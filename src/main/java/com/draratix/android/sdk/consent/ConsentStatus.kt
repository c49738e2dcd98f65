package com.draratix.android.sdk.consent

/** The user's consent as the SDK's script reads it: an int code. */
enum class ConsentStatus(val consent: Int) {
    CONSENT_STATUS_UNKNOWN(0),
    CONSENT_GIVEN(1),
    CONSENT_DECLINED(2);
}
