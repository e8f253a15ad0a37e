/*
 * A timer task that, on each run, submits PPairBattleFromQueue with argument 1.
 */
package ares.logic.battle.spvp;

import java.util.TimerTask;

public class SPvPPairTask extends TimerTask {

	@Override
	public void run() {
		new PPairBattleFromQueue(1).submit();
	}

}
