package subscription;

import java.util.Map;

public final class MessagePayload {
  public Map<String, Object> data;

  public MessagePayload(Map<String, Object> data) {
    this.data = data;
  }

  /** Returns the string representation of the event payload. */
  @Override
  public final String toString() {
    // Throws NullPointerException when data is null, as a null element yields.
    return data.toString();
  }
}
