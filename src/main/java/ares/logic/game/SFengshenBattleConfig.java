/*
 * Holds one battle setup: an id, a server ranking setting kept as a String, a server id int and a
 * list of SScheduleInformation entries. Fields are public with accessors. Records sort by id, and
 * the copy constructor shares the schedule list.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFengshenBattleConfig implements ConvMain.Checkable, Comparable<SFengshenBattleConfig>{
    
	/**
	 * Sorts ascending by id: 2 against 6 returns -4.
	 */
	@Override
	public int compareTo(SFengshenBattleConfig o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFengshenBattleConfig(){
    }
    /**
     * Assigns Schedule by reference, so both objects read and modify one list.
     */
    public SFengshenBattleConfig(final SFengshenBattleConfig arg) {
        this.id = arg.id;
        this.Serverid = arg.Serverid;
        this.ServerCivilWarid = arg.ServerCivilWarid;
        this.Schedule = arg.Schedule;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*配置id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*平分服务器（排名方式）*/
    public String Serverid = null;
    
    public  String getServerid(){
        return Serverid;
    }

    public void setServerid(String v){
        this.Serverid = v;
    }

	/*平分服务器（ID）*/
    public int ServerCivilWarid = 0;
    

    public  int getServerCivilWarid(){
        return ServerCivilWarid;
    }

    public void setServerCivilWarid(int v){
        this.ServerCivilWarid = v;
    }

	/*赛程信息列表*/
    public ArrayList<SScheduleInformation> Schedule;
    
    /**
     * Returns the live list, which is null until set.
     */
    public  ArrayList<SScheduleInformation> getSchedule(){
        return Schedule;
    }

    public void setSchedule(ArrayList<SScheduleInformation> v){
        this.Schedule = v;
    }

	
}
