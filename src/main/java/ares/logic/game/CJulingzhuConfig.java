/*
 * Holds one configuration row in public mutable fields with getters and setters: a name, a cost, a
 * score, a resource path, an int effect value, order and star as strings, plus a list of attribute
 * additions. Rows sort by id and are copied field by field.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CJulingzhuConfig implements ConvMain.Checkable, Comparable<CJulingzhuConfig>{
	/**
	 * Ascending by id through the sign of the difference; 8 against 6 gives 2, so 6 sorts first.
	 */
	public int compareTo(CJulingzhuConfig o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CJulingzhuConfig() {}
	
	//dup
	public CJulingzhuConfig(CJulingzhuConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.cost = arg.cost;
		this.score = arg.score;
		this.ResourcePath = arg.ResourcePath;
		this.EffectPath = arg.EffectPath;
		this.order = arg.order;
		this.star = arg.star;
		// Only the list reference is copied, so the copy and arg share one ArrayList of
		// CAttributeAddition. Adding or removing entries through either object shows in both.
		this.AttributeAddition = arg.AttributeAddition;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 名称 */
	public String name = null; 
	public String getName() { 
		return this.name; 
	}
	public void setName(String v) { 
		this.name = v;;
	}
	/* 消耗灵力 */
	public int cost = 0; 
	public int getCost() { 
		return this.cost; 
	}
	public void setCost(int v) { 
		this.cost = v;;
	}
	/* 战斗力 */
	public int score = 0; 
	public int getScore() { 
		return this.score; 
	}
	public void setScore(int v) { 
		this.score = v;;
	}
	/* 资源路径 */
	public String ResourcePath = null; 
	public String getResourcePath() { 
		return this.ResourcePath; 
	}
	public void setResourcePath(String v) { 
		this.ResourcePath = v;;
	}
	/* 效果路径 */
	public int EffectPath = 0; 
	public int getEffectPath() { 
		return this.EffectPath; 
	}
	public void setEffectPath(int v) { 
		this.EffectPath = v;;
	}
	/* 阶数 */
	public String order = null; 
	public String getOrder() { 
		return this.order; 
	}
	public void setOrder(String v) { 
		this.order = v;;
	}
	/* 星级 */
	public String star = null; 
	public String getStar() {
		return star; 
	}
	public void setStar(String v) {
		star=v;
	}
	/**
	 * Returns null until setAttributeAddition is called, because the field has no initializer.
	 */
	public ArrayList<CAttributeAddition> getAttributeAddition() {
		return AttributeAddition;
	}
	
	public void setAttributeAddition(ArrayList<CAttributeAddition> attributeAddition) {
		AttributeAddition = attributeAddition;
	}
	public ArrayList<CAttributeAddition> AttributeAddition ;
}
