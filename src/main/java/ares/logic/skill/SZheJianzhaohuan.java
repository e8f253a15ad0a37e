/*
 * Mutable row keyed by int id holding two doubles, an int round, a boolean, an int buffid, a text
 * buffnum and two integer lists; rows sort by ascending id and checkValid checks nothing.
 */
package ares.logic.skill;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SZheJianzhaohuan implements ConvMain.Checkable,Comparable<SZheJianzhaohuan> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(SZheJianzhaohuan o) {
		return this.id - o.id;
	}
    public SZheJianzhaohuan() {
    }

    /**
     * Shallow copy: shapeid and monsterid are assigned by reference, so the copy and arg share the
     * same two ArrayList objects, and adding to one list shows in both rows.
     */
    public SZheJianzhaohuan(SZheJianzhaohuan arg) {
        this.id = arg.id;
        this.attr = arg.attr;
        this.hp = arg.hp;
        this.round = arg.round;
        this.isrest = arg.isrest;
        this.buffid = arg.buffid;
        this.buffnum = arg.buffnum;
        this.shapeid = arg.shapeid;
        this.monsterid = arg.monsterid;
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

    public double attr = 0.0;
	public double getAttr()
	{
		return attr;
	}
	public void setAttr(double v)
	{
		attr = v;
	}
    public double hp = 0.0;
	public double getHp()
	{
		return hp;
	}
	public void setHp(double v)
	{
		hp = v;
	}
    public int round = 0;
	public int getRound()
	{
		return round;
	}
	public void setRound(int v)
	{
		round = v;
	}
    public boolean isrest = false;
	public boolean getIsrest()
	{
		return isrest;
	}
	public void setIsrest(boolean v)
	{
		isrest = v;
	}
    public int buffid = 0;
	public int getBuffid()
	{
		return buffid;
	}
	public void setBuffid(int v)
	{
		buffid = v;
	}
    public String buffnum = null;
	public String getBuffnum()
	{
		return buffnum;
	}
	public void setBuffnum(String v)
	{
		buffnum = v;
	}
    /**
     * Has no initializer, so it is null until setShapeid or a direct assignment runs, and readers
     * iterating it must handle null; the setter stores the given list itself, not a copy.
     */
    public ArrayList<Integer> shapeid;
	public ArrayList<Integer> getShapeid()
	{
		return shapeid;
	}
	public void setShapeid(ArrayList<Integer> v)
	{
		shapeid = v;
	}
    public ArrayList<Integer> monsterid;
	public ArrayList<Integer> getMonsterid()
	{
		return monsterid;
	}
	public void setMonsterid(ArrayList<Integer> v)
	{
		monsterid = v;
	}
}
