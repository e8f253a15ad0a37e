/*
 * State 5 of the role online/offline state machine. enter accepts only trigger 0 while the stored
 * on/off marker is 4; it then clears the marker, records state 5 with StateManager and runs
 * execute. beforeEnterWorld requires the role's ERole record, removes one specific buff and
 * broadcasts a CG status update. Trigger 3 moves the role on to EntryState; any other trigger is
 * logged and refused.
 */
package ares.logic.state;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.util.CGPlayUtil;

import xbean.ERole;

import xtable.Erole;
import xtable.Roleonoffstate;

/**
 * 结束托管状态
 */
public class BreakTrusteeShipState extends PreEntryState {
    public BreakTrusteeShipState(long roleId) {
        super(roleId);
    }

    @Override
    public boolean beforeEnterWorld() {
        ERole xerole = Erole.get(roleId);
        if (null == xerole) {
            StateManager.logger.error("BreakTrusteeShipState Error: 角色（Id = " + roleId + "）xerole为空");
            return false;
        }

        BuffAgent agent = new BuffRoleImpl(roleId, false);
        agent.removeCBuffWithSP(506020);
        CGPlayUtil.broadcastMyCGStatus(roleId, 2);

        return true;
    }

    @Override
    public void sendEnterWorld() {
        super.sendEnterWorld();
    }

    @Override
    public boolean enter(int trigger) {
        Integer oldstate = Roleonoffstate.get(roleId);
        if (oldstate == null)
            oldstate = 0;
        boolean valid = false;

        if (trigger == 0 && oldstate == 4)
            valid = true;

        if (!valid) {
            enterErrorLog(oldstate, trigger);
            return false;
        }
        // The marker is removed once it has been consumed, so a repeated enter reads 0 and fails
        // validation.
        Roleonoffstate.remove(roleId);
        StateManager.setState(roleId, getState());
        StateManager.logger.info("角色（Id = " + roleId + "）进入状态：" + getClass());
        return execute();
    }

    @Override
    public boolean trigger(int trigger) {
        if (trigger == 3) {
            return new EntryState(roleId).enter(trigger);
        }
        triggerErrorLog(trigger);
        return false;
    }

    @Override
    public int getState() {
        return 5;
    }
}
