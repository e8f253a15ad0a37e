/*
 * An xdb Bean wrapping one Map from a Long key to an Integer value, named returnrole, reachable
 * only through its two getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface TransferReturnInfo extends Bean {
	public TransferReturnInfo copy();
	public TransferReturnInfo toPoolData();
	public TransferReturnInfo toData();
	public TransferReturnInfo toBean();
	public TransferReturnInfo toDataIf();
	public TransferReturnInfo toBeanIf();


	// bean properties

	public Map<Long, Integer> getReturnrole();
	public Map<Long, Integer> getReturnroleAsData();

}
