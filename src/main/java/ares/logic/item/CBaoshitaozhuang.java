/*
 * Holds one suit record: suit id, equipment type, suit level, an attribute given as a string, its
 * double value, an equipment score and the suit's name text. compareTo sorts by ascending suit id
 * only, so equipment type and level do not group records, the copy constructor copies all seven
 * fields, and checkValid checks nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CBaoshitaozhuang implements ConvMain.Checkable,Comparable<CBaoshitaozhuang>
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
     * 装备类型
     */
    public int equiptype = 0;

    public int getEquiptype()
    {
        return equiptype;
    }

    public void setEquiptype(int v)
    {
        equiptype = v;
    }

    /**
     * 套装等级
     */
    public int taozhuanglev = 0;

    public int getTaozhuanglev()
    {
        return taozhuanglev;
    }

    public void setTaozhuanglev(int v)
    {
        taozhuanglev = v;
    }

    /**
     * 属性
     */
    public String attrid = null;

    /**
     * The attribute is held as a string, not an int, and is null until set.
     */
    public String getAttrid()
    {
        return attrid;
    }

    public void setAttrid(String v)
    {
        attrid = v;
    }

    /**
     * 属性值
     */
    public double attrvalue = 0.0;

    /**
     * attrvalue is the only double field; it starts at 0.0 and is returned as stored, with no
     * rounding.
     */
    public double getAttrvalue()
    {
        return attrvalue;
    }

    public void setAttrvalue(double v)
    {
        attrvalue = v;
    }

    /**
     * 装备评分
     */
    public int equipscore = 0;

    public int getEquipscore()
    {
        return equipscore;
    }

    public void setEquipscore(int v)
    {
        equipscore = v;
    }

    /**
     * 套装名称
     */
    public String text = null;

    public String getText()
    {
        return text;
    }

    public void setText(String v)
    {
        text = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CBaoshitaozhuang o)
    {
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CBaoshitaozhuang()
    {
    }

    /**
     * clone
     */
    public CBaoshitaozhuang(CBaoshitaozhuang arg)
    {
        // Fields are ints, a double and strings, so the copy shares no state that can change along
        // with its source.
        id = arg.id;
        equiptype = arg.equiptype;
        taozhuanglev = arg.taozhuanglev;
        attrid = arg.attrid;
        attrvalue = arg.attrvalue;
        equipscore = arg.equipscore;
        text = arg.text;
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
