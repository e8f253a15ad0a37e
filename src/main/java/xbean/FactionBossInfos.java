/*
 * Declares an xdb bean that holds FactionBossInfo entries in two collections: infos, a map keyed
 * by Long, and rank, a list. Nothing in this interface links the two collections or keeps them in
 * step.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface FactionBossInfos extends Bean {
    public FactionBossInfos copy();

    public FactionBossInfos toPoolData();

    public FactionBossInfos toData();

    public FactionBossInfos toBean();

    public FactionBossInfos toDataIf();

    public FactionBossInfos toBeanIf();

    public Map<Long, FactionBossInfo> getInfos(); // belong_to_bean

    public Map<Long, FactionBossInfo> getInfosAsData(); // belong_to_data

    public List<FactionBossInfo> getRank(); // belong_to_bean

    public List<FactionBossInfo> getRankAsData(); // belong_to_data
}
