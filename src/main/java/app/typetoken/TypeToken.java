/*
 * Captures a full generic type such as List<String>, either from an anonymous subclass's type
 * argument or from a given Type. It keeps that type in canonical form along with its raw class and
 * hash. Two tokens are equal when their canonical types match, whichever constructor built them.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int cachedHash;
    public final Type capturedType;
    public final Class<? super T> rawType;

    public TypeToken() {
        // The expected use is new TypeToken<List<String>>() {}, whose superclass
        // TypeToken<List<String>> supplies the first type argument. A subclass that gives no type
        // argument has a plain Class superclass and is rejected.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.capturedType = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.capturedType);
        this.cachedHash = this.capturedType.hashCode();
    }

    public TypeToken(Type type) {
        // Calling getClass() throws NullPointerException for a null type before any other work is
        // done.
        type.getClass();
        this.capturedType = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.capturedType);
        this.cachedHash = this.capturedType.hashCode();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.capturedType, ((TypeToken) obj).capturedType);
    }

    public final int hashCode() {
        return this.cachedHash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.capturedType);
    }
}
