/*
 * The stages a subscription is tracked through, from its initial state to subscribed, unsubscribed
 * or failed.
 */
package subscription;

public enum SubscriptionState {
  INITIAL,
  SUBSCRIBE_SENT,
  SUBSCRIBED,
  UNSUBSCRIBED,
  FAILED
}
