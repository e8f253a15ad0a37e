/*
 * Offers a present on level-up when the new level lies in the inclusive range given by the
 * config's two trigger parameters, provided the server level is high enough.
 */
package ares.logic.activity.helppresent;

import ares.logic.ServerInfoManager;
import ares.logic.event.Event;
import ares.logic.event.LevelupEvent;
import ares.logic.yuanbao.SZhulilibaoopen;

public class LevelRangeHelpPresent extends HelpPresent {

	public LevelRangeHelpPresent(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return TYPE_LEVELRANGE;
	}

	@Override
	public boolean conditionOk(SZhulilibaoopen helpPresentConf) {
		int needServerLevel = helpPresentConf.getServerlv();
		int curServerLevel = ServerInfoManager.getInstance().getServerLevel();
		// A serverlv of 0 or less turns the server-level gate off.
		if ((needServerLevel > 0) && (curServerLevel < needServerLevel)) {
			return false;
		}
		// The event must be a LevelupEvent, or the cast throws.
		LevelupEvent levelUpEvent = (LevelupEvent) event;
		int roleLevel = levelUpEvent.getLevel();
		// Parameters are decimal strings; for example "30" and "40" accept levels 30 through 40
		// and reject 41.
		int minLevel = Integer.valueOf(helpPresentConf.getTriggertypeparameter1());
		int maxLevel = Integer.valueOf(helpPresentConf.getTriggertypeparameter2());

		if ((roleLevel >= minLevel) && (roleLevel <= maxLevel)) {
			return true;
		}

		return false;
	}

}
