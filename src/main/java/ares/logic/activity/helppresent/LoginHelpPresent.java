/*
 * Offers a present while the current world time falls inside a window that opens at the date in
 * the config's first trigger parameter.
 */
package ares.logic.activity.helppresent;

import ares.logic.WorldTime;
import ares.logic.event.Event;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SZhulilibaoopen;

public class LoginHelpPresent extends HelpPresent {

	public LoginHelpPresent(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return TYPE_LOGIN;
	}

	@Override
	public boolean conditionOk(SZhulilibaoopen helpPresentConf) {
		long startTime =  TimeUtils.parseDate(helpPresentConf.getTriggertypeparameter1());
		long remainingTime = helpPresentConf.getRemainingtime()*1000L;
		
		// The window includes its start and excludes its end. Example: 86400 s gives one day, and
		// a remaining time of 0 never matches.
		return WorldTime.getInstance().getTimeInMillis()>=startTime
				&&WorldTime.getInstance().getTimeInMillis()<startTime+remainingTime;
		
	}

	
	
}
