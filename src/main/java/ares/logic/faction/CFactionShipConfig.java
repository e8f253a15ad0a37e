/*
 * Holds one ship configuration row keyed by id, carrying a friend count and an enemy count. Each
 * value is reachable through its public field or through its getter and setter. Rows sort by
 * ascending id, and the copy constructor duplicates all three ints.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionShipConfig implements ConvMain.Checkable, Comparable<CFactionShipConfig>{
    static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){

	}
    /**
     * For example, id 7 against id 2 gives 5, so 7 sorts after 2.
     */
    public int compareTo(CFactionShipConfig o){return id -o.id;}
    public CFactionShipConfig(){}
    public CFactionShipConfig(CFactionShipConfig arg){
	   this.id = arg.id;
	   this.friendnum = arg.friendnum;
	   this.enemynum = arg.enemynum;
    }
	
    public int id  = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}

	

	public int friendnum  = 0;
	public int getFriendnum(){
		return friendnum;
	}
	public void setFriendnum(int v){
		friendnum = v;
	}

	

	public int enemynum  = 0;
	public int getEnemynum(){
		return enemynum;
	}
	public void setEnemynum(int v){
		enemynum = v;
	}

}
