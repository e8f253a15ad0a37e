/*
 * Use-handler for privilege card items. It finds the SPrivilegecard row whose itemid matches the
 * used item, then the SAddCash row whose privilegecardId parses to that card's id. It then runs
 * PBuyVipProc with that cash id, passing the role id twice. The use succeeds only if the procedure
 * returns true.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;
import ares.logic.main.ConfigManager;
import ares.logic.role.vip.PBuyVipProc;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.SPrivilegecard;

import java.util.TreeMap;

public class VipItemHandler implements UseItemHandler {

	@Override
	public UseResult onUse(long roleid, BasicItem bi, int usednum) {
		int itemid = bi.getItemid();
		SPrivilegecard vipconf = getConf(itemid);
		if (vipconf == null) {
			return UseResult.FAIL;
		}
		SAddCash cashconf = getCashConf(vipconf);
		if (cashconf == null) {
			return UseResult.FAIL;
		}
		return new PBuyVipProc(roleid, roleid, cashconf.id, false).call() ? UseResult.SUCC : UseResult.FAIL;
	}
	
	/**
	 * Linear scan that returns the first card in the TreeMap's key order whose itemid matches, or
	 * null.
	 */
	public SPrivilegecard getConf(int itemid) {
		TreeMap<Integer, SPrivilegecard> confs = ConfigManager.getInstance().getConf(SPrivilegecard.class);
		for (SPrivilegecard conf : confs.values()) {
			if (conf.itemid == itemid) {
				return conf;
			}
		}
		return null;
	}
	
	public SAddCash getCashConf(SPrivilegecard vipconf) {
		TreeMap<Integer, SAddCash> cashconfs = ConfigManager.getInstance().getConf(SAddCash.class);
		for (SAddCash cash : cashconfs.values()) {
			// Rows with an empty or non-integer privilegecardId are skipped rather than failing
			// the lookup. For example, "12" matches card id 12, while "abc" is passed over.
			if (CommonUtil.isEmpty(cash.privilegecardId)) {
				continue;
			}
			try {
				if (vipconf.id != Integer.valueOf(cash.privilegecardId)) {
					continue;
				}
				return cash;
			} catch (NumberFormatException e) {
				continue;
			}
		}
		return null;
	}

}
