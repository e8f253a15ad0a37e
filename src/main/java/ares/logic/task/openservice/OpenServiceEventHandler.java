/*
 * Routes gameplay events to open-service task progress. init subscribes the singleton on the
 * Poster. onEvent then picks a task object for each event class, either a TaskEnum's object or a
 * new proxy that fans out to registered subtasks. It runs count and sendComplete inside an xdb
 * Procedure and sends progress only when count returns true.
 */
package ares.logic.task.openservice;

import ares.logic.event.AddGemToEquip;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.FactionSkillUpdateEvent;
import ares.logic.event.FairyDreamEvent;
import ares.logic.event.GemLvUpEvent;
import ares.logic.event.Poster;
import ares.logic.event.RoleScoreAddEvent;
import ares.logic.event.StarMonsterEvent;
import ares.logic.event.UpgradeEvent;
import ares.logic.item.EquipQianghuaEvent;
import ares.logic.task.TaskCompleteEvent;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 开服活动属于全局事件处理
 * 
 * 
 */

public class OpenServiceEventHandler implements EventHandler {
	/**
	 * Created eagerly; events reach onEvent only after init has registered this instance with the
	 * Poster.
	 */
	private static OpenServiceEventHandler instance = new OpenServiceEventHandler();

	public static OpenServiceEventHandler getInstance() {
		return instance;
	}

	public void init() {
		Poster.getPoster().listenEvent(this, FactionSkillUpdateEvent.class);
		Poster.getPoster().listenEvent(this, EquipQianghuaEvent.class);
		Poster.getPoster().listenEvent(this, UpgradeEvent.class);
		Poster.getPoster().listenEvent(this, RoleScoreAddEvent.class);
		Poster.getPoster().listenEvent(this, AddGemToEquip.class);
		Poster.getPoster().listenEvent(this, GemLvUpEvent.class);
		Poster.getPoster().listenEvent(this, StarMonsterEvent.class);
		Poster.getPoster().listenEvent(this, FairyDreamEvent.class);
		Poster.getPoster().listenEvent(this, TaskCompleteEvent.class);

	}

	@Override
	public void onEvent(final Event e) {
		TaskType obj = null;
		if (e instanceof FactionSkillUpdateEvent) {
			obj = TaskEnum.OPEN_SERVICE_FACTIONSKILL.getTypeObj();
		} else if (e instanceof EquipQianghuaEvent) {
			obj = TaskEnum.OPEN_SERVICE_EQUIPLEVEL.getTypeObj();
		} else if (e instanceof AddGemToEquip || e instanceof GemLvUpEvent) {
			obj = new DiamondTaskTypeProxy();
		} else if (e instanceof StarMonsterEvent) {
			obj = new StarMonsterTaskTypeProxy();
		} else if (e instanceof FairyDreamEvent) {
			obj = TaskEnum.OPEN_SERVICE_SEVENDAYS.getTypeObj();
		} else if (e instanceof TaskCompleteEvent) {
			obj = new MissionTaskTypeProxy();
		} else if (e instanceof RoleScoreAddEvent) {
			obj = TaskEnum.OPEN_SERVICE_TOTALSCORE.getTypeObj();
		} else if (e instanceof UpgradeEvent) {
			obj = TaskEnum.OPEN_SERVICE_SCHOOLSKILL.getTypeObj();
		}

		// Reached only for an event class with no branch above; every class subscribed in init has
		// one.
		if (null == obj) {
			throw new RuntimeException("不支持的事件类型：" + e);
		}

		// The final copy lets the anonymous Procedure capture the chosen task object.
		final TaskType taskObj = obj;
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The role's data is loaded inside the procedure, so the load and the count
				// updates run in the same procedure execution.
				OpenServiceRole openServiceRole = OpenServiceRole.getInstance(
						e.getRoleid(), false);
				if (!taskObj.count(e, openServiceRole)) {
					// A false result ends the procedure without sending progress;
					// FairyDreamTaskType, for example, returns false for any other event.
					return false;
				}
				taskObj.sendComplete(openServiceRole);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);

	}
}
