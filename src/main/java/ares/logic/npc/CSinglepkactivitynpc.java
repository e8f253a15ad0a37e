/*
 * A plain data record holding an id, a name and three display values in public fields with getters
 * and setters. It sorts ascending by id. Unlike the two records above, halfphoto is an int and
 * awardshow is a String here.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CSinglepkactivitynpc implements ConvMain.Checkable, Comparable<CSinglepkactivitynpc> {

	@Override
	public int compareTo(CSinglepkactivitynpc o) {
		// Ascending by id: 2 against 5 gives -3.
		return id-o.id;
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	
	public CSinglepkactivitynpc(){
	}
	/**
	 * All fields are ints or immutable Strings, so this copy shares no mutable state with arg.
	 */
	public CSinglepkactivitynpc(CSinglepkactivitynpc arg){
		id = arg.id	;
		name = arg.name	;
		battlewritten = arg.battlewritten	;
		halfphoto = arg.halfphoto	;
		awardshow = arg.awardshow	;
	}
	/**
	 * Empty body, so every record passes.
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
		
	public String battlewritten=null;
	public String getBattlewritten(){ return battlewritten;}
	public void setBattlewritten(String v){ battlewritten = v;}
		
	public int halfphoto=0;
	public int getHalfphoto(){ return halfphoto;}
	public void setHalfphoto(int v){ halfphoto = v;}
		
	public String awardshow=null;
	public String getAwardshow(){ return awardshow;}
	public void setAwardshow(String v){ awardshow = v;}
		
}
