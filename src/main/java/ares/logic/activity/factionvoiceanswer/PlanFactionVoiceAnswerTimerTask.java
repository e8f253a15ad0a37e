/*
 * Starts one question's countdown: it schedules the following countdown, tells all online players
 * a question is coming, stops faction chat, and runs StartFactionVoiceAnswerTimerTask after
 * FACTIONQA_LOCK seconds.
 */
package ares.logic.activity.factionvoiceanswer;

import ares.logic.EnumerManager;
import ares.logic.msg.FactionChatThread;

import gnet.link.Onlines;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class PlanFactionVoiceAnswerTimerTask extends TimerTask {

	@Override
	public void run() {
		FactionVoiceAnswerManager.questionTimer();
		Onlines.getInstance().broadcast(new SStartFactionVoiceAnswer());//通知活动开始了
		FactionChatThread.stopSendMsg();//关闭公会聊天
		int lockTime = EnumerManager.<Integer> getIntegerValue("FACTIONQA_LOCK");
		Executor.getInstance().schedule(new StartFactionVoiceAnswerTimerTask(), lockTime, TimeUnit.SECONDS);
	}

}
