/*
 * Stores a per-role forbid end time in milliseconds in the Forbidrole table and checks it against
 * world time to decide whether a role may log in.
 */
package ares.logic;

import gnet.link.Onlines;

import xbean.ForbidRoleInfo;
import xbean.Pod;

import xtable.Forbidrole;

public class ForbidRoleManager {
    
    // 返回禁止结束的时间（毫秒），未禁止时为0
    public static long getForbidTime(long roleId) {
        Long time = Forbidrole.selectForbidtime(roleId);
        return null == time ? 0 : time;
    }
    
    /**
     * Login is refused only while the end time is strictly after now; a role with no row reads 0
     * and may log in.
     */
    public static boolean checkCanLogin(long roleId) {
        return getForbidTime(roleId) > WorldTime.getInstance().getTimeInMillis() ? false : true;
    }
    
    public static void setForbidTime(long roleId, int forbidTime) {
        ForbidRoleInfo forbidRoleInfo = Forbidrole.get(roleId);
        if (null == forbidRoleInfo) {
            forbidRoleInfo = Pod.newForbidRoleInfo();
            Forbidrole.insert(roleId, forbidRoleInfo);
        }
        // forbidTime is in minutes: 30 gives now + 1,800,000 ms; the long literal keeps the
        // product out of int overflow.
        forbidRoleInfo.setForbidtime(WorldTime.getInstance().getTimeInMillis()
                + forbidTime * 60000L);
        // 禁止时间大于0时踢下线
        if (forbidTime > 0) {
            Onlines.getInstance().kick(roleId, 
                    2049);
        }
    }
    
    public static void clear(long roleId) {
        ForbidRoleInfo forbidRoleInfo = Forbidrole.get(roleId);
        if (null == forbidRoleInfo) {
            return;
        }
        forbidRoleInfo.setForbidtime(0);
    }
}
