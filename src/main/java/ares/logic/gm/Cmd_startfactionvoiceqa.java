/*
 * Launches the faction voice quiz once no faction keys are loaded and the GM is online. A
 * submitted procedure loads the faction keys and questions and builds the NPC announcement from
 * the configured cooldown, count and lock time. It sends that announcement to the members the
 * manager returns and schedules the timer task that drives the rounds.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.activity.factionvoiceanswer.FactionVoiceAnswerManager;
import ares.logic.activity.factionvoiceanswer.PlanFactionVoiceAnswerTimerTask;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

/**
 * Title: 启动帮派语音答题活动
 */
public class Cmd_startfactionvoiceqa extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// A non-empty key set is taken to mean a quiz is already running, so the command returns
		// without sending any message.
		if(FactionVoiceAnswerManager.factionKeys.size() > 0){
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		new Procedure() {
			@Override
			protected boolean process() {
				FactionVoiceAnswerManager.getFactionKeys();
				FactionVoiceAnswerManager.initQuestion();
				String cdTime = EnumerManager.getStringValue("FACTIONQA_CD");
				String num = EnumerManager.getStringValue("FACTIONQA_NUM");
				//锁定时间
				int lockTime = EnumerManager.getIntegerValue("FACTIONQA_LOCK");
				String msg = EnumerManager.getStringValue("FACTIONQA_NPC_SAID1");
				// Fills the three placeholders in the configured text in order; lockTime is an int
				// and is turned into a string by concatenation.
				msg = msg.replace("$parameter1$", cdTime).replace("$parameter2$", num).replace("$parameter3$", lockTime + "");
				int npcid = EnumerManager.getIntegerValue("FACTIONQA_NPC_ID");
				Set<Long> allMembers = FactionVoiceAnswerManager.getAllMembers();
				Message.getInstance().sendNpcMsgByType(npcid, msg, 4, allMembers, new ArrayList<>());
				// With a zero delay the timer task runs as soon as the executor picks it up.
				Executor.getInstance().schedule(new PlanFactionVoiceAnswerTimerTask(), 0, TimeUnit.SECONDS);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//startfactionvoiceqa";
	}

}
