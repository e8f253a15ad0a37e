/*
 * Holds one configuration row: an integer id, name and rewardword strings, type, sortid, iconid
 * and Camptype integers, and lists of NPC ids, item ids and item counts, exposed as public fields
 * and through matching getters and setters. Rows order by ascending id through compareTo. The copy
 * constructor duplicates a row field by field but shares the list instances with its source.
 * checkValid is the ConvMain.Checkable hook, and here it accepts every row without reading the
 * other tables.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CWantedCircularSerieseConfig implements ConvMain.Checkable, Comparable<CWantedCircularSerieseConfig> {
	@Override
	public int compareTo(CWantedCircularSerieseConfig o) {
		// Returns the id difference, so a row with id 3 sorts before one with id 7 (3 - 7 = -4),
		// and equal ids compare as 0.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CWantedCircularSerieseConfig() {
	}

	/**
	 * The three lists are copied by reference, so adding to NPCId, itemid or itemnum on the copy
	 * also changes the source row.
	 */
	public CWantedCircularSerieseConfig(CWantedCircularSerieseConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.type = arg.type;
		this.NPCId = arg.NPCId;
		this.rewardword = arg.rewardword;
		this.sortid = arg.sortid;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
		this.iconid = arg.iconid;
		this.Camptype = arg.Camptype;
	}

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

	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public int type = 0;
	/**
	 * Starts null, unlike the scalar fields, so getNPCId returns null until setNPCId or a direct
	 * assignment supplies a list.
	 */
	public ArrayList<Integer> NPCId;

	public int getType() {
		return this.type;
	}

	public void setType(int v) {
		this.type = v;
	}

	public ArrayList<Integer> getNPCId() {
		return this.NPCId;
	}

	public void setNPCId(ArrayList<Integer> v) {
		this.NPCId = v;
	}

	public String rewardword = null;

	public String getRewardword() {
		return this.rewardword;
	}

	public void setRewardword(String v) {
		this.rewardword = v;
	}

	public int sortid = 0;
	public ArrayList<Integer> itemid;
	public ArrayList<Integer> itemnum;

	public int getSortid() {
		return this.sortid;
	}

	public void setSortid(int v) {
		this.sortid = v;
	}

	public ArrayList<Integer> getItemid() {
		return this.itemid;
	}

	public void setItemid(ArrayList<Integer> v) {
		this.itemid = v;
	}

	public ArrayList<Integer> getItemnum() {
		return this.itemnum;
	}

	public void setItemnum(ArrayList<Integer> v) {
		this.itemnum = v;
	}

	public int iconid = 0;

	public int getIconid() {
		return this.iconid;
	}

	public void setIconid(int v) {
		this.iconid = v;
	}

	public int Camptype = 0;

	public int getCamptype() {
		return this.Camptype;
	}

	public void setCamptype(int v) {
		this.Camptype = v;
	}

}
