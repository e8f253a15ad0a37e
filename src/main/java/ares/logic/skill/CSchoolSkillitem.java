/*
 * Holds one row of school skill item data: text for names, descriptions and icons, double values
 * for parameter and cost, and three lists for per-level limits, descriptions and upgrades. Fields
 * are public and mutable, each with a getter and setter. Records sort by id and pass the Checkable
 * hook without checks. Unlike the scalar fields, the three list fields have no initializer and
 * stay null until set.
 */
package ares.logic.skill;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSchoolSkillitem implements ConvMain.Checkable , Comparable<CSchoolSkillitem> {
	@Override
	public int compareTo(CSchoolSkillitem o) {
		// Result is negative, zero or positive as this id is below, equal to or above the other's;
		// ids 2 and 5 give -3.
		return this.id - o.id;
	}
	
	static class NeedId  extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CSchoolSkillitem() {
		super();
	}
	
	/**
	 * Copies every field, but the three ArrayList fields are copied by reference. The copy and the
	 * source share the same list objects, so adding to levellimit on one is seen through the
	 * other. Give the copy new lists if it must change them on its own.
	 */
	public CSchoolSkillitem(CSchoolSkillitem arg) {
		super();
		this.id = arg.id;
		this.skillname = arg.skillname;
		this.skilltypedesc = arg.skilltypedesc;
		this.cooldown = arg.cooldown;
		this.skillsort = arg.skillsort;
		this.param = arg.param;
		this.cost = arg.cost;
		this.costtext = arg.costtext;
		this.normalIcon = arg.normalIcon;
		this.skilldescribe = arg.skilldescribe;
		this.skillbackground = arg.skillbackground;
		this.levellimit = arg.levellimit;
		this.leveldescribe = arg.leveldescribe;
		this.levelupgrade = arg.levelupgrade;
		this.runename = arg.runename;
		this.runedesc = arg.runedesc;
		this.runeicon = arg.runeicon;
		this.skillicon = arg.skillicon;
		this.subscript = arg.subscript;
	}
	/**
	 * Empty Checkable hook; the maps in objs are not consulted, so a record is accepted whatever
	 * its list lengths or values.
	 */
	public void checkValid(Map<String , Map<Integer, ? extends Object>> objs) {
	}
	
	
	
	/**
	 * ID
	*/
	public int id = 0;
	
	public int getId() {return this.id;}
	

	public void	setId(int v) {this.id = v;}

	
	/**
	 * 技能名称
	*/
	public String skillname = null;
	
	public String getSkillname() {return this.skillname;}
	

	public void	setSkillname(String v) {this.skillname = v;}

	
	/**
	 * 技能类型
	*/
	public String skilltypedesc = null;
	
	public String getSkilltypedesc() {return this.skilltypedesc;}
	

	public void	setSkilltypedesc(String v) {this.skilltypedesc = v;}

	
	/**
	 * 冷却时间
	*/
	public String cooldown = null;
	
	public String getCooldown() {return this.cooldown;}
	

	public void	setCooldown(String v) {this.cooldown = v;}

	
	/**
	 * 技能分类
	*/
	public int skillsort = 0;
	
	public int getSkillsort() {return this.skillsort;}
	

	public void	setSkillsort(int v) {this.skillsort = v;}

	
	/**
	 * 技能参数
	*/
	public double param = 0.0;
	
	/**
	 * Stored as a double, unlike the String param of CPetSkillConfig, so it can hold fractional
	 * values.
	 */
	public double getParam() {return this.param;}
	

	public void	setParam(double v) {this.param = v;}

	
	/**
	 * 技能消耗
	*/
	public double cost = 0.0;
	
	public double getCost() {return this.cost;}
	

	public void	setCost(double v) {this.cost = v;}

	
	/**
	 * 消耗文本
	*/
	public String costtext = null;
	
	public String getCosttext() {return this.costtext;}
	

	public void	setCosttext(String v) {this.costtext = v;}

	
	/**
	 * 图标
	*/
	public int normalIcon = 0;
	
	public int getNormalIcon() {return this.normalIcon;}
	

	public void	setNormalIcon(int v) {this.normalIcon = v;}

	
	/**
	 * 技能说明
	*/
	public String skilldescribe = null;
	
	public String getSkilldescribe() {return this.skilldescribe;}
	

	public void	setSkilldescribe(String v) {this.skilldescribe = v;}

	
	/**
	 * 背景图
	*/
	public String skillbackground = null;
	
	public String getSkillbackground() {return this.skillbackground;}
	

	public void	setSkillbackground(String v) {this.skillbackground = v;}

	
	/**
	 * 技能等级限制
	*/
	public ArrayList<Integer> levellimit;
	
	/**
	 * Returns the stored list itself, or null if it was never set; a caller that modifies the
	 * result changes this record.
	 */
	public ArrayList<Integer> getLevellimit() {return this.levellimit;}
	

	public void	setLevellimit(ArrayList<Integer> v) {this.levellimit = v;}

	
	/**
	 * 技能等级说明
	*/
	public ArrayList<String> leveldescribe;
	
	/**
	 * Behaves like levellimit: null until set, and the list itself is returned rather than a copy.
	 */
	public ArrayList<String> getLeveldescribe() {return this.leveldescribe;}
	

	public void	setLeveldescribe(ArrayList<String> v) {this.leveldescribe = v;}

	
	/**
	 * 技能升级
	*/
	public ArrayList<String> levelupgrade;
	
	/**
	 * Also returns the live list or null; set a list before a caller appends to it.
	 */
	public ArrayList<String> getLevelupgrade() {return this.levelupgrade;}
	

	public void	setLevelupgrade(ArrayList<String> v) {this.levelupgrade = v;}

	
	/**
	 * 符文名称
	*/
	public String runename = null;
	
	public String getRunename() {return this.runename;}
	

	public void	setRunename(String v) {this.runename = v;}

	
	/**
	 * 符文描写
	*/
	public String runedesc = null;
	
	public String getRunedesc() {return this.runedesc;}
	

	public void	setRunedesc(String v) {this.runedesc = v;}

	
	/**
	 * 符文学习图标
	*/
	public String runeicon = null;
	
	public String getRuneicon() {return this.runeicon;}
	

	public void	setRuneicon(String v) {this.runeicon = v;}

	
	/**
	 * 技能图标
	*/
	public String skillicon = null;
	
	public String getSkillicon() {return this.skillicon;}
	

	public void	setSkillicon(String v) {this.skillicon = v;}

	
	/**
	 * 下标
	*/
	public String subscript = null;
	
	public String getSubscript() {return this.subscript;}
	

	public void	setSubscript(String v) {this.subscript = v;}

	
}
