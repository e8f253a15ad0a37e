/*
 * Holds one composition record: a unique id, the list of items the composition consumes, and the
 * result as a string. compareTo sorts by ascending id, the copy constructor copies all three
 * fields, and checkValid accepts any record.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CCompositeResult implements ConvMain.Checkable,Comparable<CCompositeResult>
{
    /**
     * 唯一ID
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
     * 合成需要的物品
     */
    public ArrayList<itemlist> compositeconsume;

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * record.
     */
    public ArrayList<itemlist> getCompositeconsume()
    {
        return compositeconsume;
    }

    public void setCompositeconsume(ArrayList<itemlist> v)
    {
        compositeconsume = v;
    }

    /**
     * 合成结果
     */
    public String result = null;

    public String getResult()
    {
        return result;
    }

    public void setResult(String v)
    {
        result = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CCompositeResult o)
    {
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CCompositeResult()
    {
    }

    /**
     * clone
     */
    public CCompositeResult(CCompositeResult arg)
    {
        id = arg.id;
        // Shares the source's list, so changes to its contents made through either record show in
        // both.
        compositeconsume = arg.compositeconsume;
        result = arg.result;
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
