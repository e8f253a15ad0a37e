/*
 * Holds one record with a unique id, a type given as a string and a level. compareTo orders by
 * ascending id and ignores type and level, the copy constructor copies all three fields, and
 * checkValid has an empty body.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CChenShuiShouItem implements ConvMain.Checkable,Comparable<CChenShuiShouItem>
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
     * 类型
     */
    public String chenshuishoutype = null;

    /**
     * The type is a free string, null until set; nothing here limits its values.
     */
    public String getChenshuishoutype()
    {
        return chenshuishoutype;
    }

    public void setChenshuishoutype(String v)
    {
        chenshuishoutype = v;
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

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CChenShuiShouItem o)
    {
        // Two records with the same id compare as 0 even when their type or level differ.
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CChenShuiShouItem()
    {
    }

    /**
     * clone
     */
    public CChenShuiShouItem(CChenShuiShouItem arg)
    {
        id = arg.id;
        chenshuishoutype = arg.chenshuishoutype;
        level = arg.level;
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
