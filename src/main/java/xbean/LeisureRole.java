/*
 * Describes a role entry: camp, faction key, school, level, a list of int groups, an inlist flag,
 * a team id and a last join time.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface LeisureRole extends Bean {
    LeisureRole copy();

    LeisureRole toPoolData();

    LeisureRole toData();

    LeisureRole toBean();

    LeisureRole toDataIf();

    LeisureRole toBeanIf();

    public int getCamp();

    public long getFactionkey();

    public int getSchool();

    public int getLevel();

    /**
     * groups is the only collection and has no setter; every other field has a getter and setter.
     * inlist is a stored flag, kept apart from groups.
     */
    public List<Integer> getGroups();

    public List<Integer> getGroupsAsData();

    public boolean getInlist();

    public long getTeamid();

    public long getLastjointime();

    public void setCamp(int camp);

    public void setFactionkey(long factionkey);

    public void setSchool(int school);

    public void setLevel(int level);

    public void setInlist(boolean inlist);

    public void setTeamid(long teamid);

    public void setLastjointime(long lastjointime);

}
