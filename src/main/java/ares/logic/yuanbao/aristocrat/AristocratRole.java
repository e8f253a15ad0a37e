/*
 * Wraps one role's aristocrat record, which holds an experience total and per-package purchase
 * counts. getAristocratRole reads it with select when readonly and with get when writable; a
 * missing record becomes a detached data bean in the readonly case and a new inserted row in the
 * writable case. setExp refreshes the history charge rebate and pushes the state to the client.
 * Level is derived lazily from exp by walking the package config in key order.
 */
package ares.logic.yuanbao.aristocrat;

import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.yuanbao.SAristocratInfo;
import ares.logic.yuanbao.SaristocratPackage;
import ares.logic.yuanbao.historychargerebate.HistoryChargeRebateRole;

import java.util.TreeMap;

public class AristocratRole {
	private long roleid;
	private xbean.Aristocrat xRole;
	/**
	 * setExp throws when this is true.
	 */
	private boolean readonly;
	
	/**
	 * Cached by getLevel on first use and kept for the life of this instance; setExp does not
	 * reset it.
	 */
	private Integer level;
	
	public AristocratRole(long roleid,xbean.Aristocrat xRole,boolean readonly) {
		this.readonly = readonly;
		this.xRole = xRole;
		this.roleid = roleid;
	}
	
	public static AristocratRole getAristocratRole(long roleid,boolean readonly) {
		xbean.Aristocrat xRole = null;
		if(readonly) {
			xRole = xtable.Aristocratrole.select(roleid);
		} else {
			xRole = xtable.Aristocratrole.get(roleid);
		}
		if(xRole == null) {
			if(readonly) {
				xRole = xbean.Pod.newAristocratData();
			} else {
				xRole = xbean.Pod.newAristocrat();
				xtable.Aristocratrole.insert(roleid, xRole);
			}
		}
		return new AristocratRole(roleid, xRole, readonly);
	}
	
	public int getExp() {
		return xRole.getExp();
	}
	
	public void setExp(int exp) {
		if(readonly) {
			throw new RuntimeException("readonly modify"); 
		}
		
		int old = xRole.getExp();
		if(old == exp) {
			return;
		}
		xRole.setExp(exp);
		HistoryChargeRebateRole.getChargeRebateRole(roleid,false).charge();
		sendClient();
	}
	
	/**
	 * Returns num on success, and 0 when num is not positive or when the long sum cannot be turned
	 * into an int by Conv.toInt.
	 */
	public int addExp(int num) {
		if(num<=0) {
			return 0;
		}
		
		int old = this.getExp();
		
		int result;
		try {
			result = Conv.toInt((long)old+num);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		setExp(result);
		return num;
	}
	public int getLevel() {
		if(level==null) {
			calculateLevel();
		}
		return level;
	}
	
	/**
	 * Subtracts each package's exp in ascending key order and keeps the last id it could fully
	 * pay. Example: packages 1 and 2 cost 100 and 200 and exp is 250, so 250-100=150 gives level
	 * 1, then 150-200 is negative and level stays 1.
	 */
	private void calculateLevel() {
		TreeMap<Integer, SaristocratPackage> confs = ConfigManager.getInstance().getConf(SaristocratPackage.class);
		int exp = getExp();
		level = 0;
		for(SaristocratPackage conf : confs.values()) {
			exp -= conf.exp;
			if(exp<0) {
				return;
			}
			level = conf.id;
		}
	}
	
	public void sendClient() {
		SAristocratInfo info = new SAristocratInfo();
		info.exp = getExp();
		info.awards.putAll(xRole.getAwards());
		CommonUtil.sendProtocol(roleid, info);
	}
	
	public int getBuyNum(int id) {
		Integer num = xRole.getAwards().get(id);
		return num == null ? 0:num.intValue();
	}
	
	/**
	 * True only if every id from id-1 down to 1 has a count above 0; for id 1 or lower the loop
	 * does not run and it returns true.
	 */
	public boolean isOldHasBuy(int id) {
		for(int i=id-1;i>0;i--) {
			Integer num = xRole.getAwards().get(i);
			if(num == null || num.intValue() <= 0) {
				return false;
			}
		}
		return true;
	}
	
	public void addBuyNum(int id) {
		xRole.getAwards().put(id, getBuyNum(id)+1);
		sendClient();
	}
	
	public void gmClear() {
		xRole.getAwards().clear();
	}
}
