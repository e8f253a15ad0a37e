/*
 * Holds one faction purchase configuration row keyed by id. It has a name and two buff strings, a
 * target list of ints, a list of Buffnumber entries and otherwise int settings. Rows order by id
 * through compareTo, the copy constructor duplicates every field, and checkValid accepts any row
 * because its body is empty.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionPurchase implements ConvMain.Checkable, Comparable<SFactionPurchase> {

	@Override
	public int compareTo(SFactionPurchase o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionPurchase() {
	}

	public SFactionPurchase(SFactionPurchase arg) {
		// Ints and strings are copied as values, but target and buffnumberlist are copied as
		// references. A copy therefore shares both lists with its source, and an edit to either
		// list shows through both objects.
		id = arg.id;
		name = arg.name;
		sortnum = arg.sortnum;
		moneytype = arg.moneytype;
		price = arg.price;
		maxnum = arg.maxnum;
		buytime = arg.buytime;
		cd = arg.cd;
		factionlevel = arg.factionlevel;
		successtips = arg.successtips;
		buffid = arg.buffid;
		mailid = arg.mailid;
		target = arg.target;
		buffscene = arg.buffscene;
		buffactivity = arg.buffactivity;
		buffBattleType = arg.buffBattleType;
		buffnumberlist = arg.buffnumberlist;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * name, buffactivity and buffBattleType all start as null, so a row built with the default
	 * constructor and never filled returns null from their getters.
	 */
	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	public int sortnum = 0;

	public int getSortnum() {
		return sortnum;
	}

	public void setSortnum(int v) {
		sortnum = v;
	}

	public int moneytype = 0;

	public int getMoneytype() {
		return moneytype;
	}

	public void setMoneytype(int v) {
		moneytype = v;
	}

	public int price = 0;

	public int getPrice() {
		return price;
	}

	public void setPrice(int v) {
		price = v;
	}

	public int maxnum = 0;

	public int getMaxnum() {
		return maxnum;
	}

	public void setMaxnum(int v) {
		maxnum = v;
	}

	public int buytime = 0;

	public int getBuytime() {
		return buytime;
	}

	public void setBuytime(int v) {
		buytime = v;
	}

	public int cd = 0;

	public int getCd() {
		return cd;
	}

	public void setCd(int v) {
		cd = v;
	}

	public int factionlevel = 0;

	public int getFactionlevel() {
		return factionlevel;
	}

	public void setFactionlevel(int v) {
		factionlevel = v;
	}

	public int successtips = 0;

	public int getSuccesstips() {
		return successtips;
	}

	public void setSuccesstips(int v) {
		successtips = v;
	}

	public int buffid = 0;

	public int getBuffid() {
		return buffid;
	}

	public void setBuffid(int v) {
		buffid = v;
	}

	public int mailid = 0;

	/**
	 * Has no initializer, so it is null until setTarget runs. Iterating it on an unfilled row
	 * throws a NullPointerException.
	 */
	public ArrayList<Integer> target;

	public int getMailid() {
		return mailid;
	}

	public void setMailid(int v) {
		mailid = v;
	}

	public ArrayList<Integer> getTarget() {
		return target;
	}

	public void setTarget(ArrayList<Integer> v) {
		target = v;
	}

	public int buffscene = 0;

	public int getBuffscene() {
		return buffscene;
	}

	public void setBuffscene(int v) {
		buffscene = v;
	}

	public String buffactivity = null;

	public String getBuffactivity() {
		return buffactivity;
	}

	public void setBuffactivity(String v) {
		buffactivity = v;
	}

	public String buffBattleType = null;

	/**
	 * Also null by default. setBuffnumberlist stores the given list itself without copying it.
	 */
	public ArrayList<Buffnumber> buffnumberlist;

	public String getBuffBattleType() {
		return buffBattleType;
	}

	public void setBuffBattleType(String v) {
		buffBattleType = v;
	}

	public ArrayList<Buffnumber> getBuffnumberlist() {
		return buffnumberlist;
	}

	public void setBuffnumberlist(ArrayList<Buffnumber> v) {
		buffnumberlist = v;
	}
}
