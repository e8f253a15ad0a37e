/*
 * Describes one unlockable feature: a keyword, a display name, an unlock level, an icon string
 * with an int icon state, and target and channel strings. Records sort by ascending id, the copy
 * constructor reproduces all eight fields, and checkValid enforces no relation between them.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFeatureUnlock implements ConvMain.Checkable, Comparable<CFeatureUnlock>{
	@Override
	public int compareTo(CFeatureUnlock o) {
		// Features with ids 12 and 9 compare as 3, so 9 comes first. Equal ids compare as 0, so a
		// sorted set keeps only one of them.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFeatureUnlock(){
	}
	public CFeatureUnlock(CFeatureUnlock arg){
		this.id = arg.id;
		this.keyword = arg.keyword;
		this.featurename = arg.featurename;
		this.unlocklv = arg.unlocklv;
		this.featureicon = arg.featureicon;
		this.iconstate = arg.iconstate;
		this.target = arg.target;
		this.channel = arg.channel;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public String keyword = null;
	public String getKeyword(){
		return keyword;
	}
	public void setKeyword(String v){
		keyword = v;
	}
	public String featurename = null;
	public String getFeaturename(){
		return featurename;
	}
	public void setFeaturename(String v){
		featurename = v;
	}
	/**
	 * Takes the int default of 0 when a row leaves the unlock level unset.
	 */
	public int unlocklv = 0;
	public int getUnlocklv(){
		return unlocklv;
	}
	public void setUnlocklv(int v){
		unlocklv = v;
	}
	public String featureicon = null;
	public String getFeatureicon(){
		return featureicon;
	}
	public void setFeatureicon(String v){
		featureicon = v;
	}
	public int iconstate = 0;
	public int getIconstate(){
		return iconstate;
	}
	public void setIconstate(int v){
		iconstate = v;
	}
	public String target = null;
	public String getTarget(){
		return target;
	}
	public void setTarget(String v){
		target = v;
	}
	public String channel = null;
	public String getChannel(){
		return channel;
	}
	public void setChannel(String v){
		channel = v;
	}
}
