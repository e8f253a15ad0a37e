/*
 * Deletes one single compensation by key and removes that key from each listed role's map. Each
 * role whose stored value was 0 receives system message 143058. A missing key returns true and
 * changes nothing.
 */
package ares.logic.compensation;

import ares.logic.msg.Message;

import xbean.SingleCompensation;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Compensationroles;
import xtable.Locks;
import xtable.Singlecompensations;

public class PCancelSingleCompensition extends Procedure{

	private final long compenskey ;
	public PCancelSingleCompensition(long compenskey) {
		this.compenskey = compenskey ;
	}
	
	@Override
	protected boolean process() throws Exception {
		SingleCompensation xcompens = Singlecompensations.get(compenskey) ;
		if(xcompens == null) return true ;
		Singlecompensations.remove(compenskey) ;
		long roleId = 0 ;
		// Locks all listed roles before any role record is read or changed.
		lock(Lockeys.get(Locks.ROLELOCK,xcompens.getRoleids())) ;
		for(long id : xcompens.getRoleids()) {
			roleId = id ;
			xbean.CompensationRole xrole = Compensationroles.get(roleId) ;
			if(xrole == null) continue ;
			Long gettime = xrole.getSinglecompensations().remove(compenskey) ;
			 
			// The null check comes before the comparison because unboxing a null Long would throw.
			if(gettime != null && gettime == 0) {
				Message.psendSystemMessageToRole(roleId, 143058, null);
			}
		} 
		return true;
	}

}
