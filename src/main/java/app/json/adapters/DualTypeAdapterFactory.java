package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Binds either of the given two {@link Class types} with the given {@link TypeAdapter typeAdapter}.
 *
 * @param <T1> the Type of the given {@link Class type1}
 * @param <T2> the Type of the given {@link Class type2}
 *
 */
public final class DualTypeAdapterFactory<T1, T2> implements TypeAdapterFactory {

    public final Class<T1> firstType;
    public final Class<T2> secondType;
    public final TypeAdapter<?> typeAdapter;

    /**
     * The adapter is stored untyped. The unchecked cast in create returns it for both firstType and
     * secondType.
     */
    public DualTypeAdapterFactory(final Class<T1> firstType, final Class<T2> secondType,
            final TypeAdapter<?> typeAdapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <X> TypeAdapter<X> create(Gson gson, TypeToken<X> typeToken) {
        Class<? super X> actualType = typeToken.getRawType();
        // Identity match on the raw class: subclasses of either type return null so later
        // factories are consulted.
        if (actualType == firstType || actualType == secondType) {
            return (TypeAdapter<X>) typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + firstType.getName() + '+' + secondType.getName() + ',' + "adapter="
                + typeAdapter + ']';
    }

}
