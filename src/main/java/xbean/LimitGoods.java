/*
 * Declares an xdb bean mapping String keys to LimitGoodInfo beans, which in turn map int keys to
 * GoodInfo, giving a two-level lookup.
 */
package xbean;

import xdb.Bean;

public interface LimitGoods extends Bean {
	public LimitGoods copy();

	public LimitGoods toPoolData();

	public LimitGoods toData();

	public LimitGoods toBean();

	public LimitGoods toDataIf();

	public LimitGoods toBeanIf();

	public java.util.Map<String, LimitGoodInfo> getInfos();

	public java.util.Map<String, LimitGoodInfo> getInfosAsData();

}
