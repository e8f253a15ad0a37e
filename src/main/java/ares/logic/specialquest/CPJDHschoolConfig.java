/*
 * Holds one record of an int id and three strings, school1, school2 and bust, each null until set;
 * instances sort ascending by id, and checkValid checks nothing.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CPJDHschoolConfig implements ConvMain.Checkable, Comparable<CPJDHschoolConfig> {
	@Override
	public int compareTo(CPJDHschoolConfig x) {
		// Negative, zero or positive as this id is below, equal to or above the other's.
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CPJDHschoolConfig() {
		//默认无参构造函数
	}
	
	/**
	 * Copies all four fields; Strings cannot change, so the copy holds no mutable state shared
	 * with its source.
	 */
	public CPJDHschoolConfig(CPJDHschoolConfig x) {
		this.id = x.id;
		this.school1 = x.school1;
		this.school2 = x.school2;
		this.bust = x.bust;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public String school1 = null; 

	public String getSchool1() {
		return school1;
	}

	public void setSchool1(String school1) {
		this.school1 = school1;
	}
	public String school2 = null; 

	public String getSchool2() {
		return school2;
	}

	public void setSchool2(String school2) {
		this.school2 = school2;
	}
	public String bust = null; 

	public String getBust() {
		return bust;
	}

	public void setBust(String bust) {
		this.bust = bust;
	}
}
