/*
 * Declares an xdb bean for one team that holds a leader id, a name, a server id, a member list, a
 * map of fight records and a total power.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CrossPvpTeamInfo extends Bean {
    public CrossPvpTeamInfo copy();
    public CrossPvpTeamInfo toPoolData();
    public CrossPvpTeamInfo toData();
    public CrossPvpTeamInfo toBean();
    public CrossPvpTeamInfo toDataIf();
    public CrossPvpTeamInfo toBeanIf();

    public long getLeaderid();
    public String getName();
    public Octets getNameOctets();
    public int getServerid();
    /**
     * Members are PreCrossTeamMember entries and fightinfos maps Integer keys to
     * PreCrossFightInfo; both have getters only.
     */
    public java.util.List<PreCrossTeamMember> getMembers();
    public java.util.List<PreCrossTeamMember> getMembersAsData();
    public java.util.Map<Integer,PreCrossFightInfo> getFightinfos();
    public java.util.Map<Integer,PreCrossFightInfo> getFightinfosAsData();
    /**
     * Totalpower is stored as its own int with a setter; nothing here derives it from the members.
     */
    public int getTotalpower();

    public void setLeaderid(long o);
    public void setName(String o);
    public void setNameOctets(Octets o);
    public void setServerid(int o);
    public void setTotalpower(int o);
}
