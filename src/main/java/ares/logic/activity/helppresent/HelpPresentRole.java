/*
 * Tracks, per role, which help presents have been opened, when each opened and how many times each
 * was bought, and checks these against the SZhulilibaoopen and SZhulilibaoaward config tables.
 * getHelpPresentRole wraps the role's HelpPresentInfos record, which is keyed by present id.
 * openHelpPresent adds an entry, isOpen and getCanBuyCount compare it with config, and addCount
 * raises its count after a purchase. getHelpPresentData builds the client view from the record and
 * both tables, and both the open notice and the login list use it. Purchases paid through a charge
 * id find their present by scanning the award table in buyHelpPresentSuccess and getPresentId.
 */
package ares.logic.activity.helppresent;

import ares.log.LogDataType;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.SZhulilibaoaward;
import ares.logic.yuanbao.SZhulilibaoopen;

import java.util.ArrayList;
import java.util.Map;

import xbean.HelpPresentInfo;
import xbean.HelpPresentInfos;
import xbean.Pod;

import xtable.Helppresentinfos;
import xtable.Properties;

public class HelpPresentRole {
	private long roleId;
	/**
	 * Map of present id to its start time and buy count; every method here reads or changes this
	 * one record.
	 */
	private HelpPresentInfos xinfos;

	private HelpPresentRole(long roleId, HelpPresentInfos infos) {
		this.roleId = roleId;
		this.xinfos = infos;
	}

	/**
	 * With readOnly the record is fetched with select and, if absent, replaced by a fresh data
	 * object that is never stored. Otherwise it is fetched with get and, if absent, a new empty
	 * record is inserted under roleId before being wrapped.
	 */
	public static HelpPresentRole getHelpPresentRole(long roleId, boolean readOnly) {
		HelpPresentInfos infos;
		if (readOnly) {
			infos = Helppresentinfos.select(roleId);
		} else {
			infos = Helppresentinfos.get(roleId);
		}
		if (null == infos) {
			if (readOnly) {
				infos = Pod.newHelpPresentInfosData();
			} else {
				infos = Pod.newHelpPresentInfos();
				Helppresentinfos.insert(roleId, infos);
			}
		}
		return new HelpPresentRole(roleId, infos);
	}

	/**
	 * True as soon as an entry exists for the id, which openHelpPresent creates; expiry and buy
	 * count are not checked.
	 */
	public boolean isDone(int helpPresentId) {
		// 帮助大礼是否已经完成
		return xinfos.getHelppresentinfos().keySet().contains(helpPresentId);
	}

	/**
	 * 开启帮助大礼
	 */
	public void openHelpPresent(int helpPresentId) {
		HelpPresentInfo helpPresentInfo = Pod.newHelpPresentInfo();
		helpPresentInfo.setStarttime(WorldTime.getInstance().getTimeInMillis());
		// put replaces any earlier entry for the same id, so reopening starts over with a new
		// entry and a new start time.
		xinfos.getHelppresentinfos().put(helpPresentId, helpPresentInfo);
		CommonUtil.sendProtocol(roleId, new SHelpPresentOpen(getHelpPresentData(helpPresentId)));
	}

	/**
	 * A missing entry or missing config gives false with no notice. With isTips set, expiry and a
	 * used-up buy count each send their own notice to the role.
	 */
	public boolean isOpen(int presentId, boolean isTips) {
		// 帮助大礼是否在有效期内，是否在购买次数范围内

		Map<Integer, HelpPresentInfo> helpPresentInfos = xinfos.getHelppresentinfos();
		HelpPresentInfo helpPresentInfo = helpPresentInfos.get(presentId);
		if (helpPresentInfo == null) {
			return false;
		}
		SZhulilibaoopen sZhulilibaoopen = ConfigManager.getInstance().getConf(SZhulilibaoopen.class).get(presentId);
		if (sZhulilibaoopen == null) {
			HelpPresentManager.logger
					.error("配置表SZhulilibaoopen中没有找到配置  roleid=" + roleId + "presentId=" + presentId);
			return false;
		}
		// 是否在有效期内(单位秒转成毫秒)
		long remainingTime = sZhulilibaoopen.getRemainingtime() * 1000L;
		long startTime = helpPresentInfo.getStarttime();
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		// A config remaining time of 0 means no expiry. Example: 3600 s becomes 3,600,000 ms, so a
		// start of 1,000,000 ms expires once now passes 4,600,000 ms.
		if (0 != remainingTime && (startTime + remainingTime) < nowTime) {
			if (isTips) {
				Message.sendMsgNotify(roleId, 162940, null);
			}
			return false;
		}

		// 是否在可购买次数内
		int maxBuyNum = sZhulilibaoopen.getBuynum();
		int count = helpPresentInfo.getCount();
		// Example: buynum 3 with count 3 is closed, and a buynum of 0 closes the present at once.
		if (count >= maxBuyNum) {
			if (isTips) {
				Message.sendMsgNotify(roleId, 162939, null);
			}
			return false;
		}
		return true;
	}

	public void addCount(int presentId) {
		HelpPresentInfo helpPresentInfo = xinfos.getHelppresentinfos().get(presentId);
		if (helpPresentInfo == null) {
			HelpPresentManager.logger.error("礼包还未开启  roleid=" + roleId + "presentId=" + presentId);
			return;
		}
		// Only increments; the buy limit itself is checked in isOpen.
		int count = helpPresentInfo.getCount();
		helpPresentInfo.setCount(count + 1);
	}

	/**
	 * 得到帮助大礼可购买的次数
	 */
	public int getCanBuyCount(int presentId) {
		// 帮助大礼可购买的次数
		HelpPresentInfo helpPresentInfo = xinfos.getHelppresentinfos().get(presentId);
		if (helpPresentInfo == null) {
			HelpPresentManager.logger.error("礼包还未开启  roleid=" + roleId + "presentId=" + presentId);
			return 0;
		}
		int count = helpPresentInfo.getCount();

		SZhulilibaoopen sZhulilibaoopen = ConfigManager.getInstance().getConf(SZhulilibaoopen.class).get(presentId);
		if (sZhulilibaoopen == null) {
			HelpPresentManager.logger
					.error("配置表SZhulilibaoopen中没有找到配置  roleid=" + roleId + "presentId=" + presentId);
			return 0;
		}

		int maxBuyNum = sZhulilibaoopen.getBuynum();
		// Clamped at 0, so a count above buynum (say 5 against 3) gives 0 rather than -2.
		return maxBuyNum - count > 0 ? maxBuyNum - count : 0;

	}

	/**
	 * 登录时获得开启的有效的帮助宝典
	 */
	public void loginSendHelpPresent() {
		SHelpPresentAtLogin sHelpPresentAtLogin = new SHelpPresentAtLogin();
		Map<Integer, HelpPresentInfo> helppresentinfos = xinfos.getHelppresentinfos();
		for (Integer presentId : helppresentinfos.keySet()) {
			// Expired or fully bought presents are skipped silently (isTips false), and nothing is
			// sent if none remain.
			if (!isOpen(presentId, false)) {
				continue;
			}
			sHelpPresentAtLogin.openhelppresents.add(getHelpPresentData(presentId));
		}
		if (CommonUtil.isEmpty(sHelpPresentAtLogin.openhelppresents)) {
			return;
		}
		CommonUtil.sendProtocol(roleId, sHelpPresentAtLogin);
	}

	public long getStartTime(int presentId) {
		HelpPresentInfo helpPresentInfo = xinfos.getHelppresentinfos().get(presentId);
		if (helpPresentInfo == null) {
			HelpPresentManager.logger.error("礼包还未开启  roleid=" + roleId + "presentId=" + presentId);
			return 0;
		}
		return helpPresentInfo.getStarttime();
	}

	/**
	 * 得到HelpPresentData
	 */
	public HelpPresentData getHelpPresentData(int presentId) {
		HelpPresentData helpPresentData = new HelpPresentData();
		SZhulilibaoopen helpPresentConf = ConfigManager.getInstance().getConf(SZhulilibaoopen.class).get(presentId);
		// If the open config is missing, the returned HelpPresentData has none of its fields set
		// here.
		if (helpPresentConf == null) {
			HelpPresentManager.logger
					.error("配置表SZhulilibaoopen中没有找到配置  roleid=" + roleId + "presentId=" + presentId);
			return helpPresentData;
		}
		helpPresentData.sort = helpPresentConf.taborder;
		helpPresentData.presentid = helpPresentConf.getId();
		helpPresentData.canbuycount = getCanBuyCount(presentId);
		// Remaining time is in seconds. Example: config 3600, start 1,000,000 ms (1000 s) and now
		// 2,000,000 ms (2000 s) give 3600 + 1000 - 2000 = 2600. The value goes negative after
		// expiry.
		if (0 != helpPresentConf.getRemainingtime()) {
			long now = System.currentTimeMillis();
			helpPresentData.remainingtime = (int) (helpPresentConf.getRemainingtime()
					+ (getStartTime(presentId) / 1000) - (now / 1000));
			// A computed zero is reported as -1; the field is assigned only when the config sets a
			// time limit.
			if (helpPresentData.remainingtime == 0) {
				helpPresentData.remainingtime = -1;
			}
		}
		SZhulilibaoaward upAwardConf = ConfigManager.getInstance().getConf(SZhulilibaoaward.class).get(presentId);
		if (upAwardConf != null) {
			helpPresentData.moneytype = upAwardConf.getMoneytype();
			// Money type 1 stores a charge id in moneynum, so the price shown is the SAddCash sell
			// price; other types show moneynum directly.
			if (upAwardConf.getMoneytype() == 1) {
				int chargeId = upAwardConf.getMoneynum();
				SAddCash sAddCash = ConfigManager.getInstance().getConf(SAddCash.class).get(chargeId);
				if (sAddCash != null) {
					helpPresentData.moneynum = sAddCash.getSellpricenum();
				}
			} else {
				helpPresentData.moneynum = upAwardConf.getMoneynum();
			}
			// Copies each config award into this package's awarditem, a different class from
			// ares.logic.yuanbao.awarditem despite the shared simple name.
			for (ares.logic.yuanbao.awarditem awarditem : upAwardConf.getAward()) {
				helpPresentData.award.add(new awarditem(awarditem.awarditemid, awarditem.awarditemnum));
			}
		}
		return helpPresentData;
	}

	/**
	 * Handles a completed charge. Every award row with money type 1 whose moneynum equals chargeId
	 * is granted, counted, mailed, logged and announced. Returns false as soon as the bag takes
	 * fewer of an item than configured or an open config is missing. Returns true otherwise,
	 * including when no row matches.
	 */
	public boolean buyHelpPresentSuccess(int chargeId) {
		// 购买礼包成功
		Map<Integer, SZhulilibaoaward> sZhulilibaoawards = ConfigManager.getInstance().getConf(SZhulilibaoaward.class);

		Bag bag = new Bag(roleId, false);
		for (SZhulilibaoaward sZhulilibaoaward : sZhulilibaoawards.values()) {
			if (sZhulilibaoaward.getMoneytype() != 1 || sZhulilibaoaward.getMoneynum() != chargeId) {
				continue;
			}
			// 给物品
			ArrayList<ares.logic.yuanbao.awarditem> award = sZhulilibaoaward.getAward();
			for (ares.logic.yuanbao.awarditem awardItem : award) {
				if (awardItem.getAwarditemnum() != bag.addItem(awardItem.getAwarditemid(), awardItem.getAwarditemnum(),
						ItemFromEnum.Help_Persent)) {
					return false;
				}
			}

			// The award row's id is the present id, the same key used in SZhulilibaoopen and in
			// the role's map.
			int presentId = sZhulilibaoaward.id;

			// 授权次数+1
			addCount(presentId);

			// 购买礼包成功通知
			Message.sendMsgNotify(roleId, 162945, null);

			// 通过邮件给物品
			MailManager.getInstance().pSendWhileCommit(roleId, sZhulilibaoaward.getMailid(), null);

			// 购买记录日志
			LogDataType.CUSTOMIZE_HELP_PRESENT_BUY.logWhileCommit(roleId, Properties.selectLevel(roleId),
					sZhulilibaoaward.id);

			// 发送刷新SBuyHelpPresentSuccess
			int canBuyCount = getCanBuyCount(presentId);
			SZhulilibaoopen sZhulilibaoopen = ConfigManager.getInstance().getConf(SZhulilibaoopen.class).get(presentId);
			if (sZhulilibaoopen == null) {
				HelpPresentManager.logger
						.error("配置表SZhulilibaoopen中没有找到配置  roleid=" + roleId + "presentId=" + presentId);
				return false;
			}
			CommonUtil.sendProtocol(roleId,
					new SBuyHelpPresentSuccess(presentId, canBuyCount, sZhulilibaoopen.taborder));

		}
		return true;
	}

	/**
	 * 是否可购买
	 */
	public boolean canBuy(int chargeId) {
		// getPresentId throws on an unknown charge id, so this throws rather than returning false.
		return isOpen(getPresentId(chargeId), false);
	}

	/**
	 * Returns the first award row with money type 1 and moneynum equal to chargeId. With several
	 * matches, the one met first in the map's iteration order wins.
	 */
	private int getPresentId(int chargeId) {
		Map<Integer, SZhulilibaoaward> sZhulilibaoawards = ConfigManager.getInstance().getConf(SZhulilibaoaward.class);
		for (SZhulilibaoaward sZhulilibaoaward : sZhulilibaoawards.values()) {
			if (sZhulilibaoaward.getMoneytype() != 1 || sZhulilibaoaward.getMoneynum() != chargeId) {
				continue;
			}
			return sZhulilibaoaward.id;
		}
		throw new RuntimeException("无效的chargeId " + chargeId);
	}

}
