/*
 * Closes the answer window for the current question, then, for each qualifying faction in its own
 * transaction, scores that question and, once no questions remain, ends the activity and clears
 * the shared data.
 */
package ares.logic.activity.factionvoiceanswer;

import java.util.TimerTask;

import xdb.Procedure;

/**
 * 一道题的答题时间结束，题目全部答完时结束整个公会抢答活动
 */
public class EndFactionVoiceAnswerTimerTask extends TimerTask {

	@Override
	public void run() {
		FactionVoiceAnswerManager.stopReceive();
		for(final long factionKey : FactionVoiceAnswerManager.factionKeys){
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					FactionVoiceAnswer factionVoiceAnswer = FactionVoiceAnswer.getFactionVoiceAnswer(factionKey, false);
					factionVoiceAnswer.onOneQuestionEnd();
					if(FactionVoiceAnswerManager.getQuestions().size() == 0){
						factionVoiceAnswer.onActivityEnd();
						FactionVoiceAnswerManager.clearData();
					}
					return true;
				}
			}.submit();
		}
		
	}

}
