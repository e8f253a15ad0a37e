/*
 * Describes one rain drop setup: a map id string, a collection interval, a visit reward string
 * with an experience amount, a monster release flag and a release interval. Each value is a public
 * field with a getter and setter. Records sort by id, and the copy constructor duplicates all
 * seven fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SExperienceRain implements ConvMain.Checkable, Comparable<SExperienceRain>{
    
	/**
	 * Sorts in ascending id order: ids 10 and 4 give 6, which places 4 first.
	 */
	@Override
	public int compareTo(SExperienceRain o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SExperienceRain(){
    }
    /**
     * Copies all seven fields; mapId and ExReward are Strings, so sharing their references cannot
     * carry changes between the two objects.
     */
    public SExperienceRain(final SExperienceRain arg) {
        this.id = arg.id;
        this.mapId = arg.mapId;
        this.interval = arg.interval;
        this.ExReward = arg.ExReward;
        this.ExRewardMax = arg.ExRewardMax;
        this.Release = arg.Release;
        this.ReleaseInterval = arg.ReleaseInterval;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*雨滴id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*雨滴地图id*/
    public String mapId = null;
    
    public  String getMapId(){
        return mapId;
    }

    public void setMapId(String v){
        this.mapId = v;
    }

	/*采集间隔*/
    public int interval = 0;
    
    public  int getInterval(){
        return interval;
    }

    public void setInterval(int v){
        this.interval = v;
    }

	/*玩家访问奖励*/
    public String ExReward = null;
    
    public  String getExReward(){
        return ExReward;
    }

    public void setExReward(String v){
        this.ExReward = v;
    }

	/*玩家访问获得的经验*/
    public int ExRewardMax = 0;
    
    public  int getExRewardMax(){
        return ExRewardMax;
    }

    public void setExRewardMax(int v){
        this.ExRewardMax = v;
    }

	/*是否释放怪物*/
    public int Release = 0;
    
    /**
     * Release is a plain int holding whatever the setter last stored; it starts at 0 until set.
     */
    public  int getRelease(){
        return Release;
    }

    public void setRelease(int v){
        this.Release = v;
    }

	/*释放间隔*/
    public int ReleaseInterval = 0;
    
    public  int getReleaseInterval(){
        return ReleaseInterval;
    }

    public void setReleaseInterval(int v){
        this.ReleaseInterval = v;
    }

	
}
