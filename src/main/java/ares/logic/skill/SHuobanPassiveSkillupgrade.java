/*
 * Holds one row of upgrade data keyed by id: nextid, needexp, offerbaseitem, returnitemnum, score,
 * skilllevel and the flags sign, ishighgrade and inoutbattle, plus the string forgetName. Rows
 * compare by ascending id. The copy constructor copies each field; every field is an int or an
 * immutable String, so a copy holds no mutable object shared with its source and either can be
 * changed without affecting the other.
 */
package ares.logic.skill;

public class SHuobanPassiveSkillupgrade implements mytools.ConvMain.Checkable, Comparable<SHuobanPassiveSkillupgrade>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    /**
     * Returns the difference of the ids, so a negative result puts this row first; ids 10 and 4
     * give 6, which places this row after the other.
     */
    public int compareTo(SHuobanPassiveSkillupgrade other) {
        return this.id - other.id;
    }
    
    public SHuobanPassiveSkillupgrade(){}
    
    /**
     * Copies all eleven fields the class declares; a field added later must also be assigned here,
     * or copies will keep its default of 0 or null.
     */
    public SHuobanPassiveSkillupgrade(SHuobanPassiveSkillupgrade other) {	
    	this.id = other.id; 
    	this.nextid = other.nextid;
    	this.forgetName = other.forgetName;
    	this.needexp = other.needexp;
    	this.offerbaseitem = other.offerbaseitem;
    	this.returnitemnum = other.returnitemnum;
    	this.score = other.score;
    	this.skilllevel = other.skilllevel;
    	this.sign = other.sign;
    	this.ishighgrade = other.ishighgrade;
    	this.inoutbattle = other.inoutbattle;
    }

    public void checkValid(java.util.Map<String, java.util.Map<Integer, ?>> objs){}

    public int id = 0;

    public int getId() {
        return id;
    }
    
    public void setId(int value) {
        id = value;
    }

    public int nextid = 0;

    public int getNextid() {
        return nextid;
    }
    
    public void setNextid(int value) {
        nextid = value;
    }

    /**
     * Starts null rather than empty, so reading it from a row built by the no-argument constructor
     * gives null until setForgetName runs.
     */
    public String forgetName = null;

    public String getForgetName() {
        return forgetName;
    }

    public void setForgetName(String value) {
        forgetName = value;
    }

    public int needexp = 0;

    public int getNeedexp() {
        return needexp;
    }
    
    public void setNeedexp(int value) {
        needexp = value;
    }

    public int offerbaseitem = 0;

    public int getOfferbaseitem() {
        return offerbaseitem;
    }
    
    public void setOfferbaseitem(int value) {
        offerbaseitem = value;
    }

    public int returnitemnum = 0;

    public int getReturnitemnum() {
        return returnitemnum;
    }
    
    public void setReturnitemnum(int value) {
        returnitemnum = value;
    }

    public int score = 0;

    public int getScore() {
        return score;
    }
    
    public void setScore(int value) {
        score = value;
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

    public int inoutbattle = 0;

    public int getInoutbattle() {
        return inoutbattle;
    }
    
    public void setInoutbattle(int value) {
        inoutbattle = value;
    }

}
