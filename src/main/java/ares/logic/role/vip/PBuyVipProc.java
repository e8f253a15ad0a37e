/*
 * Grants a privilege card sold as a shop goods entry to a receiving role, either paid or by
 * spending one of the buyer's free gift counts. process maps the goods entry to a card config,
 * locks both roles when they differ and loads both VIP records writable. It then extends the
 * receiver's card, sends results and mails, adds the card's pack item, gives the daily reward, and
 * refreshes both clients. Any false return stops the remaining steps.
 */
package ares.logic.role.vip;

import ares.log.LogDataType;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.role.SBuyVipResult;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.SPrivilegecard;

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
 * 购买VIP
 */
public class PBuyVipProc extends Procedure {
	private static final Logger logger = Logger.getLogger(PBuyVipProc.class);
	private long buyerId;// 买家id
	private long receiveId;// 收件人id
	private int goodId;// 购买的商品id
	private boolean isfree;

	public PBuyVipProc(long roleId, long extRoleId, int goodId, boolean isfree) {
		this.buyerId = roleId;
		this.receiveId = extRoleId;
		this.goodId = goodId;
		this.isfree = isfree;
	}

	@Override
	protected boolean process() throws Exception {

		SAddCash config = ConfigManager.getInstance().getConf(SAddCash.class).get(goodId);
		if (null == config) {
			logger.error("SAddCash table is not exist! buyerid:" + buyerId + ",receiveid:" + receiveId + ",goodid:" + goodId);
			return false;
		}
		// The goods entry stores the card id as a string; a non-numeric value makes parseInt throw
		// NumberFormatException out of process.
		int vipConfId = Integer.parseInt(config.getPrivilegecardId());
		SPrivilegecard conf = ConfigManager.getInstance().getConf(SPrivilegecard.class).get(vipConfId);
		if (conf == null) {
			logger.error("SPrivilegecard table is not exist! buyerid:" + buyerId + ",receiveid:" + receiveId + ",vipConfId:" + vipConfId);
			return false;
		}

		// When two roles are involved, both role locks are requested in one call; for a
		// self-purchase no lock is taken here.
		if (buyerId != receiveId) {
			Set<Long> roleIds = new HashSet<Long>();
			roleIds.add(buyerId);
			roleIds.add(receiveId);
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIds));
		}

		// Both are loaded writable, so each load may insert a new record and purge expired cards
		// in the VipRole constructor.
		VipRole receiveRole = VipRole.getVipRole(receiveId, false);
		VipRole role = VipRole.getVipRole(buyerId, false);

		// 免费赠送时扣除买家的免费次数
		if (isfree) {
			// A free gift must use up one free count for this card id before anything is granted;
			// with none left the procedure returns false.
			if (!role.delFreeNum(vipConfId)) {
				return false;
			}
		}

		// The card is extended before the gift-rule checks below, so those checks run after the
		// receiver's record has changed.
		receiveRole.buyVip(conf);

		if (buyerId == receiveId) {// 买家和收件人为同一个
			// Free counts may only be spent on another role; a free self-grant returns false here
			// after the count was taken and the card extended.
			if (isfree) {
				return false;
			}
			int mailid = conf.id == 3 ? 473 : 195;
			// 给自己发邮件
			MailManager.getInstance().send(receiveId, mailid, null);
			CommonUtil.sendProtocol(buyerId, new SBuyVipResult(1));
		} else {
			// Gifting needs cangift set on the card config; this check runs after buyVip.
			if (!conf.cangift) {
				logger.error("This vip Can't give! buyerid:" + buyerId + ",receiveid:" + receiveId + ",vipConfId:" + vipConfId);
				return false;
			}
			// 购买成功
			if (!isfree) {
				// The buyer gets result 2 only for a paid gift, while result 3 always goes to the
				// receiver.
				CommonUtil.sendProtocol(buyerId, new SBuyVipResult(2));
			}
			// 赠送成功
			CommonUtil.sendProtocol(receiveId, new SBuyVipResult(3));
			// 提示信息
			Message.sendMsgNotify(buyerId, 163476, null);
			// 给收件人发邮件
			Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
			String buyerName = Properties.selectRolename(buyerId);
			// Parameter slot 3 of the mail carries the buyer's name and the card duration.
			params.put(3, Message.getStringList(buyerName, conf.getDuration()));
			int mailid = conf.id == 3 ? 472 : 196;
			MailManager.getInstance().send(receiveId, mailid, params);
		}

		// 添加礼包
		Bag bag = new Bag(receiveId, false);
		// Exactly one pack item must be accepted; any other count returns false.
		if (bag.addItem(conf.getOpenpacks(), 1, ItemFromEnum.BUY_VIP) != 1) {
			return false;
		}
		AwardManager.sendAddItemMsg(receiveId, conf.getOpenpacks(), 1);

		// 发奖,这里做个容错
		receiveRole.giveVipDailyReward();

		// Only paid purchases can earn the buyer a new free count, and only inside the configured
		// free-send window.
		if (!isfree) {
			role.checkAddFreeNum(vipConfId);
		}

		receiveRole.sendSVipInfo();
		// The buyer is refreshed separately only when distinct from the receiver, so a
		// self-purchase sends one info message.
		if (receiveId != buyerId) {
			role.sendSVipInfo();
		}

		logger.info("BuyVip success. buyerid:" + buyerId + ",receiveid:" + receiveId + ",addDays:" + conf.getDuration() + " isFree" + isfree);
		// Card id 1 logs as Month; every other card id logs as Half_Year.
		LogDataType.CUSTOMIZE_BUYVIP.logWhileCommit(buyerId,
				vipConfId == 1 ? LogDataType.CUSTOMIZE_BUYVIP.VIP_TYPE.Month : LogDataType.CUSTOMIZE_BUYVIP.VIP_TYPE.Half_Year,
				receiveId, Properties.selectYuanbao(buyerId));
		return true;
	}
}
