/*
 * Holds one record keyed by id, with a list of PETSOULAttr values and two skill integers, exposed
 * as public fields and through getters and setters. Records sort by ascending id.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSoulAttri implements ConvMain.Checkable, Comparable<SSoulAttri>
{
	@Override
	public int compareTo(SSoulAttri o)
	{
		// Compares by difference: ids 7 and 3 give 4, so 3 sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;	
	}

	
	public SSoulAttri(){}
	
	public SSoulAttri(SSoulAttri arg)
	{
		this.id = arg.id;
		// The list is assigned by reference, so the copy and the source share one list, and
		// changes to its contents show in both.
		this.Attri = arg.Attri;
		this.Skillid = arg.Skillid;
		this.Skilltype = arg.Skilltype;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs ) {
	
	};
	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
	}
	public ArrayList<PETSOULAttr> Attri;
	public ArrayList<PETSOULAttr> getAttri()
	{
		return Attri;
	}
	public void setAttri(ArrayList<PETSOULAttr> v)
	{
		Attri=v;
	}
	public int Skillid=0;
	public int getSkillid()
	{
		return Skillid;
	}
	public void setSkillid(int v)
	{
		Skillid=v;
	}
	public int Skilltype=0;
	public int getSkilltype()
	{
		return Skilltype;
	}
	public void setSkilltype(int v)
	{
		Skilltype=v;
	}
}
