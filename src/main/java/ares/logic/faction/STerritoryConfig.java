/*
 * Plain data record for one territory configuration row keyed by id, with public fields mirrored
 * by getter and setter pairs. It can be ordered by id for sorting, copied field by field through
 * the copy constructor, and handed a map of loaded objects through checkValid from
 * ConvMain.Checkable.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STerritoryConfig implements ConvMain.Checkable,
		Comparable<STerritoryConfig> {
	@Override
	public int compareTo(STerritoryConfig o) {
		// Orders by ascending id: ids 5 and 3 give 2, so 5 sorts after 3.
		return this.id - o.id;

	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STerritoryConfig() {
	}

	/**
	 * A shallow copy: Collect and Bron end up as the same list objects as in arg, so adding to one
	 * copy's list shows in the other.
	 */
	public STerritoryConfig(STerritoryConfig arg) {
		this.id = arg.id;
		this.enternpc = arg.enternpc;
		this.enterserver = arg.enterserver;
		this.Territoryshow = arg.Territoryshow;
		this.GroupPeople = arg.GroupPeople;
		this.WinRewardid = arg.WinRewardid;
		this.LoseRewardid = arg.LoseRewardid;
		this.CollectNum = arg.CollectNum;
		this.CollectTime = arg.CollectTime;
		this.Collect = arg.Collect;
		this.Bron = arg.Bron;
	}

	/**
	 * The body is empty, so the objs map is ignored and no instance is rejected.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int enternpc = 0;

	public int getEnternpc() {
		return this.enternpc;
	}

	public void setEnternpc(int v) {
		this.enternpc = v;
	}

	public int enterserver = 0;

	public int getEnterserver() {
		return this.enterserver;
	}

	public void setEnterserver(int v) {
		this.enterserver = v;
	}

	public String Territoryshow = null;

	public String getTerritoryshow() {
		return this.Territoryshow;
	}

	public void setTerritoryshow(String v) {
		this.Territoryshow = v;
	}

	public int GroupPeople = 0;

	public int getGroupPeople() {
		return this.GroupPeople;
	}

	public void setGroupPeople(int v) {
		this.GroupPeople = v;
	}

	public int WinRewardid = 0;

	public int getWinRewardid() {
		return this.WinRewardid;
	}

	public void setWinRewardid(int v) {
		this.WinRewardid = v;
	}

	public int LoseRewardid = 0;

	public int getLoseRewardid() {
		return this.LoseRewardid;
	}

	public void setLoseRewardid(int v) {
		this.LoseRewardid = v;
	}

	public int CollectNum = 0;

	public int getCollectNum() {
		return this.CollectNum;
	}

	public void setCollectNum(int v) {
		this.CollectNum = v;
	}

	public int CollectTime = 0;
	/**
	 * Unlike the other fields, these two lists have no initializer and stay null until set.
	 */
	public ArrayList<TerritoryCollect> Collect;
	/**
	 * The field shares its name with its element type Bron; in type positions such as
	 * ArrayList<Bron>, Java still resolves the name to the type.
	 */
	public ArrayList<Bron> Bron;

	public int getCollectTime() {
		return this.CollectTime;
	}

	public void setCollectTime(int v) {
		this.CollectTime = v;
	}

	public ArrayList<TerritoryCollect> getCollect() {
		return this.Collect;
	}

	public void setCollect(ArrayList<TerritoryCollect> v) {
		this.Collect = v;
	}

	public ArrayList<Bron> getBron() {
		return this.Bron;
	}

	public void setBron(ArrayList<Bron> v) {
		this.Bron = v;
	}
}
