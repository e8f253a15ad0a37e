/*
 * Holds one row pairing a level range, minlevel to maxlevel, with a double lvparameter, keyed by
 * id. Rows sort by ascending id and the Checkable hook accepts every row unchecked.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CPartnerLvParameterConfig implements ConvMain.Checkable,Comparable<CPartnerLvParameterConfig>{
    public int compareTo(CPartnerLvParameterConfig o){
        return this.id - o.id;
    }
    static class NeedId extends  RuntimeException{
        private static final long serialVersionUID = 1L;
    };
    
    public CPartnerLvParameterConfig(){}

    public CPartnerLvParameterConfig(CPartnerLvParameterConfig arg) {
        this.id = arg.id;
        this.minlevel = arg.minlevel;
        this.maxlevel = arg.maxlevel;
        this.lvparameter = arg.lvparameter;
        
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
     * Nothing in this class compares minlevel with maxlevel, so a row with minlevel above maxlevel
     * is stored as given; both default to 0.
     */
    public int minlevel = 0;
    public int getMinlevel() {
        return minlevel;
    }
    public void setMinlevel(int v) {
        this.minlevel = v;
    }
    public int maxlevel = 0;
    public int getMaxlevel() {
        return maxlevel;
    }
    public void setMaxlevel(int v) {
        this.maxlevel = v;
    }
    /**
     * A double, so fractional values such as 1.5 are kept; defaults to 0.0.
     */
    public double lvparameter = 0.0;
    public double getLvparameter() {
        return lvparameter;
    }
    public void setLvparameter(double v) {
        this.lvparameter = v;
    }
}
