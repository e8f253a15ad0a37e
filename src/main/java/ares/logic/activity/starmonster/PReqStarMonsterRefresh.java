/*
 * Builds and sends one role the refresh state of every star-monster config, with the role's
 * remaining daily award count attached to each entry. Nothing is sent until activity 19 is open
 * for the role.
 */
package ares.logic.activity.starmonster;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.main.ConfigManager;
import ares.logic.npc.WantedCircularTimeConfig;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

public class PReqStarMonsterRefresh extends Procedure {
	
	private final long roleId;
	
	public PReqStarMonsterRefresh(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, 19)){
			return false;
		}
		
		SReqStarMonsterRefresh snd = new SReqStarMonsterRefresh();
		Map<Integer, WantedCircularTimeConfig> configMap = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class);
		AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleId, true);
		for(Integer configId : configMap.keySet()){
			StarMonster starMonster = StarMonster.getStarMonster(configId, true);
			StarMonsterRefreshInfo refreshInfo = starMonster.toProtocal();
			// Configs that map to counter type 0 are left out of the reply.
			int curtype = StarMonsterManager.getAwardCountTypeByType(configId);
			if(curtype == 0){
				continue;
			}
			// Left count is the daily limit minus the used amount. If usage exceeds the limit, the
			// full limit is reported instead. For example, a limit of 10 with 4 used gives 6, and
			// with 12 used gives 10.
			refreshInfo.leftnum = (limit.getAwadLimitByType(curtype) - limit.getCurrentValueByType(curtype) < 0) ? limit.getAwadLimitByType(curtype) : (limit.getAwadLimitByType(curtype) - limit.getCurrentValueByType(curtype));
			snd.refreshinfos.put(configId, refreshInfo);
		}
		
		CommonUtil.sendProtocol(roleId, snd);
		
		return true;
	}

}
