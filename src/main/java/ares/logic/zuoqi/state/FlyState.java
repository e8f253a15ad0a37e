/*
 * Maps the flying state to its stored ZuoqiState value for StateMachine.
 */
package ares.logic.zuoqi.state;

import ares.logic.zuoqi.ZuoqiState;

/**
 * Flying on the role's own zuoqi.
 */
public class FlyState implements IState {
	@Override
	public int toInt() {
		return ZuoqiState.Fly;
	}
}
