/*
 * Holds one row of eight int fields and three strings, each with a getter and setter, ordered by
 * id. The default constructor sets the ints to zero and the strings to null. The copy constructor
 * copies all eleven fields; the only reference fields are immutable Strings, so the copy can be
 * changed without touching its source.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CZhiyinConfig implements ConvMain.Checkable, Comparable<CZhiyinConfig>
{
	/**
	 * Orders by id, not by SortNum: a list sorted with this puts id 2 before id 5 even if their
	 * SortNum values say otherwise.
	 */
	@Override
	public int compareTo(CZhiyinConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CZhiyinConfig()
	{
		id = 0;
		TabId = 0;
		ButtonType = 0;
		TypeParameter = 0;
		Parent = 0;
		SortNum = 0;
		Level = 0;
		Name = null;
		Icon = 0;
		LevelDestribe = null;
		Destribe = null;
	}
	
	public CZhiyinConfig(CZhiyinConfig arg)
	{
		this.id = arg.id;
		this.TabId = arg.TabId;
		this.ButtonType = arg.ButtonType;
		this.TypeParameter = arg.TypeParameter;
		this.Parent = arg.Parent;
		this.SortNum = arg.SortNum;
		this.Level = arg.Level;
		this.Name = arg.Name;
		this.Icon = arg.Icon;
		this.LevelDestribe = arg.LevelDestribe;
		this.Destribe = arg.Destribe;
	}

	/**
	 * No checks run here, so any field values are accepted.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		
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
	public int TabId = 0;
	public int getTabId()
	{
		return this.TabId;
	}
	public void setTabId(int v)
	{
		this.TabId = v;
	}
	public int ButtonType = 0;
	public int getButtonType()
	{
		return this.ButtonType;
	}
	public void setButtonType(int v)
	{
		this.ButtonType = v;
	}
	public int TypeParameter = 0;
	public int getTypeParameter()
	{
		return this.TypeParameter;
	}
	public void setTypeParameter(int v)
	{
		this.TypeParameter = v;
	}
	/**
	 * Holds a plain int; nothing in this class checks it against another row's id.
	 */
	public int Parent = 0;
	public int getParent()
	{
		return this.Parent;
	}
	public void setParent(int v)
	{
		this.Parent = v;
	}
	public int SortNum = 0;
	public int getSortNum()
	{
		return this.SortNum;
	}
	public void setSortNum(int v)
	{
		this.SortNum = v;
	}
	public int Level = 0;
	public int getLevel()
	{
		return this.Level;
	}
	public void setLevel(int v)
	{
		this.Level = v;
	}
	public String Name = null;
	public String getName()
	{
		return this.Name;
	}
	public void setName(String v)
	{
		this.Name = v;
	}
	public int Icon = 0;
	public int getIcon()
	{
		return this.Icon;
	}
	public void setIcon(int v)
	{
		this.Icon = v;
	}
	public String LevelDestribe = null;
	public String getLevelDestribe()
	{
		return this.LevelDestribe;
	}
	public void setLevelDestribe(String v)
	{
		this.LevelDestribe = v;
	}
	public String Destribe = null;
	public String getDestribe()
	{
		return this.Destribe;
	}
	public void setDestribe(String v)
	{
		this.Destribe = v;
	}
}
