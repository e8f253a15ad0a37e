/*
 * Pairs an item id with an AvatarFrameID value. The class has public fields, accessors, a
 * field-by-field copy constructor and ordering by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAvatarFrameItem implements ConvMain.Checkable, Comparable<SAvatarFrameItem> {
	/**
	 * Orders ascending by id. Equal ids return 0, so a sort keeps them adjacent but treats them as
	 * equal.
	 */
	public int compareTo(SAvatarFrameItem o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SAvatarFrameItem(){
	}
	
	public SAvatarFrameItem(SAvatarFrameItem arg){ 
		this.id=arg.id;
		this.AvatarFrameID=arg.AvatarFrameID;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 道具编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 关联相框ID
	public int AvatarFrameID = 0;  
	public int getAvatarFrameID() { return AvatarFrameID; }
	public void setAvatarFrameID(int v) {AvatarFrameID = v;}
}
