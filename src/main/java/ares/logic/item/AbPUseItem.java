/*
 * Base procedure for using a bag item. process locks the user row, and also the team's normal
 * members when the role is in a team and not absent. It then loads the item from the bag, compares
 * the role level with the item's required level and asks the item's use handler for a result. SUCC
 * removes the used count from the bag, AWAIT writes a ten-second bag time lock instead, and
 * SUCC_NODEL keeps the bag unchanged. bi is set inside process, so getUseItemHandler only returns
 * a handler after the item has been loaded.
 */
package ares.logic.item;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.item.Constant.UseResult;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import xbean.BagTimeLock;
import xbean.Pod;

import xdb.Procedure;

import xtable.Bagtimelock;
import xtable.Locks;
import xtable.Properties;

abstract public class AbPUseItem extends Procedure {

	protected final long roleid;
	protected final int itemkey;
	protected final int usenum;
	private final boolean singleplayer;
	private BasicItem bi;

	public AbPUseItem(long roleid, int itemkey, int usenum) {
		this(roleid, itemkey, usenum, false);
	}

	public AbPUseItem(long roleid, int itemkey, int usenum, boolean singleplayer) {
		this.roleid = roleid;
		this.itemkey = itemkey;
		this.usenum = usenum;
		this.singleplayer = singleplayer;
	}

	/**
	 * Returns null until process has loaded bi; subclasses may override this to supply a different
	 * handler.
	 */
	protected UseItemHandler getUseItemHandler() {
		return bi==null ? null : bi.getUseItemHandler();
	}

	@Override
	protected final boolean process() {
		Integer userid = Properties.selectUserid(roleid);
		if (userid == null) {
			Logger.getLogger(AbPUseItem.class).error("当前玩家的userid为空！roleid：" + roleid);
			return false;
		}
		if (!singleplayer) {
			Team team = TeamManager.getTeamByRoleId(roleid);
			List<Integer> userlock = new ArrayList<Integer>();
			userlock.add(userid);
			lock(Locks.USERLOCK, userlock);
			if (team != null && !team.getAbsentMemberIds().contains(roleid)) {
				lock(Locks.ROLELOCK, team.getNormalMemberIds());
			}
		} else {
			List<Integer> userlock = new ArrayList<Integer>();
			userlock.add(userid);
			lock(Locks.USERLOCK, userlock);
		}
		Bag bag = new Bag(roleid,false);
		bi = bag.getItem(itemkey);
		if(bi == null){
			return false;
		}
		Integer rolelevel = Properties.selectLevel(roleid);
		// A missing level also takes the else branch, so the role receives the required-level
		// notice.
		if (rolelevel!=null && rolelevel >= bi.attr.需求等级) {
			UseResult ur = getUseItemHandler().onUse(roleid, bi, usenum);
			if (ur == UseResult.SUCC) {
				// The use counts only if exactly usenum items were removed; a shorter removal
				// makes process return false.
				if (bag.removeItemByKey(itemkey, usenum, ItemFromEnum.Use_Item, true)==usenum) {
					return true;
				}
				return false;
			} else if (ur == UseResult.AWAIT) {
				if (lockItem(roleid, bi.getKey(), usenum)) {
					return true;
				}
				return false;
			} else if(ur == UseResult.SUCC_NODEL){
				return true;
			}
			return false;
		}else{
			List<String> msg = new ArrayList<String>();
			msg.add(String.valueOf(bi.attr.需求等级));
			Message.sendMsgNotify(roleid, 144815, 0, msg);
			return false;
		}
	}

	/**
	 * Creates the role's BagTimeLock row on first use, then refuses while an earlier timeout is
	 * still in the future. Example: current 1000 ms and stored timeout 5000 ms gives false.
	 */
	private static boolean lockItem(long roleid, int itemkey, int num) {
		BagTimeLock btl = Bagtimelock.get(roleid);
		if (btl == null) {
			btl = Pod.newBagTimeLock();
			Bagtimelock.insert(roleid, btl);
		}
		WorldTime now = WorldTime.getInstance();
		long current = now.getTimeInMillis();
		// current is read before now is advanced, so it keeps the unshifted time used for the
		// comparison.
		now.add(Calendar.SECOND, 10);
		// The stored timeout is compared with the current time. On success the new timeout is
		// set to now plus ten seconds.
		if (btl.getTimeout() > current) {
			return false;
		}
		btl.setItemkey(itemkey);
		btl.setNum(num);
		btl.setTimeout(now.getTimeInMillis());
		return true;
	}
}
