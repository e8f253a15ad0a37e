/*
 * Condition that passes when a robot's sex equals a fixed value. create looks up a concurrent map
 * by that value and stores a new instance only on a miss, so callers share the stored object.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Sex extends Condition {
	private final int sex;
	
	private Sex(int sex){
		this.sex = sex;
	}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getSex()==sex;
	}
	public int getSex(){
		return this.sex;
	}
	@Override
	public Type getType() {
		return Type.SEX;
	}
	private static final Map<Integer, Sex> objs = new ConcurrentHashMap<Integer, Sex>();
	public static Sex create(int lv){
		Sex obj = objs.get(lv);
		if(null == obj){
			obj = new Sex(lv);
			objs.put(lv,obj);
		}
		return obj;
	}
}
