/*
 * Wraps one role's magician-activity record from the Magicianrole table behind named getters and
 * setters. getMagicianRole loads the record read-only or for writing, and creates a writable
 * record when none exists. Experience changes check the read-only mode, while the other setters
 * write straight to the record. The record also tracks the buff, protection time, room, battle
 * flag, begin status, NPC keys and the key of a scheduled loading task.
 */
package ares.logic.activity.magician;

import ares.logic.activity.magician.begin.MagicianBeginManager;
import ares.logic.activity.magician.task.RemoveAndLoadingEndTask;
import ares.logic.util.XdbUtil;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.MagicianRoleInfo;
import xbean.Pod;

import xdb.Xdb;

import xtable.Magicianrole;

public class MagicianRole {

	private final long roleId;
	private final boolean readOnly;
	private final MagicianRoleInfo xRoleInfo;

	private MagicianRole(long roleId, boolean readOnly,
			MagicianRoleInfo xRoleInfo) {

		this.roleId = roleId;
		this.readOnly = readOnly;
		this.xRoleInfo = xRoleInfo;
	}

	/**
	 * Read-only mode uses select and, for a missing role, a data object that is never inserted;
	 * writable mode uses get and inserts a new record. Either new record gets flag 1.
	 */
	public static MagicianRole getMagicianRole(long roleId, boolean readOnly) {

		MagicianRoleInfo magicianRoleInfo = null;
		if (readOnly) {
			magicianRoleInfo = Magicianrole.select(roleId);
		} else {
			magicianRoleInfo = Magicianrole.get(roleId);
		}
		if (null == magicianRoleInfo) {
			if (readOnly) {
				magicianRoleInfo = Pod.newMagicianRoleInfoData();
			} else {
				magicianRoleInfo = Pod.newMagicianRoleInfo();
				Magicianrole.insert(roleId, magicianRoleInfo);
			}
			magicianRoleInfo.setFlag(1);
		}
		return new MagicianRole(roleId, readOnly, magicianRoleInfo);
	}

	/**
	 * Resets the round: buff, cooldown and experience go to 0, any pending loading task is
	 * cancelled, NPC keys are cleared, and the begin status becomes MONSTER, so isPve turns true.
	 */
	public void init() {

		xRoleInfo.setBuffid(0);
		xRoleInfo.setCdtime(0L);
		xRoleInfo.setMagicianexp(0);
		xRoleInfo.setFlag(1);
		cancalLoadingFuture();
		clearNpc();
		setBeginstatus(MagicianBeginManager.MONSTER);

	}

	public long getRoleId() {
		return roleId;
	}

	public int getMagicianExp() {

		return xRoleInfo.getMagicianexp();
	}

	public int addMagicianExp(int addValue) {

		if (readOnly)
			throw new RuntimeException("addMagicianExp when readOnly is true!");
		if (addValue <= 0) {
			return 0;
		}
		// The sum is taken in long to catch overflow: 2147483000 plus 1000 is stored as
		// Integer.MAX_VALUE, yet the method still returns 1000.
		long value = (long) addValue + getMagicianExp();
		xRoleInfo
				.setMagicianexp(value > Integer.MAX_VALUE ? Integer.MAX_VALUE
						: addValue + getMagicianExp());
		MagicianActivityManager.getInstance().pchangeMagicianExp(roleId,
				getMagicianExp());
		return addValue;
	}

	public int subMagicianExp(int subValue) {
			if (readOnly)
				throw new RuntimeException(
						"subMagicianExp when readOnly is true!");
			if (subValue <= 0) {
				return 0;
			}
			// Experience never drops below 0: 50 minus 200 stores 0 but returns 200.
			int value = getMagicianExp() - subValue;
			xRoleInfo.setMagicianexp(value < 0 ? 0 : value);
			return subValue;
	}

	public int getBuffId() {

		return xRoleInfo.getBuffid();
	}

	public void setBuffId(int buffId) {

		xRoleInfo.setBuffid(buffId);
	}

	public long getCDTime() {

		return xRoleInfo.getCdtime();
	}

	public void setCDTime(long time) {

		xRoleInfo.setCdtime(time);
	}

	public long getRoomId() {

		return xRoleInfo.getRoomid();
	}

	public void setRoomId(long roomId) {

		xRoleInfo.setRoomid(roomId);
	}

	public boolean isBattle() {

		// Flag 2 marks a role in battle; the battle handlers set it to 1 once a battle is settled.
		return xRoleInfo.getFlag() == 2;
	}

	public void setFlag(int flag) {

		xRoleInfo.setFlag(flag);
	}

	public boolean isLoading() {

		// Any positive stored key counts as a pending loading task.
		return getLoadFuture() > 0;
	}

	public long getLoadFuture() {

		return xRoleInfo.getLoadfuturekey();
	}

	public void setLoadFuture(long futureKey) {

		xRoleInfo.setLoadfuturekey(futureKey);
	}

	public void createLoadingFuture() {
		/**
		 * 十秒后结束此人的加载状态
		 */
		ScheduledFuture<?> schedule = Xdb
				.getInstance()
				.getExecutor()
				.schedule(new RemoveAndLoadingEndTask(roleId), 10000L,
						TimeUnit.MILLISECONDS);
		// Only the key returned by XdbUtil is kept in the record; cancalLoadingFuture later uses
		// it to cancel the task.
		long futureKey = XdbUtil.addScheduleTask(schedule);
		setLoadFuture(futureKey);
	}

	public void cancalLoadingFuture() {

		long futureKey = getLoadFuture();
		// With no pending task there is nothing to cancel; after cancelling, the key is cleared so
		// isLoading turns false.
		if (futureKey <= 0)
			return;
		XdbUtil.cancelScheduleTask(futureKey);
		setLoadFuture(0);
	}
	
	public boolean isPve() {
		return xRoleInfo.getBeginstatus() == MagicianBeginManager.MONSTER;
	}
	
	public boolean isPvpBegin() {
		return xRoleInfo.getBeginstatus() == MagicianBeginManager.ROLE;
	}
	
	public boolean isPvpAfter() {
		return xRoleInfo.getBeginstatus() == MagicianBeginManager.BEGIN_PVP_AFTER;
	}
	
	public boolean isPvp() {
		// Both the ROLE status and BEGIN_PVP_AFTER count as player-versus-player.
		return isPvpBegin() || isPvpAfter();
	}

	public void setBeginstatus(int beginstatus) {

		xRoleInfo.setBeginstatus(beginstatus);
	}

	public void addNpcKey(long npcKey) {

		xRoleInfo.getNpckeys().add(npcKey);
	}

	public List<Long> getNpcKeys() {

		return xRoleInfo.getNpckeys();
	}

	public void clearNpc() {

		xRoleInfo.getNpckeys().clear();
	}
}
