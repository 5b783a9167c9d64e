/*
 * Enumerates event kinds numbered 0 to 2, and getNumber returns the number passed to each
 * constant's constructor.
 */
package inappmessaging.model;

public enum EventType implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);
    
    public final int value;

    EventType(int index){
        this.value = index;
    }

	@Override
	public final int getNumber() {
		return this.value;
	}
}
