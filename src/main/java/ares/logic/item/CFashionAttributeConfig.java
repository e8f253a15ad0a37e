/*
 * Configuration row tying a fashion id, a channel string and a school id to a list of attribute
 * descriptions. It has bean accessors, a copy constructor and ordering by id; checkValid performs
 * no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFashionAttributeConfig implements ConvMain.Checkable, Comparable<CFashionAttributeConfig> {
    @Override
    public int compareTo(CFashionAttributeConfig o) {
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CFashionAttributeConfig() {
    }
    public CFashionAttributeConfig(CFashionAttributeConfig arg) {
        this.id = arg.id;
        this.fashionid = arg.fashionid;
        this.channel = arg.channel;
        this.schoolid = arg.schoolid;
        // The copy shares the attribute list with the source, so adding to one row's list changes
        // the other.
        this.attribute = arg.attribute;
    }
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /*
    配置id
    */
    public int id = 0;
    public int getId() { return id; }
    public void setId(int v) { id = v; }

    /*
    时装id，与之对应
    */
    public int fashionid = 0;
    public int getFashionid() { return fashionid; }
    public void setFashionid(int v) { fashionid = v; }

    /*
    渠道
    */
    public String channel = null;
    public String getChannel() { return channel; }
    public void setChannel(String v) { channel = v; }

    /*
    门派
    */
    public int schoolid = 0;
    public int getSchoolid() { return schoolid; }
    public void setSchoolid(int v) { schoolid = v; }

    /*
    属性
    */
    public ArrayList<CAttributeDescribe> attribute;
    /**
     * The list stays null until set, so callers must handle a row that has none.
     */
    public ArrayList<CAttributeDescribe> getAttribute() { return attribute; }
    public void setAttribute(ArrayList<CAttributeDescribe> v) { attribute = v; }

}
