// Replacement for Gson's type helpers, delegating to Gson's own $Gson$Types.
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Canonical forms, raw classes, equality and names of reflected types.
 */
public class TypeUtils {
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean equal(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
