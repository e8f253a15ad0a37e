/*
 * Opens the answering phase that PlanWorldAnswerTask scheduled. It broadcasts the current
 * question, its option list, the round end time and the server time to online clients, sends
 * notify 170581, and schedules EndWorldAnswerTask after WORLDQA_GAMETIME seconds.
 */
package ares.logic.activity.worldanswer;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class StartWorldAnswerTask extends TimerTask {
	public void run() {
		Procedure p = new Procedure() {

			protected boolean process() throws Exception {

				WorldAnswerColumn worldAnswerColumn = WorldAnswerColumn.getWorldAnswerColumn(true);
				SStartWorldAnswer snd = new SStartWorldAnswer();

				int questionId = worldAnswerColumn.getCurQuestionId();
				snd.questionid = questionId;

				snd.answers = worldAnswerColumn.getAnswerList(questionId);
								
				snd.endtime = worldAnswerColumn.getThisRoundEndTime();
				
				snd.servertime = WorldTime.getInstance().getTimeInMillis();
				
				Onlines.getInstance().broadcast(snd);
				Message.broadcastMsgNotify(170581, 0, null);
				int answerTime = EnumerManager.getIntegerValue("WORLDQA_GAMETIME");
				
				// With a lock of 10 s and a game time of 30 s, the plan set the end time to plan
				// time + 40000 ms and this task runs at +10 s, so the end task fires near +40 s.
				Executor.getInstance().schedule(new EndWorldAnswerTask(), answerTime, TimeUnit.SECONDS);
				
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

}
