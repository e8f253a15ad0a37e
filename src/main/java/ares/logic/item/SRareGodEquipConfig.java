/*
 * A mutable record for one entry keyed by id with two further int fields, each reachable directly
 * or through a getter and setter. Entries sort by id and can be copied field by field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SRareGodEquipConfig implements ConvMain.Checkable,Comparable<SRareGodEquipConfig>{
	/**
	 * Subtracts the ids, so id 5 against id 9 gives -4 and 5 sorts first.
	 */
	public int compareTo( SRareGodEquipConfig o){return this.id-o.id;}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SRareGodEquipConfig(){}
	public SRareGodEquipConfig(SRareGodEquipConfig arg)
	{
		this.id=arg.id;
		this.RareGodEquipId=arg.RareGodEquipId;
		this.Isbind=arg.Isbind;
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
	public int RareGodEquipId;
	public int getRareGodEquipId() {
		return RareGodEquipId;
	}

	public void setRareGodEquipId(int v) {
		RareGodEquipId = v;
	}
	public int Isbind;
	public int getIsbind() {
		return Isbind;
	}

	public void setIsbind(int v) {
		Isbind = v;
	}
}
