/*
 * Help-present trigger of the zuoqi type, met when the added zuoqi id appears in the config's
 * semicolon-separated id list.
 */
package ares.logic.activity.helppresent;

import ares.logic.event.AddZuoqiEvent;
import ares.logic.event.Event;
import ares.logic.yuanbao.SZhulilibaoopen;

import java.util.Arrays;
import java.util.List;

public class ZuoqiAddHelpPresent extends HelpPresent {

	public ZuoqiAddHelpPresent(Event event) {
		super(event);
	}
	
	@Override
	public int getType() {
		return TYPE_ZUOQI;
	}

	@Override
	public boolean conditionOk(SZhulilibaoopen config) {
		AddZuoqiEvent zuoqiEvent = (AddZuoqiEvent) event;
		// Ids are matched as exact strings, so "3;12" matches 3 and 12, but " 12" with a leading
		// space would not match 12.
		List<String> zuoqiIds = Arrays.asList(config.getTriggertypeparameter1().split(";"));
		return zuoqiIds.contains(String.valueOf(zuoqiEvent.getZuoqiId()));
	}

}
