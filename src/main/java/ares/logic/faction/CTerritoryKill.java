/*
 * Holds one territory-monster config row: an id, a title, a death point value and two int text
 * fields. Rows sort by id, are copied field by field, and pass checkValid without any check.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CTerritoryKill implements ConvMain.Checkable, Comparable<CTerritoryKill> {
	@Override
	public int compareTo(CTerritoryKill o) {
		// This uses the same id-difference order as CTerritoryConfig: id 10 against 4 gives 6, so
		// 10 sorts after 4.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CTerritoryKill() {
	}

	/*
	 * 参数: arg - 复制参数
	 *  */	
	public CTerritoryKill(CTerritoryKill arg) {
		// Every field is a primitive or a string, so the copy shares no mutable state with the
		// source.
		this.id = arg.id;
		this.TitleUI = arg.TitleUI;
		this.Diepoints = arg.Diepoints;
		this.Killtext = arg.Killtext;
		this.Dietext = arg.Dietext;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** 怪物ID */
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	

	/** 名称 */
	public String TitleUI = null;
	public String getTitleUI() {
		return this.TitleUI;
	}
	public void setTitleUI(String v) {
		this.TitleUI = v;
	}
	

	/** 领土点 */
	public int Diepoints = 0;
	public int getDiepoints() {
		return this.Diepoints;
	}
	public void setDiepoints(int v) {
		this.Diepoints = v;
	}
	

	/** 杀死文本 */
	public int Killtext = 0;
	/**
	 * The kill and death texts are held as ints, unlike the string TitleUI, and both default to 0.
	 */
	public int getKilltext() {
		return this.Killtext;
	}
	public void setKilltext(int v) {
		this.Killtext = v;
	}
	

	/** 死亡文本 */
	public int Dietext = 0;
	public int getDietext() {
		return this.Dietext;
	}
	public void setDietext(int v) {
		this.Dietext = v;
	}
	


}
