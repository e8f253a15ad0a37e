/*
 * Configuration record describing one camp: its numeric id, a name, a leader value, five picture
 * strings, two text descriptions and a color string. Instances sort by id through compareTo, and
 * the copy constructor duplicates every field. checkValid accepts any values without inspecting
 * the tables it receives.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CCampConfig implements ConvMain.Checkable, Comparable<CCampConfig> {
    @Override
	public int compareTo(CCampConfig o) {
		// Sorts ascending by id: comparing 3 with 7 gives -4, so id 3 comes first; equal ids give
		// 0.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CCampConfig() {
    }

    /**
     * Copies all eleven fields; the String fields share their references with the source, since
     * String values are immutable.
     */
    public CCampConfig(CCampConfig _o_) {
        this.id = _o_.id;
        this.name = _o_.name;
        this.leader = _o_.leader;
        this.pic = _o_.pic;
        this.minipic = _o_.minipic;
        this.titlepic = _o_.titlepic;
        this.contextpic = _o_.contextpic;
        this.midpic = _o_.midpic;
        this.info = _o_.info;
        this.hyper = _o_.hyper;
        this.color = _o_.color;
    }
    
    /**
     * The empty body means null strings and zero ids all pass validation.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
      
    }

	/**
     * 阵营编号
     */
    public int id = 0;

    /**
     * 阵营编号
     */
    public int getId() {
        return id;
    }

    /**
     * 阵营编号
     */
    public void setId(int v) {
        // Changing id alters what compareTo uses, so an instance already in a sorted collection
        // would be out of order.
        id = v;
    }

    /**
     * 阵营名称
     */
    public String name = null;

    /**
     * 阵营名称
     */
    public String getName() {
        // Returns null until a name is set, since the field defaults to null.
        return name;
    }

    /**
     * 阵营名称
     */
    public void setName(String v) {
        name = v;
    }

    /**
     * 领袖
     */
    public int leader = 0;

    /**
     * 领袖
     */
    public int getLeader() {
        return leader;
    }

    /**
     * 领袖
     */
    public void setLeader(int v) {
        leader = v;
    }

    /**
     * 完整统计大图
     */
    public String pic = null;

    /**
     * 完整统计大图
     */
    public String getPic() {
        return pic;
    }

    /**
     * 完整统计大图
     */
    public void setPic(String v) {
        pic = v;
    }

    /**
     * 小图
     */
    public String minipic = null;

    /**
     * 小图
     */
    public String getMinipic() {
        return minipic;
    }

    /**
     * 小图
     */
    public void setMinipic(String v) {
        minipic = v;
    }

    /**
     * 标题
     */
    public String titlepic = null;

    /**
     * 标题
     */
    public String getTitlepic() {
        return titlepic;
    }

    /**
     * 标题
     */
    public void setTitlepic(String v) {
        titlepic = v;
    }

    /**
     * 上下文统计大图
     */
    public String contextpic = null;

    /**
     * 上下文统计大图
     */
    public String getContextpic() {
        return contextpic;
    }

    /**
     * 上下文统计大图
     */
    public void setContextpic(String v) {
        contextpic = v;
    }

    /**
     * 中图
     */
    public String midpic = null;

    /**
     * 中图
     */
    public String getMidpic() {
        return midpic;
    }

    /**
     * 中图
     */
    public void setMidpic(String v) {
        midpic = v;
    }

    /**
     * 详细介绍（上下文统计图一下）
     */
    public String info = null;

    /**
     * 详细介绍（上下文统计图一下）
     */
    public String getInfo() {
        return info;
    }

    /**
     * 详细介绍（上下文统计图一下）
     */
    public void setInfo(String v) {
        info = v;
    }

    /**
     * 简短介绍，点击超连接显示
     */
    public String hyper = null;

    /**
     * 简短介绍，点击超连接显示
     */
    public String getHyper() {
        return hyper;
    }

    /**
     * 简短介绍，点击超连接显示
     */
    public void setHyper(String v) {
        hyper = v;
    }

    /**
     * 阵营颜色
     */
    public String color = null;

    /**
     * 阵营颜色
     */
    public String getColor() {
        return color;
    }

    /**
     * 阵营颜色
     */
    public void setColor(String v) {
        color = v;
    }

    
    
}
