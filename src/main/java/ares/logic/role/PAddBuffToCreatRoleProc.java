/*
 * When a role is created, gives it two continual recovery buffs, one for HP and one for MP.
 * process wraps the role id in a BuffRoleImpl agent and passes that same agent to both helpers.
 * Each helper creates its buff from a BuffConstant type, sets the buff's amount from a named
 * EnumerManager integer value, and adds it through addCBuffWithSP. process always returns true.
 */
package ares.logic.role;

import ares.logic.EnumerManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffConstant;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;

import xdb.Procedure;

public class PAddBuffToCreatRoleProc extends Procedure {

	
	private final long roleId;
	
	public PAddBuffToCreatRoleProc(long roleId) {
		super();
		this.roleId = roleId;
	}



	@Override
	protected boolean process() throws Exception {
		// The one agent is shared by both helpers, so both buffs go to the same role.
		BuffAgent rolebuff = new BuffRoleImpl(this.roleId,false);
		addRoleHpRecoveryBuff(rolebuff);
		addRoleMpRecoveryBuff(rolebuff);
		return true;
	}
	
	
	
	/**
	 * 加一个人物回血buff，数值即amount
	 */
	private void addRoleHpRecoveryBuff(final BuffAgent rolebuff) {
		ContinualBuff buff = Module.getInstance().createContinualBuff(BuffConstant.ROLE_RECOVER_HP);
		// The amount comes from configuration under this exact key, so the key string must match
		// the configured name letter for letter.
		buff.setAmount(EnumerManager.getIntegerValue("DEFAUT_ROLE_HP"));
		rolebuff.addCBuffWithSP(buff);;
	}
	
	
	
	
	/**
	 * 加一个人物回蓝buff，数值即amount
	 */
	private void addRoleMpRecoveryBuff(final BuffAgent rolebuff) {
		ContinualBuff buff = Module.getInstance().createContinualBuff(BuffConstant.ROLE_RECOVER_MP);
		buff.setAmount(EnumerManager.getIntegerValue("DEFAUT_ROLE_MP"));
		rolebuff.addCBuffWithSP(buff);
	}

}
