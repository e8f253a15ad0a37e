/*
 * Shared base for the role login and trusteeship state machine. It holds integer ids for each
 * state and trigger, the role id every state acts on, and error logging that turns these ids into
 * readable names. In the subclasses shown, enter validates the stored state against the trigger,
 * writes its own id through StateManager.setState and runs execute, while trigger chooses which
 * next state to enter.
 */
package ares.logic.state;

/**
 * 状态默认实现，管理角色状态的切换。
 * 状态入口执行之后将更新Roleonoffstate的状态，并且触发之后的状态切换。
 */
public abstract class State implements IState {
    /**
     * 当前未登录角色财产状态
     */
    public static final int UNENTRY_STATE = 0;
    /**
     * 当前正在登录角色的状态
     */
    public static final int PRE_ENTRY_STATE = 1;
    /**
     * 当前角色登录完成的状态
     */
    public static final int ENTRY_STATE = 2;
    /**
     * 当前角色断开连接，准备进入托管角色的状态
     */
    public static final int PRE_TRUSTEESHIP_STATE = 3;
    /**
     * 当前角色托管的状态
     */
    public static final int TRUSTEESHIP_STATE = 4;
    /**
     * 当前角色正在中断托管的状态
     */
    public static final int BREAK_TRUSTEESHIP_STATE = 5;
    /**
     * 当前角色正在结束托管的状态
     */
    public static final int END_TRUSTEESHIP_STATE = 6;

    /**
     * 角色正常上线，触发切换到入口state
     */
    public static final int TRIGGER_ONLINE = 0;
    /**
     * 角色正常下线
     */
    public static final int TRIGGER_OFFLINE_NORMAL = 1;
    /**
     * 角色异常下线，触发切换到托管准备state
     */
    public static final int TRIGGER_OFFLINE_ERROR = 2;
    /**
     * 当前状态处理完成，触发切换到下一状态
     */
    public static final int TRIGGER_PROCESS_DONE = 3;

    /**
     * 计时器执行结束，触发切换到结束托管状态
     */
    public static final int TRIGGER_TIME_OUT = 4;

    /**
     * Set once in the constructor; every table read, write and log line of a state instance uses
     * this id.
     */
    protected final long roleId;

    public State(long roleId) {
        this.roleId = roleId;
    }

    /**
     * Called from enter once the state id is stored, and its boolean becomes the result of enter.
     */
    protected abstract boolean execute();

    /**
     * trigger 错误之后的log记录
     */
    protected void triggerErrorLog(int trigger) {
        // Used when trigger receives an id that the current state does not handle.
        StateManager.logger.error("角色" + roleId + "在状态" + getClass().getCanonicalName() + "触发，trigger = " + getTriggerName(trigger) + "失败");
    }

    /**
     * 进入State出错log记录
     */
    protected void enterErrorLog(int oldstate, int trigger) {
        // oldstate is the value read from Roleonoffstate, or UNENTRY_STATE when no row exists.
        StateManager.logger.error("角色" + roleId + "进入状态" + getClass().getCanonicalName() + "失败，oldstate = " + getStateName(oldstate) + ", trigger = " + getTriggerName(trigger));
    }

    private static String getStateName(int state) {
        // Any value outside 0 to 6, such as 7, is logged under the error name rather than
        // throwing.
        switch (state) {
            case State.UNENTRY_STATE:
                return "未登录";
            case State.PRE_ENTRY_STATE:
                return "准备登录";
            case State.ENTRY_STATE:
                return "已登录";
            case State.PRE_TRUSTEESHIP_STATE:
                return "准备托管";
            case State.TRUSTEESHIP_STATE:
                return "托管";
            case State.BREAK_TRUSTEESHIP_STATE:
                return "中断托管";
            case State.END_TRUSTEESHIP_STATE:
                return "结束托管";
            default:
                return "错误";
        }
    }

    /**
     * Trigger ids outside 0 to 4 fall through to the same error name.
     */
    private static String getTriggerName(int trigger) {
        switch (trigger) {
            case State.TRIGGER_ONLINE:
                return "角色上线";
            case State.TRIGGER_OFFLINE_NORMAL:
                return "角色正常断线";
            case State.TRIGGER_OFFLINE_ERROR:
                return "角色异常断线";
            case State.TRIGGER_PROCESS_DONE:
                return "服务器处理完成";
            case State.TRIGGER_TIME_OUT:
                return "计时器到时";
            default:
                return "错误";
        }
    }

}
