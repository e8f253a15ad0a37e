/*
 * Holds an int id, a name and seven more int or String values, each behind a getter and setter;
 * records sort by ascending id, and the copy constructor duplicates one field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CAvatarFrame implements ConvMain.Checkable, Comparable<CAvatarFrame>
{
	@Override
	public int compareTo(CAvatarFrame o)
	{
		// Ascending id by subtraction, e.g. 10 against 12 gives -2; the sign holds only while the
		// difference fits in an int, and the sort field plays no part in ordering.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CAvatarFrame() {}
	public CAvatarFrame(CAvatarFrame arg)
	{
		this.id = arg.id;
		this.name = arg.name;
		this.sort = arg.sort;
		// All copied values are ints or immutable Strings, so the copy shares no mutable state
		// with arg.
		this.CoveragePriority = arg.CoveragePriority;
		this.EffectiveTime = arg.EffectiveTime;
		this.describe = arg.describe;
		this.Resources = arg.Resources;
		this.SpecialEffects = arg.SpecialEffects;
		this.type = arg.type;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name=v;
	}
	public int sort = 0;
	public int getSort() 
	{
		 return sort; 
	}
	public void setSort(int v) 
	{
		sort =v;
	}
	/**
	 * Field names keep their capitalisation, while the accessors add get or set in front, as in
	 * getCoveragePriority.
	 */
	public int CoveragePriority = 0;
	public int getCoveragePriority() 
	{
		 return CoveragePriority; 
	}
	public void setCoveragePriority(int v) 
	{
		CoveragePriority =v;
	}
	public int EffectiveTime = 0;
	public int getEffectiveTime() 
	{
		 return EffectiveTime; 
	}
	public void setEffectiveTime(int v) 
	{
		EffectiveTime =v;
	}
	public String describe = null;
	public String getDescribe()
	{
		return this.describe;
	}
	public void setDescribe(String v)
	{
		this.describe=v;
	}
	public String Resources = null;
	public String getResources()
	{
		return this.Resources;
	}
	public void setResources(String v)
	{
		this.Resources=v;
	}
	public String SpecialEffects = null;
	public String getSpecialEffects()
	{
		return this.SpecialEffects;
	}
	public void setSpecialEffects(String v)
	{
		this.SpecialEffects=v;
	}
	public int type = 0;
	public int getType() 
	{
		 return type; 
	}
	public void setType(int v) 
	{
		type =v;
	}
}
