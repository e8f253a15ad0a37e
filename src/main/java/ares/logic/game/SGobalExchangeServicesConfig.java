/*
 * Holds one configuration row keyed by id: exp, money and banggong amounts, a list of
 * SGobalExchangeServicesItems, a times count, awardid and msgid values, a needConfirm flag and a
 * confirmId. Rows are filled through the public fields or setters, ordered by id through
 * compareTo, and duplicated field by field with the copy constructor.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SGobalExchangeServicesConfig implements ConvMain.Checkable, Comparable<SGobalExchangeServicesConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SGobalExchangeServicesConfig o) {
		// Orders rows by ascending id. Comparing id 3 with id 5 returns -2, so sorting places 3
		// first, and equal ids return 0.
		return this.id - o.id;
	}

	/**
	 * checkValid ignores the objs map and has an empty body, so this check never rejects a row.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SGobalExchangeServicesConfig() {
	}
	
	/**
	 * Copies each of the ten fields from arg, and each int field becomes an independent value.
	 */
	public SGobalExchangeServicesConfig(SGobalExchangeServicesConfig arg) {
		id = arg.id;
		exp = arg.exp;
		money = arg.money;
		banggong = arg.banggong;
		// Only the list reference is copied, so the copy and arg share one ArrayList, and an add
		// or remove on either shows in both.
		items = arg.items;
		times = arg.times;
		awardid = arg.awardid;
		msgid = arg.msgid;
		needConfirm = arg.needConfirm;
		confirmId = arg.confirmId;
	}

	// 主键，服务id
	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 经验
	public int exp;
	public int getExp() {
		return exp;
	}
	public void setExp(int exp) {
		this.exp = exp;
	}

	// 银币
	public int money;
	public int getMoney() {
		return money;
	}
	public void setMoney(int money) {
		this.money = money;
	}

	// 帮贡
	public int banggong;
	public int getBanggong() {
		return banggong;
	}
	public void setBanggong(int banggong) {
		this.banggong = banggong;
	}

	// 物品列表
	public ArrayList<SGobalExchangeServicesItems> items;
	public ArrayList<SGobalExchangeServicesItems> getItems() {
		return items;
	}
	public void setItems(ArrayList<SGobalExchangeServicesItems> items) {
		this.items = items;
	}

	// 次数
	public int times;
	public int getTimes() {
		return times;
	}
	public void setTimes(int times) {
		this.times = times;
	}

	// 奖励的道具ID
	public int awardid; 
	public int getAwardid() {
		return awardid;
	}
	public void setAwardid(int awardid) {
		this.awardid = awardid;
	}

	// 提示语句
	public int msgid;
	public int getMsgid() {
		return msgid;
	}
	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}

	// 是否需要二次确认 0不需要  1需要
	public int needConfirm;
	public int getNeedConfirm() {
		return needConfirm;
	}
	public void setNeedConfirm(int needConfirm) {
		this.needConfirm = needConfirm;
	}

	// 提示语句
	public int confirmId;
	public int getConfirmId() {
		return confirmId;
	}
	public void setConfirmId(int confirmId) {
		this.confirmId = confirmId;
	}
}
