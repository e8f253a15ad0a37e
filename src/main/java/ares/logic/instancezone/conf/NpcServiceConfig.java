/*
 * Reads a service's starting act and its table of save conditions to follow-up acts, and answers
 * which act a given save change leads to.
 */
package ares.logic.instancezone.conf;

import ares.logic.fuben.SFubennpcservice;
import ares.logic.instancezone.Module;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 副本npc服务配置: the act a service starts with, and the act it switches to on save changes
 * ("condition=actId" entries, as for npc status).
 */
public class NpcServiceConfig
{
	public final int serviceId;
	public final int initAct;
	public final Map<TriggerCondition, Integer> actChangedMap = new HashMap<TriggerCondition, Integer>();

	public NpcServiceConfig(SFubennpcservice conf)
	{
		this.serviceId = conf.id;
		this.initAct = conf.friststate;
		if (null != conf.changestate)
		{
			for (String changeStr : conf.changestate)
			{
				// Each entry splits on '=' into the condition text and the act id; an entry
				// without '=' throws while loading.
				String[] strs = changeStr.split("=");
				actChangedMap.put(new TriggerCondition(strs[0]), Integer.valueOf(strs[1]));
			}
		}
	}

	/**
	 * The act the service switches to under this save change, or null when nothing matches.
	 */
	public Integer getSaveChange(SaveCondition saveCondition)
	{
		// Every entry is tested. When more than one distinct act matches, an error is logged and
		// the returned act is whichever match the map iteration reached last.
		Set<Integer> changes = new HashSet<Integer>();
		Integer actId = null;
		for (Map.Entry<TriggerCondition, Integer> entry : actChangedMap.entrySet())
		{
			if (saveCondition.trigger(entry.getKey()))
			{
				actId = entry.getValue();
				changes.add(actId);
			}
		}
		if (changes.size() > 1)
			Module.logger.error("在SaveCondition为 ：" + saveCondition + "时，NPC服务：" + serviceId + "可能有多种状态变化");
		return actId;
	}
}
