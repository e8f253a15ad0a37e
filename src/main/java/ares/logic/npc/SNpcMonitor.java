/*
 * Stores an id, a battle integer and two strings, winpos and losepos, which stay null until set.
 * Rows sort by id, and the copy constructor copies all four fields. checkValid has no body, so
 * null strings pass.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class SNpcMonitor implements ConvMain.Checkable , Comparable<SNpcMonitor> {


   

    @Override
	public int compareTo(SNpcMonitor o) {
		// Ids 8 and 3 give 5, so this row sorts after the other.
		return this.id - o.id;
	}
    static class NeedId extends RuntimeException {
    	private static final long serialVersionUID = 1L;
    }

    public SNpcMonitor () {}

    public SNpcMonitor (SNpcMonitor arg) {
        id = arg.id;
        battle = arg.battle;
        winpos = arg.winpos;
        // The String fields are copied by reference, and this is enough because a String cannot be
        // changed.
        losepos = arg.losepos;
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
    public int battle = 0;

   
    public int getBattle() {
        return this.battle;
    }

    public void setBattle(int v) {
        this.battle = v;
    }
    public String winpos = null;

   
    public String getWinpos() {
        return this.winpos;
    }

    public void setWinpos(String v) {
        this.winpos = v;
    }
    public String losepos = null;

   
    public String getLosepos() {
        return this.losepos;
    }

    public void setLosepos(String v) {
        this.losepos = v;
    }
}
