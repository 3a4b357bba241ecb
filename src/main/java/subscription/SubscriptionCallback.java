/*
 * A message listener that is also told when subscribing to a topic succeeds or fails.
 */
package subscription;

public interface SubscriptionCallback extends MessageListener {
  void onError(Exception exception);
  void onSuccess(String topic);
}
