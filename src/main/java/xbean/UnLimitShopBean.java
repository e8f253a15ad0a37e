/*
 * An xdb Bean pairing a Map from Integer to UnLimitShopAwardInfo with a long resettime.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface UnLimitShopBean extends Bean {
	public UnLimitShopBean copy();
	public UnLimitShopBean toPoolData();
	public UnLimitShopBean toData();
	public UnLimitShopBean toBean();
	public UnLimitShopBean toDataIf();
	public UnLimitShopBean toBeanIf();


	// bean properties

	public Map<Integer, UnLimitShopAwardInfo> getUnlimitshopawards();
	/**
	 * The map has no setter; only resettime can be set directly.
	 */
	public Map<Integer, UnLimitShopAwardInfo> getUnlimitshopawardsAsData();
	public long getResettime();

// java bean properties

	void setResettime(long _v_);

}
