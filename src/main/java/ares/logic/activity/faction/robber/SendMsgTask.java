/*
 * Timer task that walks every faction key in index record 1, skips keys with no faction row, and
 * has each faction's robber record send its activity message. Exceptions are caught and printed,
 * so the timer thread keeps running.
 */
package ares.logic.activity.faction.robber;

import java.util.TimerTask;

import xbean.FactionIndex;

import xtable.Factionindex;
import xtable.Factions;

/**
 * 发送活动信息的定时任务
 * 
 */
public class SendMsgTask extends TimerTask{

	@Override
	public void run() {
		try {
			FactionIndex index = Factionindex.select(1);
			if(null == index) return;
			for(long factionKey : index.getIndex().values()){ //遍历所有帮派
				if(null == Factions.selectKey(factionKey))
					continue;
				FactionRobber.getFactionRobber(factionKey,true).sendMsg();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
