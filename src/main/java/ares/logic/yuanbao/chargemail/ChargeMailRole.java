/*
 * Keeps each role's charge total per refresh type and mails rewards when configured thresholds are
 * reached. init must run first: until then freshTypes and clearDataMap are empty, so charge does
 * nothing and sendClearMail never sends. Building an instance runs clearData, which resets each
 * type whose period has passed. For the two 8 o'clock types it first mails a progressive reward
 * based on the old total. Inside a period, receives holds the config ids already mailed, so each
 * threshold mail is sent once.
 */
package ares.logic.yuanbao.chargemail;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SChargeAwardMail;
import ares.logic.yuanbao.SProgressiveChargeAwardMail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.ChargeInfo;

public class ChargeMailRole {
	
	public static final int FRESH_0_HOUR = 1;// 刷新类型，0点刷新
	public static final int FRESH_8_HOUR = 2;// 刷新类型,8点刷新
	public static final int FRESH_3_WEEK_0_HOUR = 3;// 周三零点刷新
	public static final int FRESH_3_WEEK_8_HOUR = 4;// 周三8点刷新
	public static List<Integer> freshTypes = new ArrayList<>();
	public static void init() {
		List<Integer> temp = new ArrayList<>();
		temp.add(FRESH_0_HOUR);
		temp.add(FRESH_8_HOUR);
		temp.add(FRESH_3_WEEK_0_HOUR);
		temp.add(FRESH_3_WEEK_8_HOUR);
		freshTypes = temp;
		
		Map<Integer, Integer> tempMap = new HashMap<>();
		tempMap.put(FRESH_8_HOUR, SEND_8_HOUR);
		tempMap.put(FRESH_3_WEEK_8_HOUR, SEND_3_WEEK_8_HOUR);
		clearDataMap = tempMap;
	}
	
	private final long roleId;
	private final boolean readOnly;
	private xbean.ChargeMailInfo xChargeMail;
	
	public static ChargeMailRole getChargeMailRole(long roleId, boolean readOnly){
		xbean.ChargeMailInfo chargeMail = null;
		if (readOnly) {
			chargeMail = xtable.Chargemail.select(roleId);
		} else {
			chargeMail = xtable.Chargemail.get(roleId);
		}
		if (null == chargeMail) {
			if (readOnly) {
				chargeMail = xbean.Pod.newChargeMailInfoData();
			} else {
				chargeMail = xbean.Pod.newChargeMailInfo();
				xtable.Chargemail.insert(roleId, chargeMail);
			}
		}
		return new ChargeMailRole(roleId, readOnly, chargeMail);
	}
	
	private ChargeMailRole(long roleId, boolean readOnly, xbean.ChargeMailInfo xChargeMail){
		this.roleId = roleId;
		this.readOnly = readOnly;
		this.xChargeMail = xChargeMail;
		this.clearData();
	}
	
	/**
	 * Resets charge, fresh time and receives when the period has passed. Each fresh type uses its
	 * own time check; the 8 o'clock checks use the CLEAR_TIME_HOUR enum value.
	 */
	private void clearData() {
		long now = WorldTime.getInstance().getTimeInMillis();
		for (Map.Entry<Integer, ChargeInfo> entry : this.xChargeMail.getCharge().entrySet()) {
			if (entry.getKey().intValue() == FRESH_0_HOUR) {
				if (!TimeUtils.inTheSameDay(now, entry.getValue().getFreshtime())) {
					entry.getValue().setChargenum(0);
					entry.getValue().setFreshtime(now);
					entry.getValue().getReceives().clear();
				}
			} else if (entry.getKey().intValue() == FRESH_8_HOUR) {
				if (TimeUtils.canClearAtN(entry.getValue().getFreshtime(),
						EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
					// Must run before the charge total is zeroed, because sendClearMail reads the
					// total.
					this.sendClearMail(FRESH_8_HOUR);
					entry.getValue().setChargenum(0);
					entry.getValue().setFreshtime(now);
					entry.getValue().getReceives().clear();
				}
			} else if (entry.getKey().intValue() == FRESH_3_WEEK_0_HOUR) {
				if (!TimeUtils.isSameWeekByDay(entry.getValue().getFreshtime(), 3)) {
					entry.getValue().setChargenum(0);
					entry.getValue().setFreshtime(now);
					entry.getValue().getReceives().clear();
				}
			} else if (entry.getKey().intValue() == FRESH_3_WEEK_8_HOUR) {
				if (!TimeUtils.isSameWeekByDayWithConfig(entry.getValue().getFreshtime(), 3,
						EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"))) {
					this.sendClearMail(FRESH_3_WEEK_8_HOUR);
					entry.getValue().setChargenum(0);
					entry.getValue().setFreshtime(now);
					entry.getValue().getReceives().clear();
				}
			}
		}
	}

	/**
	 * Adds the same amount to every fresh type in order, then checks mails for that type.
	 */
	public void charge(int charge) {
		for (int type : freshTypes) {
			this.addChargeNum(type, charge);
			this.sendMail(type);
		}
	}
	
	/**
	 * A new entry takes the current time as its fresh time, so clearData does not treat it as
	 * expired.
	 */
	private xbean.ChargeInfo getChargeInfo(int type) {
		xbean.ChargeInfo chargeInfo = this.xChargeMail.getCharge().get(type);
		if (null == chargeInfo) {
			chargeInfo = xbean.Pod.newChargeInfo();
			this.xChargeMail.getCharge().put(type, chargeInfo);
			chargeInfo.setFreshtime(WorldTime.getInstance().getTimeInMillis());
		}
		return chargeInfo;
	}
	
	private void addChargeNum(int type, int val) {
		xbean.ChargeInfo chargeInfo = this.getChargeInfo(type);
		chargeInfo.setChargenum(chargeInfo.getChargenum() + val);
	}
	
	/**
	 * Sends every config of this refresh type whose chargeamount is reached and whose id is not
	 * yet in receives, adding the id first so it is sent once per period.
	 */
	private void sendMail(int type) {
		xbean.ChargeInfo chargeInfo = this.getChargeInfo(type);
		for (SChargeAwardMail config : ConfigManager.getInstance().getConf(SChargeAwardMail.class).values()) {
			if (config.refreshtype != type) {
				continue;
			}
			if (chargeInfo.getReceives().contains(config.id)) {
				continue;
			}
			if (chargeInfo.getChargenum() < config.chargeamount) {
				continue;
			}
			chargeInfo.getReceives().add(config.id);
			MailManager.getInstance().pSendWhileCommit(this.roleId, config.mailid, null);
		}
	}

	// 清除数据邮件发送时机类型
	public static final int SEND_8_HOUR = 1;// 8点刷新
	public static final int SEND_3_WEEK_8_HOUR = 2;// 周三8点刷新
	
	// 刷新类型与发邮件类型映射表
	public static Map<Integer, Integer> clearDataMap = new HashMap<>();

	/**
	 * Maps the fresh type through clearDataMap and does nothing for unmapped types or readonly
	 * roles. It mails only the first config whose inclusive min..max range holds the total.
	 */
	private void sendClearMail(int type) {
		Integer clearDataType = clearDataMap.get(type);
		if (null == clearDataType || this.readOnly) {
			return;
		}
		xbean.ChargeInfo chargeInfo = this.getChargeInfo(type);
		for (SProgressiveChargeAwardMail config : ConfigManager.getInstance()
				.getConf(SProgressiveChargeAwardMail.class).values()) {
			if (config.refreshtype != clearDataType.intValue()) {
				continue;
			}
			if (chargeInfo.getChargenum() < config.chargeamountmin
					|| chargeInfo.getChargenum() > config.chargeamountmax) {
				continue;
			}
			List<AwardInfoBean> awardInfoList = new ArrayList<>();
			AwardInfoBean awardYuanbao = new AwardInfoBean();
			awardYuanbao.setItemId(0);
			// The amount is the total times hunyunum, for example 300 charged with hunyunum 2
			// gives 600.
			awardYuanbao.setNum(chargeInfo.getChargenum() * config.hunyunum);
			awardYuanbao.setType(19);
			awardInfoList.add(awardYuanbao);
			MailManager.getInstance().send(this.roleId, config.mailid, null, awardInfoList);
			break;
		}
	}

}
