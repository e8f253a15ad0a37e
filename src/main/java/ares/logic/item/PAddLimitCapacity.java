/*
 * Buys one capacity step for bag 1 (5 slots) or bag 2 (25 slots). The requested capacity must be
 * exactly one step above the current limit, and its price comes from SBagPrice keyed by that
 * target. Money is taken first, then the limit grows and the client is sent the new capacity on
 * commit.
 */
package ares.logic.item;

import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PAddLimitCapacity extends Procedure {

	private long roleid = 0;
	private int bagid = 0;
	private int tocapacity = 0;

	public PAddLimitCapacity(long roleid, int bagid, int tocapacity) {
		super();
		this.roleid = roleid;
		this.bagid = bagid;
		this.tocapacity = tocapacity;
	}

	@Override
	protected boolean process() {
		if (bagid != 1 && bagid != 2) {
			return false;
		}
		if (tocapacity <= 0) {
			return false;
		}
		int once_add = 0;
		if (bagid == 1) {
			once_add = 5;
		}
		if (bagid == 2) {
			once_add = 25;
		}
		ItemColumn bag = Module.getInstance().getItemColumn(roleid, bagid,
				false);
		// For example, bag 2 at limit 50 accepts only tocapacity 75, so any skipped or repeated
		// request fails.
		if (tocapacity - bag.getLimitCapacity() != once_add) {
			return false;
		}

		SBagPrice cfg = ConfigManager.getInstance()
				.getConf(SBagPrice.class).get(tocapacity);
		if (cfg == null) {
			return false;
		}
		int cost = 0;
		if (bagid == 1) {
			cost = cfg.getPrice();
		}
		if (bagid == 2) {
			cost = cfg.getStorageprice();
		}
		if (cost <= 0) {
			return false;
		}

		Bag roleBag = new Bag(roleid, false);
		long subMoney = roleBag.subMoney(-cost,
				ItemFromEnum.Add_Limit_Capacity);
		// subMoney takes a negative delta and returns the amount actually applied; anything less
		// than the full -cost aborts.
		if (subMoney != -cost) {
			return false;
		}

		bag.addLimitCapacity(once_add);
		SRefreshBagCapacity send = new SRefreshBagCapacity();
		send.bagid = bagid;
		send.capacity = bag.getLimitCapacity();
		psendWhileCommit(roleid, send);
		if (bagid == 1) {
			List<String> msg = new ArrayList<String>();
			msg.add(once_add + "");
			Message.psendMsgNotifyWhileCommit(roleid, 160957, msg);
		}
		return true;
	}

}
