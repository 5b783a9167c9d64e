/*
 * Enumerates dismiss kinds, each carrying the fixed number that getNumber reports for protobuf
 * lite enum handling.
 */
package inappmessaging.model;

public enum DismissType implements com.google.protobuf.Internal.EnumLite{
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    public final int value;

    DismissType(int index) {
        this.value=index;
    }
    @Override
    public final int getNumber() {
        return this.value;
    }
   
}
