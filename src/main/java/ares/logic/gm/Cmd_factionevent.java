/*
 * GM command for the faction event activity. "open" moves its start time back so the score
 * threshold is reached, "addscore" adds score through PAddScore, and "reset" reinitialises the
 * donate task inside a procedure.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.faction.eventact.PAddScore;
import ares.logic.activity.faction.eventact.task.StartTask;

import java.lang.reflect.Field;

import xdb.Procedure;

public class Cmd_factionevent extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		switch (args[0]) {
		case "open":
			FactionEventAct act = FactionEventAct.getFactionEventAct(true);
			// The score is the stored score plus the time-based score, and need is the amount
			// still missing from the start threshold.
			int score = act.getScore() + FactionEventActManager.calcTimeScore();
			int openScore = EnumerManager.getIntegerValue("FACTIONPVP_START_SCORE");
			int need = openScore - score;
			if (need > 0) {
				try {
					Field field = FactionEventActManager.class.getDeclaredField("startTime");
					field.setAccessible(true);
					// Moves the static startTime back one second for each missing point; for
					// example, need 30 moves it 30000 ms earlier.
					field.set(null, FactionEventActManager.getStartTime() - (1000 * need));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			this.sendToGM("活动将在10秒内开启 ");
			return true;
		case "addscore":
			// args[1] must be an integer. The confirmation is sent only when PAddScore returns
			// true.
			int add = Integer.parseInt(args[1]);
			boolean suc = new PAddScore(add).call();
			if(suc) this.sendToGM("增加活动积分 " + add);
			return true;
		case "reset":
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					StartTask.initDonateTask();
					return true;
				}
			}.call();
			return true;
		default:
			return false;
		}
	}

	@Override
	String usage() {
		return null;
	}
}
