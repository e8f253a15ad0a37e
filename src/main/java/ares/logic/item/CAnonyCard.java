/*
 * Holds one record with an id, a name prefix and a list of shape entries, each with a getter and
 * setter. compareTo orders records by ascending id, the copy constructor copies all three fields,
 * and checkValid accepts any record.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAnonyCard implements ConvMain.Checkable,Comparable<CAnonyCard>
{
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
     * 名字前缀
     */
    public String nameprefix = null;

    public String getNameprefix()
    {
        return nameprefix;
    }

    public void setNameprefix(String v)
    {
        nameprefix = v;
    }

    /**
     * Has no initializer, so it stays null until setShape or the copy constructor assigns it.
     */
    public ArrayList<shape> shape;

    public ArrayList<shape> getShape()
    {
        return shape;
    }

    public void setShape(ArrayList<shape> v)
    {
        shape = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CAnonyCard o)
    {
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CAnonyCard()
    {
    }

    /**
     * clone
     */
    public CAnonyCard(CAnonyCard arg)
    {
        id = arg.id;
        nameprefix = arg.nameprefix;
        // Copies the list reference, so both objects then share one shape list.
        shape = arg.shape;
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
