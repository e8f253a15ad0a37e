/*
 * Wraps one role's Wheelprogress row, a list of WheelInfo wheel entries, and answers lookups and
 * client sends over it. getFortuneWheelRole builds a fresh instance on each call. Read-only mode
 * selects the row and falls back to a detached empty value. Write mode gets or inserts the row and
 * drops fortune-wheel entries that TimeUtils.canClearAtN reports as due under CLEAR_TIME_HOUR.
 * Lookups return the first unfinished entry that matches, and the send methods build
 * SReqFortuneWheel or SSchoolWheelState messages for psendWhileCommit.
 */
package ares.logic.npc;

import ares.logic.EnumerManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.util.TimeUtils;

import java.util.Iterator;
import java.util.List;

import xbean.Pod;
import xbean.WheelInfo;
import xbean.WheelInfos;
import xbean.WheelItem;

import xdb.Procedure;

import xtable.Wheelprogress;

public class FortuneWheelRole {
	private long roleid;
	private WheelInfos column;

	private FortuneWheelRole() {

	}

	private FortuneWheelRole(long roleid, boolean readonly) {
		this.roleid = roleid;
		if (readonly) {
			this.column = Wheelprogress.select(roleid);
			if (this.column == null) {
				this.column = Pod.newWheelInfosData();
			}
		} else {
			this.column = Wheelprogress.get(roleid);
			if (this.column == null) {
				this.column = Pod.newWheelInfos();
				Wheelprogress.insert(roleid, column);
			}
			List<WheelInfo> list = this.column.getWheellist();
			// Removal goes through the iterator so the list can shrink while it is walked.
			Iterator<WheelInfo> it = list.iterator();
			while (it.hasNext()) {
				WheelInfo info = it.next();
				if (info.getServiceid() == NpcServices.FORTUNE_WHEEL
						&& TimeUtils.canClearAtN(info.getTime(),
								EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
					it.remove();
				}
			}
		}
	}

	public static FortuneWheelRole getFortuneWheelRole(long roleid, boolean readonly) {
		return new FortuneWheelRole(roleid, readonly);
	}

	public WheelInfos getColumn() {
		return this.column;
	}

	/**
	 * Returns the first unfinished entry of the service. The NPC id must match, except for service
	 * 1057, where the first unfinished entry of any NPC is returned.
	 */
	public WheelInfo findWheelType(int npcbaseid, int serviceid) {
		for (WheelInfo wtype : column.getWheellist()) {
			if (wtype.getServiceid() == serviceid && wtype.getFinish() == false) {
				if (wtype.getNpcbaseid() == npcbaseid) {
					return wtype;
				} else if (serviceid == 1057) {
					return wtype;// 此服务不限定npc
				}
			}
		}
		return null;
	}

	public boolean removeWheelInfo(WheelInfo wt) {
		if (column.getWheellist().contains(wt)) {
			column.getWheellist().remove(wt);
			// An emptied list deletes the whole row instead of keeping an empty one.
			if (column.getWheellist().isEmpty()) {
				Wheelprogress.remove(roleid);
			}
			return true;
		}
		return false;
	}

	public void sendFortuneWheelProtocal(WheelInfo wt, long npckey, final byte flag) {
		final SReqFortuneWheel srfw = new SReqFortuneWheel();
		srfw.npckey = npckey;
		srfw.npcid = wt.getNpcbaseid();
		srfw.serviceid = wt.getServiceid();
		srfw.index = wt.getIndex();
		srfw.flag = flag;
		for (WheelItem item : wt.getWheelitems()) {
			srfw.itemids.add(new ForturneWheelType(item.getItemtype(),
					item.getItemid(), item.getNum(), item.getTimes(),
					item.getEffectid()));
		}
		Procedure.psendWhileCommit(roleid, srfw);
	}

	/**
	 * Returns false only when the NPC is not in the scene; a missing wheel still returns true with
	 * nothing sent. Unlike findWheelType, the NPC id must always match.
	 */
	public boolean sendFortuneWheelByServiceId(long npckey, int npcId,
			int serviceid) {
		Npc npc = SceneNpcManager.selectNpcByKey(npckey);
		if (npc == null) {
			return false;
		}

		WheelInfo wheelInfo = null;
		for (WheelInfo info : column.getWheellist()) {
			if (info.getServiceid() == serviceid && info.getNpcbaseid() == npcId) {
				if (info.getFinish()) {
					continue;
				}
				wheelInfo = info;
				break;
			}
		}
		if (wheelInfo != null) {
			sendFortuneWheelProtocal(wheelInfo, npckey,(byte)0);
		}

		return true;
	}

	// 发送门派大转盘是否全部完成，全部完成时为1
	public void sendSchoolWheelIsFinish() {
		// Becomes 1 only if at least one FORTUNE_WHEEL entry exists and all of them are finished.
		// For example, [finished, unfinished] gives 0, [finished, finished] gives 1, and no
		// entries give 0. Entries of other services are skipped.
		int status = 0;
		for (WheelInfo wtype : column.getWheellist()) {
			if (wtype.getServiceid() != NpcServices.FORTUNE_WHEEL) {
				continue;
			}
			if (wtype.getFinish() == false) {
				status = 0;
				break;
			}
			status = 1;
		}
		SSchoolWheelState msg = new SSchoolWheelState(status);
		Procedure.psendWhileCommit(roleid, msg);
	}
}
