/*
 * Serialises one value to JSON through a Gson TypeAdapter, writing UTF-8 text into an in-memory
 * okio Buffer, and returns a b0_2 built from the fixed JSON media type and buffer.G().
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import jj.f_2;

import okhttp3.MediaType;

import okio.Buffer;

import retrofit2.Converter;

import vi.b0_2;

public final class GsonRequestBodyConverter<T> implements Converter

{
    /**
     * Every result of this converter is built with this content type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.Companion.a("application/json; charset=UTF-8"

    );
    public static final Charset UTF_8 = Charset.forName("UTF-8"

    );

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter)

    {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public final Object convert(Object value) throws IOException

    {
        Buffer buffer = new Buffer();
        // OutputStreamWriter encodes the JSON characters with UTF_8 before they reach the buffer.
        Writer writer = new OutputStreamWriter(
                    new f_2(buffer)

                , UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, (T) value);
        // Closing the JsonWriter flushes and closes the writer chain, so all encoded bytes are in
        // the buffer before it is read on the next line.
        jsonWriter.close();
        return new b0_2(MEDIA_TYPE, buffer.G()

        );
    }
}
