/*
 * Turns a Gson JSON tree into a MessagePayload. The interface method ignores the target type and
 * context and forwards to the one-argument overload. That overload reads the tree as a raw Map
 * with its own Gson instance and wraps the result.
 */
package subscription;

import androidx.compose.ui.platform.x_2;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class PayloadDeserializer implements JsonDeserializer<MessagePayload> {
  /**
   * A separate Gson is used rather than the calling context, so type adapters registered on the
   * outer Gson do not apply to the map's contents.
   */
  public final Gson gson = new Gson();

  @Override
  public final MessagePayload deserialize(
      JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    return deserialize(json);
  }

  public final MessagePayload deserialize(JsonElement json) throws JsonParseException {
    Gson gson = this.gson;
    // Reads the element tree as a map; a null element gives a null map.
    TypeToken token = TypeToken.get(Map.class);
    // Reading into a raw Map uses Gson's default object handling, so nested objects become maps
    // and JSON numbers become Double values.
    Object parsed = json == null ? null : gson.fromJson(new JsonTreeReader(json), token);
    Map data = (Map) x_2.wrap(Map.class).cast(parsed);
    return new MessagePayload(data);
  }
}
