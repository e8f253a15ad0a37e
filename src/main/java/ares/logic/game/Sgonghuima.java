/*
 * Pairs a batch redeem code id with its code name string. Rows sort by ascending id through
 * compareTo. checkValid performs no checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 批量兑换码
 */
public class Sgonghuima implements ConvMain.Checkable,Comparable<Sgonghuima>
{
    @Override
    public int compareTo(Sgonghuima o)
    {
        // Ascending by id; ids 8 and 6 give 2, so id 6 sorts first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sgonghuima()
    {
    }
    /**
     * id is copied by value; name shares the immutable String reference.
     */
    public Sgonghuima(Sgonghuima arg)
    {
        id = arg.id;
        name = arg.name;
    }

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //兑换码id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //兑换码字符串名字
    public String name=null;
    /**
     * Null on a row made with the no-arg constructor until setName is called.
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
