package webview

import android.webkit.PermissionRequest

class PermissionRequestAction(private val presenter: DraraTixWebViewPresenter, private val request: PermissionRequest) {
    suspend fun run() {
        // Stored and published under one counter value, advanced before publishing.
        val id = presenter.requestCounter++
        presenter.pendingPermissionRequests[id] = request
        presenter.interactor.publishEventSuspend("permissionRequest", mapOf<String, Any>("permissions" to request.resources, "permissionId" to id))
    }
}
