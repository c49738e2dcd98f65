/*
 * Failure handler that discards any API error without acting on it.
 */
package ads.mediation

import api.ApiError

object IgnoreFailure : (ApiError) -> Unit {
  override fun invoke(error: ApiError) {}
}
