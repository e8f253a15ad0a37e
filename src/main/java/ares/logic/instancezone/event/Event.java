/*
 * Base for instance zone events. A subclass fixes the type and callers fill getParams. process
 * then walks the zone's event configs, keeps those whose type and triggers match, and for each one
 * completes a save or advances a sub-save.
 */
package ares.logic.instancezone.event;

import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.conf.EventConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 副本事件. Its params are matched against the triggers of the zone's event configs of the same
 * type; each matching config then advances a save (sub-save count 0) or a sub-save.
 */
public abstract class Event
{
	/**
	 * Filled by whoever raises the event, through getParams; keys are trigger names, plus
	 * "roleids" or "roleid" for the roles concerned.
	 */
	private final Map<String, Object> params = new HashMap<String, Object>();

	public Map<String, Object> getParams()
	{
		return params;
	}

	/** the EventConfig type of this event */
	public abstract int getType();

	/** same type, and every trigger param is met by this event's param of that name */
	public boolean match(EventConfig eventCfg)
	{
		if (eventCfg.type != getType())
			return false;
		// A config with no triggers matches any event of its type, because the loop then has
		// nothing that can fail.
		for (Map.Entry<String, Object> trigger : eventCfg.triggers.entrySet())
		{
			if (!matchValue(trigger.getValue(), params.get(trigger.getKey())))
				return false;
		}
		return true;
	}

	/** applies the results of the zone's configs this event matches; false when none applied */
	public boolean process(InstanceZone instzone)
	{
		boolean done = false;
		// Every config is scanned, so one event can fire several of them.
		for (EventConfig eventCfg : instzone.getZoneConfig().eventConfigs.values())
		{
			if (!match(eventCfg))
				continue;
			int saveOrSubId = (Integer) eventCfg.results.get("saveorsubid");
			int count = (Integer) eventCfg.results.get("subsavecount");
			// A count of 0 completes the save outright. Otherwise the sub-save advances by count,
			// with the save id taken as saveorsubid / 100: e.g. 1203 with count 5 calls
			// updateSubSave(roles, 12, 1203, 5). The |= operator still makes each call after done
			// is true, so every matching config is applied.
			if (0 == count)
				done |= instzone.completeSave(saveOrSubId);
			else
				done |= instzone.updateSubSave(eventRoleIds(), saveOrSubId / 100, saveOrSubId, count);
		}
		return done;
	}

	/** the roles the event is about: "roleids", or "roleid" alone */
	@SuppressWarnings("unchecked")
	private List<Long> eventRoleIds()
	{
		List<Long> roleIds = new LinkedList<Long>();
		// "roleids" wins when it holds a Collection, and a lone "roleid" Number is used only
		// otherwise; with neither key, the list is empty.
		Object ids = params.get("roleids");
		if (ids instanceof Collection)
			roleIds.addAll((Collection<Long>) ids);
		else if (params.get("roleid") instanceof Number)
			roleIds.add(((Number) params.get("roleid")).longValue());
		return roleIds;
	}

	private static boolean matchValue(Object expected, Object actual)
	{
		if (null == actual)
			return false;
		// A collection of actual values matches when any element does, e.g. expected [1, 2]
		// against actual [2, 3] matches on 2.
		if (actual instanceof Collection)
		{
			for (Object a : (Collection<?>) actual)
				if (matchValue(expected, a))
					return true;
			return false;
		}
		if (expected instanceof Collection)
		{
			for (Object e : (Collection<?>) expected)
				if (matchValue(e, actual))
					return true;
			return false;
		}
		// Numbers compare by long value, so Integer 5 matches Long 5; anything else compares as
		// text, so the String "5" matches the Integer 5 too.
		if (expected instanceof Number && actual instanceof Number)
			return ((Number) expected).longValue() == ((Number) actual).longValue();
		return String.valueOf(expected).equals(String.valueOf(actual));
	}
}
