/*
 * Plain data row keyed by id, holding five int settings and a list of Integer ids. Rows sort by
 * ascending id, can be copied field by field, and checkValid does no checking.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SItemAddDialNumConfig implements ConvMain.Checkable, Comparable<SItemAddDialNumConfig> {
    /**
     * Sorts by ascending id: 10 against 4 gives 6, so the row with id 4 comes first.
     */
    public int compareTo(SItemAddDialNumConfig o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemAddDialNumConfig() {
    }
    
    /**
     * The ints are copied by value, but dialid becomes the same list object as in arg, so adding
     * to one list adds to the other.
     */
    public SItemAddDialNumConfig(SItemAddDialNumConfig arg) {
    	this.id = arg.id;
    	this.itemid = arg.itemid;
    	this.dialtype = arg.dialtype;
    	this.addnum = arg.addnum;
    	this.msgid = arg.msgid;
    	this.dialid = arg.dialid;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * id
     */
    public int getId() {
        return id;
    }
    /**
     * id
     */
    public void setId(int v) {
        this.id = v;
    }

    public int itemid = 0;
    /**
     * 道具id
     */
    public int getItemid() {
        return itemid;
    }
    /**
     * 道具id
     */
    public void setItemid(int v) {
        this.itemid = v;
    }

    public int dialtype = 0;
    /**
     * 表情分类
     */
    public int getDialtype() {
        return dialtype;
    }
    /**
     * 表情分类
     */
    public void setDialtype(int v) {
        this.dialtype = v;
    }

    public int addnum = 0;
    /**
     * 增加数量
     */
    public int getAddnum() {
        return addnum;
    }
    /**
     * 增加数量
     */
    public void setAddnum(int v) {
        this.addnum = v;
    }

    public int msgid = 0;
    /**
     * 提示文本
     */
    public int getMsgid() {
        return msgid;
    }
    /**
     * 提示文本
     */
    public void setMsgid(int v) {
        this.msgid = v;
    }

    /**
     * Null until setDialid is called, so getDialid returns null on a freshly built row and readers
     * must handle that.
     */
    public ArrayList<Integer> dialid = null;
    /**
     * 等级对应表情ID
     */
    public ArrayList<Integer> getDialid() {
        return dialid;
    }
    /**
     * 等级对应表情ID
     */
    public void setDialid(ArrayList<Integer> v) {
        this.dialid = v;
    }
}
