/*
 * Restricts visibility by server zone, role platform and device OS type, each taken as a list from
 * the compensation condition. A list left empty imposes no restriction, and all three tests must
 * pass. The integer form always returns false.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.PropRole;
import ares.logic.compensation.CompensationCondition;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.QueryOrderHandler;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

public class RoleOsAndPlat implements Condition {

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		PropRole pRole = PropRole.getPropRole(roleid, true);
		// Short-circuit order: the zone test needs no role data, so the platform and OS lookups
		// run only after it passes.
		if(checkZoneId(condition.getZoneids())
				&&checkPlatType(pRole,condition.getPlatTypes())
				&&checkOsType(pRole,condition.getOsTypes())){
			return true;
		}
		return false;
	}

	// 用户所在区是否在列表可见区范围内
	private boolean checkZoneId(List<Integer> zoneIds){
		if(CommonUtil.isEmpty(zoneIds)){
			return true;
		}
		// Compares against this game server's configured zone id, not a value stored on the role.
		return zoneIds.contains(ConfigManager.getGsZoneId());
	}

	// 用户所在角色是否在列表可见平台角色范围内
	private boolean checkPlatType(PropRole pRole, List<String> plats){
		if(CommonUtil.isEmpty(plats)){
			return true;
		}

		String platType = pRole.getPlatform();
		return plats.contains(platType);
	}
	
	// 用户所在角色是否在列表可见平台机型范围内
	private boolean checkOsType(PropRole pRole,List<Integer> osTypes){
		if(CommonUtil.isEmpty(osTypes)){
			return true;
		}
		String platType = pRole.getPlatform();
		// The OS type comes from the charge handler that is looked up by the role's platform
		// string, so it is compared as an int.
		QueryOrderHandler queryOrderHandler = YuanbaoManager.getChargeHandle(platType);
		int osType = queryOrderHandler.getOsType();
		return osTypes.contains(osType);
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		return false;
	}
	

}
