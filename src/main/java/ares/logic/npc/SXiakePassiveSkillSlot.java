/*
 * Holds one configuration row with an id and an unlock level, ordered by ascending id through
 * compareTo. Both fields are ints, so the copy constructor yields a fully independent copy.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SXiakePassiveSkillSlot implements ConvMain.Checkable,Comparable<SXiakePassiveSkillSlot>{
    @Override
    public int compareTo(SXiakePassiveSkillSlot o) {
        // For ids 4 and 1 this returns 3, placing the id 1 row first.
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SXiakePassiveSkillSlot(){
    }
    public SXiakePassiveSkillSlot(SXiakePassiveSkillSlot arg){
            id=arg.id;
            unlocklevel=arg.unlocklevel;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //槽位id
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //解锁等级
    public int unlocklevel = 0;
    /**
     * An int that stays 0 until set.
     */
    public int getUnlocklevel(){
        return this.unlocklevel;
    }
    public void setUnlocklevel(int v) {
        this.unlocklevel = v;
    }
}
