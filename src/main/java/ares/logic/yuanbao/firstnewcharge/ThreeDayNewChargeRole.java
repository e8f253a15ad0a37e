/*
 * Wraps one role's three-day new-charge record and runs the activity on it. charge adds paid
 * amounts and moves each current config from not reached to reached. award claims a reached
 * config's items. online either announces the open window or, once it has closed, mails out
 * rewards that were reached but not claimed. The first charge stamps the charge time, and every
 * day and end-time value from ThreeDayNewChargeManager is counted from it. Per-config status lives
 * in the record's configstatus map, which all these methods share.
 */
package ares.logic.yuanbao.firstnewcharge;

import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.Awardidlist;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.SFirstChargeAward;

import java.util.Map;

import xbean.Pod;
import xbean.StatusBean;
import xbean.ThreeDayNewCharge;

import xtable.Threedaynewcharge;

public class ThreeDayNewChargeRole {

	private final long roleId;
	private final boolean readOnly;
	/**
	 * Record loaded by the factory; in read-only mode with no stored row it is a default object
	 * that is never inserted into the table.
	 */
	private ThreeDayNewCharge xThreeDayNewCharge;


	/**
	 * Uses select for read-only access and get otherwise; a missing row becomes a fresh default,
	 * which is inserted under roleId only when not read-only.
	 */
	public static ThreeDayNewChargeRole getThreeDayNewChargeRole(final long roleId, final boolean readOnly){
		ThreeDayNewCharge threeDayNewCharge = null;
		if(readOnly) {
			threeDayNewCharge = Threedaynewcharge.select(roleId);
		}else{
			threeDayNewCharge = Threedaynewcharge.get(roleId);
		}

		if(null == threeDayNewCharge) {
			if(readOnly){
				threeDayNewCharge = Pod.newThreeDayNewChargeData();
			}else{
				threeDayNewCharge = Pod.newThreeDayNewCharge();
				Threedaynewcharge.insert(roleId, threeDayNewCharge);
			}
		}
		return new ThreeDayNewChargeRole(roleId, readOnly, threeDayNewCharge);
	}

	private ThreeDayNewChargeRole(final long roleId, final boolean readOnly, ThreeDayNewCharge xThreeDayNewCharge) {
		this.roleId = roleId;
		this.readOnly = readOnly;
		this.xThreeDayNewCharge = xThreeDayNewCharge;
	}

	private SThreeDayNewCharge makeThreeDayNewChargeProto(){
		SThreeDayNewCharge proto = new SThreeDayNewCharge();
		final int curDay = ThreeDayNewChargeManager.getCurDay(getChargeTime());
		proto.curday = curDay;
		proto.endtime = ThreeDayNewChargeManager.getEndTime(getChargeTime());

		Map<Integer,SFirstChargeAward> curConfs = ThreeDayNewChargeManager.getCurConfs(roleId);//当前的配置
		for(SFirstChargeAward conf : curConfs.values()){
			// Configs are grouped by their day; the first config met for a day creates that day's
			// list and fixes its start time.
			ThreeDayNewChargeList threeDayNewChargeList = proto.firstcharges.get(conf.day);
			if(null == threeDayNewChargeList){
				threeDayNewChargeList = new ThreeDayNewChargeList();
				threeDayNewChargeList.starttime = ThreeDayNewChargeManager.getNextDayTime(getChargeTime(), conf.day);
				proto.firstcharges.put(conf.day, threeDayNewChargeList);
			}

			ThreeDayNewChargeBean threeDayNewChargeBean = new ThreeDayNewChargeBean();
			threeDayNewChargeList.chargebeans.add(threeDayNewChargeBean);
			threeDayNewChargeBean.configid = conf.id;
			threeDayNewChargeBean.price = conf.num;

			// A config with no status entry has not yet been evaluated by charge and is shown as
			// 0.
			final StatusBean statusBean = xThreeDayNewCharge.getConfigstatus().get(conf.id);
			if(null == statusBean) {
				threeDayNewChargeBean.status = 0;
			}else{
				final int status = statusBean.getStatus();
				threeDayNewChargeBean.status = status;//0:未完成，1：已完成，未领奖，2：已领奖
			}

			for(Awardidlist awardidlist : conf.AwardList){
				ItemBean itemBean = new ItemBean(awardidlist.item, awardidlist.num,awardidlist.effect);
				threeDayNewChargeBean.itembeans.add(itemBean);
			}

			// Each matching config overwrites showitemid, so the last one visited in map order
			// wins; show must parse as an integer or parseInt throws.
			if(ThreeDayNewChargeManager.isShowItem(conf, proto.curday, conf.day)){
				proto.showitemid = Integer.parseInt(conf.show);
			}
		}
		return proto;
	}

	public void sendProto(){
		CommonUtil.sendProtocol(roleId, makeThreeDayNewChargeProto());
	}

	//发放已完成但未领取的奖励并发邮件通知
	private void sendRewardMail(){
		Map<Integer,SFirstChargeAward> curConfs = ThreeDayNewChargeManager.getCurConfs(roleId);//当前的配置
		for(SFirstChargeAward conf : curConfs.values()){
			final StatusBean statusBean = xThreeDayNewCharge.getConfigstatus().get(conf.id);
			// Only reached but unclaimed rows (1) are paid; a failed grant ends the loop, leaving
			// that row and any not yet visited at 1.
			if(null != statusBean && statusBean.getStatus() == 1){
				boolean success = giveWholeItem(conf);
				if(!success) return;
				// Status changes only after a successful grant, so a row whose items did not fit
				// stays claimable.
				statusBean.setStatus(2);

				MailManager.getInstance().send(roleId, conf.mailid, null);
			}
		}
	}

	private  boolean giveItem(SFirstChargeAward conf) {
		Bag bag = new Bag(roleId, false);
		for(Awardidlist awardidlist : conf.AwardList){
			// The count returned by addItem is compared with the requested num, and any difference
			// counts as failure.
			int num = bag.addItem(awardidlist.item, awardidlist.num, ItemFromEnum.THREE_DAY_NEW_CHARGE_RECEIVE);
			if(awardidlist.num != num){
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs giveItem nested, so an award that does not fit takes back the items of it already added.
	 */
	private boolean giveWholeItem(final SFirstChargeAward conf) {
		return new xdb.Procedure() {
			@Override
			protected boolean process() {
				return giveItem(conf);
			}
		}.call();
	}

	public void online(){
		SThreeDayNewChargeStatus proto = new SThreeDayNewChargeStatus();
		if(ThreeDayNewChargeManager.canCharge(roleId, getChargeTime())){
			proto.open = 1;
			proto.endtime = ThreeDayNewChargeManager.getEndTime(getChargeTime());
		}else{
			// Once canCharge is false, reached rewards are granted here by mail; open keeps its
			// default value and no end time is sent.
			sendRewardMail();
		}
		CommonUtil.sendProtocol(roleId, proto);
	}

	public boolean charge(int price) {
		// The window is tested with the stored charge time, which is still 0 before the first
		// charge.
		if(!ThreeDayNewChargeManager.canCharge(roleId, getChargeTime())){//每三天的充值活动，活动时间
			//活动过期
			return false;
		}

		// The first charge fixes the start time: charging at time T sets chargetime to T, and
		// later charges leave it unchanged.
		if(getChargeTime() == 0) {
			setChargeTime(WorldTime.getInstance().getTimeInMillis());
		}

		// Amounts accumulate against every config: with configs of 50 and 100, charging 30 and
		// then 40 gives a total of 70, so the 50 config flips to 1 on the second charge and the
		// 100 config stays 0.
		addChargeValue(price);

		boolean needSend = false;
		Map<Integer, SFirstChargeAward> curConfs = ThreeDayNewChargeManager.getCurConfs(roleId);//当前的配置
		for (SFirstChargeAward conf : curConfs.values()) {
			StatusBean statusBean = xThreeDayNewCharge.getConfigstatus().get(conf.id);
			if (statusBean == null) {
				// Missing statuses are created here, so award later finds an entry for every
				// current config.
				statusBean = Pod.newStatusBean();
				xThreeDayNewCharge.getConfigstatus().put(conf.id, statusBean);
			}
			if (statusBean.getStatus() == 0) {
				if (getChargeValue() >= conf.num) {
					statusBean.setStatus(1);
					needSend = true;
				}
			}
		}
		// The full panel is resent only when some status changed.
		if(needSend){
			sendProto();
		}
		return true;
	}

	public boolean award(int configId) {
		if(readOnly){
			return false;
		}
		SFirstChargeAward curConf = ThreeDayNewChargeManager.getCurConfs(roleId).get(configId);
		if(null == curConf){
			return false;
		}

		// A config for a later day cannot be claimed yet; with curDay 1, a day-2 config is
		// rejected even if reached.
		final int curDay = ThreeDayNewChargeManager.getCurDay(getChargeTime());
		if (curDay < curConf.day){
			return false;
		}

		StatusBean statusBean = xThreeDayNewCharge.getConfigstatus().get(configId);
		if(null == statusBean) return false;

		// Only state 1 can be claimed, and success sets 2, so a second claim of the same config is
		// refused.
		if(statusBean.getStatus() != 1) return false;

		boolean success = giveItem(curConf);
		if(!success) return false;

		statusBean.setStatus(2);

		CommonUtil.sendProtocol(roleId, new SThreeDayNewChargeAward(configId,2));

		return true;
	}

	public int getChargeValue(){
		return xThreeDayNewCharge.getCharges().getChargevalue();
	}

	public void addChargeValue(int addValue){
		xThreeDayNewCharge.getCharges().setChargevalue(getChargeValue()+addValue);
	}

	public long getChargeTime(){
		return xThreeDayNewCharge.getChargetime();
	}

	public void setChargeTime(long time){
		xThreeDayNewCharge.setChargetime(time);
	}
}
