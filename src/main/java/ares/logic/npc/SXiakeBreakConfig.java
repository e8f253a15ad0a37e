/*
 * Holds one configuration row that pairs an id with a list of XiaKeBreakNeed entries, ordered by
 * ascending id and copied shallowly.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SXiakeBreakConfig implements ConvMain.Checkable,Comparable<SXiakeBreakConfig>{
    @Override
    public int compareTo(SXiakeBreakConfig o) {
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SXiakeBreakConfig(){
    }
    /**
     * need is shared, not cloned, so both rows point at one list.
     */
    public SXiakeBreakConfig(SXiakeBreakConfig arg){
            id=arg.id;
            need=arg.need;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //侠客id
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //突破需求
    public ArrayList<XiaKeBreakNeed>  need = null;
    /**
     * Null until set; the getter returns the stored list itself, so callers can modify the row
     * through it.
     */
    public ArrayList<XiaKeBreakNeed>  getNeed(){
        return this.need;
    }
    public void setNeed(ArrayList<XiaKeBreakNeed>  v) {
        this.need = v;
    }
}
