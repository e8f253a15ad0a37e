/*
 * State 2 of the online/offline machine. enter accepts only trigger 3 while the stored marker is 1
 * or 5; it then clears the marker, records state 2 and does nothing further. Every trigger from
 * this state first refreshes the role's leisure data with an empty list. After that, trigger 2
 * moves to PreTrusteeShipState and trigger 1 to EndTrusteeShipState, which starts a logged logout;
 * any other trigger is logged and refused.
 */
package ares.logic.state;

import ares.logic.PropRole;
import ares.logic.team.fastteam.LeisureRoles;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;

import xdb.Procedure;

import xtable.Roleonoffstate;

/**
 * 下网状态
 */
public class EntryState extends State {
    public EntryState(long roleId) {
        super(roleId);
    }

    @Override
    public boolean enter(int trigger) {
        Integer oldstate = Roleonoffstate.get(roleId);
        if (oldstate == null)
            oldstate = 0;
        boolean valid = false;

        if (trigger == 3
                && (oldstate == 1 ||
                oldstate == 5)
        ) {
            valid = true;
        }

        if (!valid) {
            enterErrorLog(oldstate, trigger);
            return false;
        }
        Roleonoffstate.remove(roleId);
        StateManager.setState(roleId, getState());
        StateManager.logger.info("角色（Id = " + roleId + "）进入状态：" + getClass());

        return execute();
    }

    @Override
    public boolean execute() {
        return true;
    }

    @Override
    public boolean trigger(int trigger) {
        // onOffline runs before the trigger is checked, so even a rejected trigger updates the
        // leisure data.
        onOffline();
        if (trigger == 2) {
            return new PreTrusteeShipState(roleId).enter(trigger);
        } else if (trigger == 1) {
            return new EndTrusteeShipState(roleId, trigger).enter(trigger);
        }
        triggerErrorLog(trigger);
        return false;
    }

    @Override
    public int getState() {
        return 2;
    }

    /**
     * Failures are caught and logged, so they never stop the state transition that follows.
     */
    void onOffline() {
        try {
            CommonUtil.executeProcedure(new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    PropRole role = PropRole.getPropRole(EntryState.this.roleId, false);
                    LeisureRoles.getLeisureRoles().updateLeisureData(role, new LinkedList<>());
                    return true;
                }
            });
        } catch (Exception e) {
            StateManager.logger.info("角色（Id = " + roleId + "）onOffline error：", e);
        }
    }
}
