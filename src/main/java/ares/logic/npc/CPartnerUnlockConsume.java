/*
 * Holds one row mapping an id to a list of UnlockConsume entries. Rows sort by ascending id and
 * pass the Checkable hook unchecked.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPartnerUnlockConsume implements ConvMain.Checkable,Comparable<CPartnerUnlockConsume>{
    public int compareTo(CPartnerUnlockConsume o){
        return this.id - o.id;
    }
    static class NeedId extends  RuntimeException{
        private static final long serialVersionUID = 1L;
    };
    
    public CPartnerUnlockConsume(){}

    /**
     * Shares arg's consume list rather than copying it, so changing the list through either
     * instance affects both.
     */
    public CPartnerUnlockConsume(CPartnerUnlockConsume arg) {
        this.id = arg.id;
        this.consume = arg.consume;
        
    }
    public void checkValid(Map<String,Map<Integer,?>> objs){
    }
    public int id = 0;
    public int getId() {
        return id;
    }
    public void setId(int v) {
        this.id = v;
    }
    /**
     * No initializer, so the list is null until setConsume or the copy constructor assigns it;
     * null and an empty list are different states.
     */
    public ArrayList<UnlockConsume> consume;
    public ArrayList<UnlockConsume> getConsume() {
        return consume;
    }
    public void setConsume(ArrayList<UnlockConsume> v) {
        this.consume = v;
    }

}
