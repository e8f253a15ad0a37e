/*
 * Holds one scene entry: an int sceneid, a scenepaint string, a minlevel/maxlevel pair and a
 * leveltips string. Entries sort by id, the copy constructor copies each field, and checkValid
 * accepts the row as is.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CGuajibattleConfig implements ConvMain.Checkable, Comparable<CGuajibattleConfig>{
	@Override
	public int compareTo(CGuajibattleConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CGuajibattleConfig(){
	}
	public CGuajibattleConfig(CGuajibattleConfig arg){
		this.id = arg.id;
		this.sceneid = arg.sceneid;
		this.scenepaint = arg.scenepaint;
		this.minlevel = arg.minlevel;
		this.maxlevel = arg.maxlevel;
		this.leveltips = arg.leveltips;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public int sceneid = 0;
	public int getSceneid(){
		return sceneid;
	}
	public void setSceneid(int v){
		sceneid = v;
	}
	public String scenepaint = null;
	public String getScenepaint(){
		return scenepaint;
	}
	public void setScenepaint(String v){
		scenepaint = v;
	}
	/**
	 * minlevel and maxlevel have separate setters that store values independently, so this class
	 * does not tie one to the other; both start at 0.
	 */
	public int minlevel = 0;
	public int getMinlevel(){
		return minlevel;
	}
	public void setMinlevel(int v){
		minlevel = v;
	}
	public int maxlevel = 0;
	public int getMaxlevel(){
		return maxlevel;
	}
	public void setMaxlevel(int v){
		maxlevel = v;
	}
	public String leveltips = null;
	public String getLeveltips(){
		return leveltips;
	}
	public void setLeveltips(String v){
		leveltips = v;
	}
}
