/*
 * Holds one row keyed by id with a schoolid, a lingtop value and Bufflist, a list of integers that
 * stays null until it is set. Rows order by ascending id. The copy constructor assigns the
 * Bufflist reference, so the source and the copy share one list and a change made through either
 * is seen by both.
 */
package ares.logic.skill;

public class SLingconfig implements mytools.ConvMain.Checkable, Comparable<SLingconfig>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    public int compareTo(SLingconfig other) {
        return this.id - other.id;
    }
    
    public SLingconfig(){}
    
    public SLingconfig(SLingconfig other) {	
    	this.id = other.id;
    	this.schoolid = other.schoolid;
    	this.lingtop = other.lingtop;
    	this.Bufflist = other.Bufflist;
    }

    public void checkValid(java.util.Map<String, java.util.Map<Integer, ?>> objs){}

    public int id = 0;

    public int getId() {
        return id;
    }
    
    public void setId(int value) {
        id = value;
    }

    public int schoolid = 0;

    public int getSchoolid() {
        return schoolid;
    }
    
    public void setSchoolid(int value) {
        schoolid = value;
    }

    public int lingtop = 0;

    /**
     * Declared here between lingtop and its getter; starts null, so getBufflist returns null on a
     * row made by the no-argument constructor until setBufflist is called.
     */
    public java.util.ArrayList<Integer> Bufflist = null;

    public int getLingtop() {
        return lingtop;
    }
    
    public void setLingtop(int value) {
        lingtop = value;
    }

    public java.util.ArrayList<Integer> getBufflist() {
        return Bufflist;
    }
    
    public void setBufflist(java.util.ArrayList<Integer> value) {
        Bufflist = value;
    }

}
