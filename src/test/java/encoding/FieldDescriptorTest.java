package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A field descriptor is named, compared and printed by its name and properties.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldDescriptorTest {
    @Test
    public void describesItsNameAndProperties() {
        assertEquals("FieldDescriptor{name=id, properties=[]}", FieldDescriptor.of("id").toString());
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.of("id"));
        assertEquals(FieldDescriptor.of("id").hashCode(), FieldDescriptor.of("id").hashCode());
        assertNotEquals(FieldDescriptor.of("id"), FieldDescriptor.of("name"));
        FieldDescriptor tagged = new FieldDescriptor("id", Collections.singletonMap(Integer.class, 4));
        assertNotEquals(FieldDescriptor.of("id"), tagged);
        assertEquals("FieldDescriptor{name=id, properties=[4]}", tagged.toString());
    }
}
