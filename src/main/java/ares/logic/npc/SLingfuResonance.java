/*
 * Holds one resonance row: an integer id, a minlv and maxlv pair, and a list of lingfuresattr
 * entries. Rows sort by id through compareTo. The copy constructor copies each field, and
 * checkValid has an empty body, so it accepts any values.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SLingfuResonance implements ConvMain.Checkable , Comparable<SLingfuResonance> {


   

    @Override
	public int compareTo(SLingfuResonance o) {
		// Returns the difference of the ids, so ids 3 and 7 give -4 and this row sorts first,
		// while equal ids give 0.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SLingfuResonance () {}

    public SLingfuResonance (SLingfuResonance arg) {
        id = arg.id;
        minlv = arg.minlv;
        maxlv = arg.maxlv;
        // Only the list reference is copied, so both instances share one resonattr list.
        resonattr = arg.resonattr;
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
    public int minlv = 0;

   
    public int getMinlv() {
        return this.minlv;
    }

    public void setMinlv(int v) {
        this.minlv = v;
    }
    public int maxlv = 0;

	public ArrayList<lingfuresattr> resonattr;

   
    public int getMaxlv() {
        return this.maxlv;
    }

    public void setMaxlv(int v) {
        this.maxlv = v;
    }
    public ArrayList<lingfuresattr> getResonattr() {
        return this.resonattr;
    }

    public void setResonattr(ArrayList<lingfuresattr> v) {
        this.resonattr = v;
    }
}
