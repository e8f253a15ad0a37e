/*
 * Level-up listener that does nothing below the configured WING_UNLOCK_LV. Otherwise it loads the
 * role's wing data, calls giveAward and then sends getBuffer() to that role.
 */
package ares.logic.item.godwing;

import ares.logic.EnumerManager;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.LevelupEvent;
import ares.logic.util.CommonUtil;

public class GodWingLevelUpEventHandler implements EventHandler{

	@Override
	public void onEvent(Event e) {
		// Assumes the event is a LevelupEvent; any other type throws ClassCastException.
		LevelupEvent event = (LevelupEvent) e;
		int level = event.getLevel();
		if (level<EnumerManager.getIntegerValue("WING_UNLOCK_LV"))
			return;
		long roleId = event.getRoleid();
		GodWingRole godWingRole = GodWingRole.getGodWingRole(roleId,false);
		godWingRole.giveAward();
		//通知前端
		CommonUtil.sendProtocol(roleId, new SGodWingBuffer(5,godWingRole.getBuffer()));
	}

}
