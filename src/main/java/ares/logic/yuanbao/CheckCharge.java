/*
 * Runnable that, inside an xdb procedure, checks one charge order by its serial number. A
 * scheduled run first drops its own record in Checkchargefuture. removeOldCheckChargeFuture
 * cancels and drops such a record before a new check is kept.
 */
package ares.logic.yuanbao;

import gnet.DeliveryManager;
import gnet.QueryOrderRequest;

import xbean.ChargeOrder;
import xbean.CheckChargeFutureInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Chargeorder;
import xtable.Checkchargefuture;

/**
 * 检查充值订单：订单还未确认（状态位1）时，向delivery查询订单结果（QueryOrderRequest），结果由
 * QueryOrderResponse 处理。每次安排只检查一次：下单后30秒，以及角色上线时对未确认的订单。
 */
public class CheckCharge implements Runnable {
	private final long chargeSn;
	/** A login check is not kept in Checkchargefuture, so it leaves the record of a pending check alone. */
	private final boolean onLogin;

	public CheckCharge(long chargeSn) {
		this(chargeSn, false);
	}

	public CheckCharge(long chargeSn, boolean onLogin) {
		this.chargeSn = chargeSn;
		this.onLogin = onLogin;
	}

	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() {
				if (!onLogin)
					Checkchargefuture.remove(chargeSn);
				ChargeOrder order = Chargeorder.select(chargeSn);
				// A missing order, or one whose lowest status bit is clear, needs no query. Status
				// 3 gives 3 & 1 = 1 and is queried; status 2 gives 0 and is left alone.
				if (order == null || (order.getStatus() & 1) == 0)
					return true;
				QueryOrderRequest req = new QueryOrderRequest(String.valueOf(chargeSn));
				// The handler for the order's platform fills in the request before it is sent.
				YuanbaoManager.getChargeHandle(order.getPlattype()).handleCheckCharge(req, order);
				YuanbaoManager.logger.info("检查充值订单. roleid: " + order.getRoleid() + ", chargeGameSn: " + chargeSn);
				DeliveryManager.getInstance().send(req);
				return true;
			}
		}.submit();
	}

	/**
	 * Cancels and forgets the check kept for the order, and returns a fresh record for the next one;
	 * runs inside the caller's procedure.
	 */
	public static CheckChargeFutureInfo removeOldCheckChargeFuture(long chargeSn) {
		CheckChargeFutureInfo old = Checkchargefuture.get(chargeSn);
		if (old != null) {
			if (old.getCheckchargefuture() != null)
				old.getCheckchargefuture().cancel(false);
			Checkchargefuture.remove(chargeSn);
		}
		// The new record is returned unsaved, and storing it is left to the caller.
		return Pod.newCheckChargeFutureInfo();
	}
}
