/*
 * Submits an xdb Procedure whose process refreshes the shared pawn shop at the current world time
 * in milliseconds.
 */
package ares.logic.shop.pawnshop;

import ares.logic.WorldTime;

import xdb.Procedure;

public class PawnShopTask implements Runnable {
	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				long now = WorldTime.getInstance().getTimeInMillis();
				PawnShop.getPawnShop(false).refreshPawnShop(now);
				return true;
			}
		}.submit();
	}
}
