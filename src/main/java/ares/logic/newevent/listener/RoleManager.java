/*
 * Handles role events: level-up, VIP opening and expiry, and arena rank change, each registered
 * through its Listener key. The level-up handler runs several independent updates, each in its own
 * try block, so that one failure is printed and the remaining updates still run.
 */
package ares.logic.newevent.listener;

import ares.logic.activity.starmonster.StarMonsterManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SLevelStopConfig;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.zhenyushou.ZhenYuShouRole;
import ares.logic.newevent.EventKey;
import ares.logic.newevent.Listener;
import ares.logic.newevent.paras.RoleArenaRankChangeParam;
import ares.logic.newevent.paras.RoleLevelUpParam;
import ares.logic.newevent.paras.RoleVipOpenParam;
import ares.logic.newevent.paras.RoleVipTimeOutParam;
import ares.logic.role.vip.VipRole;
import ares.logic.xiake.lingfu.LingFuRole;
import ares.logic.xiake.specialxiake.SpecialXiaKeManager;

import java.util.Map;

public class RoleManager {

	// 角色升级监听
	@Listener(keys = EventKey.ROLE_LEVEL_UP)
	public static void roleLevelUp(RoleLevelUpParam param) {
		try {
			SpecialXiaKeManager.getInstance().onEvent(param);// 侠客解锁
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			StarMonsterManager.onEvent(param);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 等级截断
		try {
			Map<Integer, SLevelStopConfig> levelStopConfigs = ConfigManager.getInstance().getConf(SLevelStopConfig.class);
			for (Map.Entry<Integer, SLevelStopConfig> levelStopConfig : levelStopConfigs.entrySet()) {
				// A level-stop config whose level is one below the new role level has its buff
				// removed; for a config level of 30, reaching level 31 removes that config's
				// BuffID.
				if (param.getRoleLevel() == levelStopConfig.getValue().getLevel() + 1) {
					BuffRoleImpl buffRole = new BuffRoleImpl(param.getRoleId(), false);
					buffRole.removeCBuffWithSP(levelStopConfig.getValue().getBuffID());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 真元兽等级
		try {
			if (param instanceof RoleLevelUpParam) {
				int level = param.getRoleLevel();
				long roleId = param.getRoleId();
				ZhenYuShouRole.getZhenYuShouRole(roleId, false).levelUp(level);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 灵符槽位与方案
		try {
			LingFuRole.getLinfFuRole(param.getRoleId(), false).onLevelUp(param.getRoleLevel());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// VIP开通监听
	@Listener(keys = EventKey.ROLE_VIP_OPEN)
	public static void roleVipOpen(RoleVipOpenParam param) {
		try {
			SpecialXiaKeManager.getInstance().onEvent(param);// 侠客解锁
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// vip权限时间到期
	@Listener(keys = EventKey.ROLE_VIP_TIMEOUT)
	public static void roleVipTimeOut(RoleVipTimeOutParam param) {
		// Unlike the other handlers there is no try here, so an exception reaches Event.fire,
		// which prints it and continues with the next listener.
		VipRole vipRole = VipRole.getVipRole(param.getRoleId(), false);
		vipRole.removeVipBuff(param.getConfId());
	}

	// 角色竞技场排名发生变化
	@Listener(keys = EventKey.ROLE_ARENA_RANK_CHANGE)
	public static void roleArenaRankChange(RoleArenaRankChangeParam param) {

	}

}
