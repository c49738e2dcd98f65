/*
 * Empty ImpressionListener implementation, and the only type ImpressionTask's constructor accepts.
 */
package offers;

public final class ImpressionListenerStub implements ImpressionSender.ImpressionListener{
}
