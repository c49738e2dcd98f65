/*
 * Default completion block for flushImpressions that ignores the server's response.
 */
package ads.mediation

object NoOpConsumer : (ImpressionResponse) -> Unit {
  override fun invoke(response: ImpressionResponse) {}
}
