/*
 * Singleton catalog of grow-fund goods: AbCashRelated keeps only the SAddCash rows
 * YuanbaoManager.isGrowFundItem accepts.
 */
package ares.logic.yuanbao.platform;

import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

public class GrowFundPlatChannel extends AbCashRelated{
	private static GrowFundPlatChannel instance = new GrowFundPlatChannel();
	
	private GrowFundPlatChannel() {
		super();
	}
	
	public static GrowFundPlatChannel getInstance() {
		return instance;
	}
	@Override
	public boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isGrowFundItem(sAddCash);
	}
}
