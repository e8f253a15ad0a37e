/*
 * Declares an xdb Bean holding one map from Long keys to String values, rolemaps, with two getters
 * and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SelectInfo extends Bean {
	public SelectInfo copy();
	public SelectInfo toPoolData();
	public SelectInfo toData();
	public SelectInfo toBean();
	public SelectInfo toDataIf();
	public SelectInfo toBeanIf();
	

	public Map<Long, String> getRolemaps();

	public Map<Long, String> getRolemapsAsData();


}
