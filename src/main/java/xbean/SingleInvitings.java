/*
 * Stores a Long-to-Long map of inviting ids, offered through a plain getter and an AsData getter.
 * No setter is declared, and the Bean conversion methods return SingleInvitings.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SingleInvitings extends Bean {
	@Override
	xbean.SingleInvitings copy(); 
	
	@Override
	xbean.SingleInvitings toPoolData(); 
	
	@Override
	xbean.SingleInvitings toData(); 
	
	@Override
	xbean.SingleInvitings toBean(); 
	
	@Override
	xbean.SingleInvitings toDataIf(); 
	
	@Override
	xbean.SingleInvitings toBeanIf(); 
	
	Map<Long,Long> getInvitingids(); 
	
	Map<Long,Long> getInvitingidsAsData(); 
	
}
