/*
 * Wraps one Integer-keyed map of NewSingleCharge entries as an xdb.Bean. The map has no setter and
 * is changed through the returned instance.
 */
package xbean;

public interface NewSingleCharges extends xdb.Bean {
	public NewSingleCharges copy();
	public NewSingleCharges toPoolData();
	public NewSingleCharges toData();
	public NewSingleCharges toBean();
	public NewSingleCharges toDataIf();
	public NewSingleCharges toBeanIf();

	public java.util.Map<Integer, NewSingleCharge> getNewcharges();
	public java.util.Map<Integer, NewSingleCharge> getNewchargesAsData();
}
