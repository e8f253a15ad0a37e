/*
 * Pairs an integer id with a text value. Both are public fields with getters and setters, a copy
 * constructor duplicates them, and rows order by ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingshouTravelCharacter implements ConvMain.Checkable, Comparable<SLingshouTravelCharacter> {
    public int compareTo(SLingshouTravelCharacter o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLingshouTravelCharacter() {
    }

    public SLingshouTravelCharacter(SLingshouTravelCharacter arg) {
        id = arg.id;
        // The copy points at the same String instance as the source. Strings are immutable, so
        // neither object can change the other's text through it.
        character = arg.character;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public String character = null; // 对话
    public String getCharacter() {
        return character;
    }
    public void setCharacter(String v) {
        character = v;
    }
}
