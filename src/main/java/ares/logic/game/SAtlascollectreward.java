/*
 * Holds one atlas collection-reward row as public fields with matching accessors. Rows sort by id
 * through compareTo and can be duplicated through the copy constructor. Two list fields,
 * atlascollect and collectrewarddetail, hold nested entries and start as null.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAtlascollectreward implements ConvMain.Checkable, Comparable<SAtlascollectreward> {
	/**
	 * Sorts ascending by id from the sign of the difference. For example, 7 against 2 gives 5,
	 * which places 7 after 2.
	 */
	public int compareTo(SAtlascollectreward o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SAtlascollectreward(){
	}
	
	/**
	 * Copies field by field. Both lists are copied as references, so the new instance and arg
	 * share the same list objects.
	 */
	public SAtlascollectreward(SAtlascollectreward arg){ 
		this.id=arg.id;
		this.collectid=arg.collectid;
		this.collectrewardgrade=arg.collectrewardgrade;
		this.collectscore=arg.collectscore;
		this.sdpecialattributesid=arg.sdpecialattributesid;
		this.atlascollect=arg.atlascollect;
		this.collectrewarddetail=arg.collectrewarddetail;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 道具编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 图集ID
	public int collectid = 0;  
	public int getCollectid() { return collectid; }
	public void setCollectid(int v) {collectid = v;}
	 
	/// 图集收集奖励等级
	public int collectrewardgrade = 0;  
	public int getCollectrewardgrade() { return collectrewardgrade; }
	public void setCollectrewardgrade(int v) {collectrewardgrade = v;}
	 
	/// 图集收集积分
	public int collectscore = 0;  
	public int getCollectscore() { return collectscore; }
	public void setCollectscore(int v) {collectscore = v;}
	
	/// 特殊属性
	public int sdpecialattributesid = 0;
	/**
	 * Neither list has an initializer, so a caller that reads one before any setter call gets
	 * null.
	 */
	public ArrayList<Atlasdetail> atlascollect;
	public ArrayList<Atlasectreward> collectrewarddetail;
	
	public int getSdpecialattributesid() {return sdpecialattributesid;}
	public void setSdpecialattributesid(int v) {sdpecialattributesid = v;}
	
	public ArrayList<Atlasdetail> getAtlascollect() {return atlascollect;}
	public void setAtlascollect(ArrayList<Atlasdetail> v) {atlascollect = v;}
	
	public ArrayList<Atlasectreward> getCollectrewarddetail() {return collectrewarddetail;}
	public void setCollectrewarddetail(ArrayList<Atlasectreward> v) {collectrewarddetail = v;}
}
