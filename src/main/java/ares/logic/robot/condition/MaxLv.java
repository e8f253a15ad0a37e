/*
 * Condition that passes when a robot's level is at or below a bound; bound 40 accepts level 40 and
 * rejects 41. create caches one instance per bound in a concurrent map.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MaxLv extends Condition {
	private final int lv;
	private MaxLv(int lv){
		this.lv = lv;
	}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getLevel()<=lv;
	}
	public int getLv(){
		return lv;
	}
	@Override
	public Type getType() {
		return Type.MAX_LV;
	}
	private static final Map<Integer, MaxLv> objs = new ConcurrentHashMap<Integer, MaxLv>();
	public static MaxLv create(int lv){
		MaxLv obj = objs.get(lv);
		if(null == obj){
			obj = new MaxLv(lv);
			objs.put(lv,obj);
		}
		return obj;
	}
}
