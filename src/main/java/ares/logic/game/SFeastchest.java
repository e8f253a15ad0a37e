/*
 * Describes one chest: a people count, a goal kept as a String, a stock count and a list of
 * chestaward entries. Fields are public with accessors. Records sort by id and can be copied.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFeastchest implements ConvMain.Checkable, Comparable<SFeastchest>{
    
	@Override
	public int compareTo(SFeastchest o){
		// Returns a negative, zero or positive int when this id is lower than, equal to or higher
		// than o's id.
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFeastchest(){
    }
    /**
     * Copies the four scalar fields by value, while awardlist is shared with arg by reference.
     */
    public SFeastchest(final SFeastchest arg) {
        this.id = arg.id;
        this.peopleNum = arg.peopleNum;
        this.goal = arg.goal;
        this.chestNum = arg.chestNum;
        this.awardlist = arg.awardlist;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*宝箱id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*领取人数*/
    public int peopleNum = 0;
    
    public  int getPeopleNum(){
        return peopleNum;
    }

    public void setPeopleNum(int v){
        this.peopleNum = v;
    }

	/*目标次数（达到后可领取）*/
    public String goal = null;
    
    /**
     * goal is a String, not an int, and is returned exactly as stored; it is null by default.
     */
    public  String getGoal(){
        return goal;
    }

    public void setGoal(String v){
        this.goal = v;
    }

	/*宝箱存量*/
    public int chestNum = 0;
    
    public  int getChestNum(){
        return chestNum;
    }

    public void setChestNum(int v){
        this.chestNum = v;
    }

	/*宝箱奖励*/
    public ArrayList<chestaward> awardlist;
    
    public  ArrayList<chestaward> getAwardlist(){
        return awardlist;
    }

    public void setAwardlist(ArrayList<chestaward> v){
        this.awardlist = v;
    }

	
}
