/*
 * Maps the not-riding state to its stored ZuoqiState value for StateMachine.
 */
package ares.logic.zuoqi.state;

import ares.logic.zuoqi.ZuoqiState;

/**
 * Not riding.
 */
public class NullState implements IState {
	@Override
	public int toInt() {
		return ZuoqiState.NULL;
	}
}
