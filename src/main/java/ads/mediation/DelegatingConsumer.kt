/*
 * Forwards each impression response unchanged to the wrapped completion block.
 */
package ads.mediation

class DelegatingConsumer(private val completionBlock: (ImpressionResponse) -> Unit) : (ImpressionResponse) -> Unit {
  override fun invoke(response: ImpressionResponse) {
    completionBlock.invoke(response)
  }
}
