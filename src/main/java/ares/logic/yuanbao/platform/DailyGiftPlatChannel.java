/*
 * Singleton catalog of daily-gift goods: AbCashRelated keeps only the SAddCash rows
 * YuanbaoManager.isDailyGiftItem accepts.
 */
package ares.logic.yuanbao.platform;

import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

public class DailyGiftPlatChannel extends AbCashRelated {
	private static DailyGiftPlatChannel instance = new DailyGiftPlatChannel();
	
	private DailyGiftPlatChannel() {
		super();
	}
	
	public static DailyGiftPlatChannel getInstance() {
		return instance;
	}
	@Override
	public boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isDailyGiftItem(sAddCash);
	}
}
