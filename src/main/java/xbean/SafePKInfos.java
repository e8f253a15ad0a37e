/*
 * Declares an xdb Bean that holds a single map from Long keys to SafePKInfo values; the map has
 * two getters but no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SafePKInfos extends Bean {
	public SafePKInfos copy();
	public SafePKInfos toPoolData();
	public SafePKInfos toData();
	public SafePKInfos toBean();
	public SafePKInfos toDataIf();
	public SafePKInfos toBeanIf();
	

	public Map<Long, SafePKInfo> getPkmap();

	public Map<Long, SafePKInfo> getPkmapAsData();


}
