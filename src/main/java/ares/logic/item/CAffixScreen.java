/*
 * Holds one affix record: a unique id, the affix's skill id and its name, each a public field with
 * a getter and setter. compareTo sorts records by ascending id, the copy constructor copies all
 * three fields, and checkValid accepts any record because its body is empty.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CAffixScreen implements ConvMain.Checkable,Comparable<CAffixScreen>
{
    /**
     * 唯一标识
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
     * 词条id
     */
    public int skillid = 0;

    public int getSkillid()
    {
        return skillid;
    }

    public void setSkillid(int v)
    {
        skillid = v;
    }

    /**
     * 词条名称
     */
    public String skillname = null;

    public String getSkillname()
    {
        return skillname;
    }

    public void setSkillname(String v)
    {
        skillname = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CAffixScreen o)
    {
        // Orders by the difference of ids: ids 5 and 9 give -4, so id 5 sorts first, and equal ids
        // give 0.
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CAffixScreen()
    {
    }

    /**
     * clone
     */
    public CAffixScreen(CAffixScreen arg)
    {
        id = arg.id;
        skillid = arg.skillid;
        skillname = arg.skillname;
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
