/*
 * Holds one row of a boss position table: an id and a pso string kept as raw text, with getters
 * and setters that go straight to the fields. Rows sort by id, and checkValid does nothing.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//boss位置配置
public class CBattlePosConfig implements ConvMain.Checkable, Comparable<CBattlePosConfig>  {
    @Override
    public int compareTo(CBattlePosConfig o) {
        // Sorts by ascending id: 6 against 10 gives -4, so id 6 sorts first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattlePosConfig() {
    }

    public CBattlePosConfig(CBattlePosConfig s) {
        this.id = s.id;
        this.pso = s.pso;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
    }
    
    // '编号',
    public int id = 0;

    public int getId() {
        return this.id;
    }

    public void setId(int s) {
        this.id = s;
    }

    public String pso = null;

    //'boss位置',
    public String getPso() {
        return this.pso;
    }

    //'boss位置',
    public void setPso(String s) {
        this.pso = s;
    }

}
