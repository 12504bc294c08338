// Stand-in for Gson's built-in Calendar type adapter: hands on to Gson's own.
package app.json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;

/**
 * Type adapters for library types.
 */
public class BuiltInTypeAdapters {

    /**
     * Writes a Calendar as an object of its six date and time fields, and reads it back.
     */
    public static class MultiTypeAdapter extends TypeAdapter<Calendar> {
        @Override
        public void write(JsonWriter out, Calendar value) throws IOException {
            TypeAdapters.CALENDAR.write(out, value);
        }

        @Override
        public Calendar read(JsonReader in) throws IOException {
            return TypeAdapters.CALENDAR.read(in);
        }
    }
}
