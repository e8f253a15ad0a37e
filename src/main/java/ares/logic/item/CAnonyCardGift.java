/*
 * Holds one record that pairs an id with the id of an entry in the mail settings table; compareTo
 * sorts by ascending id and checkValid checks nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CAnonyCardGift implements ConvMain.Checkable,Comparable<CAnonyCardGift>
{
    /**
     * The only key compareTo uses, so two records with the same id compare as equal.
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
     * 邮件配置表的ID
     */
    public int mailid = 0;

    public int getMailid()
    {
        return mailid;
    }

    public void setMailid(int v)
    {
        mailid = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CAnonyCardGift o)
    {
        // A negative result puts this record before o, so id 1 sorts before id 2, and equal ids
        // compare as 0.
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CAnonyCardGift()
    {
    }

    /**
     * clone
     */
    public CAnonyCardGift(CAnonyCardGift arg)
    {
        id = arg.id;
        mailid = arg.mailid;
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
