/*
 * Groups a monster count with a list of SFengYaoMonsterConfig entries under one id, using public
 * fields and accessors. Records sort by id and can be copied.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFengYaoConfig implements ConvMain.Checkable, Comparable<SFengYaoConfig>{
    
	@Override
	public int compareTo(SFengYaoConfig o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFengYaoConfig(){
    }
    /**
     * Copies monsters by reference, so the copy and arg share the same list and entries.
     */
    public SFengYaoConfig(final SFengYaoConfig arg) {
        this.id = arg.id;
        this.monsterNum = arg.monsterNum;
        this.monsters = arg.monsters;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*配置Id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*怪物数量*/
    public int monsterNum = 0;
    
    /**
     * monsterNum is a separate int, not computed from monsters.size(), so changing the list leaves
     * this value unchanged.
     */
    public  int getMonsterNum(){
        return monsterNum;
    }

    public void setMonsterNum(int v){
        this.monsterNum = v;
    }

	/*怪物内容*/
    public ArrayList<SFengYaoMonsterConfig> monsters;
    
    public  ArrayList<SFengYaoMonsterConfig> getMonsters(){
        return monsters;
    }

    public void setMonsters(ArrayList<SFengYaoMonsterConfig> v){
        this.monsters = v;
    }

	
}
