/*
 * Returns a role to the logged-out state after trusteeship has ended, and from there starts a new
 * login through PreEntryState on TRIGGER_ONLINE.
 */
package ares.logic.state;

import xtable.Roleonoffstate;

/**
 * 角色未登录状态
 */
public class UnEntryState extends State {
    public UnEntryState(long roleId) {
        super(roleId);
    }

    @Override
    public boolean enter(int trigger) {
        Integer oldstate = Roleonoffstate.get(roleId);
        if (oldstate == null) {
            oldstate = UNENTRY_STATE;
        }
        boolean valid = false;
        switch (trigger) {
            case TRIGGER_PROCESS_DONE:
                // Entry is accepted only after END_TRUSTEESHIP_STATE with TRIGGER_PROCESS_DONE.
                if (oldstate == END_TRUSTEESHIP_STATE) {
                    valid = true;
                }
                break;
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
        // Deletes the row that setState just wrote, leaving the role with no stored state, which
        // the readers in this package treat as UNENTRY_STATE.
        Roleonoffstate.remove(roleId);
        return true;
    }

    @Override
    public boolean trigger(int trigger) {
        // Any other trigger is logged and returns false.
        if (trigger == TRIGGER_ONLINE) {
            return new PreEntryState(roleId).enter(trigger);
        }
        triggerErrorLog(trigger);
        return false;
    }

    @Override
    public int getState() {
        return UNENTRY_STATE;
    }
}
