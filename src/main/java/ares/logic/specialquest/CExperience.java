/*
 * Holds one record of an int id plus name, icon, describe, ButtonText and CountryName, each a
 * public field that also has a getter and setter. Instances sort ascending by id through
 * compareTo.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CExperience implements ConvMain.Checkable, Comparable<CExperience> {
	@Override
	public int compareTo(CExperience x) {
		// Returns the id difference; e.g. 10 against 4 gives 6, placing 10 after 4, and equal ids
		// give 0.
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CExperience() {
		//默认无参构造函数
	}
	
	public CExperience(CExperience x) {
		this.id = x.id;
		this.name = x.name;
		this.icon = x.icon;
		this.describe = x.describe;
		this.ButtonText = x.ButtonText;
		this.CountryName = x.CountryName;
	}
	
	/**
	 * The body is empty, so the map passed in is ignored and no field is checked, whatever its
	 * value, even a null map.
	 */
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
	public String name = null; 

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	public int icon = 0; 

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
	public String describe = null; 

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}
	public String ButtonText = null; 

	public String getButtonText() {
		return ButtonText;
	}

	public void setButtonText(String ButtonText) {
		this.ButtonText = ButtonText;
	}
	public String CountryName = null; 

	public String getCountryName() {
		return CountryName;
	}

	public void setCountryName(String CountryName) {
		this.CountryName = CountryName;
	}
}
