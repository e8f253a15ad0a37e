/*
 * Singleton fashion-mall catalog whose rows are the SAddCash entries YuanbaoManager.isFashionItem
 * accepts, listed through getFashionChargeInfos.
 */
package ares.logic.yuanbao.platform;

import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

public class FashionMallPlatChannel extends FashionCashRelated {
	private static FashionMallPlatChannel instance = new FashionMallPlatChannel();

	private FashionMallPlatChannel() {
		super();
	}

	public static FashionMallPlatChannel getInstance() {
		return instance;
	}

	@Override
	protected boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isFashionItem(sAddCash);
	}


}
