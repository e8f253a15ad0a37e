/*
 * Delivers one custom fashion item, looked up by goodid in the SAddCash config, to a receiver who
 * may be the buyer. It locks both roles when they differ and adds the item to the receiver's bag
 * through BagUtil. It then sends either a purchase notice to the buyer, or a gift notice to the
 * buyer plus a mail and a notice to the receiver, and finally logs the gift. The notices, the mail
 * and the log all go through WhileCommit calls.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.BagUtil;
import ares.logic.yuanbao.SAddCash;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 赠送预购定制时装物品或发送定制时装邮件
 */
public class PGiveFashionProc extends Procedure {

	private long buyerId;
	private long receiveId;
	private int goodid;
	/**
	 * Mail template id passed to MailManager for the gift mail.
	 */
	private final static int MAIL_ID = 119;

	private final static Logger logger = org.apache.log4j.Logger.getLogger(PGiveFashionProc.class);

	public PGiveFashionProc(long buyerId, long receiveId, int goodid) {
		super();
		this.buyerId = buyerId;
		this.receiveId = receiveId;
		this.goodid = goodid;
	}

	@Override
	protected boolean process() throws Exception {
		SAddCash config = ConfigManager.getInstance().getConf(SAddCash.class).get(goodid);
		if (null == config) {
			logger.error("SAddCash table is not exist! buyerid:" + buyerId + ",receiveid:" + receiveId + ",goodid:"
					+ goodid);
			return false;
		}
		// parseInt throws NumberFormatException if the configured fashion id is not a whole
		// number.
		int itemid = Integer.parseInt(config.getFashionId());
		if (buyerId != receiveId) {
			// 同时锁定购买方和接收方
			Set<Long> roleIds = new HashSet<Long>();
			roleIds.add(buyerId);
			roleIds.add(receiveId);
			// Both role locks are taken in one Lockeys call; a gift to oneself takes no extra lock
			// here.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIds));
		}

		String buyerName = Properties.selectRolename(buyerId);
		int addnum = BagUtil.addItem(receiveId, itemid, 1, ItemFromEnum.FashionItem_Present_Get);

		// Exactly one item must be added; otherwise the procedure fails before any message is
		// queued.
		if (addnum != 1) {
			return false;
		}
		if (buyerId == receiveId) { // 赠送自己
			sendBuySucc(itemid);
		} else { // 赠送别人和邮寄
			sendGiveAndSendMailSucc(itemid, buyerName);
		}

		// 打日志
		int price = config.getSellpricenum();
		LogDataType.CUSTOMIZE_FASHION_GIVE.logWhileCommit(buyerId, buyerId, receiveId, goodid, itemid, price);
		return true;
	}

	// 发送定制时装购买成功信息
	private void sendBuySucc(int itemid) {
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		List<String> paras = Message.getStringList(1, attr.units,// 个
				attr.namecolor, attr.name);
		Message.psendMsgNotifyWhileCommit(buyerId, 160660, itemid, paras);
	}

	// 发送赠送和邮寄信息
	private void sendGiveAndSendMailSucc(int itemid, String buyerName) {
		// 系统提示
		Message.psendMsgNotifyWhileCommit(buyerId, 161728, null);// 预购定制时装赠送成功

		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		// 给邮件
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// The buyer name and the item name are passed as the parameter list under key 3.
		allParams.put(new Integer(3), Message.getStringList(buyerName, attr.name));
		MailManager.getInstance().pSendWhileCommit(receiveId, MAIL_ID, allParams);// 预购定制时装赠送邮件提示

		// 提示接受方
		Message.psendMsgNotifyWhileCommit(receiveId, 161817,
				Message.getStringList(AnonyRole.getAnonyRole(buyerId, true).getRoleName(161817), attr.name));

	}

}
