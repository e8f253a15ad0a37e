/*
 * Declares a bean with a role id, a last join time and a Long-to-Long team map; the two scalars
 * have setters, while the map is reachable only through its two getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FastTeamTimeLimit extends Bean {
    public FastTeamTimeLimit copy();

    public FastTeamTimeLimit toPoolData();

    public FastTeamTimeLimit toData();

    public FastTeamTimeLimit toBean();

    public FastTeamTimeLimit toDataIf();

    public FastTeamTimeLimit toBeanIf();

    public long getRoleid();

    public long getLastjointime();

    public Map<Long, Long> getTeammap();

    public Map<Long, Long> getTeammapAsData();

    public void setRoleid(long _v_);

    public void setLastjointime(long _v_);

}
