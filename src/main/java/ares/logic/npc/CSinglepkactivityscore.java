/*
 * A plain data record of integer ranges and ids plus three String values, each a public field with
 * a getter and setter. It sorts ascending by id. The copy constructor and an empty validity check
 * complete it.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CSinglepkactivityscore implements ConvMain.Checkable, Comparable<CSinglepkactivityscore> {

	@Override
	public int compareTo(CSinglepkactivityscore o) {
		// Ascending by id; equal ids compare as 0.
		return id-o.id;
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	
	public CSinglepkactivityscore(){
	}
	/**
	 * Every field is an int or an immutable String, so the copy is independent of arg.
	 */
	public CSinglepkactivityscore(CSinglepkactivityscore arg){
		id = arg.id	;
		grouptype = arg.grouptype	;
		startexp = arg.startexp	;
		endexp = arg.endexp	;
		effectid = arg.effectid	;
		showaward1 = arg.showaward1	;
		showaward2 = arg.showaward2	;
		showaward3 = arg.showaward3	;
	}
	/**
	 * No checks run, so nothing here ensures startexp is at most endexp.
	 */
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id=0;
	public int getId(){ return id;}
	public void setId(int v){ id = v;}
		
	public int grouptype=0;
	public int getGrouptype(){ return grouptype;}
	public void setGrouptype(int v){ grouptype = v;}
		
	/**
	 * startexp and endexp default to 0; nothing here enforces their order.
	 */
	public int startexp=0;
	public int getStartexp(){ return startexp;}
	public void setStartexp(int v){ startexp = v;}
		
	public int endexp=0;
	public int getEndexp(){ return endexp;}
	public void setEndexp(int v){ endexp = v;}
		
	public int effectid=0;
	public int getEffectid(){ return effectid;}
	public void setEffectid(int v){ effectid = v;}
		
	/**
	 * The three showaward fields default to null and are copied as-is by the copy constructor.
	 */
	public String showaward1=null;
	public String getShowaward1(){ return showaward1;}
	public void setShowaward1(String v){ showaward1 = v;}
		
	public String showaward2=null;
	public String getShowaward2(){ return showaward2;}
	public void setShowaward2(String v){ showaward2 = v;}
		
	public String showaward3=null;
	public String getShowaward3(){ return showaward3;}
	public void setShowaward3(String v){ showaward3 = v;}
		
}
