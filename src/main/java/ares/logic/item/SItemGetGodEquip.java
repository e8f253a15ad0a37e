/*
 * Plain data row keyed by id that holds one SCustomeEquipid value. Rows sort by ascending id, and
 * copies take both int fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemGetGodEquip implements ConvMain.Checkable, Comparable<SItemGetGodEquip> {
    /**
     * Sorts by ascending id: 12 against 9 gives 3, so the row with id 9 sorts first.
     */
    public int compareTo(SItemGetGodEquip o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemGetGodEquip() {
    }
    
    public SItemGetGodEquip(SItemGetGodEquip arg) {
    	this.id = arg.id;
    	this.SCustomeEquipid = arg.SCustomeEquipid;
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

    /**
     * Defaults to 0 until set, and the copy constructor carries it over by value.
     */
    public int SCustomeEquipid = 0;
    /**
     * SCustomeEquipid
     */
    public int getSCustomeEquipid() {
        return SCustomeEquipid;
    }
    /**
     * SCustomeEquipid
     */
    public void setSCustomeEquipid(int v) {
        this.SCustomeEquipid = v;
    }
}
