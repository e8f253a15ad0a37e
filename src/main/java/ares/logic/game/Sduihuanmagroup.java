/*
 * Holds one redeem code server group: a group id and a string listing the servers in that group.
 * Rows sort by ascending id through compareTo. checkValid performs no checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 兑换码服务器组信息
 */
public class Sduihuanmagroup implements ConvMain.Checkable,Comparable<Sduihuanmagroup>
{
    @Override
    public int compareTo(Sduihuanmagroup o)
    {
        // Returns this.id minus o.id; ids 3 and 1 give 2, so group 1 sorts first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sduihuanmagroup()
    {
    }
    /**
     * id is copied by value; serveridstr shares the immutable String.
     */
    public Sduihuanmagroup(Sduihuanmagroup arg)
    {
        id = arg.id;
        serveridstr = arg.serveridstr;
    }

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //组id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //组内对应的服务器
    public String serveridstr=null;
    /**
     * The server list is returned as one raw string and is never split or parsed here.
     */
    public String getServeridstr()
    {
        return serveridstr;
    }
    public  void setServeridstr(String v)
    {
        serveridstr=v;
    }
}
