/*
 * A plain data record holding ids, a type, display Strings, a sort value, a matching id and a
 * monster count. Each is a public field with a getter and setter. Records sort ascending by id,
 * not by the sort field. The copy constructor duplicates another record. The ConvMain.Checkable
 * validity check is empty, so loading never rejects a record from here.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CWantedCircularGroupConfig implements ConvMain.Checkable, Comparable<CWantedCircularGroupConfig> {

	@Override
	public int compareTo(CWantedCircularGroupConfig o) {
		// Orders by id only: ids 12 and 9 give 3. The sort field plays no part in this ordering.
		return id-o.id;
	}
	
	/**
	 * An unchecked exception type carrying no message or fields of its own.
	 */
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	
	public CWantedCircularGroupConfig(){
	}
	/**
	 * Copies all thirteen fields. Each is an int or an immutable String, so the new record shares
	 * no mutable state with arg and changing one later leaves the other untouched.
	 */
	public CWantedCircularGroupConfig(CWantedCircularGroupConfig arg){
		id = arg.id	;
		type = arg.type	;
		star = arg.star	;
		icon = arg.icon	;
		name = arg.name	;
		recommendedlevel = arg.recommendedlevel	;
		map = arg.map	;
		mapicon = arg.mapicon	;
		mapposition = arg.mapposition	;
		sort = arg.sort	;
		matchingid = arg.matchingid	;
		monsternum = arg.monsternum	;
		ascriptionid = arg.ascriptionid	;
	}
	/**
	 * The body is empty: objs is never read and no exception is thrown, so every record passes
	 * whatever its field values.
	 */
	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id=0;
	public int getId(){ return id;}
	public void setId(int v){ id = v;}
		
	/**
	 * getType returns this int field and has no link to any message type code.
	 */
	public int type=0;
	public int getType(){ return type;}
	public void setType(int v){ type = v;}
		
	/**
	 * star is held as a String, not a number, and defaults to null like every String field here.
	 */
	public String star=null;
	public String getStar(){ return star;}
	public void setStar(String v){ star = v;}
		
	public int icon=0;
	public int getIcon(){ return icon;}
	public void setIcon(int v){ icon = v;}
		
	public String name=null;
	public String getName(){ return name;}
	public void setName(String v){ name = v;}
		
	public String recommendedlevel=null;
	public String getRecommendedlevel(){ return recommendedlevel;}
	public void setRecommendedlevel(String v){ recommendedlevel = v;}
		
	public String map=null;
	public String getMap(){ return map;}
	public void setMap(String v){ map = v;}
		
	public String mapicon=null;
	public String getMapicon(){ return mapicon;}
	public void setMapicon(String v){ mapicon = v;}
		
	public String mapposition=null;
	public String getMapposition(){ return mapposition;}
	public void setMapposition(String v){ mapposition = v;}
		
	/**
	 * Defaults to 0; it is stored and copied but is not used by compareTo.
	 */
	public int sort=0;
	public int getSort(){ return sort;}
	public void setSort(int v){ sort = v;}
		
	public int matchingid=0;
	public int getMatchingid(){ return matchingid;}
	public void setMatchingid(int v){ matchingid = v;}
		
	/**
	 * Defaults to 0; nothing here bounds it or ties it to the other fields.
	 */
	public int monsternum=0;
	public int getMonsternum(){ return monsternum;}
	public void setMonsternum(int v){ monsternum = v;}
		
	public int ascriptionid=0;
	public int getAscriptionid(){ return ascriptionid;}
	public void setAscriptionid(int v){ ascriptionid = v;}
		
}
