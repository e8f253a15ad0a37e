/*
 * Describes one monster entry: an NPC id, a battle id, a reward id and an appearance probability
 * value. It is the element type of the monsters list in SFengYaoConfig. It has no id field and
 * does not implement Comparable.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SFengYaoMonsterConfig implements ConvMain.Checkable{
    
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFengYaoMonsterConfig(){
    }
    /**
     * Copies all four fields, which are ints, so the new object is fully detached from arg.
     */
    public SFengYaoMonsterConfig(final SFengYaoMonsterConfig arg) {
        this.npcid = arg.npcid;
        this.battleid = arg.battleid;
        this.awardid = arg.awardid;
        this.appearprobability = arg.appearprobability;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*敌人Id*/
    public int npcid = 0;
    
    public  int getNpcid(){
        return npcid;
    }

    public void setNpcid(int v){
        this.npcid = v;
    }

	/*战斗Id*/
    public int battleid = 0;
    
    public  int getBattleid(){
        return battleid;
    }

    public void setBattleid(int v){
        this.battleid = v;
    }

	/*奖励*/
    public int awardid = 0;
    
    public  int getAwardid(){
        return awardid;
    }

    public void setAwardid(int v){
        this.awardid = v;
    }

	/*出现概率*/
    public int appearprobability = 0;
    
    /**
     * Returns the raw int as stored; nothing here fixes its scale or bounds.
     */
    public  int getAppearprobability(){
        return appearprobability;
    }

    public void setAppearprobability(int v){
        this.appearprobability = v;
    }

	
}
