/*
 * Keeps one record with an int id, a name string, four ints (npcid, star, zhanli, missionid) and a
 * describe string, each in a public field with a getter and setter. Records sort by ascending id,
 * and the copy constructor copies all seven fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 悬赏令系统配置
 */
public class CRewardOrder implements ConvMain.Checkable, Comparable<CRewardOrder> {

	@Override
	public int compareTo(CRewardOrder o) {
		// Records with equal ids compare as 0 even when their npcid or missionid differ.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CRewardOrder() {
	}

	public CRewardOrder(CRewardOrder arg) {
		id = arg.id;
		name = arg.name;
		npcid = arg.npcid;
		star = arg.star;
		zhanli = arg.zhanli;
		describe = arg.describe;
		missionid = arg.missionid;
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

	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	public int npcid = 0;

	public int getNpcid() {
		return npcid;
	}

	public void setNpcid(int v) {
		npcid = v;
	}

	public int star = 0;

	public int getStar() {
		return star;
	}

	public void setStar(int v) {
		star = v;
	}

	public int zhanli = 0;

	public int getZhanli() {
		return zhanli;
	}

	public void setZhanli(int v) {
		zhanli = v;
	}

	public String describe = null;

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String v) {
		describe = v;
	}

	public int missionid = 0;

	public int getMissionid() {
		return missionid;
	}

	public void setMissionid(int v) {
		missionid = v;
	}

}
