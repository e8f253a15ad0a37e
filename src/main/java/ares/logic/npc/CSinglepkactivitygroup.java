/*
 * A plain data record that holds a set of int, String and integer-list values. Each value is a
 * public field with a getter and setter. Records sort ascending by id. The copy constructor
 * duplicates another record. The validity check required by ConvMain.Checkable does nothing.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSinglepkactivitygroup implements ConvMain.Checkable, Comparable<CSinglepkactivitygroup> {

	@Override
	public int compareTo(CSinglepkactivitygroup o) {
		// Ascending by id: comparing id 3 with id 7 returns -4, and equal ids return 0.
		return id-o.id;
	}
	
	/**
	 * An unchecked exception type with no fields or message of its own.
	 */
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	
	public CSinglepkactivitygroup(){
	}
	/**
	 * Copies every field one by one. The three list fields copy only the reference, so the new
	 * record and arg share the same ArrayList objects and a change to one list shows in both.
	 */
	public CSinglepkactivitygroup(CSinglepkactivitygroup arg){
		id = arg.id	;
		mapid = arg.mapid	;
		icon = arg.icon	;
		recommendedlevel = arg.recommendedlevel	;
		mapicon = arg.mapicon	;
		mapposition = arg.mapposition	;
		npcgroupid = arg.npcgroupid	;
		halfphoto = arg.halfphoto	;
		awardshow = arg.awardshow	;
		Minlevel = arg.Minlevel	;
		Maxlevel = arg.Maxlevel	;
	}
	/**
	 * The body is empty, so the objs map is ignored and no record ever fails this check.
	 */
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id=0;
	public int getId(){ return id;}
	public void setId(int v){ id = v;}
		
	public int mapid=0;
	public int getMapid(){ return mapid;}
	public void setMapid(int v){ mapid = v;}
		
	public int icon=0;
	public int getIcon(){ return icon;}
	public void setIcon(int v){ icon = v;}
		
	public String recommendedlevel=null;
	public String getRecommendedlevel(){ return recommendedlevel;}
	public void setRecommendedlevel(String v){ recommendedlevel = v;}
		
	public String mapicon=null;
	public String getMapicon(){ return mapicon;}
	public void setMapicon(String v){ mapicon = v;}
		
	public String mapposition=null;
	public String getMapposition(){ return mapposition;}
	public void setMapposition(String v){ mapposition = v;}
		
	/**
	 * No initializer, so this stays null until setNpcgroupid runs, and the getter returns the
	 * stored list itself rather than a copy.
	 */
	public ArrayList<Integer> npcgroupid ;
	public ArrayList<Integer> getNpcgroupid(){ return npcgroupid;}
	public void setNpcgroupid(ArrayList<Integer> v){ npcgroupid = v;}
		
	public ArrayList<Integer> halfphoto ;
	public ArrayList<Integer> getHalfphoto(){ return halfphoto;}
	public void setHalfphoto(ArrayList<Integer> v){ halfphoto = v;}
		
	public ArrayList<Integer> awardshow ;
	public ArrayList<Integer> getAwardshow(){ return awardshow;}
	public void setAwardshow(ArrayList<Integer> v){ awardshow = v;}
		
	/**
	 * Minlevel and Maxlevel are plain ints defaulting to 0; nothing here keeps Minlevel at or
	 * below Maxlevel.
	 */
	public int Minlevel=0;
	public int getMinlevel(){ return Minlevel;}
	public void setMinlevel(int v){ Minlevel = v;}
		
	public int Maxlevel=0;
	public int getMaxlevel(){ return Maxlevel;}
	public void setMaxlevel(int v){ Maxlevel = v;}
		
}
