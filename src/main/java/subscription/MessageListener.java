/*
 * Receives each delivered message payload through a single callback.
 */
package subscription;

public interface MessageListener {
  void onMessage(MessagePayload payload);
}
