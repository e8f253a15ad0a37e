/*
 * Holds one formation record as public fields with getter and setter pairs. Records sort by
 * ascending id and can be copied from another record through the copying constructor. The
 * Checkable hook receives the other loaded tables, keyed first by name and then by id.
 */
package ares.logic.battle;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFormationConfig implements ConvMain.Checkable, Comparable<SFormationConfig>
{
	@Override
	public int compareTo(SFormationConfig o)
	{
		// Orders by ascending id. For ids 5 and 3 this returns 2, so the record with id 5 sorts
		// after the one with id 3.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public SFormationConfig() {
	}
	
	/**
	 * Copies field by field. The positions list is assigned by reference, so both records share
	 * one list and a change made through either shows in the other.
	 */
	public SFormationConfig(SFormationConfig other) {

		this.id = other.id;

		this.name = other.name;

		this.positions = other.positions;

		this.suppress = other.suppress;

		this.bigsuppress = other.bigsuppress;

		this.suppresseffect = other.suppresseffect;

		this.bigsuppresseffect = other.bigsuppresseffect;

	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
			
	}
		
	public int id = 0;

	
	public int getId()
	{
		return this.id;
	}
	
	public void setId(int v)
	{
		this.id = v;
	}
	
		
	public String name = null;

	public ArrayList<Integer> positions ;

	
	public String getName()
	{
		return this.name;
	}
	
	public void setName(String v)
	{
		this.name = v;
	}
	
	
	public ArrayList<Integer> getPositions()
	{
		return this.positions ;
	}
	
	public void setPositions(ArrayList<Integer> v)
	{
		this.positions  = v;
	}
	
	
	public String suppress = null;

	
	public String getSuppress()
	{
		return this.suppress;
	}
	
	public void setSuppress(String v)
	{
		this.suppress = v;
	}
	
		
	public String bigsuppress = null;

	
	public String getBigsuppress()
	{
		return this.bigsuppress;
	}
	
	public void setBigsuppress(String v)
	{
		this.bigsuppress = v;
	}
	
		
	public int suppresseffect = 0;

	
	public int getSuppresseffect()
	{
		return this.suppresseffect;
	}
	
	public void setSuppresseffect(int v)
	{
		this.suppresseffect = v;
	}
	
		
	public int bigsuppresseffect = 0;

	
	public int getBigsuppresseffect()
	{
		return this.bigsuppresseffect;
	}
	
	public void setBigsuppresseffect(int v)
	{
		this.bigsuppresseffect = v;
	}
	
		
}
