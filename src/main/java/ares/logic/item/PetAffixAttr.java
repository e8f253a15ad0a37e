package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

/**
 * Affix item config. The copy constructor must list every field declared below.
 */
public class PetAffixAttr extends ItemAttr {
	public int compareTo(PetAffixAttr o) {
		return (this.id - o.id);
	}
	
	/**
	 * Built from a plain ItemAttr, so every field keeps its default: numbers are 0, and insertlist
	 * and attributeDes are null.
	 */
	@SuppressWarnings("unchecked")
	public PetAffixAttr(ItemAttr arg) {
		super(arg);
	}

	@SuppressWarnings("unused")
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PetAffixAttr() {
		super();
	}
	
	/**
	 * insertlist is shared, not copied. Both objects hold the same list, so a change made through
	 * one shows in the other.
	 */
	@SuppressWarnings("unchecked")
	public PetAffixAttr(PetAffixAttr arg) {
		super(arg);
		this.attributeId = arg.attributeId;
		this.attributenum = arg.attributenum;
		this.score = arg.score;
		this.insertlist = arg.insertlist;
		this.analysis = arg.analysis;
		this.attributeDes = arg.attributeDes;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}

	//!value
	//词条id
	public int attributeId = 0;

	/**
	 * 词条id
	 * @return value
	 */
	public int getAttributeId() {
		return attributeId;
	}

	/**
	 * 设置 词条id
	 * @param v value
	 */
	public void setAttributeId(int v) {
		this.attributeId = v;
	}

	//!value
	//词条属性,默认改为min值
	public int attributenum = 0;

	/**
	 * 词条属性,默认改为min值
	 * @return value
	 */
	public int getAttributenum() {
		return attributenum;
	}

	/**
	 * 设置 词条属性,默认改为min值
	 * @param v value
	 */
	public void setAttributenum(int v) {
		this.attributenum = v;
	}

	//!value
	//评分
	public int score = 0;
	//!list:struct AffixInsert
	//镶嵌列表
	public ArrayList<AffixInsert> insertlist;

	/**
	 * 评分
	 * @return value
	 */
	public int getScore() {
		return score;
	}

	/**
	 * 设置 评分
	 * @param v value
	 */
	public void setScore(int v) {
		this.score = v;
	}

	/**
	 * 镶嵌列表
	 * @return list
	 */
	public ArrayList<AffixInsert> getInsertlist() {
		return insertlist;
	}

	/**
	 * 设置 镶嵌列表
	 * @param v list
	 */
	public void setInsertlist(ArrayList<AffixInsert> v) {
		this.insertlist = v;
	}

	//!value
	//初始的时候，表示未分析，其他时候表示分析出来的值
	public int analysis = 0;

	/**
	 * 初始的时候，表示未分析，其他时候表示分析出来的值
	 * @return value
	 */
	public int getAnalysis() {
		return analysis;
	}

	/**
	 * 设置 初始的时候，表示未分析，其他时候表示分析出来的值
	 * @param v value
	 */
	public void setAnalysis(int v) {
		this.analysis = v;
	}

	//!value
	//属性描述
	public String attributeDes = null;

	/**
	 * 属性描述
	 * @return value
	 */
	public String getAttributeDes() {
		return attributeDes;
	}

	/**
	 * 设置 属性描述
	 * @param v value
	 */
	public void setAttributeDes(String v) {
		this.attributeDes = v;
	}

}
