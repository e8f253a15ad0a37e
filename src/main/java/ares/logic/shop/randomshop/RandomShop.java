/*
 * Wraps the stored record of one random shop, which holds its current item ids and last reset
 * time. getreadomShop loads the record read-only or writable. refreshShop redraws the items from
 * config groups by weighted chance and stamps the time. The static helpers pick price and discount
 * label from an item's config, depending on whether the role's faction holds the territory with
 * the same id. Writes need an instance opened with readOnly false.
 */
package ares.logic.shop.randomshop;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.STerritoryShop;
import ares.logic.faction.STerritoryShopgroup;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.Pod;

import xdb.Trace;

import xtable.Properties;
import xtable.Randomshop;
import xtable.Territory;

public class RandomShop {
	private xbean.RandomShop xShop;
	private boolean readOnly;
	private int shopId;

	public RandomShop(int shopId, xbean.RandomShop ShopInfoBean, boolean readOnly) {
		xShop = ShopInfoBean;
		this.readOnly = readOnly;
		this.shopId = shopId;
	}

	public static RandomShop getreadomShop(int shopId, boolean readOnly) {
		xbean.RandomShop ShopInfoBean = null;

		// Read-only uses select and writable uses get. A missing writable record is created and
		// inserted, while a missing read-only one becomes an empty record that is not inserted.
		if (readOnly)
			ShopInfoBean = Randomshop.select(shopId);
		else
			ShopInfoBean = Randomshop.get(shopId);

		if (ShopInfoBean == null) {
			if (readOnly)
				ShopInfoBean = Pod.newRandomShopData();
			else {
				ShopInfoBean = Pod.newRandomShop();
				Randomshop.insert(shopId, ShopInfoBean);
			}
		}

		return new RandomShop(shopId, ShopInfoBean, readOnly);
	}

	public boolean needReflush() {
		return TimeUtils.canClearAtN(xShop.getResettime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
	}

	public void refreshShop() {
		// A redraw on a read-only instance is refused with an exception.
		if (readOnly)
			throw new RuntimeException();

		xShop.getItems().clear();
		xShop.getItems().addAll(randomItems());
		xShop.setResettime(WorldTime.getInstance().getTimeInMillis());
	}

	public boolean haveItem(int itemid) {
		return xShop.getItems().contains(itemid);
	}

	/**
	 * 随机出固定数量再出固定数量道具
	 */
	public List<Integer> randomItems() {
		List<Integer> groups = new LinkedList<Integer>();
		STerritoryShop territoryShop = ConfigManager.getInstance().getConf(STerritoryShop.class)
				.get(shopId);
		if (territoryShop == null) {
			Trace.error("RandomShop STerritoryShop conf is null!  shopId:" + shopId);
			return groups;
		}
		String breakgroup = territoryShop.getBreakgroup();
		// breakgroup lists group numbers separated by semicolons, so "2;5" gives groups 2 and 5. A
		// non-numeric part throws NumberFormatException.
		String[] str = breakgroup.split(";");
		for (String string : str) {
			int group = Integer.parseInt(string);
			groups.add(group);
		}
		return getItems(groups, territoryShop.getBreaknum());
	}

	/**
	 * 根据组号生成道具id
	 * 
	 * @param groups
	 *            组号
	 * 
	 * @param num
	 *            随机个数
	 */
	private List<Integer> getItems(List<Integer> groups, int num) {
		List<Integer> iteminfo = new LinkedList<Integer>();
		try {
			List<STerritoryShopgroup> alliteminfo = getItemsByGroup(groups);
			// Draws up to num items weighted by chance, and removes each pick from the pool so no
			// item appears twice. The loop stops early once getProbability returns null, leaving
			// fewer than num ids.
			for (int i = 0; i < num; i++) {
				STerritoryShopgroup random = Misc.getProbability(alliteminfo,
						new Misc.GetField<STerritoryShopgroup>() {
							@Override
							public int get(STerritoryShopgroup t) {
								return t.getChance();
							}
						});
				if (random == null) {
					return iteminfo;
				} else {
					alliteminfo.remove(random);
					iteminfo.add(random.getId());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iteminfo;
	}
	
	private List<STerritoryShopgroup> getItemsByGroup(List<Integer> groups) {
		List<STerritoryShopgroup> alliteminfo = new LinkedList<STerritoryShopgroup>();
		try {
			TreeMap<Integer, STerritoryShopgroup> Shopgroups = ConfigManager.getInstance()
					.getConf(STerritoryShopgroup.class);
			// An empty config table throws here and is caught below, so the result is an empty
			// list.
			if (CommonUtil.isEmpty(Shopgroups)) {
				throw new RuntimeException("战场商会配置STerritoryShopgroup不存在 ");
			}
			for (Map.Entry<Integer, STerritoryShopgroup> entry : Shopgroups.entrySet()) {
				STerritoryShopgroup conf = entry.getValue();
				if (groups.contains(conf.getGroup())) {
					alliteminfo.add(conf);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return alliteminfo;
	}

	public boolean canDiscount(long roleId) {
		Long holdFaction = Territory.select(shopId);

		Long factionKey = Properties.selectFactionkey(roleId);

		// The discount applies only when the territory keyed by shopId has a positive owner and
		// the role's positive faction key equals it. A missing or zero value on either side gives
		// false.
		if (holdFaction != null && holdFaction > 0) {
			if (factionKey != null && factionKey > 0) {
				return holdFaction.equals(factionKey);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public List<java.lang.Integer> getItems() {
		return xShop.getItems();
	}

	public static int getdiscount(STerritoryShopgroup conf, boolean needDiscount) {
		if (needDiscount) {
			return conf.label;
		} else {
			return 0;
		}
	}

	public static int getprice(STerritoryShopgroup conf, boolean needDiscount) {
		if (needDiscount) {
			return conf.sell;
		} else {
			return conf.itemprice;
		}
	}

}
