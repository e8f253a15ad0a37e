/*
 * Holds one row keyed by id with skillname, score, the int flags israre, isTianfu and
 * isTransferable, a mutexskill value, exchangeweight, comprehendweight and a subject string. Rows
 * order by ascending id. The copy constructor copies all ten fields; they are ints and immutable
 * Strings, so the copy shares nothing mutable with its source.
 */
package ares.logic.skill;

public class SPetSkillitem implements mytools.ConvMain.Checkable, Comparable<SPetSkillitem>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    public int compareTo(SPetSkillitem other) {
        return this.id - other.id;
    }
    
    public SPetSkillitem(){}
    
    /**
     * Any field added to the class needs its own assignment here, or copies will hold 0 or null
     * for it.
     */
    public SPetSkillitem(SPetSkillitem other) {	
    	this.id = other.id;
    	this.skillname = other.skillname;
    	this.score = other.score;
    	this.israre = other.israre;
    	this.mutexskill = other.mutexskill;
    	this.exchangeweight = other.exchangeweight;
    	this.comprehendweight = other.comprehendweight;
    	this.subject = other.subject;
    	this.isTianfu = other.isTianfu;
    	this.isTransferable = other.isTransferable;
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
     * skillname and subject start null rather than empty, so code that reads them from a
     * default-built row must handle null.
     */
    public String skillname = null;

    public String getSkillname() {
        return skillname;
    }

    public void setSkillname(String value) {
        skillname = value;
    }

    public int score = 0;

    public int getScore() {
        return score;
    }
    
    public void setScore(int value) {
        score = value;
    }

    public int israre = 0;

    public int getIsrare() {
        return israre;
    }
    
    public void setIsrare(int value) {
        israre = value;
    }

    public int mutexskill = 0;

    public int getMutexskill() {
        return mutexskill;
    }
    
    public void setMutexskill(int value) {
        mutexskill = value;
    }

    /**
     * exchangeweight and comprehendweight are stored as given; nothing in this class limits their
     * sign or checks their sum.
     */
    public int exchangeweight = 0;

    public int getExchangeweight() {
        return exchangeweight;
    }
    
    public void setExchangeweight(int value) {
        exchangeweight = value;
    }

    public int comprehendweight = 0;

    public int getComprehendweight() {
        return comprehendweight;
    }
    
    public void setComprehendweight(int value) {
        comprehendweight = value;
    }

    public String subject = null;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String value) {
        subject = value;
    }

    public int isTianfu = 0;

    public int getIsTianfu() {
        return isTianfu;
    }
    
    public void setIsTianfu(int value) {
        isTianfu = value;
    }

    public int isTransferable = 0;

    public int getIsTransferable() {
        return isTransferable;
    }
    
    public void setIsTransferable(int value) {
        isTransferable = value;
    }

}
