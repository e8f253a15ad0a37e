/*
 * Condition that passes when a robot's school equals a fixed value. create keeps one instance per
 * school in a concurrent map and builds a new one only when none is stored.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class School extends Condition {
	private final int school;
	
	private School(int school){
		this.school = school;
	}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getSchool()==school;
	}
	public int getSchool(){
		return this.school;
	}
	@Override
	public Type getType() {
		return Type.SCHOOL;
	}
	private static final Map<Integer, School> objs = new ConcurrentHashMap<Integer, School>();
	public static School create(int school){
		School obj = objs.get(school);
		if(null == obj){
			obj = new School(school);
			objs.put(school,obj);
		}
		return obj;
	}
}
