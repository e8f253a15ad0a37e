/*
 * Holds one row keyed by id with two ints, ZhuPet and FuPet, each defaulting to 0 and exposed
 * through public fields and accessors. Rows order by ascending id, and the copy constructor
 * duplicates all three values, so it leaves no state shared with the source.
 */
package ares.logic.skill;

public class SPetHunyinProbability implements mytools.ConvMain.Checkable, Comparable<SPetHunyinProbability>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    /**
     * For ids 2 and 9 this returns -7, which places this row first.
     */
    public int compareTo(SPetHunyinProbability other) {
        return this.id - other.id;
    }
    
    public SPetHunyinProbability(){}
    
    public SPetHunyinProbability(SPetHunyinProbability other) {	
    	this.id = other.id; 
    	this.ZhuPet = other.ZhuPet;
    	this.FuPet = other.FuPet;
    }

    public void checkValid(java.util.Map<String, java.util.Map<Integer, ?>> objs){}

    public int id = 0;

    public int getId() {
        return id;
    }
    
    public void setId(int value) {
        id = value;
    }

    public int ZhuPet = 0;

    public int getZhuPet() {
        return ZhuPet;
    }
    
    public void setZhuPet(int value) {
        ZhuPet = value;
    }

    public int FuPet = 0;

    public int getFuPet() {
        return FuPet;
    }
    
    public void setFuPet(int value) {
        FuPet = value;
    }

}
