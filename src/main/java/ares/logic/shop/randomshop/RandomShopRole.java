/*
 * Wraps one role's per-shop purchase counts, where each shop entry holds item counts and a reset
 * time. Constructing an instance clears any shop entry whose reset time has passed the configured
 * clear hour, so counts read through it are current. Counts only change through addBuyCount on a
 * writable instance.
 */
package ares.logic.shop.randomshop;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.STerritoryShopgroup;
import ares.logic.util.TimeUtils;

import xbean.BuyCount;
import xbean.Pod;

import xtable.Randomshoprole;

public class RandomShopRole {

	private long roleId;
	private xbean.RandomShopRole xRole;

	private boolean readOnly;

	public RandomShopRole(long roleId, xbean.RandomShopRole xRole, boolean readOnly) {

		this.xRole = xRole;
		this.readOnly = readOnly;
		this.roleId = roleId;

		// Expired entries are emptied and restamped with the current world time, not removed.
		for (BuyCount shopCount : xRole.getBuycount().values()) {
			if (TimeUtils.canClearAtN(shopCount.getResettime(),
					EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
				shopCount.getItems().clear();
				shopCount.setResettime(WorldTime.getInstance().getTimeInMillis());
			}
		}
	}

	public static RandomShopRole getrandomShopRole(long roleId, boolean readOnly) {
		xbean.RandomShopRole xRole = null;

		if (readOnly)
			xRole = Randomshoprole.select(roleId);
		else
			xRole = Randomshoprole.get(roleId);

		if (xRole == null) {

			if (readOnly)
				xRole = Pod.newRandomShopRoleData();
			else {
				xRole = Pod.newRandomShopRole();
				Randomshoprole.insert(roleId, xRole);
			}

		}

		return new RandomShopRole(roleId, xRole, readOnly);
	}

	public int getPrice(Long holdFaction, Long factionKey, STerritoryShopgroup conf) {
		// Applies the same rule as RandomShop.canDiscount, but with the owner and faction ids
		// passed in. It returns sell only for a matching positive pair and itemprice otherwise.
		if (holdFaction != null && holdFaction > 0) { // 该城被帮派占领
			if (factionKey != null && factionKey > 0) { // 角色也在帮派
				if (factionKey.equals(holdFaction)) {
					return conf.sell;
				} else {
					return conf.itemprice;
				}
			} else {
				return conf.itemprice;
			}
		} else {
			return conf.itemprice;
		}
	}

	public int getBuyCount(int shopid, int itemid) {
		BuyCount buyCount = xRole.getBuycount().get(shopid);
		// No entry for the shop or the item means nothing has been bought yet, so the count is 0.
		if (buyCount == null) {
			return 0;
		} else {
			Integer count = buyCount.getItems().get(itemid);
			return count == null ? 0 : count;
		}
	}

	public void addBuyCount(int shopid, int itemid, int num) {
		if (readOnly)
			throw new RuntimeException();

		BuyCount buyCount = xRole.getBuycount().get(shopid);
		// The first purchase in a shop creates its entry, with the current time as the reset time.
		if (buyCount == null) {
			buyCount = Pod.newBuyCount();
			buyCount.setResettime(WorldTime.getInstance().getTimeInMillis());
			xRole.getBuycount().put(shopid, buyCount);
		}

		Integer old = buyCount.getItems().get(itemid);
		old = old == null ? 0 : old;

		buyCount.getItems().put(itemid, old + num);

	}
}
