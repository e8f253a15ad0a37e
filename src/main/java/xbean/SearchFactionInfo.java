/*
 * Declares an xdb Bean holding one map from Integer keys to FactionBean values, read through a
 * plain or an AsData getter, with no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SearchFactionInfo extends Bean {
	public SearchFactionInfo copy();
	public SearchFactionInfo toPoolData();
	public SearchFactionInfo toData();
	public SearchFactionInfo toBean();
	public SearchFactionInfo toDataIf();
	public SearchFactionInfo toBeanIf();
	

	public Map<Integer, FactionBean> getFactionmaps();

	public Map<Integer, FactionBean> getFactionmapsAsData();


}
