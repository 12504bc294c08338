package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.reflect.TypeUtils;

/**
 * Equality compares the canonical captured type, and the hash is computed once from it.
 */
public class TypeToken<T> {
    public final int cachedHash;
    public final Type capturedType;
    public final Class<? super T> rawType;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.capturedType = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.capturedType);
        this.cachedHash = this.capturedType.hashCode();
    }

    public TypeToken(Type type) {
        // Fails fast with a NullPointerException on a null type before it is canonicalized.
        type.getClass();
        this.capturedType = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.capturedType);
        this.cachedHash = this.capturedType.hashCode();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && TypeUtils.equal(this.capturedType, ((TypeToken) obj).capturedType);
    }

    public final int hashCode() {
        return this.cachedHash;
    }

    public final String toString() {
        return TypeUtils.typeToString(this.capturedType);
    }
}
