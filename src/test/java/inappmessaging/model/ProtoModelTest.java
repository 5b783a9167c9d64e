/*
 * Checks the protobuf-lite model types without Android. The enums must carry their wire numbers,
 * the event-type validator must accept exactly those numbers, ValueMessage must parse field 1, and
 * MessageFactory must hold the default instance chosen by its type code.
 */
package inappmessaging.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Internal.EnumLite;
import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.junit.Test;

public class ProtoModelTest {
    /**
     * Maps each enum constant to its protobuf wire number, in declaration order.
     */
    private static int[] numbers(EnumLite[] values) {
        return Arrays.stream(values).mapToInt(EnumLite::getNumber).toArray();
    }

    @Test
    public void enumsCarryTheirWireNumbersAndTheValidatorKnowsEventTypes() {
        assertArrayEquals(new int[] {0, 1, 2, 3}, numbers(DismissType.values()));
        assertArrayEquals(new int[] {0, 1, 2}, numbers(EventType.values()));
        assertArrayEquals(new int[] {0, 1, 2, 3}, numbers(RenderError.values()));
        // The range is 0 to 2, matching EventType's numbers. 3 and -1 both fall outside it.
        assertTrue(EventTypeValidator.INSTANCE.isInRange(0));
        assertTrue(EventTypeValidator.INSTANCE.isInRange(2));
        assertFalse(EventTypeValidator.INSTANCE.isInRange(3));
        assertFalse(EventTypeValidator.INSTANCE.isInRange(-1));
    }

    @Test
    public void valueMessageParsesFieldOne() throws Exception {
        ValueMessage parsed = (ValueMessage) ValueMessage.getDefaultInstance()
                .getParserForType().parseFrom(new byte[] {0x08, 0x2A});
        assertEquals(42, parsed.getValue());
    }

    @Test
    public void factoryBuiltForATypeCodeHoldsThatTypesDefaultInstance() throws Exception {
        // Type code 1 selects ValueMessage. The builder then merges bytes and builds a
        // ValueMessage.
        MessageFactory valueBuilder = new MessageFactory(1, 0);
        assertSame(ValueMessage.getDefaultInstance(), valueBuilder.getDefaultInstanceForType());
        // The same encoding as above, with the value 7.
        assertEquals(7, ((ValueMessage) valueBuilder.mergeFrom(new byte[] {0x08, 7}).build()).getValue());
        // Across the constructor overloads used here, the first argument picks the default
        // instance held, as each of the following pairs shows.
        assertSame(c0_2.q(), new MessageFactory(8, (DefaultConstructorMarker) null).getDefaultInstanceForType());
        assertSame(a0_2.q(), new MessageFactory(99, (DefaultConstructorMarker) null).getDefaultInstanceForType());
        assertSame(r.q(), new MessageFactory(5, new Object()).getDefaultInstanceForType());
        assertSame(e9.d_2.q(), new MessageFactory(16, new e_2()).getDefaultInstanceForType());
        assertSame(g_2.q(), new MessageFactory(0).getDefaultInstanceForType());
    }
}
