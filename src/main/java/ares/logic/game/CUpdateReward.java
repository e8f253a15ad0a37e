/*
 * Holds one record of three ints and two strings, versionnumber and link, as public fields with
 * getters and setters. compareTo sorts by ascending id, the copy constructor copies each field,
 * and checkValid performs no check.
 */
package ares.logic.game;

import java.util.Map;

public class CUpdateReward implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CUpdateReward> {

	@Override
	public int compareTo(ares.logic.game.CUpdateReward o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CUpdateReward() {
	}

	public CUpdateReward(CUpdateReward other) {
		id=other.id;

		versionnumber=other.versionnumber;

		mailID=other.mailID;

		switchReward=other.switchReward;

		link=other.link;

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

	/**
	 * versionnumber and link start as null, not empty, until a setter or a direct write gives them
	 * a value.
	 */
	public String versionnumber = null;
	public String getVersionnumber(){
		return versionnumber;
	}
	public void setVersionnumber(String v){
		versionnumber=v;
	}

	public int mailID = 0;
	public int getMailID(){
		return mailID;
	}
	public void setMailID(int v){
		mailID=v;
	}

	public int switchReward = 0;
	public int getSwitchReward(){
		return switchReward;
	}
	public void setSwitchReward(int v){
		switchReward=v;
	}

	public String link = null;
	public String getLink(){
		return link;
	}
	public void setLink(String v){
		link=v;
	}

}
