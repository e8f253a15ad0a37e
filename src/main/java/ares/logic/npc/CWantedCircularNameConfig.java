/*
 * A plain data record of ints and display Strings in public fields with getters and setters.
 * Records sort ascending by id. A copy constructor duplicates another record, and the validity
 * check is empty. Like CSinglepkactivitynpc, halfphoto is an int and awardshow a String. Every
 * field defaults to 0 or null until a setter or direct assignment changes it.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CWantedCircularNameConfig implements ConvMain.Checkable, Comparable<CWantedCircularNameConfig> {

	@Override
	public int compareTo(CWantedCircularNameConfig o) {
		// Orders by id alone: ids 4 and 11 give -7, so 4 sorts first; equal ids compare as 0 even
		// if other fields differ.
		return id-o.id;
	}
	
	/**
	 * An unchecked exception type with only a serial version id.
	 */
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	
	public CWantedCircularNameConfig(){
	}
	/**
	 * Copies all twelve fields. Each is an int or an immutable String, so the copy is fully
	 * independent of arg.
	 */
	public CWantedCircularNameConfig(CWantedCircularNameConfig arg){
		id = arg.id	;
		name = arg.name	;
		Camptype = arg.Camptype	;
		campIcon = arg.campIcon	;
		starnum = arg.starnum	;
		radewritten = arg.radewritten	;
		battlewritten = arg.battlewritten	;
		challengewritten = arg.challengewritten	;
		awardid = arg.awardid	;
		monstertype = arg.monstertype	;
		halfphoto = arg.halfphoto	;
		awardshow = arg.awardshow	;
	}
	/**
	 * Empty body: the objs map is ignored and no field is validated, so no record is ever rejected
	 * here.
	 */
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id=0;
	public int getId(){ return id;}
	public void setId(int v){ id = v;}
		
	public String name=null;
	public String getName(){ return name;}
	public void setName(String v){ name = v;}
		
	/**
	 * Camptype starts with a capital letter, unlike its accessors getCamptype and setCamptype, so
	 * direct field access must use the capitalized name.
	 */
	public int Camptype=0;
	public int getCamptype(){ return Camptype;}
	public void setCamptype(int v){ Camptype = v;}
		
	public String campIcon=null;
	public String getCampIcon(){ return campIcon;}
	public void setCampIcon(String v){ campIcon = v;}
		
	public int starnum=0;
	public int getStarnum(){ return starnum;}
	public void setStarnum(int v){ starnum = v;}
		
	public String radewritten=null;
	public String getRadewritten(){ return radewritten;}
	public void setRadewritten(String v){ radewritten = v;}
		
	public String battlewritten=null;
	public String getBattlewritten(){ return battlewritten;}
	public void setBattlewritten(String v){ battlewritten = v;}
		
	public String challengewritten=null;
	public String getChallengewritten(){ return challengewritten;}
	public void setChallengewritten(String v){ challengewritten = v;}
		
	/**
	 * Defaults to 0 and is not checked against any other record, since checkValid is empty.
	 */
	public int awardid=0;
	public int getAwardid(){ return awardid;}
	public void setAwardid(int v){ awardid = v;}
		
	public int monstertype=0;
	public int getMonstertype(){ return monstertype;}
	public void setMonstertype(int v){ monstertype = v;}
		
	/**
	 * An int here, while awardshow below is a String; callers must not treat them like the list
	 * fields of the same names in CSinglepkactivitygroup.
	 */
	public int halfphoto=0;
	public int getHalfphoto(){ return halfphoto;}
	public void setHalfphoto(int v){ halfphoto = v;}
		
	public String awardshow=null;
	public String getAwardshow(){ return awardshow;}
	public void setAwardshow(String v){ awardshow = v;}
		
}
