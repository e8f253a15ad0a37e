/*
 * Holds a single attribute-description string with a getter and setter; unlike the id-keyed
 * records beside it, it has no id and does not implement Comparable, so it has no natural
 * ordering. The copy constructor copies the string and checkValid accepts any value.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CAttributeDescribe implements ConvMain.Checkable
{
    /**
     * 属性描述
     */
    public String attributedescribe = null;

    public String getAttributedescribe()
    {
        return attributedescribe;
    }

    public void setAttributedescribe(String v)
    {
        attributedescribe = v;
    }

    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }


    /**
     * 默认构造函数
     */
    public CAttributeDescribe()
    {
    }

    /**
     * clone
     */
    public CAttributeDescribe(CAttributeDescribe arg)
    {
        attributedescribe = arg.attributedescribe;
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
