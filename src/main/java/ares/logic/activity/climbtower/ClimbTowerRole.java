/*
 * Wraps one role's persisted climb tower record, which holds items, the kill-award count,
 * box-award counts per chest type, award floors and total kills. Building a wrapper first resets
 * all of these when TimeUtils reports that the configured clear hour has passed since lasttime.
 * Item changes and total-kill changes are pushed to the role's client as soon as they happen.
 */
package ares.logic.activity.climbtower;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Iterator;
import java.util.Set;

import xbean.ClimbTowerRoleInfo;
import xbean.Pod;

import xtable.Climbtowerroles;

public class ClimbTowerRole {
	private final ClimbTowerRoleInfo roleInfo;
	private final long roleId;
	public ClimbTowerRole(ClimbTowerRoleInfo roleInfo, long roleId){
		this.roleInfo = roleInfo;
		this.roleId = roleId;
		if(TimeUtils.canClearAtN(roleInfo.getLasttime(), 
			EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			// lasttime is stamped with the current world time, so later wrappers measure the next
			// reset from this point.
			roleInfo.setLasttime(WorldTime.getInstance().getTimeInMillis());
			roleInfo.getItems().clear();
			roleInfo.getBoxawardnummap().clear();
			roleInfo.setKillawardnum(0);
			roleInfo.getAwardfloors().clear();
			roleInfo.setTotalkillnum(0);
		}
	}
	
	/**
	 * Follows the tower's pattern: when readOnly, select, and on a miss return an uninserted fresh
	 * record; otherwise get, and insert a new record under roleId when none exists.
	 */
	public static ClimbTowerRole getClimbTowerRole(long roleId, boolean readOnly) {
		ClimbTowerRoleInfo info = null;
		if (readOnly) {
			info = Climbtowerroles.select(roleId);
		} else {
			info = Climbtowerroles.get(roleId);
		}
		if (info == null) {
			if (readOnly) {
				info = Pod.newClimbTowerRoleInfoData();
			} else {
				info = Pod.newClimbTowerRoleInfo();
				Climbtowerroles.insert(roleId, info);
			}
		}
		return new ClimbTowerRole(info, roleId);
	}
	
	/**
	 * Ids of zero or below are ignored; any other id gains one unit.
	 */
	public void addKillMonsterAward(int itemId) {
		if (itemId <= 0) {
			return;
		}
		addItem(itemId, 1);
	}
	
	/**
	 * A missing entry counts as zero. After each change the whole item list is sent, not just the
	 * entry that changed.
	 */
	private void addItem(int itemId, int num) {
		Integer haveNum = roleInfo.getItems().get(itemId);
		if (haveNum == null) {
			haveNum = 0;
		}
		roleInfo.getItems().put(itemId, haveNum + num);
		CommonUtil.sendProtocol(roleId, toProtocal());
	}
	
	public boolean addItemByGm(int itemId, int num) {
		addItem(itemId, num);
		return true;
	}
	
	/**
	 * Fails when the item is absent or at zero. Otherwise it takes one unit and keeps the entry
	 * even at zero, so the client list shows it with count 0.
	 */
	public boolean useItem(int itemId) {
		Integer haveNum = roleInfo.getItems().get(itemId);
		if (haveNum == null || haveNum == 0) {
			return false;
		}
		roleInfo.getItems().put(itemId, haveNum - 1);
		CommonUtil.sendProtocol(roleId, toProtocal());
		return true;
	}
	
	public SClimbTowerItemInfo toProtocal() {
		SClimbTowerItemInfo snd = new SClimbTowerItemInfo();
		Iterator<java.util.Map.Entry<Integer, Integer>> it = roleInfo.getItems().entrySet().iterator();
		while(it.hasNext()) {
			java.util.Map.Entry<Integer, Integer> entry = it.next();
			ClimbTowerItemInfo item = new ClimbTowerItemInfo();
			item.itemid = entry.getKey();
			item.num = entry.getValue();
			snd.items.add(item);
		}
		return snd;
	}
	
	public Set<Integer> getAwardFloor() {
		return roleInfo.getAwardfloors();
	}

	/**
	 * Refuses once the count reaches the manager's cap. With a cap of 3, the fourth and later
	 * calls return false and leave the count at 3.
	 */
	public boolean addKillAwardNum() {
		if (roleInfo.getKillawardnum() >= ClimbTowerManager.getInstance().getMaxKillAwardNum()) {
			return false;
		}
		roleInfo.setKillawardnum(roleInfo.getKillawardnum() + 1);
		return true;
	}
	
	/**
	 * Each increment is sent to the client at once through sendAwardNum.
	 */
	public void addTotalKillNum() {
		roleInfo.setTotalkillnum(roleInfo.getTotalkillnum() + 1);
		sendAwardNum();
	}
	
	/**
	 * Same cap rule applied per chest type; a type with no entry starts at zero.
	 */
	public boolean addOpenBoxNum(int chestType) {
		Integer awardNum = roleInfo.getBoxawardnummap().get(chestType);
		if (awardNum == null) {
			awardNum = 0;
		}
		if (awardNum >= ClimbTowerManager.getInstance().getMaxBoxNumByType(chestType)) {
			return false;
		}
		roleInfo.getBoxawardnummap().put(chestType, awardNum + 1);
		return true;
	}
	
	public void sendAwardNum() {
		SClimbAwardNum snd = new SClimbAwardNum(roleInfo.getTotalkillnum());
		CommonUtil.sendProtocol(roleId, snd);
	}
}
