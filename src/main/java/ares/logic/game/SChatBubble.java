/*
 * Holds one chat bubble record, an int id, a name and an int validity time, as public fields with
 * plain getters and setters. Records sort by id and can be copied.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SChatBubble implements ConvMain.Checkable, Comparable<SChatBubble>{
    
	/**
	 * Sorts ascending by id through subtraction, so equal ids compare as 0 whatever the names are.
	 */
	@Override
	public int compareTo(SChatBubble o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SChatBubble(){
    }
    /**
     * Copies id, name and EffectiveTime; the name String reference is shared, which is harmless
     * because Strings cannot change.
     */
    public SChatBubble(final SChatBubble arg) {
        this.id = arg.id;
        this.name = arg.name;
        this.EffectiveTime = arg.EffectiveTime;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*气泡id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*气泡名字*/
    public String name = null;
    
    public  String getName(){
        return name;
    }

    public void setName(String v){
        this.name = v;
    }

	/*有效时间*/
    public int EffectiveTime = 0;
    
    public  int getEffectiveTime(){
        return EffectiveTime;
    }

    public void setEffectiveTime(int v){
        this.EffectiveTime = v;
    }

	
}
