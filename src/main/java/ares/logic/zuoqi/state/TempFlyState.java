/*
 * Maps flying on a temporary zuoqi to its stored ZuoqiState value for StateMachine.
 */
package ares.logic.zuoqi.state;

import ares.logic.zuoqi.ZuoqiState;

/**
 * Flying on a temporary zuoqi, along with the team.
 */
public class TempFlyState implements IState {
	@Override
	public int toInt() {
		return ZuoqiState.TEMPFLY;
	}
}
