/*
 * A plain data record with the same shape as CSinglepkactivitygroup minus the level fields. It
 * holds int, String and integer-list values in public fields with getters and setters. It sorts
 * ascending by id and offers a copy constructor. It has an empty validity check.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSinglepkactivityguide implements ConvMain.Checkable, Comparable<CSinglepkactivityguide> {

	@Override
	public int compareTo(CSinglepkactivityguide o) {
		// Returns id minus o.id, so id 10 against id 4 gives 6 and the record sorts after.
		return id-o.id;
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	
	public CSinglepkactivityguide(){
	}
	/**
	 * Field-by-field copy. npcgroupid, halfphoto and awardshow keep the same ArrayList references
	 * as arg, so both records see later edits to those lists.
	 */
	public CSinglepkactivityguide(CSinglepkactivityguide arg){
		id = arg.id	;
		mapid = arg.mapid	;
		icon = arg.icon	;
		mapicon = arg.mapicon	;
		mapposition = arg.mapposition	;
		npcgroupid = arg.npcgroupid	;
		halfphoto = arg.halfphoto	;
		awardshow = arg.awardshow	;
	}
	/**
	 * Nothing is checked; objs is never read.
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
		
	public String mapicon=null;
	public String getMapicon(){ return mapicon;}
	public void setMapicon(String v){ mapicon = v;}
		
	public String mapposition=null;
	public String getMapposition(){ return mapposition;}
	public void setMapposition(String v){ mapposition = v;}
		
	/**
	 * Left null until set; callers iterating the getter's result must handle null.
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
		
}
