package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Binds the given type {@link Class exactType} with the given {@link TypeAdapter typeAdapter}.
 *
 * @param <T> the Type of the given {@link Class exactType}
 *
 */
public final class ExactTypeAdapterFactory<T> implements TypeAdapterFactory {

    /**
     * Raw types are compared by identity, so subtypes of exactType never match, while every
     * parameterization of it does. Null lets Gson try the next factory.
     */
    public final Class<T> exactType;
    public final TypeAdapter<T> typeAdapter;

    public ExactTypeAdapterFactory(final Class<T> exactType, final TypeAdapter<T> typeAdapter) {
        this.exactType = exactType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <X> TypeAdapter<X> create(Gson gson, TypeToken<X> typeToken) {
        if (typeToken.getRawType() == exactType) {
            return (TypeAdapter<X>) typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + exactType.getName() + ',' + "adapter=" + typeAdapter + ']';
    }

}
