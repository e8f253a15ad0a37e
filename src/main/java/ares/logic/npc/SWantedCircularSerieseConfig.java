/*
 * Holds one configuration row keyed by id that pairs a list of NPC ids with a mutex group string
 * and a list of WantedCircularSerieseItemAward entries. compareTo orders rows by ascending id. The
 * copy constructor makes a shallow copy that shares both lists with its source.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SWantedCircularSerieseConfig implements ConvMain.Checkable,Comparable<SWantedCircularSerieseConfig>{
    @Override
    public int compareTo(SWantedCircularSerieseConfig o) {
        // Returns the id difference, so id 5 against id 2 gives 3 and the id 5 row sorts after.
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SWantedCircularSerieseConfig(){
    }
    /**
     * Only references are copied: NPCId and award stay the same ArrayList objects as in arg, so
     * adding an award to one row shows up in the other.
     */
    public SWantedCircularSerieseConfig(SWantedCircularSerieseConfig arg){
            id=arg.id;
            NPCId=arg.NPCId;
            mutex=arg.mutex;
            award=arg.award;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //编号
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //npc
    public ArrayList<Integer>  NPCId = null;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it alter
     * the row.
     */
    public ArrayList<Integer>  getNPCId(){
        return this.NPCId;
    }
    public void setNPCId(ArrayList<Integer>  v) {
        this.NPCId = v;
    }
    //互斥组
    public String mutex = null;
    /**
     * A String, null until set; this class does no grouping or comparison on it.
     */
    public String getMutex(){
        return this.mutex;
    }
    public void setMutex(String v) {
        this.mutex = v;
    }
    //道具奖励
    public ArrayList<WantedCircularSerieseItemAward>  award = null;
    /**
     * Same rules as NPCId: null until set and handed out as the live list.
     */
    public ArrayList<WantedCircularSerieseItemAward>  getAward(){
        return this.award;
    }
    public void setAward(ArrayList<WantedCircularSerieseItemAward>  v) {
        this.award = v;
    }
}
