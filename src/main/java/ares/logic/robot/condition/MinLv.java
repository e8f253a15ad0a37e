/*
 * Condition that passes when a robot's level is at or above a bound; bound 20 accepts level 20 and
 * rejects 19. create caches one instance per bound in a concurrent map.
 */
package ares.logic.robot.condition;

import ares.logic.robot.RobotInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MinLv extends Condition {
	private final int lv;
	private MinLv(int lv){
		this.lv = lv;
	}
	@Override
	public boolean check(RobotInfo robot) {
		return robot.getLevel()>=lv;
	}
	@Override
	public Type getType() {
		return Type.MIN_LV;
	}
	public int getLv(){
		return lv;
	}
	private static final Map<Integer, MinLv> objs = new ConcurrentHashMap<Integer, MinLv>();
	public static MinLv create(int lv){
		MinLv obj = objs.get(lv);
		if(null == obj){
			obj = new MinLv(lv);
			objs.put(lv,obj);
		}
		return obj;
	}
}
