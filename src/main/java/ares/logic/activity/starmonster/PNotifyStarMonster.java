/*
 * Tells a role, once activity 19 is open to it, which star-monster config currently has an active
 * wave. It does this by sending that config id, and it stops at the first match.
 */
package ares.logic.activity.starmonster;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.main.ConfigManager;
import ares.logic.npc.WantedCircularTimeConfig;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PNotifyStarMonster extends Procedure {
	
	private final long roleId;
	
	public PNotifyStarMonster(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 19)){
			return false;
		}
		
		Map<Integer, WantedCircularTimeConfig> configMap = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class);
		// Locks the star-monster records of every configured id in one batch before any of them is
		// read.
		lock(Lockeys.get(Locks.STARMONSTERMAPLOCK, configMap.keySet()));
		for(Integer configId : configMap.keySet()){
			StarMonster starMonster = StarMonster.getStarMonster(configId, true);
			// At most one notification is sent, even if several configs report a current wave.
			if(starMonster.isCurrentWave()){
				SNotifyStarMonster snd = new SNotifyStarMonster(configId);
				CommonUtil.sendProtocol(roleId, snd);
				break;
			}
		}
		
		return true;
	}

}
