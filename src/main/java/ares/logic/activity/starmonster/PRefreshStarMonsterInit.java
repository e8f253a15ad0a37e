/*
 * Advances one star-monster config's schedule to its next wave, using its timing config, and then
 * triggers the refresh for that config.
 */
package ares.logic.activity.starmonster;

import ares.logic.main.ConfigManager;
import ares.logic.npc.WantedCircularTimeConfig;

import xdb.Procedure;

/**
 * 刷新精灵初始化
 */
public class PRefreshStarMonsterInit extends Procedure {

	private final int configId;
	public PRefreshStarMonsterInit(int configId){
		this.configId = configId;
	}
	
	@Override
	protected boolean process() throws Exception {
		WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class).get(configId);
		StarMonster starMonster = StarMonster.getStarMonster(configId, false);
		// The next wave is computed before the refresh runs.
		starMonster.refreshNextWave(wantedTimerConf);
		
		StarMonsterManager.executeRefreshStarMonster(configId);
		return true;
	}

}
