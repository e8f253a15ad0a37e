/*
 * Declares an xdb bean holding one map from int keys to GoodInfo beans, reachable through a plain
 * getter and an AsData getter.
 */
package xbean;

import xdb.Bean;

public interface LimitGoodInfo extends Bean {
	public LimitGoodInfo copy();

	public LimitGoodInfo toPoolData();

	public LimitGoodInfo toData();

	public LimitGoodInfo toBean();

	public LimitGoodInfo toDataIf();

	public LimitGoodInfo toBeanIf();

	public java.util.Map<Integer, GoodInfo> getGoods();

	public java.util.Map<Integer, GoodInfo> getGoodsAsData();

}
