/*
 * Wraps a single Long-keyed map of PreCrossBattleInfo entries; the map has no setter, so battles
 * are added or removed through the returned map.
 */
package xbean;

import java.util.Map;

public interface PreCrossBattles extends xdb.Bean {
	public PreCrossBattles copy();

	public PreCrossBattles toPoolData();

	public PreCrossBattles toData();

	public PreCrossBattles toBean();

	public PreCrossBattles toDataIf();

	public PreCrossBattles toBeanIf();

	public Map<Long, PreCrossBattleInfo> getBattleinfos();

	public Map<Long, PreCrossBattleInfo> getBattleinfosAsData();
}
