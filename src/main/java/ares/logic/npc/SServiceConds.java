/*
 * Holds a service-condition row: an id, a list of SNpcCond entries and a list of child service
 * ids. Rows sort by id, and the copy constructor shares both list references with arg, so edits to
 * either list show in both rows.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SServiceConds implements ConvMain.Checkable, Comparable<SServiceConds>
{
	@Override
	public int compareTo(SServiceConds o) 
	{
		return this.id-o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	};

	public SServiceConds()
        {
        }

	public SServiceConds(SServiceConds arg)
	{
		this.id         = arg.id;
		this.conditionids = arg.conditionids;
		this.childservice = arg.childservice;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}   

	public int id = 0;                           
	/**
	 * Null until set or copied; neither constructor creates these lists.
	 */
	public ArrayList<SNpcCond> conditionids;
	public ArrayList<Integer> childservice;

	public int getId ()                     { return this.id; }          
	public void setId(int v)                { this.id = v; }
	public ArrayList<SNpcCond> getConditionids() { return this.conditionids; }          
	public void setConditionids(ArrayList<SNpcCond> v) { this.conditionids = v; }
	public ArrayList<Integer> getChildservice() { return this.childservice; }          
	public void setChildservice(ArrayList<Integer> v) { this.childservice = v; }
}
