/*
 * Holds one attribute-description record: a settlement attribute id and name, a value-name id, the
 * matching role attribute, strings for the base value effect and the added positive and negative
 * value types, a percentage type id with its positive and negative bonus strings, and a key name.
 * Every field is public with a getter and setter that only assign or return it. compareTo orders
 * records by ascending id, the copy constructor copies all eleven fields, and checkValid has an
 * empty body.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CAttributeDesConfig implements ConvMain.Checkable,Comparable<CAttributeDesConfig>
{
    /**
     * 结算属性ID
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
     * 结算属性名称
     */
    public String name = null;

    public String getName()
    {
        return name;
    }

    public void setName(String v)
    {
        name = v;
    }

    /**
     * 数值名称ID
     */
    public int numid = 0;

    public int getNumid()
    {
        return numid;
    }

    public void setNumid(int v)
    {
        numid = v;
    }

    /**
     * 对应角色属性
     */
    public String roleattribute = null;

    public String getRoleattribute()
    {
        return roleattribute;
    }

    public void setRoleattribute(String v)
    {
        roleattribute = v;
    }

    /**
     * 基础值影响
     */
    public String numbasevalue = null;

    public String getNumbasevalue()
    {
        return numbasevalue;
    }

    public void setNumbasevalue(String v)
    {
        numbasevalue = v;
    }

    /**
     * 附加正值类型
     */
    public String numpositivedes = null;

    public String getNumpositivedes()
    {
        return numpositivedes;
    }

    public void setNumpositivedes(String v)
    {
        numpositivedes = v;
    }

    /**
     * 附加负值类型
     */
    public String numnegativedes = null;

    public String getNumnegativedes()
    {
        return numnegativedes;
    }

    public void setNumnegativedes(String v)
    {
        numnegativedes = v;
    }

    /**
     * 百分比类型ID
     */
    public int percentid = 0;

    public int getPercentid()
    {
        return percentid;
    }

    public void setPercentid(int v)
    {
        percentid = v;
    }

    /**
     * 百分比正值加成
     */
    public String percentpositivedes = null;

    public String getPercentpositivedes()
    {
        return percentpositivedes;
    }

    public void setPercentpositivedes(String v)
    {
        percentpositivedes = v;
    }

    /**
     * 百分比负值加成
     */
    public String percentnegativedes = null;

    public String getPercentnegativedes()
    {
        return percentnegativedes;
    }

    public void setPercentnegativedes(String v)
    {
        percentnegativedes = v;
    }

    /**
     * 键名
     */
    public String keyname = null;

    public String getKeyname()
    {
        return keyname;
    }

    public void setKeyname(String v)
    {
        keyname = v;
    }

    /**
     * An unchecked exception with a fixed serialVersionUID of 1 and no fields or constructors of
     * its own.
     */
    static class NeedId extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    @Override
    public int compareTo(CAttributeDesConfig o)
    {
        // Compares by id alone, so records with equal ids but different names compare as 0; ids 12
        // and 7 give 5, which puts 7 first.
        return id - o.id;
    }

    /**
     * 默认构造函数
     */
    public CAttributeDesConfig()
    {
    }

    /**
     * clone
     */
    public CAttributeDesConfig(CAttributeDesConfig arg)
    {
        // Every field is an int or a String, and strings cannot change, so after this constructor
        // the copy holds no state that changes along with the source.
        id = arg.id;
        name = arg.name;
        numid = arg.numid;
        roleattribute = arg.roleattribute;
        numbasevalue = arg.numbasevalue;
        numpositivedes = arg.numpositivedes;
        numnegativedes = arg.numnegativedes;
        percentid = arg.percentid;
        percentpositivedes = arg.percentpositivedes;
        percentnegativedes = arg.percentnegativedes;
        keyname = arg.keyname;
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
