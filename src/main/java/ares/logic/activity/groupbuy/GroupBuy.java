/*
 * Holds the server-wide group-buy state in the single row with key 1 of the Groupbuyroleinfo
 * table: the set of role ids that have charged and a separate accumulated role count.
 * getGroupBuyInstance loads that row through select for read-only use or through get for writing,
 * and writing mode inserts a fresh row when none exists. Every construction first runs the
 * periodic reset. The methods that change data call checkReadOnly first, so they throw on a
 * read-only instance.
 */
package ares.logic.activity.groupbuy;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import java.util.Set;

import xbean.GroupBuyRoleInfo;
import xbean.Pod;

import xtable.Groupbuyroleinfo;

/*
 * 表示全服团购
 * */
public class GroupBuy {

	private final GroupBuyRoleInfo xGroupBuyRoleInfo;
	private final boolean readOnly;

	public GroupBuy(final GroupBuyRoleInfo xGroupBuyRoleInfo,
			final boolean readOnly) {
		this.xGroupBuyRoleInfo = xGroupBuyRoleInfo;
		this.readOnly = readOnly;
		// The reset is attempted on every construction, read-only ones included.
		this.clearGroupBuyData();
	}

	public static GroupBuy getGroupBuyInstance(final boolean readOnly) {
		GroupBuyRoleInfo xGroupBuyRoleInfo = null;
		if (readOnly)
			xGroupBuyRoleInfo = Groupbuyroleinfo
					.select(1);
		else
			xGroupBuyRoleInfo = Groupbuyroleinfo
					.get(1);

		if (null == xGroupBuyRoleInfo) {
			// A read-only caller with no stored row gets a detached object and nothing is
			// inserted.
			if (readOnly)
				xGroupBuyRoleInfo = Pod.newGroupBuyRoleInfoData();
			else {
				xGroupBuyRoleInfo = Pod.newGroupBuyRoleInfo();
				Groupbuyroleinfo.insert(1,
						xGroupBuyRoleInfo);
			}
		}

		return new GroupBuy(xGroupBuyRoleInfo, readOnly);
	}

	private void clearGroupBuyData() {
		// The clear hour comes from CHARGE_CLEAR_TIME_HOUR and is checked against the last clear
		// time; if no clear point has passed, the stored data is kept.
		if (!TimeUtils.canClearAtN(xGroupBuyRoleInfo.getCleardatatime(),
				EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"),
				false)) {
			return;
		}

		xGroupBuyRoleInfo.setCleardatatime(0);
		xGroupBuyRoleInfo.getChargeroleids().clear();
		xGroupBuyRoleInfo.setRolenums(0);
		// Storing the current time makes later constructions skip the reset until the next clear
		// point.
		xGroupBuyRoleInfo.setCleardatatime(WorldTime.getInstance()
				.getTimeInMillis());
	}
	
	/*
	 * 检测是否为只读
	 */
	public void checkReadOnly() {
		if (this.readOnly)
			throw new RuntimeException("不支持只读模式的操作！");
	}

	// 尝试添加一个充值的角色
	public void tryaddChargeRoleNum(final long roleId) {
		this.checkReadOnly();
		
		if (hasCharge(roleId))
			return;

		xGroupBuyRoleInfo.getChargeroleids().add(roleId);
	}

	public boolean hasCharge(final long roleId) {
		return xGroupBuyRoleInfo.getChargeroleids().contains(roleId);
	}

	/**
	 * This is the real number of distinct charged roles, whereas getRoleNum returns the separately
	 * accumulated count.
	 */
	public int getChargeRoleNum() {
		return xGroupBuyRoleInfo.getChargeroleids().size();
	}

	public Set<Long> getAllRoleIds() {
		return xGroupBuyRoleInfo.getChargeroleids();
	}

	public void setRoleNum(final int roleNum) {
		this.checkReadOnly();
		// Adds to the stored count rather than replacing it: a count of 10 and setRoleNum(3) gives
		// 13.
		xGroupBuyRoleInfo
				.setRolenums(xGroupBuyRoleInfo.getRolenums() + roleNum);
	}

	public int getRoleNum() {
		return xGroupBuyRoleInfo.getRolenums();
	}
}
