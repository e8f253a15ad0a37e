/*
 * Holds one configuration row as a mutable value object: an integer id, scalar settings of int,
 * double and boolean type, and many text fields, including six numbered buff slots of seven text
 * fields each. Every field is public and also reachable through a getter and setter that read or
 * write that same field, so no call order is required and each accessor touches only its own
 * field. Rows sort by ascending id through compareTo, the copy constructor clones a row field by
 * field, and checkValid satisfies the ConvMain.Checkable contract without checking anything.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

/**
 * Compares rows on id alone and overrides neither equals nor hashCode, so two distinct rows with
 * the same id compare as 0 yet are not equal; a TreeSet or TreeMap keyed on these rows keeps only
 * the first row for each id.
 */
public class SSkillConfig implements ConvMain.Checkable,Comparable<SSkillConfig> {
	/**
	 * Package-private unchecked exception with no fields or message of its own, so a handler can
	 * tell it apart only by its type.
	 */
	static class NeedId extends RuntimeException {
		/**
		 * Fixes the serialization version so the JVM does not derive one from the class shape;
		 * changing it makes previously serialized instances fail to deserialize.
		 */
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Orders by id ascending through plain subtraction: ids 3 and 7 give 3 - 7 = -4, so id 3 sorts
	 * first, and equal ids give 0.
	 */
	@Override
	public int compareTo(SSkillConfig o) {
		return this.id - o.id;
	}
    /**
     * Leaves every field at its declared default: 0 or 0.0 for numbers, false for booleans and
     * null for strings, so each value must be set afterwards through the public fields or setters.
     */
    public SSkillConfig() {
    }

    /**
     * Copies each field of arg into the new object by plain assignment, a shallow copy; the String
     * fields share the same instances, which cannot change because Java strings are immutable. A
     * field added to the class must also be assigned here, or the copy keeps its default for it. A
     * null arg throws NullPointerException at the first assignment.
     */
    public SSkillConfig(SSkillConfig arg) {
        // The order of these assignments does not matter, since none of them reads a field of the
        // object being built.
        this.id = arg.id;
        this.checkBuffs = arg.checkBuffs;
this.name = arg.name;
this.isActive = arg.isActive;
this.cooldown = arg.cooldown;
this.initcooldown = arg.initcooldown;
this.DoubleType = arg.DoubleType;
this.DoubleNum = arg.DoubleNum;
this.DoubleRate = arg.DoubleRate;
this.inOutBattle = arg.inOutBattle;
this.typeinserver = arg.typeinserver;
this.isspecial = arg.isspecial;
this.sleepcanuse = arg.sleepcanuse;
this.type = arg.type;
this.canprotect = arg.canprotect;
this.candefense = arg.candefense;
this.targetType = arg.targetType;
this.targetdistance = arg.targetdistance;
this.requiredBuffs = arg.requiredBuffs;
this.confilictBuffs = arg.confilictBuffs;
this.initSpeedBonus = arg.initSpeedBonus;
this.lingGet = arg.lingGet;
this.lingConsume = arg.lingConsume;
this.hpConsume = arg.hpConsume;
this.mpConsume = arg.mpConsume;
this.spConsume = arg.spConsume;
this.mainbuffId = arg.mainbuffId;
this.moreHpRatio = arg.moreHpRatio;
this.lessHpRatio = arg.lessHpRatio;
this.buff0_id = arg.buff0_id;
this.buff0_rate = arg.buff0_rate;
this.buff0_targetType = arg.buff0_targetType;
this.buff0_targetNum = arg.buff0_targetNum;
this.buff0_sortArg = arg.buff0_sortArg;
this.buff0_round = arg.buff0_round;
this.buff0_values = arg.buff0_values;
this.buff1_id = arg.buff1_id;
this.buff1_rate = arg.buff1_rate;
this.buff1_targetType = arg.buff1_targetType;
this.buff1_targetNum = arg.buff1_targetNum;
this.buff1_sortArg = arg.buff1_sortArg;
this.buff1_round = arg.buff1_round;
this.buff1_values = arg.buff1_values;
this.buff2_id = arg.buff2_id;
this.buff2_rate = arg.buff2_rate;
this.buff2_targetType = arg.buff2_targetType;
this.buff2_targetNum = arg.buff2_targetNum;
this.buff2_sortArg = arg.buff2_sortArg;
this.buff2_round = arg.buff2_round;
this.buff2_values = arg.buff2_values;
this.buff3_id = arg.buff3_id;
this.buff3_rate = arg.buff3_rate;
this.buff3_targetType = arg.buff3_targetType;
this.buff3_targetNum = arg.buff3_targetNum;
this.buff3_sortArg = arg.buff3_sortArg;
this.buff3_round = arg.buff3_round;
this.buff3_values = arg.buff3_values;
this.buff4_id = arg.buff4_id;
this.buff4_rate = arg.buff4_rate;
this.buff4_targetType = arg.buff4_targetType;
this.buff4_targetNum = arg.buff4_targetNum;
this.buff4_sortArg = arg.buff4_sortArg;
this.buff4_round = arg.buff4_round;
this.buff4_values = arg.buff4_values;
this.buff5_id = arg.buff5_id;
this.buff5_rate = arg.buff5_rate;
this.buff5_targetType = arg.buff5_targetType;
this.buff5_targetNum = arg.buff5_targetNum;
this.buff5_sortArg = arg.buff5_sortArg;
this.buff5_round = arg.buff5_round;
this.buff5_values = arg.buff5_values;
    }

    /**
     * Accepts the map of loaded tables keyed by name and id and returns without reading it, so no
     * reference from this row to other tables is checked here, and a null map is accepted too.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /**
     * Key used by compareTo; it defaults to 0, so rows whose id was never set all compare as equal
     * to each other.
     */
    public int id = 0;
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }

    public String checkBuffs = null;
    public String getCheckBuffs() {
        return checkBuffs;
    }
    public void setCheckBuffs(String v) {
        checkBuffs = v;
    }

    public String name = null;
	public String getName()
	{
		return name;
	}
	public void setName(String v)
	{
		name = v;
	}
    /**
     * The getter is named getIsActive rather than in the isXxx form, matching the other boolean
     * accessors here such as getSleepcanuse and getCanprotect.
     */
    public boolean isActive = false;
	public boolean getIsActive()
	{
		return isActive;
	}
	public void setIsActive(boolean v)
	{
		isActive = v;
	}
    /**
     * cooldown and initcooldown are separate ints with no link enforced between them; both default
     * to 0, and the setters store any value, negatives included, without checks.
     */
    public int cooldown = 0;
	public int getCooldown()
	{
		return cooldown;
	}
	public void setCooldown(int v)
	{
		cooldown = v;
	}
    public int initcooldown = 0;
	public int getInitcooldown()
	{
		return initcooldown;
	}
	public void setInitcooldown(int v)
	{
		initcooldown = v;
	}
    /**
     * DoubleType, DoubleNum and DoubleRate start with a capital letter, unlike most fields; their
     * accessors are getDoubleType and so on, and the copy constructor refers to these exact
     * spellings.
     */
    public int DoubleType = 0;
	public int getDoubleType()
	{
		return DoubleType;
	}
	public void setDoubleType(int v)
	{
		DoubleType = v;
	}
    public int DoubleNum = 0;
	public int getDoubleNum()
	{
		return DoubleNum;
	}
	public void setDoubleNum(int v)
	{
		DoubleNum = v;
	}
    public double DoubleRate = 0.0;
	public double getDoubleRate()
	{
		return DoubleRate;
	}
	public void setDoubleRate(double v)
	{
		DoubleRate = v;
	}
    public int inOutBattle = 0;
	public int getInOutBattle()
	{
		return inOutBattle;
	}
	public void setInOutBattle(int v)
	{
		inOutBattle = v;
	}
    public int typeinserver = 0;
	public int getTypeinserver()
	{
		return typeinserver;
	}
	public void setTypeinserver(int v)
	{
		typeinserver = v;
	}
    public int isspecial = 0;
	public int getIsspecial()
	{
		return isspecial;
	}
	public void setIsspecial(int v)
	{
		isspecial = v;
	}
    public boolean sleepcanuse = false;
	public boolean getSleepcanuse()
	{
		return sleepcanuse;
	}
	public void setSleepcanuse(boolean v)
	{
		sleepcanuse = v;
	}
    public int type = 0;
	public int getType()
	{
		return type;
	}
	public void setType(int v)
	{
		type = v;
	}
    public boolean canprotect = false;
	public boolean getCanprotect()
	{
		return canprotect;
	}
	public void setCanprotect(boolean v)
	{
		canprotect = v;
	}
    public boolean candefense = false;
	public boolean getCandefense()
	{
		return candefense;
	}
	public void setCandefense(boolean v)
	{
		candefense = v;
	}
    public int targetType = 0;
	public int getTargetType()
	{
		return targetType;
	}
	public void setTargetType(int v)
	{
		targetType = v;
	}
    public int targetdistance = 0;
	public int getTargetdistance()
	{
		return targetdistance;
	}
	public void setTargetdistance(int v)
	{
		targetdistance = v;
	}
    /**
     * requiredBuffs, confilictBuffs and initSpeedBonus are stored as raw text, not parsed lists or
     * numbers; the getters return the exact string or null, so readers must handle null when a row
     * leaves them unset.
     */
    public String requiredBuffs = null;
	public String getRequiredBuffs()
	{
		return requiredBuffs;
	}
	public void setRequiredBuffs(String v)
	{
		requiredBuffs = v;
	}
    public String confilictBuffs = null;
	public String getConfilictBuffs()
	{
		return confilictBuffs;
	}
	public void setConfilictBuffs(String v)
	{
		confilictBuffs = v;
	}
    public String initSpeedBonus = null;
	public String getInitSpeedBonus()
	{
		return initSpeedBonus;
	}
	public void setInitSpeedBonus(String v)
	{
		initSpeedBonus = v;
	}
    public int lingGet = 0;
	public int getLingGet()
	{
		return lingGet;
	}
	public void setLingGet(int v)
	{
		lingGet = v;
	}
    public int lingConsume = 0;
	public int getLingConsume()
	{
		return lingConsume;
	}
	public void setLingConsume(int v)
	{
		lingConsume = v;
	}
    /**
     * hpConsume, mpConsume and spConsume are text while lingConsume above is an int, so these
     * three are not limited to a single whole number and must be parsed by whoever reads them.
     */
    public String hpConsume = null;
	public String getHpConsume()
	{
		return hpConsume;
	}
	public void setHpConsume(String v)
	{
		hpConsume = v;
	}
    public String mpConsume = null;
	public String getMpConsume()
	{
		return mpConsume;
	}
	public void setMpConsume(String v)
	{
		mpConsume = v;
	}
    public String spConsume = null;
	public String getSpConsume()
	{
		return spConsume;
	}
	public void setSpConsume(String v)
	{
		spConsume = v;
	}
    /**
     * mainbuffId is text, whereas the buff id in SZheJianzhaohuan is an int, so a value taken from
     * one cannot be assigned to the other without conversion.
     */
    public String mainbuffId = null;
	public String getMainbuffId()
	{
		return mainbuffId;
	}
	public void setMainbuffId(String v)
	{
		mainbuffId = v;
	}
    /**
     * moreHpRatio and lessHpRatio are independent doubles defaulting to 0.0; no check keeps one
     * above or below the other.
     */
    public double moreHpRatio = 0.0;
	public double getMoreHpRatio()
	{
		return moreHpRatio;
	}
	public void setMoreHpRatio(double v)
	{
		moreHpRatio = v;
	}
    public double lessHpRatio = 0.0;
	public double getLessHpRatio()
	{
		return lessHpRatio;
	}
	public void setLessHpRatio(double v)
	{
		lessHpRatio = v;
	}
    /**
     * Start of buff slot 0, one of six slots numbered 0 to 5 that share the same seven fields: id,
     * rate, targetType, targetNum, sortArg, round and values. All seven are text, so even
     * numeric-looking entries such as rate or round arrive unparsed and default to null.
     */
    public String buff0_id = null;
	public String getBuff0_id()
	{
		return buff0_id;
	}
	public void setBuff0_id(String v)
	{
		buff0_id = v;
	}
    public String buff0_rate = null;
	public String getBuff0_rate()
	{
		return buff0_rate;
	}
	public void setBuff0_rate(String v)
	{
		buff0_rate = v;
	}
    public String buff0_targetType = null;
	public String getBuff0_targetType()
	{
		return buff0_targetType;
	}
	public void setBuff0_targetType(String v)
	{
		buff0_targetType = v;
	}
    public String buff0_targetNum = null;
	public String getBuff0_targetNum()
	{
		return buff0_targetNum;
	}
	public void setBuff0_targetNum(String v)
	{
		buff0_targetNum = v;
	}
    public String buff0_sortArg = null;
	public String getBuff0_sortArg()
	{
		return buff0_sortArg;
	}
	public void setBuff0_sortArg(String v)
	{
		buff0_sortArg = v;
	}
    public String buff0_round = null;
	public String getBuff0_round()
	{
		return buff0_round;
	}
	public void setBuff0_round(String v)
	{
		buff0_round = v;
	}
    public String buff0_values = null;
	public String getBuff0_values()
	{
		return buff0_values;
	}
	public void setBuff0_values(String v)
	{
		buff0_values = v;
	}
    /**
     * Slot 1 repeats the slot 0 layout field for field; code that walks the slots must name each
     * slot's fields explicitly, because they are separate fields, not an array or list.
     */
    public String buff1_id = null;
	public String getBuff1_id()
	{
		return buff1_id;
	}
	public void setBuff1_id(String v)
	{
		buff1_id = v;
	}
    public String buff1_rate = null;
	public String getBuff1_rate()
	{
		return buff1_rate;
	}
	public void setBuff1_rate(String v)
	{
		buff1_rate = v;
	}
    public String buff1_targetType = null;
	public String getBuff1_targetType()
	{
		return buff1_targetType;
	}
	public void setBuff1_targetType(String v)
	{
		buff1_targetType = v;
	}
    public String buff1_targetNum = null;
	public String getBuff1_targetNum()
	{
		return buff1_targetNum;
	}
	public void setBuff1_targetNum(String v)
	{
		buff1_targetNum = v;
	}
    public String buff1_sortArg = null;
	public String getBuff1_sortArg()
	{
		return buff1_sortArg;
	}
	public void setBuff1_sortArg(String v)
	{
		buff1_sortArg = v;
	}
    public String buff1_round = null;
	public String getBuff1_round()
	{
		return buff1_round;
	}
	public void setBuff1_round(String v)
	{
		buff1_round = v;
	}
    public String buff1_values = null;
	public String getBuff1_values()
	{
		return buff1_values;
	}
	public void setBuff1_values(String v)
	{
		buff1_values = v;
	}
    /**
     * Slot 2; nothing here requires buff2_id to be set before the other fields of the slot, so a
     * partly filled slot is possible.
     */
    public String buff2_id = null;
	public String getBuff2_id()
	{
		return buff2_id;
	}
	public void setBuff2_id(String v)
	{
		buff2_id = v;
	}
    public String buff2_rate = null;
	public String getBuff2_rate()
	{
		return buff2_rate;
	}
	public void setBuff2_rate(String v)
	{
		buff2_rate = v;
	}
    public String buff2_targetType = null;
	public String getBuff2_targetType()
	{
		return buff2_targetType;
	}
	public void setBuff2_targetType(String v)
	{
		buff2_targetType = v;
	}
    public String buff2_targetNum = null;
	public String getBuff2_targetNum()
	{
		return buff2_targetNum;
	}
	public void setBuff2_targetNum(String v)
	{
		buff2_targetNum = v;
	}
    public String buff2_sortArg = null;
	public String getBuff2_sortArg()
	{
		return buff2_sortArg;
	}
	public void setBuff2_sortArg(String v)
	{
		buff2_sortArg = v;
	}
    public String buff2_round = null;
	public String getBuff2_round()
	{
		return buff2_round;
	}
	public void setBuff2_round(String v)
	{
		buff2_round = v;
	}
    public String buff2_values = null;
	public String getBuff2_values()
	{
		return buff2_values;
	}
	public void setBuff2_values(String v)
	{
		buff2_values = v;
	}
    /**
     * Slot 3; the fields of one slot are independent, so setting buff3_id leaves buff3_rate and
     * the rest at null until they are set.
     */
    public String buff3_id = null;
	public String getBuff3_id()
	{
		return buff3_id;
	}
	public void setBuff3_id(String v)
	{
		buff3_id = v;
	}
    public String buff3_rate = null;
	public String getBuff3_rate()
	{
		return buff3_rate;
	}
	public void setBuff3_rate(String v)
	{
		buff3_rate = v;
	}
    public String buff3_targetType = null;
	public String getBuff3_targetType()
	{
		return buff3_targetType;
	}
	public void setBuff3_targetType(String v)
	{
		buff3_targetType = v;
	}
    public String buff3_targetNum = null;
	public String getBuff3_targetNum()
	{
		return buff3_targetNum;
	}
	public void setBuff3_targetNum(String v)
	{
		buff3_targetNum = v;
	}
    public String buff3_sortArg = null;
	public String getBuff3_sortArg()
	{
		return buff3_sortArg;
	}
	public void setBuff3_sortArg(String v)
	{
		buff3_sortArg = v;
	}
    public String buff3_round = null;
	public String getBuff3_round()
	{
		return buff3_round;
	}
	public void setBuff3_round(String v)
	{
		buff3_round = v;
	}
    public String buff3_values = null;
	public String getBuff3_values()
	{
		return buff3_values;
	}
	public void setBuff3_values(String v)
	{
		buff3_values = v;
	}
    /**
     * Slot 4, mirroring slots 0 to 3; renaming any of its fields means renaming the getter, the
     * setter and the copy constructor line together.
     */
    public String buff4_id = null;
	public String getBuff4_id()
	{
		return buff4_id;
	}
	public void setBuff4_id(String v)
	{
		buff4_id = v;
	}
    public String buff4_rate = null;
	public String getBuff4_rate()
	{
		return buff4_rate;
	}
	public void setBuff4_rate(String v)
	{
		buff4_rate = v;
	}
    public String buff4_targetType = null;
	public String getBuff4_targetType()
	{
		return buff4_targetType;
	}
	public void setBuff4_targetType(String v)
	{
		buff4_targetType = v;
	}
    public String buff4_targetNum = null;
	public String getBuff4_targetNum()
	{
		return buff4_targetNum;
	}
	public void setBuff4_targetNum(String v)
	{
		buff4_targetNum = v;
	}
    public String buff4_sortArg = null;
	public String getBuff4_sortArg()
	{
		return buff4_sortArg;
	}
	public void setBuff4_sortArg(String v)
	{
		buff4_sortArg = v;
	}
    public String buff4_round = null;
	public String getBuff4_round()
	{
		return buff4_round;
	}
	public void setBuff4_round(String v)
	{
		buff4_round = v;
	}
    public String buff4_values = null;
	public String getBuff4_values()
	{
		return buff4_values;
	}
	public void setBuff4_values(String v)
	{
		buff4_values = v;
	}
    /**
     * Slot 5 is the last slot; adding a seventh would need new fields, accessors and copy
     * constructor lines, since nothing loops over the slots.
     */
    public String buff5_id = null;
	public String getBuff5_id()
	{
		return buff5_id;
	}
	public void setBuff5_id(String v)
	{
		buff5_id = v;
	}
    public String buff5_rate = null;
	public String getBuff5_rate()
	{
		return buff5_rate;
	}
	public void setBuff5_rate(String v)
	{
		buff5_rate = v;
	}
    public String buff5_targetType = null;
	public String getBuff5_targetType()
	{
		return buff5_targetType;
	}
	public void setBuff5_targetType(String v)
	{
		buff5_targetType = v;
	}
    public String buff5_targetNum = null;
	public String getBuff5_targetNum()
	{
		return buff5_targetNum;
	}
	public void setBuff5_targetNum(String v)
	{
		buff5_targetNum = v;
	}
    public String buff5_sortArg = null;
	public String getBuff5_sortArg()
	{
		return buff5_sortArg;
	}
	public void setBuff5_sortArg(String v)
	{
		buff5_sortArg = v;
	}
    public String buff5_round = null;
	public String getBuff5_round()
	{
		return buff5_round;
	}
	public void setBuff5_round(String v)
	{
		buff5_round = v;
	}
    /**
     * Holds a single string; if it carries several values, splitting them is left to whoever reads
     * it.
     */
    public String buff5_values = null;
	public String getBuff5_values()
	{
		return buff5_values;
	}
	public void setBuff5_values(String v)
	{
		buff5_values = v;
	}
}
