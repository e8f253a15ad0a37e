/*
 * Periodic job that redraws every configured random shop. run takes each shop id from the
 * STerritoryShop config and executes a separate PReflushShop procedure per shop. Each procedure
 * opens its shop writable, creating it if absent, and replaces its items.
 */
package ares.logic.shop.randomshop;

import ares.logic.faction.STerritoryShop;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.Collection;

import xdb.Procedure;

/**
 * 定时刷新商店
 */
public class ReflushShopTask extends com.goldhuman.Common.Runnable {

	@Override
	public void run() {

		Collection<Integer> shops = ConfigManager.getInstance()
				.getConf(STerritoryShop.class).keySet();

		for (int shopid : shops) {
			CommonUtil.executeProcedure(new PReflushShop(shopid));
		}

	}

	class PReflushShop extends Procedure {
		int shopid = 0;

		public PReflushShop(int shopid) {
			this.shopid = shopid;
		}

		@Override
		protected boolean process() throws Exception {
			RandomShop.getreadomShop(shopid, false).refreshShop();
			return true;
		}
	}

}
