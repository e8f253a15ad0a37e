/*
 * Holds one suit record: a suit id and a list of suit attribute entries, each with a getter and
 * setter. compareTo sorts records by ascending id, and checkValid has an empty body, so every
 * record passes it.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAgateSuitAttr implements ConvMain.Checkable,Comparable<CAgateSuitAttr>
{
    /**
     * 套装ID
     */
    public int id = 0;

    public int getId()
    {
        return id;
    }

    public void setId(int v)
    {
        id = v;
    }

    /**
     * 套装属性列表
     */
    public ArrayList<suitattrlist> suitattr;

    public ArrayList<suitattrlist> getSuitattr()
    {
        return suitattr;
    }

    public void setSuitattr(ArrayList<suitattrlist> v)
    {
        suitattr = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CAgateSuitAttr o)
    {
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CAgateSuitAttr()
    {
    }

    /**
     * clone
     */
    public CAgateSuitAttr(CAgateSuitAttr arg)
    {
        id = arg.id;
        // Assigns the same list reference, so the copy and the source share one list and adding to
        // it through either shows in both.
        suitattr = arg.suitattr;
    }

    /**
     * 校验数据有效性
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unused" })
	public void checkValid(Map<String, Map<Integer, ? extends java.lang.Object>> objs)
    {
    }
}
