/*
 * Holds one arena row. It has an id, a ranking range from minranking to maxranking, two random
 * settings kept as Strings, and a refresh cost given as a money type and an amount. Rows sort by
 * id and can be duplicated with the copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SArenaConfig implements ConvMain.Checkable,Comparable<SArenaConfig>{
	/**
	 * Ascending by id: ids 1 and 4 return -3, so 1 comes first, and equal ids return 0. The result
	 * keeps its sign only while the ids differ by less than the int range.
	 */
	@Override
	public int compareTo(SArenaConfig o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	public SArenaConfig(SArenaConfig arg){
		id=arg.id;
		minranking=arg.minranking;
		maxranking=arg.maxranking;
		Position1Randomvariable=arg.Position1Randomvariable;
		randomvariable=arg.randomvariable;
		refreshmoneytype=arg.refreshmoneytype;
		refreshmoneynum=arg.refreshmoneynum;
	}	
	public SArenaConfig(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	/**
	 * Both ends of the range default to 0. The setters accept any pair, including a minranking
	 * above maxranking.
	 */
	public int minranking=0;
	public int getMinranking(){
		return minranking;
	}
	public void setMinranking(int v){
		minranking=v;
	}
	public int maxranking=0;
	public int getMaxranking(){
		return maxranking;
	}
	public void setMaxranking(int v){
		maxranking=v;
	}
	/**
	 * Both random settings are stored as raw Strings, null until set, and returned unparsed by
	 * their getters.
	 */
	public String Position1Randomvariable=null;
	public String getPosition1Randomvariable(){
		return Position1Randomvariable;
	}
	public void setPosition1Randomvariable(String v){
		Position1Randomvariable=v;
	}
	public String randomvariable=null;
	public String getRandomvariable(){
		return randomvariable;
	}
	public void setRandomvariable(String v){
		randomvariable=v;
	}
	public int refreshmoneytype=0;
	public int getRefreshmoneytype(){
		return refreshmoneytype;
	}
	public void setRefreshmoneytype(int v){
		refreshmoneytype=v;
	}
	public int refreshmoneynum=0;
	public int getRefreshmoneynum(){
		return refreshmoneynum;
	}
	public void setRefreshmoneynum(int v){
		refreshmoneynum=v;
	}
}
