/*
 * Wraps one role's pawn-shop purchase record from the Rolepawnshop table and counts how many of
 * each item the role has bought, checking the per-item limit from PawnShopManager. Instances come
 * only from getRolePawnShop. In read-only mode the record is selected, and if absent it is
 * replaced by a fresh bean that is not stored. Writable mode fetches the row or inserts a new one.
 * Counts are reset lazily when read after TimeUtils reports the clear hour has passed.
 */
package ares.logic.shop.pawnshop;

import ares.logic.EnumerManager;
import ares.logic.item.SItemStore;
import ares.logic.msg.Message;
import ares.logic.shop.Module;
import ares.logic.util.TimeUtils;

import xbean.Pod;
import xbean.RolePawnShopBuy;
import xbean.RolePawnShopInfo;

import xtable.Rolepawnshop;

public class RolePawnShop {
	private long roleId;
	private RolePawnShopInfo rolePawnShop;
	private boolean readonly;

	private RolePawnShop(long roleId, RolePawnShopInfo rolePawnShop, boolean readonly) {
		this.roleId = roleId;
		this.rolePawnShop = rolePawnShop;
		this.readonly = readonly;
	}

	public static RolePawnShop getRolePawnShop(long roleId, boolean readonly) {
		RolePawnShopInfo rolePawnShop = null;
		if (readonly) {
			rolePawnShop = Rolepawnshop.select(roleId);
		} else {
			rolePawnShop = Rolepawnshop.get(roleId);
		}
		if (null == rolePawnShop) {
			if (readonly) {
				rolePawnShop = Pod.newRolePawnShopInfoData();
			} else {
				rolePawnShop = Pod.newRolePawnShopInfo();
				Rolepawnshop.insert(roleId, rolePawnShop);
			}
		}

		return new RolePawnShop(roleId, rolePawnShop, readonly);
	}

	/**
	 * 获得物品已购买数量
	 *
	 * @param itemId
	 *            物品id
	 * @return 已购买数量
	 */
	public int getHasBuyNum(int itemId) {
		// A missing entry means the item was never bought, which counts as 0.
		RolePawnShopBuy roleBuyBean = rolePawnShop.getHasbuyitems().get(itemId);
		if (null == roleBuyBean) {
			return 0;
		}
		//检查时间
		if (TimeUtils.canClearAtN(roleBuyBean.getLastbuytime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),
				false)) {
			// When TimeUtils.canClearAtN reports the last buy time clearable at the
			// CLEAR_TIME_HOUR setting, the count is zeroed and stamped with the current time.
			roleBuyBean.setBuynum(0);
			roleBuyBean.setLastbuytime(System.currentTimeMillis());
		}

		return roleBuyBean.getBuynum();
	}

	/**
	 * 给物品增加新增购买数量
	 *
	 * @param itemId
	 *            物品id
	 * @param addNum
	 *            新增购买数量
	 * @return 是否增加成功
	 */
	public boolean addBuyNum(int itemId, int addNum) {
		if (readonly) {
			Module.logger
					.error("RolePawnShop.addBuyNum failed, readonly=" + readonly + ", roleId=" + roleId + ", itemId=" + itemId);
			return false;
		}

		SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
		if (null == itemCfg) {
			Module.logger.error("RolePawnShop.addBuyNum failed, no config, roleId=" + roleId + ", itemId=" + itemId);
			return false;
		}
		if (addNum <= 0) {
			Module.logger.error("RolePawnShop.addBuyNum failed, illegal addNum=" + addNum + ", roleId=" + roleId + ", itemId="
					+ itemId);
			return false;
		}

		int curNum = getHasBuyNum(itemId);
		int finalNum = addNum + curNum;
        // addNum is positive, so a non-positive sum can only come from overflow or a negative
        // stored count. Limitnum <= 0 means no limit. For example, with a limit of 5 and 3 already
        // bought, adding 2 is accepted (total 5), while adding 3 is rejected (total 6) and sends
        // message 161039.
        if (finalNum > 0 && (itemCfg.Limitnum <= 0 || finalNum <= itemCfg.Limitnum)) {
            setBuyNum(itemId, finalNum);
            return true;
        } else {
            Message.psendMsgNotifyWhileRollback(roleId, 161039, null);
            return false;
        }
	}

	/**
	 * Creates the per-item bean on the first purchase and stamps every update with the current
	 * time, which the next reset check reads.
	 */
	private void setBuyNum(int itemId, int finalNum) {
		RolePawnShopBuy roleBuyBean = rolePawnShop.getHasbuyitems().get(itemId);
		if (null == roleBuyBean) {
			roleBuyBean = Pod.newRolePawnShopBuy();
			rolePawnShop.getHasbuyitems().put(itemId, roleBuyBean);
		}

		roleBuyBean.setBuynum(finalNum);
		roleBuyBean.setLastbuytime(System.currentTimeMillis());
	}
}
