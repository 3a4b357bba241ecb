/*
 * A named source on which one listener can be registered per topic.
 */
package subscription;

public interface Subscriber {
  String getName();

  void subscribe(String topic, MessageListener listener);
}
