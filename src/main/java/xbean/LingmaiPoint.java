/*
 * Declares an xdb bean holding a single map from int keys to int values, exposed through a plain
 * getter and an AsData getter.
 */
package xbean;

import xdb.Bean;

public interface LingmaiPoint extends Bean {
	public LingmaiPoint copy();

	public LingmaiPoint toPoolData();

	public LingmaiPoint toData();

	public LingmaiPoint toBean();

	public LingmaiPoint toDataIf();

	public LingmaiPoint toBeanIf();

	public java.util.Map<Integer, Integer> getLingmaiinfo();

	public java.util.Map<Integer, Integer> getLingmaiinfoAsData();

}
