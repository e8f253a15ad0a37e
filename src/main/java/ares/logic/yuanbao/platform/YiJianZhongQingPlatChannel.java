/*
 * Singleton catalog of one-yuan award goods: AbCashRelated keeps only the SAddCash rows
 * YuanbaoManager.isYiYuanAwardItem accepts.
 */
package ares.logic.yuanbao.platform;

import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

public class YiJianZhongQingPlatChannel extends AbCashRelated {
	private static YiJianZhongQingPlatChannel instance = new YiJianZhongQingPlatChannel();

	private YiJianZhongQingPlatChannel() {
		super();
	}

	public static YiJianZhongQingPlatChannel getInstance() {
		return instance;
	}

	@Override
	protected boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isYiYuanAwardItem(sAddCash);
	}
}
