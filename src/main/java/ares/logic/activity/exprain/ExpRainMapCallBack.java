/*
 * Receives the role ids found in one scene. Depending on its type, it either awards rain
 * experience to each role or pushes the rain state to all of them.
 */
package ares.logic.activity.exprain;

import ares.logic.util.CommonUtil;
import ares.maplogic.IGetRolesCallBack;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.List;

import xdb.Procedure;
import xdb.Transaction;

public class ExpRainMapCallBack implements IGetRolesCallBack {

	private int confId;
	private int type;
	private long sceneId;
	
	public ExpRainMapCallBack(int confId, int SExpRainBuffType, long sceneId) {
		this.confId = confId;
		this.type = SExpRainBuffType;
		this.sceneId = sceneId;
	}
	
	@Override
	public void process(List<Long> roleIds) {
		if (CommonUtil.isEmpty(roleIds)) {
			return;
		}
		// Type 2 awards experience; any other type is sent to the client as that SExpRainBuff
		// state.
		if (type == 2) {
			for (long roleId : roleIds) {
				ExpRainThread.AddExp(roleId, confId, sceneId);
			}
		} else {
			sendActivityState(roleIds);
		}
	}

	/**
	 * 向地图内玩家推送经验雨活动状态
	 * @param roleIds
	 */
	private void sendActivityState(List<Long> roleIds){
		SExpRainBuff p = new SExpRainBuff(confId, type);
		// Inside a transaction the message waits for commit; otherwise it is sent at once to the
		// de-duplicated id set.
		if (null != Transaction.current()) {
			Procedure.psendWhileCommit(roleIds, p);
		} else {
			Onlines.getInstance().send(new HashSet<Long>(roleIds), p);
		}
	}

}
