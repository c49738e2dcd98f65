package app.consent

import app.consent.ConsentController
import com.draratix.android.sdk.consent.ConsentStatus

// Keeps the changed consent status for getConsentStatus and reports it to HYPRConsentController.
internal suspend fun ConsentController.setConsentCoroutine(consentStatus: ConsentStatus) {
    this.consentStatus = consentStatus
    // Sends a consentStatusChanged call string that carries consentStatus.consent to c.m.
    jsEngine.evaluateAsync("HYPRConsentController.consentStatusChanged(${(consentStatus.consent)})")
}
