/*
 * Condition that passes when a robot's camp equals a fixed value. create looks up a concurrent map
 * by that value and stores a new instance only when none is found, so later calls reuse it.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Camp extends Condition {
	private final int camptype;
	
	private Camp(int camptype){
		this.camptype = camptype;
	}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getCamp()==camptype;
	}
	public int getCamp(){
		return this.camptype;
	}
	
	@Override
	public Type getType() {
		return Type.CAMP;
	}
	private static final Map<Integer, Camp> objs = new ConcurrentHashMap<Integer, Camp>();
	public static Camp create(int lv){
		Camp obj = objs.get(lv);
		if(null == obj){
			obj = new Camp(lv);
			objs.put(lv,obj);
		}
		return obj;
	}
}
