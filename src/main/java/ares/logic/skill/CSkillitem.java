/*
 * Holds one row of skill item data, a name, two double values, a text and an icon number keyed by
 * id, with getters, setters, ordering by ascending id and a copy constructor.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CSkillitem  implements ConvMain.Checkable,Comparable<CSkillitem>{
	
	@Override
	public int compareTo(CSkillitem o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSkillitem() {
	}
	
	/**
	 * Copies all six fields one by one.
	 */
	public CSkillitem(CSkillitem arg) {
		this.id = arg.id;
		this.skillname = arg.skillname;
		this.param = arg.param;
		this.cost = arg.cost;
		this.costtext = arg.costtext;
		this.normalIcon = arg.normalIcon;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v){
		this.id=v;
	}

	public String skillname = null;
	public String getSkillname() {
		return this.skillname;
	}
	public void setSkillname(String v){
		this.skillname=v;
	}

	/**
	 * param and cost are doubles defaulting to 0.0, while costtext is a separate string, so
	 * nothing here keeps the text in step with the number.
	 */
	public double param = 0.000000d;
	public double getParam() {
		return this.param;
	}
	public void setParam(double v){
		this.param=v;
	}

	public double cost = 0.000000d;
	public double getCost() {
		return this.cost;
	}
	public void setCost(double v){
		this.cost=v;
	}

	public String costtext = null;
	public String getCosttext() {
		return this.costtext;
	}
	public void setCosttext(String v){
		this.costtext=v;
	}

	public int normalIcon = 0;
	public int getNormalIcon() {
		return this.normalIcon;
	}
	public void setNormalIcon(int v){
		this.normalIcon=v;
	}

}
