/*
 * A mutable record for one present configuration entry, keyed by id. It offers public fields, each
 * with a matching getter and setter, a copy constructor, and a natural ordering by id, so sorts
 * and sorted collections line entries up by that key. Fields can be read or written directly or
 * through the accessors, and both ways touch the same storage. No setter checks ranges.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPresentConfig implements ConvMain.Checkable,Comparable<SPresentConfig>{
	/**
	 * Orders by id alone, so two entries with the same id compare as equal even when other fields
	 * differ; e.g. id 7 against id 3 gives 4, which places 7 after 3.
	 */
	public int compareTo( SPresentConfig o){return this.id-o.id;}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Leaves every int at 0 and timenum and itemList null until they are set.
	 */
	public SPresentConfig(){}
	/**
	 * Copies every field from arg. The ints are copied by value, but timenum and itemList are
	 * reference assignments, so the copy and arg share the same ArrayList, and adding or removing
	 * PresentItems through one is seen by the other.
	 */
	public SPresentConfig(SPresentConfig arg)
	{
		this.id=arg.id;
		this.礼包道具ID=arg.礼包道具ID;
		this.角色限制=arg.角色限制;
		this.性别限制=arg.性别限制;
		this.dailylimit=arg.dailylimit;
		this.weeklylimit=arg.weeklylimit;
		this.timenum=arg.timenum;
		this.daynumb=arg.daynumb;
		this.factionlimit=arg.factionlimit;
		this.打开礼包时的客户端提示=arg.打开礼包时的客户端提示;
		this.awardtip=arg.awardtip;
		this.奖励表ID=arg.奖励表ID;
		this.money=arg.money;
		this.yinpiao=arg.yinpiao;
		this.yuanbao=arg.yuanbao;
		this.exp=arg.exp;
		this.buffid=arg.buffid;
		this.bufftime=arg.bufftime;
		this.bufffactor=arg.bufffactor;
		this.petid=arg.petid;
		this.itemList=arg.itemList;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){}
	public int id;
	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
	public int 礼包道具ID;
	public int get礼包道具ID() {
		return 礼包道具ID;
	}

	public void set礼包道具ID(int v) {
		礼包道具ID = v;
	}
	public int 角色限制;
	public int get角色限制() {
		return 角色限制;
	}

	public void set角色限制(int v) {
		角色限制 = v;
	}
	public int 性别限制;
	public int get性别限制() {
		return 性别限制;
	}

	public void set性别限制(int v) {
		性别限制 = v;
	}
	public int dailylimit;
	public int getDailylimit() {
		return dailylimit;
	}

	public void setDailylimit(int v) {
		dailylimit = v;
	}
	public int weeklylimit;
	public int getWeeklylimit() {
		return weeklylimit;
	}

	public void setWeeklylimit(int v) {
		weeklylimit = v;
	}
	public String timenum;
	public String getTimenum() {
		return timenum;
	}

	public void setTimenum(String v) {
		timenum = v;
	}
	public int daynumb;
	public int getDaynumb() {
		return daynumb;
	}

	public void setDaynumb(int v) {
		daynumb = v;
	}
	public int factionlimit;
	public int getFactionlimit() {
		return factionlimit;
	}

	public void setFactionlimit(int v) {
		factionlimit = v;
	}
	public int 打开礼包时的客户端提示;
	public int get打开礼包时的客户端提示() {
		return 打开礼包时的客户端提示;
	}

	public void set打开礼包时的客户端提示(int v) {
		打开礼包时的客户端提示 = v;
	}
	public int awardtip;
	public int getAwardtip() {
		return awardtip;
	}

	public void setAwardtip(int v) {
		awardtip = v;
	}
	public int 奖励表ID;
	public int get奖励表ID() {
		return 奖励表ID;
	}

	public void set奖励表ID(int v) {
		奖励表ID = v;
	}
	public int money;
	public int getMoney() {
		return money;
	}

	public void setMoney(int v) {
		money = v;
	}
	public int yinpiao;
	public int getYinpiao() {
		return yinpiao;
	}

	public void setYinpiao(int v) {
		yinpiao = v;
	}
	public int yuanbao;
	public int getYuanbao() {
		return yuanbao;
	}

	public void setYuanbao(int v) {
		yuanbao = v;
	}
	public int exp;
	public int getExp() {
		return exp;
	}

	public void setExp(int v) {
		exp = v;
	}
	public int buffid;
	public int getBuffid() {
		return buffid;
	}

	public void setBuffid(int v) {
		buffid = v;
	}
	public int bufftime;
	public int getBufftime() {
		return bufftime;
	}

	public void setBufftime(int v) {
		bufftime = v;
	}
	public int bufffactor;
	public int getBufffactor() {
		return bufffactor;
	}

	public void setBufffactor(int v) {
		bufffactor = v;
	}
	public int petid;
	public int getPetid() {
		return petid;
	}

	public void setPetid(int v) {
		petid = v;
	}
	/**
	 * Stays null after the no-argument constructor. getItemList returns the live list, not a copy,
	 * so callers that change it change this config.
	 */
	public ArrayList<PresentItems> itemList;
	public ArrayList<PresentItems> getItemList() {
		return itemList;
	}

	public void setItemList(ArrayList<PresentItems> v) {
		itemList = v;
	}
}
