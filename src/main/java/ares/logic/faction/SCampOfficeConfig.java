/*
 * Camp office configuration row holding an id, office name, title id, wuxun needed for
 * appointment, level limit, daily wuxun reduction, salary package, a list of Property bonuses and
 * a count limit. Rows sort by ascending id, and checkValid performs no checks.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 阵营职务需求
 */
public class SCampOfficeConfig implements ConvMain.Checkable, Comparable<SCampOfficeConfig> {

	public int compareTo(SCampOfficeConfig o) {
		return id - o.id;
	}

	/**
	 * id重复和被忽略的除外
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}

	/**
	 * 这个是为了动态new类
	 */
	public SCampOfficeConfig(){}

	/**
	  * 由copy构成
	 * @param arg
	 */
	public SCampOfficeConfig(SCampOfficeConfig arg) {
		id = arg.id;
		officename = arg.officename;
		officetitleid = arg.officetitleid;
		needwuxun = arg.needwuxun;
		limitlevel = arg.limitlevel;
		wuxunreducenum = arg.wuxunreducenum;
		salarypackage = arg.salarypackage;
		// The copy takes the same ArrayList reference rather than a new list, so adding or
		// removing Property entries through either object is seen by both.
		propertylist = arg.propertylist;
		limit = arg.limit;
	}
	
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {}

	// ID
	public int id = 0;
	public int getId() {return id;}
	public void setId(int val) {id = val;}

	// 职位名称
	public String officename = null;
	public String getOfficename() {return officename;}
	public void setOfficename(String val) {officename = val;}

	// 职位标称
	public int officetitleid = 0;
	public int getOfficetitleid() {return officetitleid;}
	public void setOfficetitleid(int val) {officetitleid = val;}

	// 任命所需武勋
	public int needwuxun = 0;
	public int getNeedwuxun() {return needwuxun;}
	public void setNeedwuxun(int val) {needwuxun = val;}

	// 等级限制
	public int limitlevel = 0;
	public int getLimitlevel() {return limitlevel;}
	public void setLimitlevel(int val) {limitlevel = val;}

	// 减少武勋（每天）
	public int wuxunreducenum = 0;
	public int getWuxunreducenum() {return wuxunreducenum;}
	public void setWuxunreducenum(int val) {wuxunreducenum = val;}

	// 工资礼包
	public int salarypackage = 0;
	public int getSalarypackage() {return salarypackage;}
	public void setSalarypackage(int val) {salarypackage = val;}

	// 属性加成
	public ArrayList<Property> propertylist;
	public ArrayList<Property> getPropertylist() {return propertylist;}
	public void setPropertylist(ArrayList<Property> val) {propertylist = val;}

	// 数量限制
	public int limit = 0;
	public int getLimit() {return limit;}
	public void setLimit(int val) {limit = val;}

}
