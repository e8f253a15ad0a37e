/*
 * Holds one row of a loading-screen tip table, an id and its content text, through public fields
 * with direct getters and setters. Rows sort by id, and checkValid leaves both the row and the
 * tables as they are.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//加载界面提示语
public class CBattleOrderConfig implements ConvMain.Checkable, Comparable<CBattleOrderConfig>  {
    @Override
    public int compareTo(CBattleOrderConfig o) {
        // Sorts by ascending id: 8 against 3 returns 5, so id 3 comes first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleOrderConfig() {
    }

    public CBattleOrderConfig(CBattleOrderConfig s) {
        this.id = s.id;
        this.content = s.content;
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

    public String content = null;

    //'提示语内容',
    public String getContent() {
        return this.content;
    }

    // '提示语内容',
    public void setContent(String s) {
        this.content = s;
    }

}
