/*
 * Zeroes the count held under key 19 of the GM's own Awardcountbyday map inside a submitted
 * procedure; exec returns true before that procedure runs.
 */
package ares.logic.gm;

import xbean.AwardData;
import xbean.AwardDataMap;

import xdb.Procedure;

import xtable.Awardcountbyday;

//重置魔器寻宿活动领取奖励次数
public class Cmd_rcountmqxs extends GMCommand {
	@Override
	boolean exec(String[] args) {
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				AwardDataMap awardDataMap = Awardcountbyday.get(getGmroleid());
				// A missing map or a missing entry means there is nothing to reset, so the same
				// reply is sent as on success.
				if (null==awardDataMap) {return sendToGM("已经重置!");}
				AwardData data = awardDataMap.getDatamap().get(19);
				if (null==data) {return sendToGM("已经重置!");}
				data.setCount(0);
				sendToGM("已经重置!");
				return true;
			}			
		}.submit();
		
		return true;
	}

	@Override
	String usage() {		
		return "//rcountmqxs";
	}

}
