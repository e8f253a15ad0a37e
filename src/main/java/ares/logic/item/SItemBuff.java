/*
 * Plain data row keyed by id that lists monster ids and four buff slots numbered 0 to 3. Each slot
 * has an int id plus rate, round, time and values fields held as raw strings. Any parsing of those
 * strings into numbers happens in the code that reads them. Rows sort by ascending id, and the
 * copy constructor duplicates every field.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SItemBuff implements ConvMain.Checkable, Comparable<SItemBuff> {
    /**
     * Sorts by id alone, so two rows with the same id compare as 0 even if their buff slots
     * differ.
     */
    public int compareTo(SItemBuff o) {
        return id - o.id;
    }
    
    /**
     * Nested unchecked exception type whose only member is a serialVersionUID.
     */
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemBuff() {
    }
    
    /**
     * Copies all 22 fields by assignment. Strings are immutable, so sharing them has no effect,
     * but monsterids becomes the same list object as in arg and edits to it show in both rows. Any
     * field added to the class must also be added here, or copies will leave it at its default.
     */
    public SItemBuff(SItemBuff arg) {
    	this.id = arg.id;
    	this.monsterids = arg.monsterids;
    	this.buff0_id = arg.buff0_id;
    	this.buff0_rate = arg.buff0_rate;
    	this.buff0_round = arg.buff0_round;
    	this.buff0_time = arg.buff0_time;
    	this.buff0_values = arg.buff0_values;
    	this.buff1_id = arg.buff1_id;
    	this.buff1_rate = arg.buff1_rate;
    	this.buff1_round = arg.buff1_round;
    	this.buff1_time = arg.buff1_time;
    	this.buff1_values = arg.buff1_values;
    	this.buff2_id = arg.buff2_id;
    	this.buff2_rate = arg.buff2_rate;
    	this.buff2_round = arg.buff2_round;
    	this.buff2_time = arg.buff2_time;
    	this.buff2_values = arg.buff2_values;
    	this.buff3_id = arg.buff3_id;
    	this.buff3_rate = arg.buff3_rate;
    	this.buff3_round = arg.buff3_round;
    	this.buff3_time = arg.buff3_time;
    	this.buff3_values = arg.buff3_values;
    }

    /**
     * Does nothing with objs, so no field here is cross-checked against other tables.
     */
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * 装备id
     */
    public int getId() {
        return id;
    }
    /**
     * 装备id
     */
    public void setId(int v) {
        this.id = v;
    }

    /**
     * Null by default, so a row built with the no-argument constructor returns null from
     * getMonsterids until a list is set.
     */
    public ArrayList<Integer> monsterids = null;
    /**
     * 怪组id
     */
    public ArrayList<Integer> getMonsterids() {
        return monsterids;
    }
    /**
     * 怪组id
     */
    public void setMonsterids(ArrayList<Integer> v) {
        this.monsterids = v;
    }

    /**
     * First of four parallel buff slots. An id of 0 is what a row holds when this slot was never
     * set.
     */
    public int buff0_id = 0;
    /**
     * buffid
     */
    public int getBuff0_id() {
        return buff0_id;
    }
    /**
     * buffid
     */
    public void setBuff0_id(int v) {
        this.buff0_id = v;
    }

    /**
     * Kept as a String rather than a number and null until set, so a reader must parse it and
     * handle null.
     */
    public String buff0_rate = null;
    /**
     * 触发概率
     */
    public String getBuff0_rate() {
        return buff0_rate;
    }
    /**
     * 触发概率
     */
    public void setBuff0_rate(String v) {
        this.buff0_rate = v;
    }

    /**
     * Like buff0_rate, this stays a raw string; no conversion happens in this class.
     */
    public String buff0_round = null;
    /**
     * 触发回合
     */
    public String getBuff0_round() {
        return buff0_round;
    }
    /**
     * 触发回合
     */
    public void setBuff0_round(String v) {
        this.buff0_round = v;
    }

    /**
     * Also a raw string, defaulting to null.
     */
    public String buff0_time = null;
    /**
     * 触发次数
     */
    public String getBuff0_time() {
        return buff0_time;
    }
    /**
     * 触发次数
     */
    public void setBuff0_time(String v) {
        this.buff0_time = v;
    }

    public String buff0_values = null;
    /**
     * 触发变量
     */
    public String getBuff0_values() {
        return buff0_values;
    }
    /**
     * 触发变量
     */
    public void setBuff0_values(String v) {
        this.buff0_values = v;
    }

    /**
     * Slot 1 repeats slot 0's shape: an int id followed by four String settings.
     */
    public int buff1_id = 0;
    /**
     * buffid
     */
    public int getBuff1_id() {
        return buff1_id;
    }
    /**
     * buffid
     */
    public void setBuff1_id(int v) {
        this.buff1_id = v;
    }

    public String buff1_rate = null;
    /**
     * 触发概率
     */
    public String getBuff1_rate() {
        return buff1_rate;
    }
    /**
     * 触发概率
     */
    public void setBuff1_rate(String v) {
        this.buff1_rate = v;
    }

    public String buff1_round = null;
    /**
     * 触发回合
     */
    public String getBuff1_round() {
        return buff1_round;
    }
    /**
     * 触发回合
     */
    public void setBuff1_round(String v) {
        this.buff1_round = v;
    }

    public String buff1_time = null;
    /**
     * 触发次数
     */
    public String getBuff1_time() {
        return buff1_time;
    }
    /**
     * 触发次数
     */
    public void setBuff1_time(String v) {
        this.buff1_time = v;
    }

    public String buff1_values = null;
    /**
     * 触发变量
     */
    public String getBuff1_values() {
        return buff1_values;
    }
    /**
     * 触发变量
     */
    public void setBuff1_values(String v) {
        this.buff1_values = v;
    }

    /**
     * Slot 2 has the same shape as slots 0 and 1.
     */
    public int buff2_id = 0;
    /**
     * buffid
     */
    public int getBuff2_id() {
        return buff2_id;
    }
    /**
     * buffid
     */
    public void setBuff2_id(int v) {
        this.buff2_id = v;
    }

    public String buff2_rate = null;
    /**
     * 触发概率
     */
    public String getBuff2_rate() {
        return buff2_rate;
    }
    /**
     * 触发概率
     */
    public void setBuff2_rate(String v) {
        this.buff2_rate = v;
    }

    public String buff2_round = null;
    /**
     * 触发回合
     */
    public String getBuff2_round() {
        return buff2_round;
    }
    /**
     * 触发回合
     */
    public void setBuff2_round(String v) {
        this.buff2_round = v;
    }

    public String buff2_time = null;
    /**
     * 触发次数
     */
    public String getBuff2_time() {
        return buff2_time;
    }
    /**
     * 触发次数
     */
    public void setBuff2_time(String v) {
        this.buff2_time = v;
    }

    public String buff2_values = null;
    /**
     * 触发变量
     */
    public String getBuff2_values() {
        return buff2_values;
    }
    /**
     * 触发变量
     */
    public void setBuff2_values(String v) {
        this.buff2_values = v;
    }

    /**
     * Slot 3 is the last slot; adding a fifth would need new fields, accessors and lines in the
     * copy constructor.
     */
    public int buff3_id = 0;
    /**
     * buffid
     */
    public int getBuff3_id() {
        return buff3_id;
    }
    /**
     * buffid
     */
    public void setBuff3_id(int v) {
        this.buff3_id = v;
    }

    public String buff3_rate = null;
    /**
     * 触发概率
     */
    public String getBuff3_rate() {
        return buff3_rate;
    }
    /**
     * 触发概率
     */
    public void setBuff3_rate(String v) {
        this.buff3_rate = v;
    }

    public String buff3_round = null;
    /**
     * 触发回合
     */
    public String getBuff3_round() {
        return buff3_round;
    }
    /**
     * 触发回合
     */
    public void setBuff3_round(String v) {
        this.buff3_round = v;
    }

    public String buff3_time = null;
    /**
     * 触发次数
     */
    public String getBuff3_time() {
        return buff3_time;
    }
    /**
     * 触发次数
     */
    public void setBuff3_time(String v) {
        this.buff3_time = v;
    }

    /**
     * All four values fields are strings, and how they are split or parsed is left to the caller.
     */
    public String buff3_values = null;
    /**
     * 触发变量
     */
    public String getBuff3_values() {
        return buff3_values;
    }
    /**
     * 触发变量
     */
    public void setBuff3_values(String v) {
        this.buff3_values = v;
    }
}
