/*
 * Declares a bean mapping Long keys to FuMoTeamInfo entries, exposed through getTeams and
 * getTeamsAsData, with no setter for the map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FuMoTeamGroup extends Bean {
    public FuMoTeamGroup copy();

    public FuMoTeamGroup toPoolData();

    public FuMoTeamGroup toData();

    public FuMoTeamGroup toBean();

    public FuMoTeamGroup toDataIf();

    public FuMoTeamGroup toBeanIf();

    public Map<Long, FuMoTeamInfo> getTeams();

    public Map<Long, FuMoTeamInfo> getTeamsAsData();

}
