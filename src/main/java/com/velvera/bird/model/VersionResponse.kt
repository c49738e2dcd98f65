/*
 * Wraps one version record, which Gson reads from the JSON key user, the property's own name.
 */
package com.velvera.bird.model

data class VersionResponse(
    val user: VersionItem
)
