/*
 * Holds one record giving how many base and extra attributes apply at a level, keyed by a unique
 * id. All four int fields are public with getters and setters; compareTo orders by ascending id
 * only, so level plays no part in sort order, and checkValid performs no check.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CAttrnum implements ConvMain.Checkable,Comparable<CAttrnum>
{
    /**
     * 唯一id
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
     * 等级
     */
    public int level = 0;

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int v)
    {
        level = v;
    }

    /**
     * 基础属性数量
     */
    public int basicattrnum = 0;

    public int getBasicattrnum()
    {
        return basicattrnum;
    }

    public void setBasicattrnum(int v)
    {
        basicattrnum = v;
    }

    /**
     * 额外属性数量
     */
    public int extraattrnum = 0;

    public int getExtraattrnum()
    {
        return extraattrnum;
    }

    public void setExtraattrnum(int v)
    {
        extraattrnum = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CAttrnum o)
    {
        // Example: id 3 against id 10 returns -7, so id 3 comes first.
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CAttrnum()
    {
    }

    /**
     * clone
     */
    public CAttrnum(CAttrnum arg)
    {
        // All four fields are ints, so the copy shares no state with the source once built.
        id = arg.id;
        level = arg.level;
        basicattrnum = arg.basicattrnum;
        extraattrnum = arg.extraattrnum;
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
