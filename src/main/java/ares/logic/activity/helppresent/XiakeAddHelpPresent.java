/*
 * Help-present trigger of the xiake type, met when the event's xiake id equals the config's first
 * trigger parameter read as an integer.
 */
package ares.logic.activity.helppresent;

import ares.logic.event.Event;
import ares.logic.event.XiaKeAddEvent;
import ares.logic.yuanbao.SZhulilibaoopen;

public class XiakeAddHelpPresent extends HelpPresent {
	public XiakeAddHelpPresent(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return TYPE_XIAKE;
	}

	@Override
	public boolean conditionOk(SZhulilibaoopen config) {
		XiaKeAddEvent xiakeEvent = (XiaKeAddEvent) event;
		// A parameter that is not a number throws NumberFormatException.
		return xiakeEvent.getXiakeId() == Integer.valueOf(config.getTriggertypeparameter1());
	}
}
