/*
 * Describes one ingredient: its name text, a collection type, a minimum and maximum count, an NPC
 * id and a list of battlelist entries. Each is a public field with a getter and setter pair.
 * Records sort by id. The copy constructor copies all seven fields and shares the battle list.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFeastIngredients implements ConvMain.Checkable, Comparable<SFeastIngredients>{
    
	@Override
	public int compareTo(SFeastIngredients o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFeastIngredients(){
    }
    /**
     * Copies battle by reference, so both objects see the same list afterwards, while the six
     * scalar fields are independent copies.
     */
    public SFeastIngredients(final SFeastIngredients arg) {
        this.id = arg.id;
        this.Ingredients = arg.Ingredients;
        this.type = arg.type;
        this.minget = arg.minget;
        this.maxget = arg.maxget;
        this.npcid = arg.npcid;
        this.battle = arg.battle;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*食材id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*食材*/
    public String Ingredients = null;
    
    public  String getIngredients(){
        return Ingredients;
    }

    public void setIngredients(String v){
        this.Ingredients = v;
    }

	/*采集类型*/
    public int type = 0;
    
    public  int getType(){
        return type;
    }

    public void setType(int v){
        this.type = v;
    }

	/*最少采集个数*/
    public int minget = 0;
    
    public  int getMinget(){
        return minget;
    }

    /**
     * Stores the value as given, without comparing it to maxget; the pair holds only what callers
     * write into each field separately.
     */
    public void setMinget(int v){
        this.minget = v;
    }

	/*最多采集个数*/
    public int maxget = 0;
    
    public  int getMaxget(){
        return maxget;
    }

    public void setMaxget(int v){
        this.maxget = v;
    }

	/*挑战NPC*/
    public int npcid = 0;
    

    public  int getNpcid(){
        return npcid;
    }

    public void setNpcid(int v){
        this.npcid = v;
    }

	/*npc战斗*/
    public ArrayList<battlelist> battle;
    
    /**
     * Returns the live list, null until set, so edits made through it change this record.
     */
    public  ArrayList<battlelist> getBattle(){
        return battle;
    }

    public void setBattle(ArrayList<battlelist> v){
        this.battle = v;
    }

	
}
