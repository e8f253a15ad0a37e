/*
 * Holds one upgrade row keyed by id with the ints nextid, book, needitem, offerbaseitem,
 * needpetlevel, skilllevel, sign, ishighgrade and useitemnum, all defaulting to 0. Rows order by
 * ascending id. The copy constructor duplicates all ten values, so a copy and its source share no
 * state and can be changed independently.
 */
package ares.logic.skill;

public class SPetSkillupgrade implements mytools.ConvMain.Checkable, Comparable<SPetSkillupgrade>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    /**
     * A positive result places this row after the other; ids 12 and 5 give 7.
     */
    public int compareTo(SPetSkillupgrade other) {
        return this.id - other.id;
    }
    
    public SPetSkillupgrade(){}
    
    /**
     * Copies the fields in declaration order; a new field must be added here as well, or copies
     * will keep 0 for it.
     */
    public SPetSkillupgrade(SPetSkillupgrade other) {	
    	this.id = other.id;
    	this.nextid = other.nextid;
    	this.book = other.book;
    	this.needitem = other.needitem;
    	this.offerbaseitem = other.offerbaseitem;
    	this.needpetlevel = other.needpetlevel;
    	this.skilllevel = other.skilllevel;
    	this.sign = other.sign;
    	this.ishighgrade = other.ishighgrade;
    	this.useitemnum = other.useitemnum;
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
     * nextid is a plain int like the rest; this class does not look up or confirm that a row with
     * that id exists.
     */
    public int nextid = 0;

    public int getNextid() {
        return nextid;
    }
    
    public void setNextid(int value) {
        nextid = value;
    }

    public int book = 0;

    public int getBook() {
        return book;
    }
    
    public void setBook(int value) {
        book = value;
    }

    public int needitem = 0;

    public int getNeeditem() {
        return needitem;
    }
    
    public void setNeeditem(int value) {
        needitem = value;
    }

    public int offerbaseitem = 0;

    public int getOfferbaseitem() {
        return offerbaseitem;
    }
    
    public void setOfferbaseitem(int value) {
        offerbaseitem = value;
    }

    public int needpetlevel = 0;

    public int getNeedpetlevel() {
        return needpetlevel;
    }
    
    public void setNeedpetlevel(int value) {
        needpetlevel = value;
    }

    public int skilllevel = 0;

    public int getSkilllevel() {
        return skilllevel;
    }
    
    public void setSkilllevel(int value) {
        skilllevel = value;
    }

    public int sign = 0;

    public int getSign() {
        return sign;
    }
    
    public void setSign(int value) {
        sign = value;
    }

    public int ishighgrade = 0;

    public int getIshighgrade() {
        return ishighgrade;
    }
    
    public void setIshighgrade(int value) {
        ishighgrade = value;
    }

    public int useitemnum = 0;

    public int getUseitemnum() {
        return useitemnum;
    }
    
    public void setUseitemnum(int value) {
        useitemnum = value;
    }

}
