/*
 * Buys one help present for a role. It checks that the present is configured and still open, then
 * takes the price in the currency named by the award row. After that it grants items, raises the
 * buy count, mails, logs and sends the client the new remaining count. Every failed check or
 * payment returns false before any item is granted. Money type 1 instead hands off to
 * PConfirmCharge and returns that call's result.
 */
package ares.logic.activity.helppresent;

import ares.log.LogDataType;
import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.CConfirmCharge;
import ares.logic.yuanbao.PConfirmCharge;
import ares.logic.yuanbao.SZhulilibaoaward;
import ares.logic.yuanbao.SZhulilibaoopen;

import java.util.ArrayList;

import xdb.Procedure;

import xtable.Properties;

/**
 * 购买帮助宝典礼包
 */
public class PBuyHelpPresentGood extends Procedure {

	private long roleId;
	private int presentId;

	public PBuyHelpPresentGood(long roleId, int presentId) {
		this.roleId = roleId;
		this.presentId = presentId;
	}

	@Override
	protected boolean process() throws Exception {
		// 查看配置表，是否找到这个表
		SZhulilibaoopen sZhulilibaoopen = ConfigManager.getInstance().getConf(SZhulilibaoopen.class).get(presentId);
		if (sZhulilibaoopen == null) {
			HelpPresentManager.logger
					.error("配置表SZhulilibaoopen中没有找到配置  roleid=" + roleId + "presentId=" + presentId);
			return false;
		}
		HelpPresentRole helpPresentRole = HelpPresentRole.getHelpPresentRole(roleId, false);
		// 查看礼包是否开启，过期，以及是否在购买次数范围内
		if (!helpPresentRole.isOpen(presentId, true)) {
			return false;
		}

		// 开始购买
		int goodId = presentId;
		SZhulilibaoaward goodConf = ConfigManager.getInstance().getConf(SZhulilibaoaward.class).get(goodId);
		if (goodConf == null) {
			HelpPresentManager.logger
					.error("购买助力礼包时，配置表SZhulilibaoaward中找不到配置  roleid=" + roleId + "goodId" + goodId);
			return false;
		}

		// 扣钱
		int moneyType = goodConf.getMoneytype();
		int moneyNum = goodConf.getMoneynum();
		// A negative price is rejected before any currency is touched.
		if (moneyNum < 0) {
			return false;
		}
		Bag bag = new Bag(roleId, false);
		switch (moneyType) {
		case 1:
			// 调用访问充值系统接口
			return new PConfirmCharge(roleId, new CConfirmCharge(moneyNum, 1, "")).call();

		case 2:
			// Each remaining case compares the amount actually removed with the price and sends a
			// currency-specific notice on a shortfall.
			if (moneyNum != PropRole.getPropRole(roleId, false).delYuanbao(moneyNum, 0, 0, ItemFromEnum.Help_Persent_2)) {
				Message.sendMsgNotify(roleId, 162941, null);
				return false;
			}
			break;
		case 3:
			// subMoney is passed -moneyNum, and success means it returns that same value.
			if (-moneyNum != bag.subMoney(-moneyNum, ItemFromEnum.Help_Persent_3)) {
				Message.sendMsgNotify(roleId, 162944, null);
				return false;
			}
			break;
		case 4:
			if (moneyNum != PropRole.getPropRole(roleId, false).delStone(moneyNum, ItemFromEnum.Help_Persent_4)) {
				Message.sendMsgNotify(roleId, 162943, null);
				return false;
			}
			break;
		default:
			return false;
		}

		// 给物品
		ArrayList<ares.logic.yuanbao.awarditem> award = goodConf.getAward();
		// Stops with false at the first item the bag cannot take in full; later items are not
		// tried.
		for (ares.logic.yuanbao.awarditem awardItem : award) {
			if (awardItem.getAwarditemnum() != bag.addItem(awardItem.getAwarditemid(), awardItem.getAwarditemnum(),
					ItemFromEnum.Help_Persent)) {
				return false;
			}
		}

		// 授权次数+1
		helpPresentRole.addCount(presentId);

		// 购买礼包成功通知
		Message.sendMsgNotify(roleId, 162945, null);

		// 通过邮件给物品
		MailManager.getInstance().pSendWhileCommit(roleId, goodConf.getMailid(), null);

		// 购买记录日志
		LogDataType.CUSTOMIZE_HELP_PRESENT_BUY.logWhileCommit(roleId, Properties.selectLevel(roleId), goodId);

		// 发送刷新SBuyHelpPresentSuccess
		int canBuyCount = helpPresentRole.getCanBuyCount(presentId);
		CommonUtil.sendProtocol(roleId, new SBuyHelpPresentSuccess(presentId, canBuyCount, sZhulilibaoopen.taborder));

		return true;
	}

}
