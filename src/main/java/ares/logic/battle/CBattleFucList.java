/*
 * Holds one row of a UI configuration table that maps an integer id to an icon string in pic, with
 * direct getters and setters. Rows sort by id, and checkValid does nothing with the tables it
 * receives.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//魔功界面配置表
public class CBattleFucList implements ConvMain.Checkable, Comparable<CBattleFucList>  {
    @Override
    public int compareTo(CBattleFucList o) {
        // Sorts by ascending id; two rows with id 5 return 0 and keep equal rank.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleFucList() {
    }

    public CBattleFucList(CBattleFucList s) {
        this.id = s.id;
        this.pic = s.pic;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
    }
    
    //'编号',
    public int id = 0;

    //'编号',
    public int getId() {
        return this.id;
    }

    //'编号',
    public void setId(int s) {
        this.id = s;
    }

    public String pic = null;

    //'魔功图标',
    public String getPic() {
        return this.pic;
    }

    //'魔功图标',
    public void setPic(String s) {
        this.pic = s;
    }

}
