/*
 * Declares an xdb Bean holding a map from Integer keys to ShuShanPKRank values, with a plain and
 * an AsData getter and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ShuShanPKRanklists extends Bean {
	public ShuShanPKRanklists copy();
	public ShuShanPKRanklists toPoolData();
	public ShuShanPKRanklists toData();
	public ShuShanPKRanklists toBean();
	public ShuShanPKRanklists toDataIf();
	public ShuShanPKRanklists toBeanIf();
	

	public Map<Integer, ShuShanPKRank> getRanks();

	public Map<Integer, ShuShanPKRank> getRanksAsData();


}
