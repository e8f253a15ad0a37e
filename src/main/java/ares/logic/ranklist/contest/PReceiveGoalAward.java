/*
 * Lets a role claim one stage of the active stage activity. The stage must be DONE; its items go
 * into the bag, the stage is marked AWARDED, and the updated state map is sent back to the client.
 */
package ares.logic.ranklist.contest;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAimAward;

import java.util.Map;

import xdb.Procedure;

public class PReceiveGoalAward extends Procedure {
	private final long roleId;
	private final int stageid;
	
	public PReceiveGoalAward(long roleId, int stageid) {
		this.roleId = roleId;
		this.stageid = stageid;
	}
	
	@Override
	protected boolean process() throws Exception {
		SAimAward config = ContestManager.getStageConfig();
		if (null == config) {
			return false;
		}
		
		ContestRole contestRole = ContestRole.getInstance(roleId, false);
		
		//获得分态的状态
		int id = config.getAimID();
		Integer state = contestRole.getStageGoalMap(id).get(stageid);
		// Unknown stages and stages not in the DONE state, already-awarded ones included, are
		// refused, so each stage pays out at most once.
		if (null == state) {
			return false;
		}
		
		if (state != ContestManager.DONE) {
			return false;
		}
		
		// stageid 1 maps to aimList index 0.
		int awardId = config.getAimList().get(stageid-1).getAimAward();
		
		Bag bag = new Bag(roleId, false);
		for (Map.Entry<Integer, Integer> entry : ContestManager.getAwardList(awardId).entrySet()) {
			// addItem reports how many were actually added; anything short of the full count, for
			// example a full bag, returns false before the state is changed.
			if (bag.addItem(entry.getKey(), entry.getValue(), ItemFromEnum.ranklist_contest) != entry.getValue().intValue()) {
				return false;
			}
		}
		
		//改变本地状态 成功领取了
		contestRole.getStageGoalMap(id).put(stageid, ContestManager.AWARDED);
		
		//给客户端发现阶段目标的状态改变了的情况
		SStageGoalState snd = new SStageGoalState();
		snd.states.putAll(contestRole.getStageGoalMap(id));
		
		CommonUtil.sendProtocol(roleId, snd);
		
		return true;
	}

}
