/*
 * An Event whose type is 0, the value match compares with each EventConfig's type.
 */
package ares.logic.instancezone.event;

/**
 * 其它事件: an event of no fixed kind (EventConfig.TYPE_OTHER); a zone may handle it in
 * processOtherEvent.
 */
public class OtherEvent extends Event
{
	@Override
	public int getType()
	{
		return 0;
	}
}
