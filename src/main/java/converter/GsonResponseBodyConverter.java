/*
 * Parses a response body into a value with a Gson TypeAdapter, reading through the body's
 * BOM-aware reader, and closes the body once parsing starts, whether it succeeds or throws.
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    // Reuses the body's cached reader, or creates it with the content type's charset (UTF-8 if none).
    ResponseBody.BomAwareReader reader = body.a;
    if (reader == null) {
      MediaType contentType = body.contentType();
      Charset charset = contentType == null ? null : contentType.charset(hi.a_2.b);
      reader = new ResponseBody.BomAwareReader(body.c(), charset == null ? hi.a_2.b : charset);
      body.a = reader;
    }
    JsonReader jsonReader = new JsonReader(reader);
    // Leniency follows the Gson instance's setting, so a strict Gson rejects malformed JSON that a
    // lenient one would accept.
    jsonReader.setLenient(gson.lenient);
    Object result;
    try {
      result = adapter.read(jsonReader);
      // Trailing data after the first value, e.g. "{} {}", makes the call throw: a lenient reader
      // reports BEGIN_OBJECT here, while a strict reader throws from peek itself.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // Closing in finally releases the body even when read or the completeness check throws; the
      // result is returned only after that.
      body.close();
    }
    return result;
  }
}
