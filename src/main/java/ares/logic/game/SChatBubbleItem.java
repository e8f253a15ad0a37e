/*
 * Links a bubble id to an avatar frame id in one record with public fields and accessors. Records
 * sort by id and can be copied.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SChatBubbleItem implements ConvMain.Checkable, Comparable<SChatBubbleItem>{
    
	/**
	 * Returns a negative value when this id is lower: id 2 against 5 returns -3.
	 */
	@Override
	public int compareTo(SChatBubbleItem o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SChatBubbleItem(){
    }
    /**
     * Copies both ints, so the new object is fully independent of arg.
     */
    public SChatBubbleItem(final SChatBubbleItem arg) {
        this.id = arg.id;
        this.AvatarFrameID = arg.AvatarFrameID;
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

	/*头像框id*/
    public int AvatarFrameID = 0;
    
    public  int getAvatarFrameID(){
        return AvatarFrameID;
    }

    public void setAvatarFrameID(int v){
        this.AvatarFrameID = v;
    }

	
}
