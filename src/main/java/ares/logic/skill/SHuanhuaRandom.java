/*
 * Holds one configuration row keyed by id, with a list of integers in successRate and an integer
 * flag isyufuusable, each reachable through a public field or a matching getter and setter. Rows
 * sort by ascending id, so id 3 against id 7 yields -4 and 3 comes first. The copy constructor
 * assigns field values, so a copy shares the same successRate list object as its source and a
 * change made through either one is seen by both.
 */
package ares.logic.skill;

public class SHuanhuaRandom implements mytools.ConvMain.Checkable, Comparable<SHuanhuaRandom>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    public int compareTo(SHuanhuaRandom other) {
        return this.id - other.id;
    }
    
    public SHuanhuaRandom(){}
    
    public SHuanhuaRandom(SHuanhuaRandom other) {	
    	this.id = other.id;
    	this.successRate = other.successRate;
    	this.isyufuusable = other.isyufuusable;
    }

    public void checkValid(java.util.Map<String, java.util.Map<Integer, ?>> objs){
    }

    public int id = 0;

    
    public int getId() {
        return id;
    }
    
    
    public void setId(int value) {
        id = value;
    }

    public java.util.ArrayList<Integer> successRate = null;

    
    public java.util.ArrayList<Integer> getSuccessRate() {
        return successRate;
    }
    
    
    public void setSuccessRate(java.util.ArrayList<Integer> value) {
        successRate = value;
    }

    public int isyufuusable = 0;

    
    public int getIsyufuusable() {
        return isyufuusable;
    }
    
    
    public void setIsyufuusable(int value) {
        isyufuusable = value;
    }

}
