/*
 * An xdb Bean with a single boolean, isreceive, read through one getter and written through one
 * setter. UnLimitShopBean keeps a Map of these.
 */
package xbean;

import xdb.Bean;

public interface UnLimitShopAwardInfo extends Bean {
	public UnLimitShopAwardInfo copy();
	public UnLimitShopAwardInfo toPoolData();
	public UnLimitShopAwardInfo toData();
	public UnLimitShopAwardInfo toBean();
	public UnLimitShopAwardInfo toDataIf();
	public UnLimitShopAwardInfo toBeanIf();


	// bean properties

	public boolean getIsreceive();

// java bean properties

	void setIsreceive(boolean _v_);

}
