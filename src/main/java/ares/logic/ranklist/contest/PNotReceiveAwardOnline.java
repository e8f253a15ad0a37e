/*
 * Goes through every aim ID stored for the role and skips the one active today. For each remaining
 * aim it looks up that aim's config and hands its stage states to sendAwards. sendAwards mails the
 * items of each DONE stage and marks that stage AWARDED in the same map, so a later run does not
 * mail it again.
 */
package ares.logic.ranklist.contest;

import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.yuanbao.AimAward;
import ares.logic.yuanbao.SAimAward;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.GoalState;

import xdb.Procedure;

//把之前活动中已达成但未领取的阶段奖励通过邮件补发给玩家
public class PNotReceiveAwardOnline extends Procedure {
	private final long roleId;
	
	public PNotReceiveAwardOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		SAimAward todayConfig = ContestManager.getStageConfig();
		TreeMap<Integer, SAimAward> conf = ConfigManager.getInstance().getConf(SAimAward.class);
		
		ContestRole cRole = ContestRole.getInstance(roleId, false);
		
		Map<Integer, GoalState> allMapStates = cRole.getAllStageGoal();
		for (Map.Entry<Integer, GoalState> entry : allMapStates.entrySet()) {
			// Today's aim is left for the player to claim in game through PReceiveGoalAward.
			if (todayConfig != null && entry.getKey() == todayConfig.AimID) {
				continue;
			}
			
			SAimAward lastDayConfig = conf.get(entry.getKey());
							
			Map<Integer, Integer> stageStates = entry.getValue().getState();
			
			sendAwards(lastDayConfig.getAwardMailId(), stageStates, lastDayConfig.getAimList());
		}
		
		return true;
	}
	
	private void sendAwards(int mailId, Map<Integer, Integer> stageStates, ArrayList<AimAward> aimList) {
		for (Map.Entry<Integer, Integer> stageState : stageStates.entrySet()) {
			
			if (stageState.getValue() != ContestManager.DONE) {
				continue;
			}
			
			List<AwardInfoBean> awards = new LinkedList<AwardInfoBean>();
			// Stage IDs start at 1 while aimList starts at 0, so stage 2 reads index 1.
			AimAward aimEntry = aimList.get(stageState.getKey()-1);
			int aimAwardId = aimEntry.getAimAward();
			for (Map.Entry<Integer, Integer> awardInfo : ContestManager.getAwardList(aimAwardId).entrySet()) {
				AwardInfoBean awardInfoBean = new AwardInfoBean();
				awardInfoBean.setType(1);
				awardInfoBean.setItemId(awardInfo.getKey());
				awardInfoBean.setNum(awardInfo.getValue());
				awards.add(awardInfoBean);
			}
			
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			// Mail parameter slot 3 carries the stage's aim condition as text.
			allParams.put(3, Arrays.asList(new String[]{String.valueOf(aimEntry.getAimCondition())}));
			MailManager.getInstance().send(roleId, mailId, allParams, awards);
			
			// Written through the map entry, so the change lands in the map returned by getState.
			stageState.setValue(ContestManager.AWARDED);  
		}
	}
}
