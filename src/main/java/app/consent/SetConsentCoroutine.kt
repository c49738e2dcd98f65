package app.consent

import app.consent.ConsentController
import com.draratix.android.sdk.consent.ConsentStatus

// Reports the changed consent status to HYPRConsentController.
internal suspend fun ConsentController.setConsentCoroutine(consentStatus: ConsentStatus) {
    // Sends a consentStatusChanged call string that carries consentStatus.consent to c.m.
    jsEngine.evaluateAsync("HYPRConsentController.consentStatusChanged(${(consentStatus.consent)})")
}
