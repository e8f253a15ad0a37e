/*
 * Posts the next question to every member of the qualifying factions as an NPC line and a notice.
 * It then reopens faction chat, opens answer intake and schedules EndFactionVoiceAnswerTimerTask
 * after FACTIONQA_ANSWER seconds.
 */
package ares.logic.activity.factionvoiceanswer;

import ares.logic.EnumerManager;
import ares.logic.faction.SFactionQA;
import ares.logic.main.ConfigManager;
import ares.logic.msg.FactionChatThread;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class StartFactionVoiceAnswerTimerTask extends TimerTask {

	@Override
	public void run() {
		try {
			int npcid = EnumerManager.<Integer> getIntegerValue("FACTIONQA_NPC_ID");
			int questionid = FactionVoiceAnswerManager.getQuestionId();
			// Returning here, or on a missing config entry, still reopens chat through finally but
			// skips opening intake and scheduling the end task.
			if(questionid == -1){
				FactionVoiceAnswerManager.logger.error("题库已清空!");
				return;
			}
			String question = EnumerManager.<String> getStringValue("FACTIONQA_NPC_SAID2");
			String questionCount = String.valueOf(FactionVoiceAnswerManager.getQuestionNum());
			String num = String.valueOf(EnumerManager.<Integer> getIntegerValue("FACTIONQA_NUM"));
			SFactionQA factionQA = ConfigManager.getInstance().getConf(SFactionQA.class).get(questionid);
			if(factionQA == null){
				FactionVoiceAnswerManager.logger.error("发题错误:"+"没有在策划表中找到题目!");
				return;
			}
			String content = factionQA.getContent();
			// The placeholders become the question number, the total count and the question text,
			// for example 2, 5 and the text.
			question = question.replace("$parameter1$", questionCount).replace("$parameter2$", num).replace("$parameter3$", content);
			Set<Long> allMembers = FactionVoiceAnswerManager.getAllMembers();
			Message.getInstance().sendNpcMsgByType(npcid, question, 4, allMembers, new ArrayList<>());
			Message.sendMsgNotify(allMembers, 162740, 0, Message.getStringList(questionCount, num, content));
		} finally{
			// Runs even if building the message throws, so the chat stopped by the countdown is
			// turned back on.
			FactionChatThread.startSendMsg();
		}
		FactionVoiceAnswerManager.startReceive();
		int answerTime = EnumerManager.<Integer> getIntegerValue("FACTIONQA_ANSWER");
		Executor.getInstance().schedule(new EndFactionVoiceAnswerTimerTask(), answerTime, TimeUnit.SECONDS);
	}

}
