/*
 * Declares the stored record of a pet's final state: its name, template, level, look, and two
 * int-keyed maps, one of attribute values and one of skills. Each of the six conversion methods
 * returns petFinalAttrs. Only the scalar fields and the name have setters.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

public interface petFinalAttrs extends Bean {
    public petFinalAttrs copy();
    public petFinalAttrs toPoolData();
    public petFinalAttrs toData();
    public petFinalAttrs toBean();
    public petFinalAttrs toDataIf();
    public petFinalAttrs toBeanIf();

    public String getPetname(); // 宠物自定义名字
    public Octets getPetnameOctets(); // 宠物自定义名字
    public int getPettemplateid(); // 宠物的模板id，目前暂定为物品id,用于更新外形等
    public int getPetlevel(); // 宠物当前等级
    public int getShape(); //显示类型
    public Map<Integer,java.lang.Float> getFinalattrs(); // 系统相关全部属性
    public Map<Integer,java.lang.Float> getFinalattrsAsData(); // 系统相关全部属性
    public int getColor(); // 颜色
    public int getPrefix(); // 附加文字
    public Map<Integer,java.lang.Integer> getSkills(); // 技能列表
    public Map<Integer,java.lang.Integer> getSkillsAsData(); // 技能列表


    /**
     * Used with setPetnameOctets below, this matches the two name getters, one for a String and
     * one for Octets.
     */
    public void setPetname(String _v_);
    public void setPetnameOctets(Octets _v_);
    public void setPettemplateid(int _v_);
    public void setPetlevel(int _v_);
    public void setShape(int _v_);
    public void setColor(int _v_);
    public void setPrefix(int _v_);
}
