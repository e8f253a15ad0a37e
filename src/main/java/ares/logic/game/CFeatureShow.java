/*
 * Stores one display entry for a feature: an int condition value plus icon, unlock-content and
 * remark strings. Entries sort by id, the copy constructor copies each field, and checkValid
 * accepts any combination, including null strings.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFeatureShow implements ConvMain.Checkable, Comparable<CFeatureShow>{
	@Override
	public int compareTo(CFeatureShow o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFeatureShow(){
	}
	public CFeatureShow(CFeatureShow arg){
		this.id = arg.id;
		this.conditionvalue = arg.conditionvalue;
		this.iconid = arg.iconid;
		this.unlockcontent = arg.unlockcontent;
		this.remarksexplain = arg.remarksexplain;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	/**
	 * Defaults to 0 when unset, as do id and every other int field here.
	 */
	public int conditionvalue = 0;
	public int getConditionvalue(){
		return conditionvalue;
	}
	public void setConditionvalue(int v){
		conditionvalue = v;
	}
	/**
	 * The icon id is held as a String, not a number, unlike id and conditionvalue.
	 */
	public String iconid = null;
	public String getIconid(){
		return iconid;
	}
	public void setIconid(String v){
		iconid = v;
	}
	public String unlockcontent = null;
	public String getUnlockcontent(){
		return unlockcontent;
	}
	public void setUnlockcontent(String v){
		unlockcontent = v;
	}
	public String remarksexplain = null;
	public String getRemarksexplain(){
		return remarksexplain;
	}
	public void setRemarksexplain(String v){
		remarksexplain = v;
	}
}
