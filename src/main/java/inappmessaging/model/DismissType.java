package inappmessaging.model;

public enum DismissType implements com.google.protobuf.d0_2{
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    public final int value;

    DismissType(int index) {
        this.value=index;
    }
    @Override
    public final int a() {
        return this.value;
    }
   
}
