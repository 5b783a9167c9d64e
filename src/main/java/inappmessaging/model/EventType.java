package inappmessaging.model;

public enum EventType implements com.google.protobuf.d0_2 {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);
    
    public final int value;

    EventType(int index){
        this.value = index;
    }

	@Override
	public final int a() {
		return this.value;
	}
}
