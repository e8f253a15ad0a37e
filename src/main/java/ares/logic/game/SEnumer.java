/*
 * Stores one key/value string pair under an int id, with public fields, accessors, ordering by id
 * and a copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SEnumer implements ConvMain.Checkable, Comparable<SEnumer>{
    
	/**
	 * Sorts by id only, so two records with the same id but different key or value compare as
	 * equal.
	 */
	@Override
	public int compareTo(SEnumer o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SEnumer(){
    }
    /**
     * Copies id, key and value; key and value stay null in the copy if they are null in arg.
     */
    public SEnumer(final SEnumer arg) {
        this.id = arg.id;
        this.key = arg.key;
        this.value = arg.value;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*键*/
    public String key = null;
    
    public  String getKey(){
        return key;
    }

    public void setKey(String v){
        this.key = v;
    }

	/*值*/
    public String value = null;
    
    public  String getValue(){
        return value;
    }

    public void setValue(String v){
        this.value = v;
    }

	
}
