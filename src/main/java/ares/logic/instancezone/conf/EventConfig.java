/*
 * Converts one SFubenthing row into an event definition holding its id, type code, parsed trigger
 * parameters, owning instance zone and result values, all fixed at construction.
 */
package ares.logic.instancezone.conf;

import ares.logic.fuben.SFubenthing;

import java.util.HashMap;
import java.util.Map;

public class EventConfig {

	/// 其它事件
	public final static int TYPE_OTHER = 0;
	/// npc服务事件
	public final static int TYPE_NPC_SERVICE = 1;
	/// 答题事件
	public final static int TYPE_ANSWER_QUESTION = 2;
	/// 战斗结束事件
	public final static int TYPE_BATTLE_END = 3;
	/// 杀怪事件
	public final static int TYPE_KILL_MONSTER = 4;
	/// 使用物品事件
	public final static int TYPE_USE_ITEM = 5;
	/// 使用战斗物品事件
	public final static int TYPE_USE_BATTLE_ITEM = 6;
	/// 完成任务
	public final static int TYPE_COMPLETE_TASK = 7;
	/// 提交道具事件
	public final static int TYPE_SUBMIT_ITEMS = 8;
	
	public final int eventId;
	/// 事件类型
	public final int type;
	public final Map<String, Object> triggers;
	
	public final int instZoneId;
	public final Map<String, Object> results = new HashMap<String, Object>();
	
	public EventConfig(SFubenthing sFubenThing) {
		eventId = sFubenThing.id;
		type = sFubenThing.type;
		triggers = ConfigParamName.parseConfigParams(sFubenThing.thingcondition);
		
		// A zero sub-save count means finishsave holds a save id (zone*100+index); otherwise it
		// holds a sub-save id with two more digits. For example, save 20103 gives zone 201, and
		// sub-save 2010301 divided by 10000 also gives 201.
		boolean isSave = sFubenThing.finishsubsavecount == 0;
		if (isSave) {
			instZoneId = sFubenThing.finishsave / 100;
		} else {
			instZoneId = sFubenThing.finishsave / 10000;
		}
		
		results.put("saveorsubid", sFubenThing.finishsave);
		results.put("subsavecount", sFubenThing.finishsubsavecount);
	}
}
