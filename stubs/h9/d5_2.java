// Stands in for grpc's private CompositeReadableBuffer read operation: reads length bytes of a
// buffer into a destination at an offset.
package h9;

import io.grpc.internal.ReadableBuffer;
import java.io.IOException;

public interface d5_2 {
    int b(ReadableBuffer buffer, int length, Object dest, int offset) throws IOException;
}
