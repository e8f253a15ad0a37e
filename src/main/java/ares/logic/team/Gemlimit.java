/*
 * Holds a school name and six gem strings labelled equip0gem to equip5gem, each null until set.
 * Each public field and its accessors share storage, and the copy constructor takes every field
 * from another instance.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class Gemlimit implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public Gemlimit() {
    }
    /**
     * Copies all seven string references; since String is immutable, the two instances stay
     * independent through these fields.
     */
    public Gemlimit(Gemlimit other) {
        this.school = other.school;
        this.equip0gem = other.equip0gem;
        this.equip1gem = other.equip1gem;
        this.equip2gem = other.equip2gem;
        this.equip3gem = other.equip3gem;
        this.equip4gem = other.equip4gem;
        this.equip5gem = other.equip5gem;
    }
	/**
	 * Checks nothing and ignores allObjs, so every instance passes.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> allObjs) {
	}
	public String school = null;
	public String getSchool(){ return school; }
	public void setSchool(String v){ school = v; }
	public String equip0gem = null;
	public String getEquip0gem(){ return equip0gem; }
	public void setEquip0gem(String v){ equip0gem = v; }
	public String equip1gem = null;
	public String getEquip1gem(){ return equip1gem; }
	public void setEquip1gem(String v){ equip1gem = v; }
	public String equip2gem = null;
	public String getEquip2gem(){ return equip2gem; }
	public void setEquip2gem(String v){ equip2gem = v; }
	public String equip3gem = null;
	public String getEquip3gem(){ return equip3gem; }
	public void setEquip3gem(String v){ equip3gem = v; }
	public String equip4gem = null;
	public String getEquip4gem(){ return equip4gem; }
	public void setEquip4gem(String v){ equip4gem = v; }
	public String equip5gem = null;
	public String getEquip5gem(){ return equip5gem; }
	public void setEquip5gem(String v){ equip5gem = v; }
}
