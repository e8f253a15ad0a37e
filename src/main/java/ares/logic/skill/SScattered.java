/*
 * Holds one row keyed by id with a single String field, values, which starts null. Rows order by
 * ascending id. The copy constructor copies both fields, and because String is immutable the copy
 * can be changed without affecting its source.
 */
package ares.logic.skill;

public class SScattered implements mytools.ConvMain.Checkable, Comparable<SScattered>{

	static class NeedId extends RuntimeException{			
        private static final long serialVersionUID = 1L;
    }

    public int compareTo(SScattered other) {
        return this.id - other.id;
    }
    
    public SScattered(){}
    
    public SScattered(SScattered other) {	
    	this.id = other.id;
    	this.values = other.values;
    }

    public void checkValid(java.util.Map<String, java.util.Map<Integer, ?>> objs){}

    public int id = 0;

    public int getId() {
        return id;
    }
    
    public void setId(int value) {
        id = value;
    }

    public String values = null;

    public String getValues() {
        return values;
    }

    public void setValues(String value) {
        values = value;
    }

}
