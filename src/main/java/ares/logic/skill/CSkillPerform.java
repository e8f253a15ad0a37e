/*
 * Holds one row of skill presentation settings: int flags and ids, text columns, and four lists of
 * strings, each as a public field with a getter and setter. Records sort by ascending id, and the
 * copy constructor duplicates the row field by field. The four list fields have no default and
 * stay null until a setter or copy fills them, unlike the scalar fields.
 */
package ares.logic.skill;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSkillPerform  implements ConvMain.Checkable,Comparable<CSkillPerform>{
	
	@Override
	public int compareTo(CSkillPerform o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L;};
	public CSkillPerform() {
	}
	
	/**
	 * Copies every field, but the four ArrayList fields are copied as references: the new record
	 * and arg share the same lists, so adding to effectPath through one shows up in the other.
	 */
	public CSkillPerform(CSkillPerform arg) {
		this.id = arg.id;
		this.targetType = arg.targetType;
		this.asyncPlay = arg.asyncPlay;
		this.sortAttr = arg.sortAttr;
		this.isLoopAS = arg.isLoopAS;
		this.eleSkills = arg.eleSkills;
		this.AuId = arg.AuId;
		this.banner = arg.banner;
		this.bannerpic = arg.bannerpic;
		this.textcolor = arg.textcolor;
		this.closeupid = arg.closeupid;
		this.closeupid2 = arg.closeupid2;
		this.effectAu = arg.effectAu;
		this.effectPath = arg.effectPath;
		this.musicPath = arg.musicPath;
		this.effectDelayTime = arg.effectDelayTime;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	public int  id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v){
		this.id=v;
	}

	public int targetType = 0;
	public int getTargetType() {
		return this.targetType;
	}
	public void setTargetType(int v){
		this.targetType=v;
	}

	public int asyncPlay = 0;
	public int getAsyncPlay() {
		return this.asyncPlay;
	}
	public void setAsyncPlay(int v){
		this.asyncPlay=v;
	}

	public int sortAttr = 0;
	public int getSortAttr() {
		return this.sortAttr;
	}
	public void setSortAttr(int v){
		this.sortAttr=v;
	}

	public int isLoopAS = 0;
	public int getIsLoopAS() {
		return this.isLoopAS;
	}
	public void setIsLoopAS(int v){
		this.isLoopAS=v;
	}

	public String  eleSkills = null;
	public String getEleSkills() {
		return this.eleSkills;
	}
	public void setEleSkills(String v){
		this.eleSkills=v;
	}

	public String  AuId = null;
	public String getAuId() {
		return this.AuId;
	}
	public void setAuId(String v){
		this.AuId=v;
	}

	public String  banner = null;
	public String getBanner() {
		return this.banner;
	}
	public void setBanner(String v){
		this.banner=v;
	}

	public String  bannerpic = null;
	public String getBannerpic() {
		return this.bannerpic;
	}
	public void setBannerpic(String v){
		this.bannerpic=v;
	}

	public String  textcolor = null;
	public String getTextcolor() {
		return this.textcolor;
	}
	public void setTextcolor(String v){
		this.textcolor=v;
	}

	public int closeupid = 0;
	public int getCloseupid() {
		return this.closeupid;
	}
	public void setCloseupid(int v){
		this.closeupid=v;
	}

	public int closeupid2 = 0;
	/**
	 * These lists are declared without an initializer, so their getters return null until set;
	 * callers must check before iterating.
	 */
	public ArrayList<String> effectAu;
	public ArrayList<String> effectPath;
	public ArrayList<String> musicPath;
	/**
	 * effectDelayTime is kept as strings like the other lists, so no number parsing happens in
	 * this class.
	 */
	public ArrayList<String> effectDelayTime;

	public int getCloseupid2() {
		return this.closeupid2;
	}
	public void setCloseupid2(int v){
		this.closeupid2=v;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller alter this record.
	 */
	public ArrayList<String> getEffectAu() {
		return this.effectAu;
	}
	public void setEffectAu(ArrayList<String> v){
		this.effectAu=v;
	}

	public ArrayList<String> getEffectPath() {
		return this.effectPath;
	}
	public void setEffectPath(ArrayList<String> v){
		this.effectPath=v;
	}

	public ArrayList<String> getMusicPath() {
		return this.musicPath;
	}
	public void setMusicPath(ArrayList<String> v){
		this.musicPath=v;
	}

	public ArrayList<String> getEffectDelayTime() {
		return this.effectDelayTime;
	}
	public void setEffectDelayTime(ArrayList<String> v){
		this.effectDelayTime=v;
	}

}
