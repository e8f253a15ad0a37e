/*
 * Keeps a role's trade history as one newest-first list of buy and sell records and sends it to
 * the client. getTransactionLog loads or creates the record in the same read-only or writable way
 * as the stall record. The constructor drops expired entries on every load. addTransactionLog
 * prepends a record and trims each side to a configured limit. sendTransactionLogProtocol turns
 * each record into a StallWares entry and splits them into buy and sell lists for one protocol.
 */
package ares.logic.shop.stallshop.transactionlog;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.SSaleType;
import ares.logic.shop.stallshop.CReqStallShop;
import ares.logic.shop.stallshop.ItemDetail;
import ares.logic.shop.stallshop.PetDetail;
import ares.logic.shop.stallshop.STransactionLog;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallWares;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xbean.Pod;
import xbean.TransactionLogInfo;

import xtable.Transactionlog;

public class TransactionLog {
	/**
	 * Result codes stored in each record; addTransactionLog treats any result other than BUY as a
	 * sale.
	 */
	public static final int SELL = 1;

	public static final int BUY = 2;

	private xbean.TransactionLog xTransactionLog;
	private long roleid;
	private boolean readonly;

	private TransactionLog(xbean.TransactionLog xTransactionLog, long roleid,
			boolean readonly) {
		this.xTransactionLog = xTransactionLog;
		this.roleid = roleid;
		this.readonly = readonly;
		// 初始化清理超过30天的数据
		long curTime = WorldTime.getInstance().getTimeInMillis();

		// Pruning runs for read-only loads too, and it changes the loaded bean in both modes. The
		// cutoff is 30 × 86,400,000 = 2,592,000,000 ms. An entry that ended 31 days before now has
		// a gap of 2,678,400,000 ms, so it is removed.
		List<TransactionLogInfo> removeList = new ArrayList<TransactionLogInfo>();
		for (TransactionLogInfo tI : xTransactionLog.getTransactionlogs()) {
			long subTime = curTime - tI.getEndtime();
			if (subTime >= 2592000000L) {
				removeList.add(tI);
			}
		}
		xTransactionLog.getTransactionlogs().removeAll(removeList);

	}

	public static TransactionLog getTransactionLog(long roleid, boolean readonly) {
		xbean.TransactionLog xTransactionLog = null;
		if (readonly) {
			xTransactionLog = Transactionlog.select(roleid);
		} else {
			xTransactionLog = Transactionlog.get(roleid);
		}
		if (xTransactionLog == null) {
			if (readonly) {
				xTransactionLog = Pod.newTransactionLogData();
			} else {
				xTransactionLog = Pod.newTransactionLog();
				Transactionlog.insert(roleid, xTransactionLog);
			}
		}
		return new TransactionLog(xTransactionLog, roleid, readonly);
	}

	/**
	 * 添加交易日志
	 * 
	 */
	public void addTransactionLog(int result, int itemid, int itemnum,
			int price, long auditingkey, int starid, int perfix, int level,
			long addTransactionLongTime, byte turned) {
		if (readonly) {
			return;
		}
		int max = EnumerManager.getIntegerValue("SELLRECORD_LIMIT");

		TransactionLogInfo transactionLogInfo = Pod.newTransactionLogInfo();
		transactionLogInfo.setResult(result);
		transactionLogInfo.setItemid(itemid);
		transactionLogInfo.setItemnum(itemnum);
		transactionLogInfo.setPrice(price);
		transactionLogInfo.setAuditingkey(auditingkey);
		transactionLogInfo.setStarid(starid);
		transactionLogInfo.setPerfix(perfix);
		transactionLogInfo.setLevel(level);
		transactionLogInfo.setEndtime(addTransactionLongTime);
		transactionLogInfo.setTurned(Conv.toInt(turned));

		// Inserting at index 0 keeps the list newest-first, so the last entry of each partition is
		// its oldest.
		xTransactionLog.getTransactionlogs().add(0, transactionLogInfo);
		List<TransactionLogInfo> sellTransactions = new LinkedList<TransactionLogInfo>();
		List<TransactionLogInfo> buyTransactions = new LinkedList<TransactionLogInfo>();
		for (TransactionLogInfo info : xTransactionLog.getTransactionlogs()) {
			if (info.getResult() == BUY) {
				buyTransactions.add(info);
			} else {
				sellTransactions.add(info);
			}
		}

		// At most one entry per side is dropped, and that is enough because each call adds only
		// one. With a limit of 20, a 21st buy removes the oldest buy and leaves sells untouched.
		if (buyTransactions.size() > max) {
			TransactionLogInfo removeTransaction = buyTransactions.get(buyTransactions.size() - 1);
			xTransactionLog.getTransactionlogs().remove(removeTransaction);
		}

		if (sellTransactions.size() > max) {
			TransactionLogInfo removeTransaction = sellTransactions.get(sellTransactions.size() - 1);
			xTransactionLog.getTransactionlogs().remove(removeTransaction);
		}
	}

	/**
	 * 发送最近交易日志
	 * 
	 */
	public void sendTransactionLogProtocol() {
		STransactionLog send = new STransactionLog();
		LinkedList<StallWares> transactionBuyLoglist = new LinkedList<StallWares>();
		LinkedList<StallWares> transactionSellLoglist = new LinkedList<StallWares>();
		for (TransactionLogInfo tli : xTransactionLog.getTransactionlogs()) {
			SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(tli.getItemid());
			if (saleType == null) {
				Logger.getLogger(CReqStallShop.class)
						.error("摆摊表SSaleType不存在此物品id！ itemid : " + tli.getItemid());
				continue;
			}
			int stallwarestype = StallShopManager.calStallType(saleType.getType());
			StallWares sw = new StallWares();
			sw.waresid = tli.getItemid();
			// The expiry time comes from a read-only auditing lookup by the record's auditing key,
			// not from the stored end time.
			sw.overduetime = Auditing.getAuditing(true).getAuditingEndTime(tli.getAuditingkey());
			sw.price = tli.getPrice();

			OctetsStream os = new OctetsStream();
			// Stall type 4 marshals a PetDetail from star, prefix and level; every other type
			// marshals an ItemDetail from count and the turned flag.
			if (stallwarestype == 4) {
				PetDetail petDetail = new PetDetail(tli.getStarid(), tli.getPerfix(), tli.getLevel());
				petDetail.marshal(os);
			} else {
				ItemDetail itemDetail = new ItemDetail(tli.getItemnum(), Conv.toByte(tli.getTurned()), 0);
				itemDetail.marshal(os);
			}
			sw.detail = os;

			// Records whose result is neither SELL nor BUY are built but sent in neither list.
			if (tli.getResult() == SELL) {
				transactionSellLoglist.add(sw);
			} else if (tli.getResult() == BUY) {
				transactionBuyLoglist.add(sw);
			}
		}
		// Both lists keep the stored newest-first order.
		send.transactionbuylogs.addAll(transactionBuyLoglist);
		send.transactionselllogs.addAll(transactionSellLoglist);
		CommonUtil.sendProtocol(roleid, send);
	}
}
