/*
 * Scheduled-activity entry point for the faction voice quiz. init picks the qualifying factions,
 * draws the questions, announces the start to their members and begins the timer chain. The other
 * overrides return fixed values and keep no state.
 */
package ares.logic.activity.factionvoiceanswer;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.timer.AbstractScheduledActivity;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

/**
 * 公会语音抢答
 *
 */
public class FactionVoiceAnswerActivity extends AbstractScheduledActivity {

	public FactionVoiceAnswerActivity(int baseid, int id, long startTime,
			long endTime) {
		super(baseid, id, startTime, endTime);
	}
	
	@Override
	protected boolean init() throws Exception {
		// Must run before getAllMembers below, which reads the faction set this call fills.
		FactionVoiceAnswerManager.getFactionKeys();
		FactionVoiceAnswerManager.initQuestion();
		String cdTime = EnumerManager.<String>getStringValue("FACTIONQA_CD");
		String num = EnumerManager.<String>getStringValue("FACTIONQA_NUM");
		int lockTime = EnumerManager.<Integer> getIntegerValue("FACTIONQA_LOCK");
		String msg = EnumerManager.<String> getStringValue("FACTIONQA_NPC_SAID1");
		// Fills the announcement with the question interval, the question count and the lock time.
		msg = msg.replace("$parameter1$", cdTime).replace("$parameter2$", num).replace("$parameter3$", lockTime + "");
		int npcid = EnumerManager.<Integer> getIntegerValue("FACTIONQA_NPC_ID");
		Set<Long> allMembers = FactionVoiceAnswerManager.getAllMembers();
		Message.getInstance().sendNpcMsgByType(npcid, msg, 4, allMembers, new ArrayList<>());//活动开始了
		// A delay of 0 runs the first countdown right away; questionTimer schedules each later
		// one.
		Executor.getInstance().schedule(new PlanFactionVoiceAnswerTimerTask(), 0, TimeUnit.SECONDS);//开启提示公会抢答的倒计时
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		return null;
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return true;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		return false;
	}

	@Override
	protected boolean stopActivity() {
		return false;
	}

	@Override
	protected boolean endActivity() {
		return false;
	}

}
