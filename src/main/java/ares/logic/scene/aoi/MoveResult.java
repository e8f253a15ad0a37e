/*
 * Carries the four view changes of one move: the bodies the mover gains and loses sight of, and
 * the roles, keyed by role id, that gain or lose sight of the mover.
 */
package ares.logic.scene.aoi;

import ares.logic.scene.movable.Body;
import ares.logic.scene.movable.Role;

import java.util.List;
import java.util.Map;

public class MoveResult
{
	 // 用于body移动后的视野变化结果
	    public boolean isEmpty()
	    {
	    	// This is true only when all four collections are empty. Each field must be set first,
	    	// as updatePosition in Link does, or the call fails on null.
	    	if(!iCansee.isEmpty())
	    	{
	    		return false;
	    	}
	    	if(!iNeedForget.isEmpty())
	    	{
	    		return false;
	    	}
	    	if(!whoCansee.isEmpty())
	    	{
	    		return false;
	    	}
	    	if(!whoNeedForget.isEmpty())
	    	{
	    		return false;
	    	}
	    	return true;
	    }
	    
	    public List<Body> getiCansee() {
			return iCansee;
		}

		public List<Body> getiNeedForget() {
			return iNeedForget;
		}

		public void setiNeedForget(List<Body> iNeedForget) {
			this.iNeedForget = iNeedForget;
		}

		public void setiCansee(List<Body> iCansee) {
			this.iCansee = iCansee;
		}

		// 我能看到的
        private List<Body> iCansee;
        // 我需要忘掉的
        private List<Body> iNeedForget;
        // 移动后新能看到自己的角色
        private  Map<Long,Role>  whoCansee;
        // 移动后不再能看到自己的角色
        private Map<Long,Role> whoNeedForget;
		public Map<Long,Role> getWhoCansee() {
			return whoCansee;
		}

		public void setWhoCansee(Map<Long,Role> whoCansee) {
			this.whoCansee = whoCansee;
		}

		public Map<Long,Role> getWhoNeedForget() {
			return whoNeedForget;
		}

		public void setWhoNeedForget(Map<Long,Role> whoNeedForget) {
			this.whoNeedForget = whoNeedForget;
		}
}
