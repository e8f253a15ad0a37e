/*
 * Groups SingleCharge records in an Integer-keyed map, read through getCharges or
 * getChargesAsData. No setter is declared, so the map is reached only through these two getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SingleCharges extends Bean {
	@Override
	xbean.SingleCharges copy(); 
	
	@Override
	xbean.SingleCharges toPoolData(); 
	
	@Override
	xbean.SingleCharges toData(); 
	
	@Override
	xbean.SingleCharges toBean(); 
	
	@Override
	xbean.SingleCharges toDataIf(); 
	
	@Override
	xbean.SingleCharges toBeanIf(); 
	
	Map<Integer,SingleCharge> getCharges(); 
	
	Map<Integer,SingleCharge> getChargesAsData(); 
	
}
