/*
 * Keeps two sets of role ids for a cross-server battle, all fighters and the watchers; neither set
 * holds a role twice, and both change only through the results of their getters.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface CrossBattleWatch extends Bean {
    public CrossBattleWatch copy();

    @Override
    public CrossBattleWatch toPoolData();

    @Override
    public CrossBattleWatch toData();

    public CrossBattleWatch toBean();

    @Override
    public CrossBattleWatch toDataIf();

    public CrossBattleWatch toBeanIf();

    public Set<Long> getAllfighters();

    @SuppressWarnings("deprecation")
	public Set<Long> getAllfightersAsData();

    public Set<Long> getCrosswatchers(); // 旁观者集合

    @SuppressWarnings("deprecation")
	public Set<Long> getCrosswatchersAsData(); // 旁观者集合





}
