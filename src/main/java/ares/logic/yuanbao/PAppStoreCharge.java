/*
 * Registers an App Store purchase for a role as a new charge order. process checks that the role,
 * its platform nickname and a non-empty receipt exist, parses the transaction id as a long, and
 * stops if that id already has a status other than 2. It then inserts the order with status 1,
 * stores a copy in the role's charge history, and records status 0 for the transaction id. Last,
 * it schedules a CheckCharge for the order 30 seconds later.
 */
package ares.logic.yuanbao;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.AppstoretidStatus;
import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.CheckChargeFutureInfo;
import xbean.Pod;
import xbean.Properties;

import xdb.Executor;
import xdb.Procedure;

import xtable.Appstoretidstatus;
import xtable.Auuserinfo;
import xtable.Chargehistory;
import xtable.Chargeorder;
import xtable.Checkchargefuture;

public class PAppStoreCharge extends Procedure
{

	final long roleid;

	final String transcationid;
	final String receipt;

	public PAppStoreCharge(long roleid, String transcationid, String receipt)
	{
		super();
		this.roleid = roleid;
		this.transcationid = transcationid;
		this.receipt = receipt;
	}

	@Override
	protected boolean process() throws Exception
	{
		final Properties properties = xtable.Properties.select(roleid);
		if (properties == null)
		{
			return true;
		}
		// The user's nickname is used as the order's platform type.
		final String platType = Auuserinfo.selectNickname(properties.getUserid());
		if (platType == null)
		{
			return true;
		}

		if (receipt == null || receipt.isEmpty())
		{
			YuanbaoManager.logger.error("玩家receipt为空,roleid:" + this.roleid + " transcationid:" + this.transcationid
					+ " receipt:" + this.receipt);
			return true;
		}
		try
		{
			// A non-numeric id raises NumberFormatException, which is logged below, and nothing is
			// created.
			final Long tid = Long.parseLong(transcationid);
			final AppstoretidStatus status = Appstoretidstatus.select(tid);
			// 已有该交易号且未处于状态2时不再受理
			if (status != null && status.getStatus() != 2)
			{
				return true;
			}
			ChargeOrder chargeOrder = Pod.newChargeOrder();
			long chargeSn = Chargeorder.insert(chargeOrder);
			chargeOrder.setStatus(1);
			chargeOrder.setPlatformuid(properties.getPlatformuid());
			chargeOrder.setPlattype(platType);
			chargeOrder.setRoleid(this.roleid);
			chargeOrder.setUserid(properties.getUserid());
			chargeOrder.setCreatetime(System.currentTimeMillis());
			chargeOrder.setReceipt(this.receipt);
			chargeOrder.setTranscationid(this.transcationid);
			ChargeHistory chargeHistory = Chargehistory.get(roleid);
			if (chargeHistory == null)
			{
				chargeHistory = Pod.newChargeHistory();
				Chargehistory.insert(roleid, chargeHistory);
			}
			// The copy is taken after all fields are set, so the history entry holds the same
			// values.
			ChargeOrder chargeOrder2 = chargeOrder.copy();
			chargeHistory.getCharges().put(chargeSn, chargeOrder2);

			AppstoretidStatus appstoretidStatus = Pod.newAppstoretidStatus();
			appstoretidStatus.setChargesn(chargeSn);
			appstoretidStatus.setStatus(0);
			Appstoretidstatus.insert(tid, appstoretidStatus);
			// Any earlier check for this sn is replaced; the returned info object receives the new
			// future and is stored under the sn.
			CheckChargeFutureInfo newFuture = CheckCharge.removeOldCheckChargeFuture(chargeSn);
			ScheduledFuture<?> future = Executor.getInstance().schedule(new CheckCharge(chargeSn), 30, TimeUnit.SECONDS);
			newFuture.setCheckchargefuture(future);
			Checkchargefuture.add(chargeSn, newFuture);

			YuanbaoManager.logger.info("生成一个新的充值订单请求.roleid:" + this.roleid + "platformuid:" + properties.getPlatformuid() + "chargeGameSn:"
					+ chargeSn + "transcationid:" + this.transcationid);
		} catch (NumberFormatException e)
		{
			YuanbaoManager.logger.error("骗子roleid:" + this.roleid + " transcationid:" + this.transcationid + " receipt:" + this.receipt);
		} catch (Exception e)
		{
			YuanbaoManager.logger.info("PAppStoreCharge Exception", e);
		}

		// Every path returns true, including rejected input and caught exceptions.
		return true;
	}

}
