/*
 * Maps a tower item id to a display name string. Rows sort by ascending id through compareTo.
 * checkValid performs no checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 爬塔道具名称配置
 */
public class Sclimbtoweritem implements ConvMain.Checkable,Comparable<Sclimbtoweritem>
{
    @Override
    public int compareTo(Sclimbtoweritem o)
    {
        // Returns this.id minus o.id, so ids 2 and 9 give -7 and id 2 comes first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sclimbtoweritem()
    {
    }
    /**
     * id is copied by value; name shares the same immutable String reference.
     */
    public Sclimbtoweritem(Sclimbtoweritem arg)
    {
        id = arg.id;
        name = arg.name;
    }

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //name
    public String name=null;
    /**
     * Null until setName is called on a row made with the no-arg constructor.
     */
    public String getName()
    {
        return name;
    }
    public  void setName(String v)
    {
        name=v;
    }
}
