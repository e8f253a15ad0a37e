/*
 * Holds one row of a formation configuration table: id, name, sort order, icon and name image, a
 * list of integers in formation, two fear strings, four description strings and a background
 * image. Every field is public with a getter and setter that work on it directly, and rows sort by
 * id through compareTo. checkValid has an empty body, so nothing here checks that the fear entries
 * refer to existing formations.
 */
package ares.logic.battle;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFormationbaseConfig implements ConvMain.Checkable, Comparable<CFormationbaseConfig>  {
    @Override
    public int compareTo(CFormationbaseConfig o) {
        // Sorts by ascending id: ids 101 and 102 give -1, placing 101 first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CFormationbaseConfig() {
    }

    /**
     * Copies each of the thirteen fields. formation is copied by reference, so the new row and s
     * share one ArrayList, and a change to its contents through either shows in both.
     */
    public CFormationbaseConfig(CFormationbaseConfig s) {
        this.id = s.id;
        this.name = s.name;
        this.order = s.order;
        this.icon = s.icon;
        this.nameimage = s.nameimage;
        this.formation = s.formation;
        this.fear = s.fear;
        this.bigfear = s.bigfear;
        this.des1 = s.des1;
        this.des2 = s.des2;
        this.des3 = s.des3;
        this.des4 = s.des4;
        this.background = s.background;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
    }
    
    //'编号',
    public int id = 0;

    public int getId() {
        return this.id;
    }

    public void setId(int s) {
        this.id = s;
    }

    public String name = null;

    public String getName() {
        return this.name;
    }

    public void setName(String s) {
        this.name = s;
    }

    //'排序',
    public int order = 0;

    //'排序',
    public int getOrder() {
        return this.order;
    }

    //'排序',
    public void setOrder(int s) {
        this.order = s;
    }

    public String icon = null;

    //'阵法图标',
    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String s) {
        this.icon = s;
    }

    public String nameimage = null;

    /**
     * Unlike the other fields it has no initializer, so it is null until a setter or the copy
     * constructor assigns it, and getFormation can return null.
     */
    public ArrayList<Integer> formation;

    // '阵法名字',
    public String getNameimage() {
        return this.nameimage;
    }

    public void setNameimage(String s) {
        this.nameimage = s;
    }

    public ArrayList<Integer> getFormation() {
        return formation;
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller can still change this row's
     * formation.
     */
    public void setFormation(ArrayList<Integer> s) {
        formation = s;
    }

    public String fear = null;

    //'惧怕的阵法',
    public String getFear() {
        return this.fear;
    }

    public void setFear(String s) {
        this.fear = s;
    }

    public String bigfear = null;

    //'更惧怕的阵法',
    public String getBigfear() {
        return this.bigfear;
    }

    public void setBigfear(String s) {
        this.bigfear = s;
    }

    public String des1 = null;

    //'阵法效果1',
    public String getDes1() {
        return this.des1;
    }

    public void setDes1(String s) {
        this.des1 = s;
    }

    public String des2 = null;

    //'阵法效果2',
    public String getDes2() {
        return this.des2;
    }

    public void setDes2(String s) {
        this.des2 = s;
    }

    public String des3 = null;

    //'阵法备注',
    public String getDes3() {
        return this.des3;
    }

    public void setDes3(String s) {
        this.des3 = s;
    }

    public String des4 = null;

    //'注意事项',
    public String getDes4() {
        return this.des4;
    }

    public void setDes4(String s) {
        this.des4 = s;
    }

    public String background = null;

    //'用来查看详情显示的背景图',
    public String getBackground() {
        return this.background;
    }

    public void setBackground(String s) {
        this.background = s;
    }

}
