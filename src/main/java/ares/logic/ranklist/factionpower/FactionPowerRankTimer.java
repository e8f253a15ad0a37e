/*
 * Daily timer task that submits a new ranking procedure and prints any error.
 */
package ares.logic.ranklist.factionpower;

import java.util.TimerTask;

public class FactionPowerRankTimer extends TimerTask {

	@Override
	public void run() {
		try {
			new PFactionPowerRankProc().submit();
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}

}
