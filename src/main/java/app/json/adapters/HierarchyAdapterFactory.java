/*
 * Gson calls create for each type it needs. This factory answers for baseType and any class
 * assignable to it, declines every other type, and wraps the one shared adapter separately for
 * each requested class.
 */
package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Binds the given {@link Class baseType} and its subtypes with the given {@link TypeAdapter typeAdapter},
 * checking that each read value is an instance of the requested type.
 *
 * @param <T> the Type of the given {@link Class baseType}
 */
public final class HierarchyAdapterFactory<T> implements TypeAdapterFactory {

    public final Class<T> baseType;
    public final TypeAdapter<T> typeAdapter;

    public HierarchyAdapterFactory(final Class<T> baseType, final TypeAdapter<T> typeAdapter) {
        this.baseType = baseType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.getRawType();
        // Returning null tells Gson to try its next registered factory.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        @SuppressWarnings("unchecked")
                TypeAdapter<T2> result = (TypeAdapter<T2>) new TypeAdapter<Object>() {
                    @Override
                    public Object read(final JsonReader reader) throws IOException {
                        final Object actualObject = typeAdapter.read(reader);
                        // The base adapter may decode any subtype, so the result is checked
                        // against the requested class. A request for Circle where the JSON decodes
                        // to a Square throws JsonSyntaxException, while a JSON null passes
                        // through.
                        if (actualObject == null || rawType.isInstance(actualObject)) {
                            return actualObject;
                        }
                        throw new JsonSyntaxException("Expected a " + rawType.getName()
                                + " but was " + actualObject.getClass().getName());
                    }

                    @Override
                    public void write(final JsonWriter writer, final Object value)
                            throws IOException {
                        // Writes go straight to the base adapter. Because T2 lies within
                        // baseType's hierarchy, the cast to T holds for any value Gson passes
                        // here.
                        typeAdapter.write(writer, (T) value);
                    }
                };
        return result;
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ',' + "adapter=" + typeAdapter
                + ']';
    }

}
