/*
 * Holds a disconnected role under trusteeship once PreTrusteeShipState finishes. It does no work
 * on entry and waits for the role to come back online or for the trusteeship timer to expire. In
 * either case it removes the stored timer before entering BreakTrusteeShipState or
 * EndTrusteeShipState.
 */
package ares.logic.state;

import xbean.OfflineFuture;

import xtable.Offlinefuture;
import xtable.Roleonoffstate;

/**
 * 角色托管状态
 */
public class TrusteeShipState extends State {
    public TrusteeShipState(long roleId) {
        super(roleId);
    }

    @Override
    public boolean enter(int trigger) {
        Integer oldstate = Roleonoffstate.get(roleId);
        if (oldstate == null) {
            oldstate = UNENTRY_STATE;
        }
        boolean valid = false;
        // Reachable only through TRIGGER_PROCESS_DONE from PreTrusteeShipState; any other pair is
        // logged and rejected.
        if (trigger == TRIGGER_PROCESS_DONE && oldstate == PRE_TRUSTEESHIP_STATE) {
            valid = true;
        }
        if (!valid) {
            enterErrorLog(oldstate, trigger);
            return false;
        }
        Roleonoffstate.remove(roleId);
        StateManager.setState(roleId, getState());
        StateManager.logger.info("角色（Id = " + roleId + "）进入状态：" + this.getClass());
        return execute();
    }

    @Override
    public boolean execute() {
        return true;
    }

    @Override
    public boolean trigger(int trigger) {
        if (trigger == TRIGGER_ONLINE) {
            // The scheduled TrusteeShipTask is cancelled before leaving, so it cannot fire
            // TRIGGER_TIME_OUT for a role that has come back.
            removeOfflinefuture();
            return new BreakTrusteeShipState(roleId).enter(trigger);
        } else if (trigger == TRIGGER_TIME_OUT) {
            removeOfflinefuture();
            return new EndTrusteeShipState(roleId, trigger).enter(trigger);
        }
        triggerErrorLog(trigger);
        return false;
    }

    private void removeOfflinefuture(){
        // With no row nothing happens; otherwise the future is cancelled with interruption allowed
        // and the row is deleted.
        OfflineFuture efur = Offlinefuture.get(roleId);
        if (efur != null) {
            if (efur.getTimefuture() != null) {
                efur.getTimefuture().cancel(true);
            }
            Offlinefuture.remove(roleId);
        }
    }

    @Override
    public int getState() {
        return TRUSTEESHIP_STATE;
    }
}
