/*
 * Declares an xdb Bean holding an ordered list of ShuShanPKMatchInfo entries and a map from Long
 * keys to Long values, matchingroles. Neither collection has a setter.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface ShuShanPKMatchList extends Bean {
	public ShuShanPKMatchList copy();
	public ShuShanPKMatchList toPoolData();
	public ShuShanPKMatchList toData();
	public ShuShanPKMatchList toBean();
	public ShuShanPKMatchList toDataIf();
	public ShuShanPKMatchList toBeanIf();
	

	public List<ShuShanPKMatchInfo> getMatchlist();

	public List<ShuShanPKMatchInfo> getMatchlistAsData();

	public Map<Long, Long> getMatchingroles();

	public Map<Long, Long> getMatchingrolesAsData();


}
