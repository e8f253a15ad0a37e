/*
 * Singleton charge-good catalog that keeps only the SAddCash rows YuanbaoManager.isYuanbao
 * accepts, grouped and served by AbCashRelated.
 */
package ares.logic.yuanbao.platform;

import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

public class ChargePlatChannel extends AbCashRelated {
	private static ChargePlatChannel instance = new ChargePlatChannel();
	
	private ChargePlatChannel() {
		super();
	}
	
	public static ChargePlatChannel getInstance() {
		return instance;
	}
	@Override
	public boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isYuanbao(sAddCash);
	}
}
