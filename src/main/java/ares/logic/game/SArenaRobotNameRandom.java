/*
 * Holds an id with a surname and a name String, both null until set. Instances order by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SArenaRobotNameRandom implements ConvMain.Checkable,Comparable<SArenaRobotNameRandom>{
	/**
	 * Ascending by id: ids 4 and 1 give 3, so 1 sorts first, and equal ids tie at 0.
	 */
	@Override
	public int compareTo(SArenaRobotNameRandom o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies the id and both String references. Because Strings cannot change, the copy behaves
	 * independently of arg.
	 */
	public SArenaRobotNameRandom(SArenaRobotNameRandom arg){
		id=arg.id;
		surname=arg.surname;
		name=arg.name;
	}	
	public SArenaRobotNameRandom(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public String surname=null;
	public String getSurname(){
		return surname;
	}
	public void setSurname(String v){
		surname=v;
	}
	public String name=null;
	public String getName(){
		return name;
	}
	public void setName(String v){
		name=v;
	}
}
