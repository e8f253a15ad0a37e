/*
 * Declares an xdb.Bean with seven int fields (gathernum, killnum, mosterlevel, bufflevel,
 * perkillnum, pergathernum, awardstage) and two maps from Long to GuardsBattleNpc named mosters
 * and gathers. The int fields have getters and setters, while the maps have only a plain getter
 * and an AsData getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GuardsBattle extends Bean {
    public GuardsBattle copy();

    public GuardsBattle toPoolData();

    public GuardsBattle toData();

    public GuardsBattle toBean();

    public GuardsBattle toDataIf();

    public GuardsBattle toBeanIf();

    public int getGathernum();

    public int getKillnum();

    public int getMosterlevel();

    public int getBufflevel();

    public int getPerkillnum();

    public int getPergathernum();

    public int getAwardstage();

    public Map<Long, GuardsBattleNpc> getMosters();

    public Map<Long, GuardsBattleNpc> getMostersAsData();

    public Map<Long, GuardsBattleNpc> getGathers();

    public Map<Long, GuardsBattleNpc> getGathersAsData();

    public void setGathernum(int _v_);

    public void setKillnum(int _v_);

    public void setMosterlevel(int _v_);

    public void setBufflevel(int _v_);

    public void setPerkillnum(int _v_);

    public void setPergathernum(int _v_);

    public void setAwardstage(int _v_);

}
