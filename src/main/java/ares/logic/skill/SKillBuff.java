/*
 * Holds one row keyed by id with the ints minkillnum, maxkillnum, schoolid and buffid, all
 * defaulting to 0 and exposed through public fields and accessors. Rows order by ascending id, and
 * the copy constructor duplicates all five values, so a copy shares no state with its source.
 */
package ares.logic.skill;

public class SKillBuff implements mytools.ConvMain.Checkable, Comparable<SKillBuff>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    public int compareTo(SKillBuff other) {
        return this.id - other.id;
    }
    
    public SKillBuff(){}
    
    public SKillBuff(SKillBuff other) {	
    	this.id = other.id; 
    	this.minkillnum = other.minkillnum;
    	this.maxkillnum = other.maxkillnum;
    	this.schoolid = other.schoolid;
    	this.buffid = other.buffid;
    }

    public void checkValid(java.util.Map<String, java.util.Map<Integer, ?>> objs){}

    public int id = 0;

    public int getId() {
        return id;
    }
    
    public void setId(int value) {
        id = value;
    }

    /**
     * minkillnum and maxkillnum are stored exactly as given; nothing in this class compares them,
     * so a row holding 5 and 3 is kept as it is.
     */
    public int minkillnum = 0;

    public int getMinkillnum() {
        return minkillnum;
    }
    
    public void setMinkillnum(int value) {
        minkillnum = value;
    }

    public int maxkillnum = 0;

    public int getMaxkillnum() {
        return maxkillnum;
    }
    
    public void setMaxkillnum(int value) {
        maxkillnum = value;
    }

    public int schoolid = 0;

    public int getSchoolid() {
        return schoolid;
    }
    
    public void setSchoolid(int value) {
        schoolid = value;
    }

    public int buffid = 0;

    public int getBuffid() {
        return buffid;
    }
    
    public void setBuffid(int value) {
        buffid = value;
    }

}
