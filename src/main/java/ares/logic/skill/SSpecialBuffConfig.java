/*
 * Mutable row keyed by int id with an int type, a double rate, a text effect and an int priority;
 * rows sort by ascending id, the copy constructor clones all five fields, and checkValid performs
 * no checks.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class SSpecialBuffConfig implements ConvMain.Checkable,Comparable<SSpecialBuffConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(SSpecialBuffConfig o) {
		return this.id - o.id;
	}
    public SSpecialBuffConfig() {
    }

    public SSpecialBuffConfig(SSpecialBuffConfig arg) {
        this.id = arg.id;
        this.type = arg.type;
        this.rate = arg.rate;
        this.effect = arg.effect;
        this.priority = arg.priority;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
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
    public double rate = 0.0;
	public double getRate()
	{
		return rate;
	}
	public void setRate(double v)
	{
		rate = v;
	}
    /**
     * Stays null until set and is copied by reference in the copy constructor.
     */
    public String effect = null;
	public String getEffect()
	{
		return effect;
	}
	public void setEffect(String v)
	{
		effect = v;
	}
    /**
     * Defaults to 0; compareTo ignores it, so sorting these rows never takes priority into
     * account.
     */
    public int priority = 0;
	public int getPriority()
	{
		return priority;
	}
	public void setPriority(int v)
	{
		priority = v;
	}
}
