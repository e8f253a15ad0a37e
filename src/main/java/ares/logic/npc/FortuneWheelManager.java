/*
 * Decides when a role may see or receive the school fortune wheel that belongs to its school's
 * master NPC. The service-list method and both award handlers find the master NPC from the role's
 * school through RoleConfigManager. They then ask FortuneWheelRole for an unfinished wheel of
 * service FORTUNE_WHEEL. The award handlers walk SchoolWheel tiers, turn the school task's big and
 * small counters into an award id and reset the counter they used. They start a wheel through
 * PReqFortuneWheel only when no unfinished one exists. Sending a wheel to the client is passed to
 * FortuneWheelRole inside a procedure.
 */
package ares.logic.npc;

import ares.logic.RoleConfigManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.role.RoleConfig;
import ares.logic.specialquest.SchoolWheel;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.specialtask.SchoolTask;

import java.util.ArrayList;
import java.util.NavigableMap;

import xbean.WheelInfo;

import xdb.Procedure;

import xtable.Properties;

public class FortuneWheelManager {

	// 动态服务追加幸运大转盘
	public static void addDynamicServicesFotruneWheel(final long npcKey, final int npcId, ArrayList<Integer> result,
			final long roleId) {
		final Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		if (npc == null) {
			return;
		}
		int school = Properties.selectSchool(roleId);
		RoleConfig config = RoleConfigManager.getRoleConfigBySchoolID(school);
		if (config == null) {
			return;
		}
		if (npc.getNpcId() != config.getMasterid()) {
			return;
		}
		// Filled inside the procedure and copied into result only after call() returns, so result
		// is never changed from within the procedure.
		final ArrayList<Integer> services = new ArrayList<Integer>();
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				FortuneWheelRole wheel = FortuneWheelRole.getFortuneWheelRole(roleId, false);
				WheelInfo info = wheel.findWheelType(npc.getNpcId(), NpcServices.FORTUNE_WHEEL);
				if (info != null) {
					services.add(NpcServices.FORTUNE_WHEEL);
				}
				return true;
			}
		}.call();
		result.addAll(services);
	}

	public static void sendFortuneWheelByServiceId(final long roleId, final long npckey, final int npcId,
			final int serviceid) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Opened with readonly false, so fortune-wheel entries that are due for clearing
				// are pruned before the search runs.
				return FortuneWheelRole.getFortuneWheelRole(roleId, false)
						.sendFortuneWheelByServiceId(npckey, npcId, serviceid);
			}
		}.submit();
	}

	/**
	 * Tiers are scanned in key order, and a tier applies when the level lies in [id, levelmax];
	 * the first applicable tier whose big or small threshold is reached decides. Example: tier id
	 * 30, levelmax 49, bigaward 10, smallaward 3. At level 35 with counters big 10 and small 4,
	 * the result is bigawardid and both counters reset. With big 5 and small 3, the result is
	 * smallawardid and only small resets.
	 */
	public static void handleSchoolWheelAwardId(long roleid, SchoolTask schoolTask) {
		NavigableMap<Integer, SchoolWheel> wheelConfs = ConfigManager.getInstance().getConf(SchoolWheel.class);
		if (null == wheelConfs || wheelConfs.isEmpty()) {
			return;
		}
		final int level = Properties.selectLevel(roleid);
		int awardId = 0;
		for (SchoolWheel wheelConf : wheelConfs.values()) {
			if (level < wheelConf.id || level > wheelConf.levelmax) {
				continue;
			}
			if (schoolTask.getBigAward() >= wheelConf.bigaward) {
				schoolTask.setBigAward(0);
				if (schoolTask.getSmallAward() >= wheelConf.smallaward) {
					schoolTask.setSmallAward(0);
				}
				awardId = wheelConf.bigawardid;
				break;
			} else if (schoolTask.getSmallAward() >= wheelConf.smallaward) {
				schoolTask.setSmallAward(0);
				awardId = wheelConf.smallawardid;
				break;
			}
		}
		// Zero means no tier applied or no threshold was reached.
		if (awardId == 0) {
			return;
		}
		FortuneWheelRole wheel = FortuneWheelRole.getFortuneWheelRole(roleid, false);
		int school = Properties.selectSchool(roleid);
		RoleConfig config = RoleConfigManager.getRoleConfigBySchoolID(school);
		if (config == null) {
			return;
		}
		WheelInfo info = wheel.findWheelType(config.masterid, NpcServices.FORTUNE_WHEEL);
		// An unfinished wheel already exists, so no second one is created.
		if (info != null) {
			return;
		}
		new PReqFortuneWheel(roleid, 0, config.getMasterid(), 0, 0, 0, awardId, 0,
				null, true, NpcServices.FORTUNE_WHEEL).call();
	}

	/**
	 * Uses the same tier walk as the overload above, but loads the school task itself and passes
	 * different flags to PReqFortuneWheel.
	 */
	public static void handleSchoolWheelAwardId(long roleid) {
		SchoolTask schoolTask = new ScenarioTaskColumn(roleid, true).getSchoolTask();
		NavigableMap<Integer, SchoolWheel> wheelConfs = ConfigManager.getInstance().getConf(SchoolWheel.class);
		if (null == wheelConfs || wheelConfs.isEmpty()) {
			return;
		}
		final int level = Properties.selectLevel(roleid);
		int awardId = 0;
		for (SchoolWheel wheelConf : wheelConfs.values()) {
			if (level < wheelConf.id || level > wheelConf.levelmax) {
				continue;
			}
			if (schoolTask.getBigAward() >= wheelConf.bigaward) {
				schoolTask.setBigAward(0);
				if (schoolTask.getSmallAward() >= wheelConf.smallaward) {
					schoolTask.setSmallAward(0);
				}
				awardId = wheelConf.bigawardid;
				break;
			} else if (schoolTask.getSmallAward() >= wheelConf.smallaward) {
				schoolTask.setSmallAward(0);
				awardId = wheelConf.smallawardid;
				break;
			}
		}
		if (awardId == 0) {
			return;
		}
		FortuneWheelRole wheel = FortuneWheelRole.getFortuneWheelRole(roleid, false);
		int school = Properties.selectSchool(roleid);
		RoleConfig config = RoleConfigManager.getRoleConfigBySchoolID(school);
		if (config == null) {
			return;
		}
		WheelInfo info = wheel.findWheelType(config.masterid, NpcServices.FORTUNE_WHEEL);
		if (info != null) {
			return;
		}
		new PReqFortuneWheel(roleid, 0, config.getMasterid(), 0, 0, 0, awardId, 0,
				null, false, NpcServices.FORTUNE_WHEEL, true).call();
	}

}
