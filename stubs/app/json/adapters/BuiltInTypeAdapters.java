// Replacement for Gson's built-in Calendar type adapter.
package app.json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Type adapters for library types.
 */
public class BuiltInTypeAdapters {
    private static final String[] FIELDS = {"year", "month", "dayOfMonth", "hourOfDay", "minute", "second"};
    private static final int[] UNITS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /**
     * Writes a Calendar as an object of its six date and time fields, and reads it back.
     */
    public static class MultiTypeAdapter extends TypeAdapter<Calendar> {
        @Override
        public void write(JsonWriter out, Calendar value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (int i = 0; i < FIELDS.length; i++) {
                out.name(FIELDS[i]).value(value.get(UNITS[i]));
            }
            out.endObject();
        }

        @Override
        public Calendar read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            int[] values = new int[FIELDS.length];
            in.beginObject();
            while (in.peek() != JsonToken.END_OBJECT) {
                String name = in.nextName();
                int value = in.nextInt();
                for (int i = 0; i < FIELDS.length; i++) {
                    if (FIELDS[i].equals(name)) {
                        values[i] = value;
                    }
                }
            }
            in.endObject();
            return new GregorianCalendar(values[0], values[1], values[2], values[3], values[4], values[5]);
        }
    }
}
