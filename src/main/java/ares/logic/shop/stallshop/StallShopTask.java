/*
 * Runs as a timer task that scans stall-shop state at a single world-time snapshot and queues
 * procedures for whatever has reached a time boundary. Pet wares and item wares go through the
 * same per-wares check. An auditing check is queued for each record whose end time has passed, and
 * a publicity-to-sale move for each cached wares that StallShopManager reports as ready to sell.
 * The task only queues work, keyed by procedure class name, and performs none of it itself.
 */
package ares.logic.shop.stallshop;

import ares.logic.WorldTime;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.cache.CacheBean;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.procedure.PCheckAuditingProc;
import ares.logic.shop.stallshop.procedure.PPublicityEndProc;
import ares.logic.shop.stallshop.procedure.PPublicityToSellProc;
import ares.logic.shop.stallshop.procedure.PSellEndNoBuyProc;
import ares.logic.shop.stallshop.wares.Wares;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import xbean.AuditingInfo;
import xbean.ItemWaresInfo;
import xbean.PetWaresInfo;

import xdb.Bean;

public class StallShopTask extends TimerTask {


	@Override
	public void run() {
		// Takes the time once and passes it to every check and procedure, so every decision in one
		// pass uses the same moment.
		long curTime = WorldTime.getInstance().getTimeInMillis();
		StallWaresColumn col = StallWaresColumn.getStallWaresColumn(true);
		// 这里只考虑时间到期，不考虑数量
		for (Map.Entry<Long, PetWaresInfo> petEntry : col.getPetWaresMap().entrySet()) {
			checkStallWares(petEntry.getKey(), col, curTime, petEntry.getValue());
		}
		for (Map.Entry<Long, ItemWaresInfo> bagEntry : col.getItemWaresMap().entrySet()) {
			checkStallWares(bagEntry.getKey(), col, curTime, bagEntry.getValue());
		}
		
		Auditing auditing = Auditing.getAuditing(true);
		for (Map.Entry<Long, AuditingInfo> audEntry : auditing.getAuditings().getAuditings().entrySet()) {
			// Because the test is <=, a record that ends exactly at curTime is handled in this
			// pass, not the next one.
			if (audEntry.getValue().getAuditingendtime() <= curTime) {
				new PCheckAuditingProc(audEntry.getKey(), curTime).queue(PCheckAuditingProc.class.getSimpleName());
			}
		}
		
		// 处理宣传状态转为出售状态
		List<CacheBean> cacheBeans = CacheWaresManager.getInstance().getCacheBeansInPub();
		for (CacheBean cacheBean : cacheBeans) {
			if(StallShopManager.checkIsSell(curTime, cacheBean.getEnterTime(), cacheBean.getBuyTime())) {
				new PPublicityToSellProc(cacheBean.getWaresKey(), curTime).queue(PPublicityToSellProc.class.getSimpleName());
			}
		}
	}
	
	/**
	 * Queues at most one procedure per wares and skips wares that do not exist. The checks run in
	 * order: first publicity end, then second publicity end, then sale ended with no buyer. The
	 * method returns after the first check that matches, so later checks wait for a later run.
	 */
	private void checkStallWares(long waresKey, StallWaresColumn col, long curTime, Bean bean) {
		Wares wares = col.getWares(waresKey, bean);
		
		if (!wares.isExist()) {
			return;
		}
		
		if (wares.checkPublicityFirstEnd(curTime)) {
			new PPublicityEndProc( waresKey, 1, curTime).queue(PPublicityEndProc.class.getSimpleName());
			return;
		}
		if (wares.checkPublicitySecondEnd(curTime)) {
			new PPublicityEndProc( waresKey, 2, curTime).queue(PPublicityEndProc.class.getSimpleName());
			return;
		}
		
		if (wares.checkSelEndNoBuy(curTime)) {
			new PSellEndNoBuyProc( waresKey, 3, curTime).queue(PSellEndNoBuyProc.class.getSimpleName());
			return;
		}
	}
}
