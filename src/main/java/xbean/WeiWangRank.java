/*
 * An xdb Bean keeping the same WeiWangInfo type twice: in a Map keyed by Long, named infos, and in
 * a List, named rank.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface WeiWangRank extends Bean {
	public WeiWangRank copy();
	public WeiWangRank toPoolData();
	public WeiWangRank toData();
	public WeiWangRank toBean();
	public WeiWangRank toDataIf();
	public WeiWangRank toBeanIf();


	// bean properties

	/**
	 * 门派id，门派威望信息
	 * @return value
	 */
	public Map<Long, WeiWangInfo> getInfos();
	public Map<Long, WeiWangInfo> getInfosAsData();
	/**
	 * Neither collection has a setter. Each is reached only through its plain getter and its
	 * AsData getter.
	 */
	public List<WeiWangInfo> getRank();
	public List<WeiWangInfo> getRankAsData();

}
