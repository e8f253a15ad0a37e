/*
 * Holds one row keyed by id with three ints, type, buffid and partbuff, each defaulting to 0. Rows
 * order by ascending id, and the copy constructor duplicates all four values, so copies share no
 * state with their source.
 */
package ares.logic.skill;

public class SSkillBuffmachRelate implements mytools.ConvMain.Checkable, Comparable<SSkillBuffmachRelate>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    public int compareTo(SSkillBuffmachRelate other) {
        return this.id - other.id;
    }
    
    public SSkillBuffmachRelate(){}
    
    public SSkillBuffmachRelate(SSkillBuffmachRelate other) {	
    	this.id = other.id; 
    	this.type = other.type;
    	this.buffid = other.buffid;
    	this.partbuff = other.partbuff;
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
     * Unlike getType on message classes such as SSendAcupoints, this accessor returns the stored
     * type field and is not a message type number.
     */
    public int type = 0;

    public int getType() {
        return type;
    }
    
    public void setType(int value) {
        type = value;
    }

    public int buffid = 0;

    public int getBuffid() {
        return buffid;
    }
    
    public void setBuffid(int value) {
        buffid = value;
    }

    public int partbuff = 0;

    public int getPartbuff() {
        return partbuff;
    }
    
    public void setPartbuff(int value) {
        partbuff = value;
    }

}
