/*
 * Grants one item compensation to a set of roles. It locks every role, stores one
 * SingleCompensation record listing all of them, and then gives that record's key to each role's
 * CompensationRole along with a system message.
 */
package ares.logic.compensation;

import ares.logic.msg.Message;

import java.util.Set;

import xbean.Pod;
import xbean.SingleCompensation;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Singlecompensations;

/**
 * 发放单人补偿
 * 
 */
public class PGiveSingleCompensition extends Procedure {

	private final Set<Long> roleIds;
	private final int itemId;
	private final int num;
	private long compensekey;
	private int msgId ;
	public PGiveSingleCompensition(Set<Long> roleIds, int itemId, int num,int msgId) {
		this.roleIds = roleIds; 
		this.itemId = itemId;
		this.num = num;
		this.msgId = msgId ;
	}

	@Override
	protected boolean process() throws Exception {

		// All role locks are taken together before any write.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIds)); 
		final SingleCompensation xcompens = Pod.newSingleCompensation();
		xcompens.getRoleids().addAll(roleIds);
		xcompens.setItemid(itemId);
		xcompens.setNum(num);
		xcompens.setTime(System.currentTimeMillis());
		// The key is kept so callers can read it through getCompensekey after process.
		compensekey = Singlecompensations.insert(xcompens);

		for(long roleId : roleIds ){

			CompensationRole role =  CompensationRole.getSingleCompensation(roleId ,false) ;

			// Roles with no CompensationRole get neither grant nor message, yet stay listed in the
			// record.
			if (role == null) 
				continue ;

			role.giveCompensition(compensekey); 

			// A msgId of zero or below falls back to the fixed default message.
			if(msgId > 0 ){
				Message.psendSystemMessageToRole(roleId, msgId, null);
			}else{
				Message.psendSystemMessageToRole(roleId, 143057, null);
			} 			
		}

		return true ;
	}

	public long getCompensekey() {
		return compensekey;
	}

	public void setCompensekey(long compensekey) {
		this.compensekey = compensekey;
	}

}
