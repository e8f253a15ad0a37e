/*
 * Declares an xdb bean with one map from int keys to long values, offered through a plain getter
 * and an AsData getter.
 */
package xbean;

import xdb.Bean;

public interface LianyunAwardInfo extends Bean {
	public LianyunAwardInfo copy();

	public LianyunAwardInfo toPoolData();

	public LianyunAwardInfo toData();

	public LianyunAwardInfo toBean();

	public LianyunAwardInfo toDataIf();

	public LianyunAwardInfo toBeanIf();

	public java.util.Map<Integer, Long> getAwards();

	public java.util.Map<Integer, Long> getAwardsAsData();

}
