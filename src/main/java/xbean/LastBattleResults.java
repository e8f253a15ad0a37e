/*
 * Keeps a list of BattleResult beans named lastbattles, reached through plain and AsData getters;
 * there is no setter, and nothing here bounds the list length.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface LastBattleResults extends Bean {
    LastBattleResults copy();

    LastBattleResults toPoolData();

    LastBattleResults toData();

    LastBattleResults toBean();

    LastBattleResults toDataIf();

    LastBattleResults toBeanIf();

    public List<BattleResult> getLastbattles();

    public List<BattleResult> getLastbattlesAsData();

}
