/*
 * Holds one record of an int id, five strings and an int rewardid, each a public field with a
 * plain getter and setter. compareTo orders records by ascending id, the copy constructor
 * duplicates all seven fields, and checkValid does nothing with the map it is given.
 */
package ares.logic.game;

import java.util.Map;

public class CUnlockTrailer implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CUnlockTrailer> {

	@Override
	public int compareTo(ares.logic.game.CUnlockTrailer o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CUnlockTrailer() {
	}

	/**
	 * Each assignment copies an int value or a String reference; Strings are immutable, so the
	 * copy and the source cannot affect each other through these fields.
	 */
	public CUnlockTrailer(CUnlockTrailer other) {
		id=other.id;

		trailername=other.trailername;

		icon=other.icon;

		panelbust=other.panelbust;

		paneltitle=other.paneltitle;

		text=other.text;

		rewardid=other.rewardid;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public String trailername = null;
	public String getTrailername(){
		return trailername;
	}
	public void setTrailername(String v){
		trailername=v;
	}

	public String icon = null;
	public String getIcon(){
		return icon;
	}
	public void setIcon(String v){
		icon=v;
	}

	public String panelbust = null;
	public String getPanelbust(){
		return panelbust;
	}
	public void setPanelbust(String v){
		panelbust=v;
	}

	public String paneltitle = null;
	public String getPaneltitle(){
		return paneltitle;
	}
	public void setPaneltitle(String v){
		paneltitle=v;
	}

	public String text = null;
	public String getText(){
		return text;
	}
	public void setText(String v){
		text=v;
	}

	public int rewardid = 0;
	public int getRewardid(){
		return rewardid;
	}
	public void setRewardid(int v){
		rewardid=v;
	}

}
