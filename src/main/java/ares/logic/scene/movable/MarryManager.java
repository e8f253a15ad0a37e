/*
 * Keeps both wedding partners in a static map keyed by role id from marryStart until marryEnd
 * removes them.
 */
package ares.logic.scene.movable;

import java.util.HashMap;
import java.util.Map;

public class MarryManager {

	private static final Map<Long,Role> marringRoles=new HashMap<Long, Role>();//正在婚礼上的新郎新娘
	
	public static void marryStart(Role leader,Role other){
		marringRoles.put(leader.getRoleId(), leader);
		marringRoles.put(other.getRoleId(), other);
	}
	
	public static void marryEnd(Role leader,Role other){
		marringRoles.remove(leader.getRoleId());
		marringRoles.remove(other.getRoleId());
	}
	
	public static Map<Long,Role> marryRoles(){
		// Returns a copy, so callers can iterate while weddings start or end.
		return new HashMap<Long, Role>(marringRoles);
	}
}
