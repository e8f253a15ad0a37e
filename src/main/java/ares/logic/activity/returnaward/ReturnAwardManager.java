/*
 * Connects the return-award feature to the event system and offers helpers for team rewards. init
 * must be called to register for play-active events. After that, each such event runs a
 * PRefreshReturnLiveness procedure for the event's role. The static helpers read return state per
 * role. On any exception they print the trace and return false, or leave params as they were.
 */
package ares.logic.activity.returnaward;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.PlayActiveEvent;
import ares.logic.event.Poster;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Map;

public class ReturnAwardManager implements EventHandler {

	public static final Logger logger = Logger.getLogger(ReturnAwardRole.class);
	
	public static final int RETURN_GIFTBAG_ID = 70378;	//回归礼包ID	
	public static final int RETURN_MAILID = 444;	//回归邮件ID
	public static final int INVITE_MAILID = 182;	//邀请奖励邮件ID
	public static final int RETURN_TITLEID = 190;	//绑定邀请后玩家获得的称号ID
	
	private static class Singleton {
		static ReturnAwardManager instance = new ReturnAwardManager();
	}
	
	public static ReturnAwardManager getInstance() {
		return Singleton.instance;
	}
	
	public void init() {
		// Without this registration onEvent is never reached and liveness is not tracked.
		Poster.getPoster().listenEvent(this, PlayActiveEvent.class);
	}
	
	@Override
	public void onEvent(Event e) {
		if (e instanceof PlayActiveEvent) {
			CommonUtil.executeProcedure(new PRefreshReturnLiveness(e.getRoleid()));
		}
	}

	/**
	 * Returns true as soon as any listed role is inside its return window, all judged against one
	 * timestamp; an empty list gives false.
	 */
	public static boolean hasReturnRole(List<Long> roleIds, boolean readOnly) {
		try {
			if (roleIds.isEmpty()) {
				return false;
			}
			long now = WorldTime.getInstance().getTimeInMillis();
			for (long roleId : roleIds) {
				if (ReturnAwardRole.getReturnAwardRole(roleId, readOnly).isReturn(now)) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static void tryAddReturnTeamAward(long memberId, boolean readOnly, boolean hasReturnRole, Map<String, Object> params) {
		try {
			boolean isReturnTeam = false;
			// A member who is returning gets the individual notice and isreturnteam 0. Otherwise,
			// when the caller says the team holds a returning role, the member gets the team
			// notice and 1; with neither, 0.
			if (ReturnAwardRole.getReturnAwardRole(memberId, readOnly).isReturn()) {
				Message.psendMsgNotifyWhileCommit(memberId, 162220, Message.getStringList(EnumerManager.getIntegerValue("HUIGUI_INDIVIDUAL_BUFF")));
			} else if (hasReturnRole) {
				isReturnTeam = true;
				Message.psendMsgNotifyWhileCommit(memberId, 162221, Message.getStringList(EnumerManager.getIntegerValue("HUIGUI_TEAM_BUFF")));
			}
			params.put("isreturnteam", isReturnTeam ? 1 : 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
