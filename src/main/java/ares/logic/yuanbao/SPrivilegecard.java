/*
 * Holds one privilege-card record as a plain data object. It combines a duration, a gift flag,
 * three mail ids and several reward ids, all stored as given. Each field has a getter and a
 * setter, a copy constructor duplicates a record, and compareTo sorts records by id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SPrivilegecard
	implements ConvMain.Checkable,Comparable<SPrivilegecard>
{
	@Override
	public int compareTo(SPrivilegecard o)
    {
	    // Sorts ascending by id using the difference of the two ids. For example, 2 against 9
	    // gives -7.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SPrivilegecard(){
	}
	
	/**
	 * Copies all twelve fields. Every field is a primitive, so the copy shares no state with the
	 * source.
	 */
	public SPrivilegecard(SPrivilegecard other){
		this.id = other.id;
		this.duration = other.duration;
		this.cangift = other.cangift;
		this.welfaremailid = other.welfaremailid;
		this.remindmailid = other.remindmailid;
		this.expiredmailid = other.expiredmailid;
		this.openpacks = other.openpacks;
		this.experiencebonus = other.experiencebonus;
		this.sortingid = other.sortingid;
		this.buffid = other.buffid;
		this.titleid = other.titleid;
		this.itemid = other.itemid;
	}
	
	/**
	 * The map is ignored, so mail, buff, title and item ids are not checked against any other
	 * table here.
	 */
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public int duration = 0;
	
	public int getDuration(){
		return this.duration;
	}
	public void setDuration(int v){
		this.duration = v;
	}
	
	/**
	 * Defaults to false, so a record built with the no-argument constructor cannot be gifted until
	 * setCangift(true) is called.
	 */
	public boolean cangift = false;
	
	public boolean getCangift(){
		return this.cangift;
	}
	public void setCangift(boolean v){
		this.cangift = v;
	}
	
	public int welfaremailid = 0;
	
	public int getWelfaremailid(){
		return this.welfaremailid;
	}
	public void setWelfaremailid(int v){
		this.welfaremailid = v;
	}
	
	public int remindmailid = 0;
	
	public int getRemindmailid(){
		return this.remindmailid;
	}
	public void setRemindmailid(int v){
		this.remindmailid = v;
	}
	
	public int expiredmailid = 0;
	
	public int getExpiredmailid(){
		return this.expiredmailid;
	}
	public void setExpiredmailid(int v){
		this.expiredmailid = v;
	}
	
	public int openpacks = 0;
	
	public int getOpenpacks(){
		return this.openpacks;
	}
	public void setOpenpacks(int v){
		this.openpacks = v;
	}
	
	public int experiencebonus = 0;
	
	public int getExperiencebonus(){
		return this.experiencebonus;
	}
	public void setExperiencebonus(int v){
		this.experiencebonus = v;
	}
	
	public int sortingid = 0;
	
	public int getSortingid(){
		return this.sortingid;
	}
	public void setSortingid(int v){
		this.sortingid = v;
	}
	
	public int buffid = 0;
	
	public int getBuffid(){
		return this.buffid;
	}
	public void setBuffid(int v){
		this.buffid = v;
	}
	
	public int titleid = 0;
	
	public int getTitleid(){
		return this.titleid;
	}
	public void setTitleid(int v){
		this.titleid = v;
	}
	
	public int itemid = 0;
	
	public int getItemid(){
		return this.itemid;
	}
	public void setItemid(int v){
		this.itemid = v;
	}
}
