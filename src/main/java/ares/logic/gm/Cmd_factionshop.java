/*
 * GM command that refreshes every random shop whose id is a key of the STerritoryShop config, then
 * reports success.
 */
package ares.logic.gm;

import ares.logic.faction.STerritoryShop;
import ares.logic.main.ConfigManager;
import ares.logic.shop.randomshop.RandomShop;

import java.util.Collection;

import xdb.Procedure;

import xtable.Locks;

public class Cmd_factionshop extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Collection<Integer> shops = ConfigManager.getInstance().getConf(STerritoryShop.class).keySet();
				// All the shop ids are locked together under RANDOMSHOP before any shop is
				// refreshed.
				lock(Locks.RANDOMSHOP,shops);
				for(int shopid : shops) {
					RandomShop shop = RandomShop.getreadomShop(shopid, false);
					shop.refreshShop();
				}
				return true;
			}
		}.call();
		// The success message is sent after call() whatever the procedure returned.
		this.sendToGM("刷新成功");
		return true;
	}
	
	@Override
	String usage() {
		return null;
	}
}
