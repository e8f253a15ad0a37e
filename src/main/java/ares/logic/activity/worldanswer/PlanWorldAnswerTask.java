/*
 * Starts the preparation phase of a round and keeps the cycle going. It draws a random question
 * from the pool, marks it current, fixes the round end time and announces the lock time. It then
 * schedules StartWorldAnswerTask after WORLDQA_LOCKTIME seconds, and the finally block always
 * plans the next round.
 */
package ares.logic.activity.worldanswer;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class PlanWorldAnswerTask extends TimerTask {
	public void run() {
		Procedure p = new Procedure() {

			protected boolean process() throws Exception {
				try {
					WorldAnswerColumn worldAnswerColumn = WorldAnswerColumn.getWorldAnswerColumn(false);
					int questionId = worldAnswerColumn.getWorldAnswerQuestionId();
					worldAnswerColumn.setCurQuestionId(questionId);
					worldAnswerColumn.setThisRoundEndTime();
					int prepareTime = EnumerManager.getIntegerValue("WORLDQA_LOCKTIME");
					Message.broadcastMsgNotify(170580, 0, Message.getStringList(prepareTime));
					Executor.getInstance().schedule(new StartWorldAnswerTask(), prepareTime, TimeUnit.SECONDS);
					WorldAnswerManager.logger.info("本轮世界答题活动"+prepareTime+"s后开始， 问题ID:" + questionId);
					
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					long now = WorldTime.getInstance().getTimeInMillis();
					int gmInterval = WorldAnswerManager.getGmInterval();
					// A nonzero GM interval in seconds overrides the calendar; for example, 60
					// plans the next round at now + 60000 ms. Otherwise -1 from
					// calActivityStartTime ends the cycle.
					if (0 != gmInterval) {
						WorldAnswerManager.startPlanWorldAnswerTask(now + gmInterval * 1000L);
					} else {
						long nextPlanTime = WorldAnswerManager.calActivityStartTime(now);
						if (-1 != nextPlanTime)
							WorldAnswerManager.startPlanWorldAnswerTask(nextPlanTime);
					}
				}

				return true;
			}
		
		};

		CommonUtil.executeProcedure(p);
	}
	
	public static void main(String[] args) {
		Message.getInstance().sendNpcMsgWorld(20455, "111");
	}
}
