/*
 * Declares an xdb Bean holding a map from Long keys to SeansonBattle entries, exposed through two
 * getters and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SeansonBattles extends Bean {
	public SeansonBattles copy();
	public SeansonBattles toPoolData();
	public SeansonBattles toData();
	public SeansonBattles toBean();
	public SeansonBattles toDataIf();
	public SeansonBattles toBeanIf();
	

	public Map<Long, SeansonBattle> getSeansonbattles();

	public Map<Long, SeansonBattle> getSeansonbattlesAsData();


}
