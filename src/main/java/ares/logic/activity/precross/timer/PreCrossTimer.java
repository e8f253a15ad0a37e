/*
 * Runnable that, when run, submits one xdb Procedure that dispatches on its timer type to a single
 * pre-cross action: ending signup, broadcasting the latest match info, or sending stage and team
 * notices. Four of the six types read the params object, so setParams must be called before the
 * timer fires for those. The two signup types ignore params.
 */
package ares.logic.activity.precross.timer;

import ares.logic.activity.precross.PPreCrossOnSignupEnd;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PreCrossTimer implements Runnable {
	/**
	 * Picks the branch taken in run; a type with no case falls to default and does nothing.
	 */
	private PreCrossTimerEnum timerType;
	private PreCrossTimerParams params;

	public enum PreCrossTimerEnum {
		Pre_Cross_Signup_End, 
		Pre_Cross_Signup_End_Broadcast, 
		Pre_Cross_Before_30_minutes,
		Pre_Cross_Fight_Prepared,
		Pre_Cross_Battle_Rest,
		Pre_Cross_Fight_Can_Prepare;
	}

	public PreCrossTimer(PreCrossTimerEnum timerType) {
		this.timerType = timerType;
	}

	@Override
	public void run() {
		// The action runs inside a submitted Procedure, so it executes as a transaction rather
		// than directly on the caller's thread. Every case ends by returning true.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				switch (timerType) {
				case Pre_Cross_Signup_End:
					// Signup end is not run inline in this transaction; it is handed on as its own
					// procedure through CommonUtil.
					CommonUtil.executeProcedure(new PPreCrossOnSignupEnd());
					break;
				case Pre_Cross_Signup_End_Broadcast:
					PreCrossManager.getInstance().broadcastLastestMatchInfo();
					break;
				case Pre_Cross_Before_30_minutes:
					AbStageBattlePlanConfig.broadcastBefore30Minutes(params);
					break;
				case Pre_Cross_Fight_Prepared:
					PreCrossManager.getInstance().notifyUnprepareTeamMembers(params);
					break;
				case Pre_Cross_Battle_Rest:
					PreCrossManager.getInstance().sendMsgWhileRest(params);
					break;
				case Pre_Cross_Fight_Can_Prepare:
					PreCrossManager.getInstance().sendMsgWhileCanPrepare(params);
					break;
				default:
					break;
				}
				return true;
			}
		}.submit();
	}

	public PreCrossTimerParams getParams() {
		return params;
	}

	/**
	 * Set this before the timer runs, because the notice cases pass it straight to their handlers.
	 */
	public void setParams(PreCrossTimerParams params) {
		this.params = params;
	}
}
