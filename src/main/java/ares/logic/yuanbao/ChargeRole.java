/*
 * Loads a role's charge history and exposes its orders filtered by status bits. It also
 * reschedules checks for unconfirmed orders when the role is online. getChargeRole first requires
 * the role's Properties row, then fetches or creates the history in the same read/write way. The
 * private constructor also requires a platform type string.
 */
package ares.logic.yuanbao;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.Pod;

import xdb.Executor;

import xtable.Chargehistory;
import xtable.Properties;

public class ChargeRole {
	
	private final ChargeHistory xHistory;
	private final String plattypestr;
		
	/**
	 * Throws IllegalArgumentException carrying the role id if no platform type string is stored.
	 */
	private ChargeRole(long roleId, ChargeHistory xHistory) {
		this.plattypestr = Properties.selectPlattypestr(roleId);
		if (plattypestr == null)
			throw new IllegalArgumentException("roleid=" + roleId);
		this.xHistory = xHistory;
	}
	
	/**
	 * Returns null when the role has no Properties row, before touching the history table.
	 */
	public static ChargeRole getChargeRole(long roleId, boolean readonly) {
		if(readonly)
		{
			if(Properties.select(roleId)==null)
			{
				return null;
			}
		}
		else
		{
			if(Properties.get(roleId)==null)
			{
				return null;
			}
		}
		ChargeHistory xHistory = null;
		if (readonly) {
			xHistory = Chargehistory.select(roleId);
		} else {
			xHistory = Chargehistory.get(roleId);
		}
		
		if (xHistory == null) {
			if (readonly) {
				xHistory = Pod.newChargeHistoryData();
			} else {
				// 顺便创建数据库中的数据
				xHistory = Pod.newChargeHistory();
				Chargehistory.insert(roleId, xHistory);
			}
		}
		return new ChargeRole(roleId, xHistory);
	}
	
	/**
	 * Each order with status bit 1 set gets its own CheckCharge, run after a random delay from 0
	 * to 29999 ms so the checks do not all fire at once.
	 */
	public void processWhileOnline() {
		// state bit 1: orders not yet confirmed
		Map<Long, ChargeOrder> unconfirms = getBillsByState(1);
		
		for (Map.Entry<Long, ChargeOrder> entry : unconfirms.entrySet()) {
			Executor.getInstance().schedule(new CheckCharge(entry.getKey(), true), new Random().nextInt(30000), TimeUnit.MILLISECONDS);
		}
	}
	
	/**
	 * State 0 returns every order; otherwise an order matches if its status shares any bit with
	 * the mask, e.g. status 3 matches state 1 or 2 but status 4 does not match 1. The result is a
	 * new map holding the same ChargeOrder objects.
	 */
	public Map<Long, ChargeOrder> getBillsByState(int state) {
		Map<Long, ChargeOrder> datas = new HashMap<Long, ChargeOrder>();
		for (Map.Entry<Long, ChargeOrder> billdata : xHistory.getCharges().entrySet()) {
			if(state == 0 || (billdata.getValue().getStatus() & state) != 0)
				datas.put(billdata.getKey(), billdata.getValue());
		}
		
		return  datas;
	}
}
