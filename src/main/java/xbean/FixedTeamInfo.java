/*
 * Declares a bean with a settable long team leader id and a map from Long keys to FixedTeamMember
 * entries, the map reachable only through its getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FixedTeamInfo extends Bean {
    public FixedTeamInfo copy();

    public FixedTeamInfo toPoolData();

    public FixedTeamInfo toData();

    public FixedTeamInfo toBean();

    public FixedTeamInfo toDataIf();

    public FixedTeamInfo toBeanIf();

    public long getTeamleaderid();

    public Map<Long, FixedTeamMember> getTeammembers();

    public Map<Long, FixedTeamMember> getTeammembersAsData();

    public void setTeamleaderid(long _v_);

}
