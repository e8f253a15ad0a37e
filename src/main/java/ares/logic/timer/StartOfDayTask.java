/*
 * Timer task that first updates faction money through FactionConstruction, then clears inactive
 * factions through FactionUtil.
 */
package ares.logic.timer;

import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;

import java.util.TimerTask;

/**
 * 每天开始时的定时任务
 */
public class StartOfDayTask extends TimerTask{
	
	@Override
	public void run() {
		//对所有在线的帮派进行操作，修改所有帮派的帮派经费
		FactionConstruction.updateAllFactionMoney();
		
		//对不活跃的帮派进行操作
		FactionUtil.clearUnactiveFaction();
	}
}
