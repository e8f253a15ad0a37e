/*
 * Wraps a role's stored kill-record bean from the Starmonsterrole table together with the role id.
 * getStarMonsterRole loads or creates the bean, and the constructor clears stale records.
 * addKillRecord prepends entries and trims to a configured cap, and sendRecord copies the list
 * into a protocol sent to that role.
 */
package ares.logic.activity.starmonster;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.List;

import xbean.Pod;
import xbean.StarMonsterRoleRecord;

import xtable.Starmonsterrole;

public class StarMonsterRole {
	private xbean.StarMonsterRole starMonsterRoleInfo;
	private final long roleId;

	private StarMonsterRole(xbean.StarMonsterRole startMonsterRole, long roleId) {
		starMonsterRoleInfo = startMonsterRole;
		this.roleId = roleId;

		// Records are cleared when TimeUtils.canClearAtN returns true for the stored record time
		// and the CLEAR_TIME_HOUR value, so any load may drop the list.
		if (TimeUtils.canClearAtN(startMonsterRole.getRecordtime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			startMonsterRole.getRecords().clear();
		}
	}

	/**
	 * 取接口
	 * 
	 * @param roleId
	 * @param readOnly
	 */
	public static StarMonsterRole getStarMonsterRole(long roleId,
			boolean readOnly) {
		xbean.StarMonsterRole info = null;
		if (readOnly) {
			info = Starmonsterrole.select(roleId);
		} else {
			info = Starmonsterrole.get(roleId);
		}

		// With readOnly, a missing row yields a blank bean that is never inserted; otherwise a new
		// bean is inserted for the role.
		if (info == null) {
			if (readOnly) {
				info = Pod.newStarMonsterRoleData();
			} else {
				info = Pod.newStarMonsterRole();
				Starmonsterrole.insert(roleId, info);
			}
		}
		return new StarMonsterRole(info, roleId);
	}

	/**
	 * 取保存的杀怪记录上限 这个是可变的量 所以用一个函数
	 */
	private int getMaxRecordNum() {
		return EnumerManager.getIntegerValue("SHENMO_KILL_RECORD_NUM");
	}

	/**
	 * 加记录
	 * 
	 * @param npcId
	 * @param round
	 * @param time
	 *            时间
	 */
	public boolean addKillRecord(int npcId, int round, long time) {
		List<StarMonsterRoleRecord> records = starMonsterRoleInfo.getRecords();
		StarMonsterRoleRecord record = Pod.newStarMonsterRoleRecord();
		record.setKilltime(time);
		record.setNpcid(npcId);
		record.setRound(round);
		// The newest record goes first at index 0. With a cap of 10 and 10 stored, the add makes
		// 11 and index 10, the oldest, is removed.
		records.add(0, record);
		if (records.size() > getMaxRecordNum()) {
			records.remove(getMaxRecordNum());
		}
		starMonsterRoleInfo.setRecordtime(time);
		return true;
	}

	/**
	 * 发送杀怪记录到该角色
	 */
	public boolean sendRecord() {

		SReqStarMonsterRecord snd = new SReqStarMonsterRecord();
		List<StarMonsterRoleRecord> records = starMonsterRoleInfo.getRecords();

		for (StarMonsterRoleRecord r : records) {
			StarMonsterRecord record = new StarMonsterRecord();
			record.npcid = r.getNpcid();
			record.round = r.getRound();
			record.time = r.getKilltime();
			snd.records.add(record);
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
}
