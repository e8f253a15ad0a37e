/*
 * Declares an xdb.Bean holding a long teamid, an int score and a List of Long members; the list is
 * reachable only through getMembers and getMembersAsData.
 */
package xbean;

import java.util.List;

import xdb.Bean;

// 战队信息
public interface GoldTeamInfo extends Bean {
    public GoldTeamInfo copy();

    public GoldTeamInfo toPoolData();

    public GoldTeamInfo toData();

    public GoldTeamInfo toBean();

    public GoldTeamInfo toDataIf();

    public GoldTeamInfo toBeanIf();

    public long getTeamid();

    public int getScore();

    public List<Long> getMembers();

    public List<Long> getMembersAsData();

    public void setTeamid(long _v_);

    public void setScore(int _v_);

}
