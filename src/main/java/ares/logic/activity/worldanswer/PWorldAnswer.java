/*
 * Handles one role's answer to the current world question. The answer counts only when
 * checkInThisRound accepts the current time against the stored round end time and the submitted
 * question is the current one. On a role's first answer in the round, its answer and time are
 * recorded and the chosen option text is posted to world chat. A correct answer within the limits
 * also adds the role to the right list that EndWorldAnswerTask rewards. The client then gets back
 * its stored answer.
 */
package ares.logic.activity.worldanswer;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.msg.ShowInfo;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Set;

import xbean.properties2Info;

import xdb.Procedure;

public class PWorldAnswer extends Procedure {
	private final long roleId;
	private final int answerId;
	private final int questionId;

	public PWorldAnswer(long roleId, int answerId, int questionId) {
		this.roleId = roleId;
		this.answerId = answerId;
		this.questionId = questionId;
	}

	public boolean process() {
		WorldAnswerColumn worldAnswerColumn = WorldAnswerColumn.getWorldAnswerColumn(false);
		int curQuestionId = worldAnswerColumn.getCurQuestionId();

		if(!WorldAnswerManager.checkInThisRound(WorldTime.getInstance().getTimeInMillis(),worldAnswerColumn.getThisRoundEndTime()) 
				|| questionId != curQuestionId){
			return false;
		}
		
		int realId = worldAnswerColumn.getOptionId(answerId , curQuestionId);
		Properties2Role pro2Role = Properties2Role.getPropRole(roleId, false);
		// The role's last answer time decides whether it has already answered this round; a second
		// submission in the same round returns false.
		if(!WorldAnswerManager.checkInThisRound(pro2Role.getWorldAnswerTime(),worldAnswerColumn.getThisRoundEndTime())){
			long nowTime = WorldTime.getInstance().getTimeInMillis();
			pro2Role.setWorldAnswer(answerId);
			pro2Role.setWorldAnswerTime(nowTime);
			ArrayList<ShowInfo> showInfos = new ArrayList<ShowInfo>();
			properties2Info properties2 = Properties2Role.getPropRole(roleId,true).getProperties();
			Set<Long> pingbiToMe = properties2.getShieldchatrolemapAsData().keySet();
			String answerText = WorldAnswerManager.getAnswerOptionText(realId)+
			WorldAnswerManager.getAnswerText(answerId - 1,curQuestionId);
			Message.getInstance().sendMsgWorld(roleId, answerText, showInfos, pingbiToMe, "", "", Conv.toByte(0), 0, 0);
			int times = pro2Role.getWorldAnswerAwardTimes();
			// Joining the right list needs the role's award count below WORLDQA_AWARD_LIMIT and
			// the list shorter than WORLDQA_RECORD_LENGTH. isRightAnswer and getAnswerText receive
			// answerId - 1, while getOptionId receives answerId.
			if(times < EnumerManager.getIntegerValue("WORLDQA_AWARD_LIMIT")){
				if(worldAnswerColumn.getRightList().size() < EnumerManager.getIntegerValue("WORLDQA_RECORD_LENGTH")){
					if (WorldAnswerManager.isRightAnswer(answerId - 1, curQuestionId)){
						worldAnswerColumn.getRightList().add(roleId);
				}
			}
		}else{
				Message.sendMsgNotify(roleId, 170586, null);
		}
		
			SWorldAnswer snd = new SWorldAnswer();
			snd.answerid = pro2Role.getWorldAnswer();
			CommonUtil.sendProtocol(roleId, snd);
		}else{
			return false;
		}
		return true;
	}
}
