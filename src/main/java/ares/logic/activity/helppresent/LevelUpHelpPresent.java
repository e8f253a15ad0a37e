/*
 * Offers a present on level-up only when the new level equals the config's first trigger
 * parameter, parsed as an integer.
 */
package ares.logic.activity.helppresent;

import ares.logic.event.Event;
import ares.logic.event.LevelupEvent;
import ares.logic.yuanbao.SZhulilibaoopen;

public class LevelUpHelpPresent extends HelpPresent {

	public LevelUpHelpPresent(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return type_LEVELUP;
	}

	@Override
	public boolean conditionOk(SZhulilibaoopen helpPresentConf) {
		// Any event other than a LevelupEvent fails this cast.
		LevelupEvent levelUpEvent = (LevelupEvent) event;
		int roleLevel = levelUpEvent.getLevel();
		return roleLevel == Integer.valueOf(helpPresentConf.getTriggertypeparameter1());
	}
	
}
