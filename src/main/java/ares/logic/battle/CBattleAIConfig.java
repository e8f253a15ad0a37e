/*
 * Holds one row of a monster AI configuration table as plain mutable data: an integer id plus
 * several text and integer settings, each with a public field and a getter and setter that read or
 * write that field directly. Rows sort by id through compareTo, and the copy constructor clones a
 * row field by field. checkValid is required by ConvMain.Checkable and receives the other loaded
 * tables keyed by name, but it does nothing with them.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

//monster的AI
public class CBattleAIConfig implements ConvMain.Checkable, Comparable<CBattleAIConfig>  {
    @Override
    public int compareTo(CBattleAIConfig o) {
        // Orders rows by ascending id. For ids 3 and 7 the result is -4, so the row with id 3
        // comes first; equal ids give 0.
        return id - o.id;
    }

    /**
     * Unchecked exception with no fields or message of its own, so it can be thrown without a
     * throws clause.
     */
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CBattleAIConfig() {
    }

    /**
     * Copies all ten fields from s. The String fields end up referring to the same immutable
     * objects, and setters replace references, so later edits to either row stay separate.
     */
    public CBattleAIConfig(CBattleAIConfig s) {
        this.id = s.id;
        this.talkinfo = s.talkinfo;
        this.tipsinfo = s.tipsinfo;
        this.bosstalk = s.bosstalk;
        this.appearchange = s.appearchange;
        this.playeffect = s.playeffect;
        this.playsound = s.playsound;
        this.changeground = s.changeground;
        this.changegroundeffect = s.changegroundeffect;
        this.namechange = s.namechange;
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

    // 'npc对话内容',
    public String talkinfo = null;

    public String getTalkinfo() {
        return this.talkinfo;
    }

    public void setTalkinfo(String s) {
        this.talkinfo = s;
    }

    public String tipsinfo = null;

    public String getTipsinfo() {
        return this.tipsinfo;
    }

    public void setTipsinfo(String s) {
        this.tipsinfo = s;
    }

    public String bosstalk = null;

    public String getBosstalk() {
        return this.bosstalk;
    }

    public void setBosstalk(String s) {
        this.bosstalk = s;
    }

    public int appearchange = 0;

    public int getAppearchange() {
        return this.appearchange;
    }

    public void setAppearchange(int s) {
        this.appearchange = s;
    }

    public String playeffect = null;

    public String getPlayeffect() {
        return this.playeffect;
    }

    // '播放特效',
    public void setPlayeffect(String s) {
        this.playeffect = s;
    }

    public int playsound = 0;

    public int getPlaysound() {
        return this.playsound;
    }

    // '播放音效',
    public void setPlaysound(int s) {
        this.playsound = s;
    }

    public int changeground = 0;

    public int getChangeground() {
        return this.changeground;
    }

    public void setChangeground(int s) {
        this.changeground = s;
    }

    public int changegroundeffect = 0;

    public int getChangegroundeffect() {
        return this.changegroundeffect;
    }

    public void setChangegroundeffect(int s) {
        this.changegroundeffect = s;
    }

    public String namechange = null;

    // '修改名字',
    public String getNamechange() {
        return this.namechange;
    }

    public void setNamechange(String s) {
        this.namechange = s;
    }

}
