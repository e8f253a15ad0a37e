/*
 * Describes one robot row with an id, a duanweiid, an npclevel, a score, and battle, school, shape
 * and weapon ids, plus a list of partner ids. Rows sort by id, and the copy constructor duplicates
 * them.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SArenaRobotConfig implements ConvMain.Checkable,Comparable<SArenaRobotConfig>{
	/**
	 * Ascending by id: ids 6 and 2 give 4, so 2 sorts first, and equal ids return 0. This holds
	 * while the ids differ by less than the int range.
	 */
	@Override
	public int compareTo(SArenaRobotConfig o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies each int, but partnerid copies only the list reference. The copy and arg therefore
	 * share one list, and edits to its contents show in both.
	 */
	public SArenaRobotConfig(SArenaRobotConfig arg){
		id=arg.id;
		duanweiid=arg.duanweiid;
		npclevel=arg.npclevel;
		score=arg.score;
		battleid=arg.battleid;
		school=arg.school;
		shapeid=arg.shapeid;
		weaponid=arg.weaponid;
		partnerid=arg.partnerid;
	}	
	public SArenaRobotConfig(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public int duanweiid=0;
	public int getDuanweiid(){
		return duanweiid;
	}
	public void setDuanweiid(int v){
		duanweiid=v;
	}
	public int npclevel=0;
	public int getNpclevel(){
		return npclevel;
	}
	public void setNpclevel(int v){
		npclevel=v;
	}
	public int score=0;
	public int getScore(){
		return score;
	}
	public void setScore(int v){
		score=v;
	}
	public int battleid=0;
	public int getBattleid(){
		return battleid;
	}
	public void setBattleid(int v){
		battleid=v;
	}
	public int school=0;
	public int getSchool(){
		return school;
	}
	public void setSchool(int v){
		school=v;
	}
	public int shapeid=0;
	public int getShapeid(){
		return shapeid;
	}
	public void setShapeid(int v){
		shapeid=v;
	}
	public int weaponid=0;
	public int getWeaponid(){
		return weaponid;
	}
	public void setWeaponid(int v){
		weaponid=v;
	}
	/**
	 * Has no initializer, so it stays null until set. The getter returns the stored list itself,
	 * so callers that change it change this row.
	 */
	public ArrayList<Integer> partnerid;
	public ArrayList<Integer> getPartnerid(){
		return partnerid;
	}
	public void setPartnerid(ArrayList<Integer> v){
		partnerid=v;
	}
}
