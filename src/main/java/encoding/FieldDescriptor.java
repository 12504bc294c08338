/*
 * Immutable pairing of a field name with a map of properties keyed by class, passed to
 * ObjectEncoderContext when adding a field. Equality and hashing cover both parts, so two
 * descriptors with the same name but different properties are distinct keys.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Uses an empty property map, so the result equals any other descriptor of the same name whose
     * map is also empty.
     */
    @NonNull
    public static FieldDescriptor of(@NonNull String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the properties hash; both parts are also compared in equals, so
        // equal descriptors always hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the map's values are printed; its class keys are left out.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
