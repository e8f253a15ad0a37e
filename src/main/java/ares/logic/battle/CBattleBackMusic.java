/*
 * Holds one row of a battle background sound table, an id and a path string, with direct getters
 * and setters. Rows sort by id, and checkValid leaves both the row and the tables untouched.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//战场音效
public class CBattleBackMusic implements ConvMain.Checkable, Comparable<CBattleBackMusic> {
    @Override
    public int compareTo(CBattleBackMusic o) {
        // Sorts by ascending id: id 2 against id 9 returns -7, placing id 2 first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleBackMusic() {
    }

    public CBattleBackMusic(CBattleBackMusic s) {
        this.id = s.id;
        this.path = s.path;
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

    // '路径',
    public String path = null;

    public String getPath() {
        return this.path;
    }

    public void setPath(String s) {
        this.path = s;
    }

}
