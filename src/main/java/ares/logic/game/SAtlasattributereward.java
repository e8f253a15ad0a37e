/*
 * Holds one atlas attribute-reward row as public fields, each paired with a getter and setter that
 * read or write the field directly with no checks. Instances sort by id through compareTo, and the
 * copy constructor duplicates another instance field by field. Numeric fields start at 0, while
 * the strings and the atlasinformation list start as null until something sets them.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAtlasattributereward implements ConvMain.Checkable, Comparable<SAtlasattributereward> {
	/**
	 * Orders ascending by id using the sign of id minus o.id. For ids 3 and 5 it returns -2, so 3
	 * sorts first, and equal ids compare as 0.
	 */
	public int compareTo(SAtlasattributereward o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SAtlasattributereward(){
	}
	
	/**
	 * Copies every field from arg. atlasinformation is assigned by reference, so both instances
	 * share one list and a change made through either one is seen by both.
	 */
	public SAtlasattributereward(SAtlasattributereward arg){ 
		this.id=arg.id;
		this.atlasid=arg.atlasid;
		this.atlasname=arg.atlasname;
		this.atlasdescription=arg.atlasdescription;
		this.atlasgrade=arg.atlasgrade;
		this.atlasicon=arg.atlasicon;
		this.image=arg.image;
		this.belongstab=arg.belongstab;
		this.atlasinformation=arg.atlasinformation;
		this.score=arg.score;
		this.specialattributeid=arg.specialattributeid;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 道具编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 图集ID
	public int atlasid = 0;  
	public int getAtlasid() { return atlasid; }
	public void setAtlasid(int v) {atlasid = v;}
	 
	/// 名称
	public String atlasname = null;  
	public String getAtlasname() { return atlasname; }
	public void setAtlasname(String v) {atlasname = v;}
	 
	/// 图集描述
	public String atlasdescription = null;  
	public String getAtlasdescription() { return atlasdescription; }
	public void setAtlasdescription(String v) {atlasdescription = v;}
	 
	/// 图集等级
	public int atlasgrade = 0;  
	public int getAtlasgrade() { return atlasgrade; }
	public void setAtlasgrade(int v) {atlasgrade = v;}
	 
	/// 图标
	public int atlasicon = 0;  
	public int getAtlasicon() { return atlasicon; }
	public void setAtlasicon(int v) {atlasicon = v;}
	
	/// 图片名
	public String image = null;
	public String getImage() {return image;}
	public void setImage(String v) {image = v;}
	
	///所属页签
	public int belongstab = 0;
	/**
	 * Has no initializer, so it stays null until setAtlasinformation is called or the field is
	 * assigned directly.
	 */
	public ArrayList<SAtlas> atlasinformation;
	
	public int getBelongstab() {return belongstab;}
	public void setBelongstab(int v) {belongstab = v;}
	
	/**
	 * Returns the stored list itself, so callers that modify it change this row's contents.
	 */
	public ArrayList<SAtlas> getAtlasinformation() {return atlasinformation;}
	public void setAtlasinformation(ArrayList<SAtlas> v) {atlasinformation = v;}
	 
	/// 积分
	public int score = 0;  
	public int getScore() { return score; }
	public void setScore(int v) {score = v;}
	 
	/// 特殊属性id
	public int  specialattributeid = 0;
	public int  getSpecialattributeid() { return specialattributeid; }
	public void setSpecialattributeid(int v) {specialattributeid = v;} 
	
}
