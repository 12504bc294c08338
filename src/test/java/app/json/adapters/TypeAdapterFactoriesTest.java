/*
 * Tests four factory classes and the app's TypeToken against Gson. The MARKED adapter writes
 * numbers with a leading n, so the JSON shows exactly when a factory's adapter was chosen over
 * Gson's own number handling. Each test builds a Gson with one factory, then checks which types
 * the factory claims and that values survive a round trip.
 */
package app.json.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * The type-adapter factories work through Gson's own API, and the app's TypeToken captures types.
 */
public class TypeAdapterFactoriesTest {

    /** Writes a number as a string with a marker and reads it back. */
    static final TypeAdapter<Number> MARKED = new TypeAdapter<Number>() {
        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value("n" + value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            String text = in.nextString();
            // substring(1) strips the n. A dot picks Double, otherwise Integer: "n7" reads as 7,
            // and "n3.5" reads as the Double 3.5 even when the caller asked for Integer.
            return text.contains(".") ? (Number) Double.valueOf(text.substring(1)) : (Number) Integer.valueOf(text.substring(1));
        }
    };

    @Test
    public void eachFactoryServesItsTypesOnlyThroughGson() {
        Gson gson = new Gson();
        EitherTypeAdapterFactory<Integer, Integer> either = new EitherTypeAdapterFactory<>(int.class, Integer.class, MARKED);
        // create gives an adapter for both int and Integer but null for Long; in Gson, null tells
        // it to try the next factory.
        assertNotNull(either.create(gson, TypeToken.get(int.class)));
        assertNotNull(either.create(gson, TypeToken.get(Integer.class)));
        assertNull(either.create(gson, TypeToken.get(Long.class)));
        Gson marked = new GsonBuilder().registerTypeAdapterFactory(either).create();
        assertEquals("\"n7\"", marked.toJson(7));
        assertEquals(Integer.valueOf(7), marked.fromJson("\"n7\"", int.class));
        // 7L is a Long, which this factory declines, so Gson's built-in number writing produces a
        // plain 7 without the marker.
        assertEquals("7", marked.toJson(7L));

        ExactTypeAdapterFactory<Number> exact = new ExactTypeAdapterFactory<>(Number.class, MARKED);
        // The exact factory hands back the very adapter it was given, and only for Number itself;
        // a subtype such as Integer gets null.
        assertSame(MARKED, exact.create(gson, TypeToken.get(Number.class)));
        assertNull(exact.create(gson, TypeToken.get(Integer.class)));

        Gson dates = new GsonBuilder().registerTypeAdapterFactory(
                new DualTypeAdapterFactory<>(Calendar.class, GregorianCalendar.class, TypeAdapters.CALENDAR)).create();
        GregorianCalendar day = new GregorianCalendar(2024, Calendar.MARCH, 9, 14, 30, 5);
        String json = dates.toJson(day);
        // Gson's calendar adapter writes separate fields, with the month counted from zero, so
        // March appears as 2. Reading back under the declared Calendar type must rebuild the same
        // instant in milliseconds.
        assertEquals("{\"year\":2024,\"month\":2,\"dayOfMonth\":9,\"hourOfDay\":14,\"minute\":30,\"second\":5}", json);
        assertEquals(day.getTimeInMillis(), dates.fromJson(json, Calendar.class).getTimeInMillis());
    }

    @Test
    public void hierarchyFactoryRejectsAValueOfAnotherSubtype() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new HierarchyAdapterFactory<>(Number.class, MARKED)).create();
        // The hierarchy factory also serves subtypes of Number: "n3" reads as an Integer when
        // Integer is asked for, and a Long value is written with the marker.
        assertEquals(Integer.valueOf(3), gson.fromJson("\"n3\"", Integer.class));
        assertEquals("\"n3\"", gson.toJson(3L, Long.class));
        try {
            // "n3.5" makes MARKED return a Double, which is not the requested Integer. The
            // factory's adapter rejects it with a JsonSyntaxException whose message names
            // java.lang.Double.
            gson.fromJson("\"n3.5\"", Integer.class);
            fail("a Double is not an Integer");
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage().contains("java.lang.Double"));
        }
    }

    @Test
    public void appTypeTokenCapturesItsTypeArgument() {
        // An anonymous subclass keeps List<String> in its generic superclass, where the type
        // survives erasure. The second token gets the same parameterised Type passed in
        // explicitly, and both tokens must agree on equals and hashCode.
        app.typetoken.TypeToken<List<String>> captured = new app.typetoken.TypeToken<List<String>>() { };
        app.typetoken.TypeToken<Object> built = new app.typetoken.TypeToken<>(TypeToken.getParameterized(List.class, String.class).getType());
        assertEquals(List.class, captured.rawType);
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        assertTrue(captured.equals(built));
        assertEquals(built.hashCode(), captured.hashCode());
    }
}
