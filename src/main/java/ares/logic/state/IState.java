/*
 * Contract that each role online/offline state implements.
 */
package ares.logic.state;

/**
 * 角色上下网关状态回调接口
 */
public interface IState {
    boolean enter(int trigger);

    boolean trigger(int trigger);

    int getState();
}
