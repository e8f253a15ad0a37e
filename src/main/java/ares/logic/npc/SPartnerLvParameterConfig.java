/*
 * Links an id to a level range, minlevel to maxlevel, and a double lvparameter. Rows sort by id,
 * are copied field by field, and pass checkValid with no checks. Nothing here makes sure minlevel
 * does not exceed maxlevel or that the ranges of different rows do not overlap.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SPartnerLvParameterConfig implements ConvMain.Checkable , Comparable<SPartnerLvParameterConfig> {


   

    @Override
	public int compareTo(SPartnerLvParameterConfig o) {
		// Compares only the id and never the level bounds: ids 6 and 2 give 4.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SPartnerLvParameterConfig () {}

    public SPartnerLvParameterConfig (SPartnerLvParameterConfig arg) {
        id = arg.id;
        minlevel = arg.minlevel;
        maxlevel = arg.maxlevel;
        lvparameter = arg.lvparameter;
    }

    public void checkValid (Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;

   
    public int getId() {
        return this.id;
    }

    public void setId(int v) {
        this.id = v;
    }
    public int minlevel = 0;

   
    public int getMinlevel() {
        return this.minlevel;
    }

    public void setMinlevel(int v) {
        this.minlevel = v;
    }
    public int maxlevel = 0;

   
    public int getMaxlevel() {
        return this.maxlevel;
    }

    public void setMaxlevel(int v) {
        this.maxlevel = v;
    }
    /**
     * This is the only floating-point field in the class, and it starts at 0.0.
     */
    public double lvparameter = 0;

   
    public double getLvparameter() {
        return this.lvparameter;
    }

    public void setLvparameter(double v) {
        this.lvparameter = v;
    }
}
