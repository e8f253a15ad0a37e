/*
 * Maps riding on the ground to its stored ZuoqiState value for StateMachine.
 */
package ares.logic.zuoqi.state;

import ares.logic.zuoqi.ZuoqiState;

/**
 * Riding on the ground.
 */
public class WalkState implements IState {
	@Override
	public int toInt() {
		return ZuoqiState.WALK;
	}
}
