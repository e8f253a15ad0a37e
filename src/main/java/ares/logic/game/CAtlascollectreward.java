/*
 * Holds an int id, a name, four int values and two lists, one of Atlasdetail and one of
 * Atlasectreward entries, each with a getter and setter; records order by ascending id and copy
 * field by field, with both lists left null until set.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAtlascollectreward implements ConvMain.Checkable, Comparable<CAtlascollectreward>
{
	@Override
	public int compareTo(CAtlascollectreward o)
	{
		// Subtraction sets the order: 4 against 4 gives 0, so equal ids count as equal even when
		// other fields differ.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CAtlascollectreward() {}
	public CAtlascollectreward(CAtlascollectreward arg)
	{
		this.id = arg.id;
		this.collectid = arg.collectid;
		this.name = arg.name;
		this.collectrewardgrade = arg.collectrewardgrade;
		this.collectscore = arg.collectscore;
		this.sdpecialattributesid = arg.sdpecialattributesid;
		// Both lists are shared with arg by reference, so adding to one record's list changes the
		// other's.
		this.atlascollect = arg.atlascollect;
		this.collectrewarddetail = arg.collectrewarddetail;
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
	public int collectid = 0;
	public int getCollectid() 
	{
		 return collectid; 
	}
	public void setCollectid(int v) 
	{
		collectid =v;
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
	public int collectrewardgrade = 0;
	public int getCollectrewardgrade() 
	{
		 return collectrewardgrade; 
	}
	public void setCollectrewardgrade(int v) 
	{
		collectrewardgrade =v;
	}
	public int collectscore = 0;
	public int getCollectscore() 
	{
		 return collectscore; 
	}
	public void setCollectscore(int v) 
	{
		collectscore =v;
	}
	public int sdpecialattributesid = 0;
	public int getSdpecialattributesid() 
	{
		 return sdpecialattributesid; 
	}
	public void setSdpecialattributesid(int v) 
	{
		sdpecialattributesid =v;
	}
	/**
	 * No initializer, so it is null until setAtlascollect is called, as is collectrewarddetail.
	 */
	public ArrayList<Atlasdetail> atlascollect;
	public ArrayList<Atlasdetail> getAtlascollect()
	{
		return this.atlascollect;
	}
	public void setAtlascollect(ArrayList< Atlasdetail> v)
	{
		this.atlascollect=v;
	}
	public ArrayList<Atlasectreward> collectrewarddetail;
	public ArrayList<Atlasectreward> getCollectrewarddetail()
	{
		return this.collectrewarddetail;
	}
	public void setCollectrewarddetail(ArrayList< Atlasectreward> v)
	{
		this.collectrewarddetail=v;
	}
}
