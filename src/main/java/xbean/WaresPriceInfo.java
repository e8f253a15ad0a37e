/*
 * An xdb Bean wrapping one List of Integer prices. It has no setter; the list is reached through a
 * plain getter and an AsData getter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface WaresPriceInfo extends Bean {
	public WaresPriceInfo copy();
	public WaresPriceInfo toPoolData();
	public WaresPriceInfo toData();
	public WaresPriceInfo toBean();
	public WaresPriceInfo toDataIf();
	public WaresPriceInfo toBeanIf();


	// bean properties

	public List<Integer> getPrices();
	public List<Integer> getPricesAsData();

}
