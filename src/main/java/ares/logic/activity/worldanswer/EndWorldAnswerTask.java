/*
 * Closes the round that StartWorldAnswerTask scheduled, all in one procedure. It announces the
 * correct answer text and rewards the roles in the right list. It then removes the question from
 * the pool so it is never drawn again, resets the current question and right list, and tells
 * online clients the round is over.
 */
package ares.logic.activity.worldanswer;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;

import java.util.TimerTask;

import xdb.Procedure;

public class EndWorldAnswerTask extends TimerTask {
	public void run() {
		Procedure p = new Procedure() {
 

			protected boolean process() throws Exception {
				WorldAnswerColumn worldAnswerColumn = WorldAnswerColumn.getWorldAnswerColumn(false);
				int curQuestionId = worldAnswerColumn.getCurQuestionId();
				int answerId = WorldAnswerManager.getRightAnswerId(curQuestionId);
				// The right answer id goes unshifted to getAnswerText but plus one to getOptionId,
				// so realId is the position of value answerId + 1 in the stored option list, or -1
				// if it is absent.
				int realId = worldAnswerColumn.getOptionId(answerId + 1, curQuestionId);
				String answerText = WorldAnswerManager.getAnswerOptionText(realId)+
				WorldAnswerManager.getAnswerText(answerId,curQuestionId);
				Message.broadcastMsgNotify(170582, 0, Message.getStringList(answerText));
				// Awards are sent before the right list is cleared below; the other order would
				// reward nobody.
				WorldAnswerManager.sendAward(worldAnswerColumn.getRightList());
				worldAnswerColumn.removeQuestion(curQuestionId);
				worldAnswerColumn.setCurQuestionId(0);				
				worldAnswerColumn.getRightList().clear();
				
				SEndWorldAnswer snd = new SEndWorldAnswer();
				Onlines.getInstance().broadcast(snd);
				
				WorldAnswerManager.logger.info("本次答题活动结束");
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

}
