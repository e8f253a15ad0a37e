/*
 * Holds one record keyed by an int id, with two strings and two lists of level-and-path entries.
 * The effect list holds CgodEquipEffectPath elements and effect2 holds CgodEquipEffectPath2
 * elements. Records sort by id, and a field-by-field copy constructor is provided.
 */
package ares.logic.effect;

import java.util.Map;

import mytools.ConvMain;

/**
* 变化树
*/
public class CgodEquipEffect implements ConvMain.Checkable,Comparable<CgodEquipEffect> {
	@Override
	public int compareTo(CgodEquipEffect o) {
		// Orders by ascending id: ids 7 and 4 give 3, so 4 comes first.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;	
	};
	public CgodEquipEffect () {}
	/**
	 * Shallow copy: both objects hold the same two ArrayList instances, so adding to one record's
	 * list also shows in the other.
	 */
	public CgodEquipEffect (CgodEquipEffect arg) { 
		id = arg.id;
		noderoute1 = arg.noderoute1;
		noderoute2 = arg.noderoute2;
		effect = arg.effect;
		effect2 = arg.effect2;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int id_) {
		id=id_;
	}
	public String noderoute1 = null;
	public String getNoderoute1() {
		return noderoute1;
	}
	public void setNoderoute1(String noderoute1_) {
		noderoute1=noderoute1_;
	}
	public String noderoute2 = null;
	public String getNoderoute2() {
		return noderoute2;
	}
	public void setNoderoute2(String noderoute2_) {
		noderoute2=noderoute2_;
	}
	/**
	 * Null until set, like effect2, so callers must check before iterating.
	 */
	public java.util.ArrayList<CgodEquipEffectPath> effect = null;
	public java.util.ArrayList<CgodEquipEffectPath> getEffect() {
		return effect;
	}
	public void setEffect(java.util.ArrayList<CgodEquipEffectPath> effect_) {
		effect=effect_;
	}
	public java.util.ArrayList<CgodEquipEffectPath2> effect2 = null;
	public java.util.ArrayList<CgodEquipEffectPath2> getEffect2() {
		return effect2;
	}
	public void setEffect2(java.util.ArrayList<CgodEquipEffectPath2> effect2_) {
		effect2=effect2_;
	}
}
