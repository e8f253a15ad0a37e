/*
 * Keeps charge orders in a map keyed by long order id, so each order id holds at most one
 * ChargeOrder.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ChargeHistory extends Bean {
	public ChargeHistory copy();

	public ChargeHistory toPoolData();

	public ChargeHistory toData();

	public ChargeHistory toBean();

	public ChargeHistory toDataIf();

	public ChargeHistory toBeanIf();

	// [OrderId,ChargeOrder]
	public Map<Long, ChargeOrder> getCharges();

	public Map<Long, ChargeOrder> getChargesAsData();

}
