/*
 * Timer settings: two ids, a time value, and lists of start and end trigger conditions, which both
 * begin empty.
 */
package ares.logic.instancezone.conf;

import java.util.LinkedList;
import java.util.List;

public class TimerConfig
{
	public final int timerId;
	public final int instZoneId;
	public final long time;
	public final List<TriggerCondition> startConditions = new LinkedList<>();
	public final List<TriggerCondition> endConditions = new LinkedList<>();
	
	/**
	 * Sets all three final scalars to zero.
	 */
	public TimerConfig()
	{
		this.timerId = 0;
		this.instZoneId = 0;
		this.time = 0;
	}
}
