/*
 * Reports whether an integer is a known EventType number: 0, 1 and 2 map to a constant and give
 * true, and any other value gives false.
 */
package inappmessaging.model;

public final class EventTypeValidator implements com.google.protobuf.Internal.EnumVerifier  {
	public static final EventTypeValidator INSTANCE = new EventTypeValidator();

	@Override
	public final boolean isInRange(int val) {
		return (val != 0 ? val != 1 ?  val != 2 ? null : EventType.CLICK_EVENT_TYPE : EventType.IMPRESSION_EVENT_TYPE : EventType.UNKNOWN_EVENT_TYPE) != null;
	} 
}
