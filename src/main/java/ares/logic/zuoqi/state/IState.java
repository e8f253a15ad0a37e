package ares.logic.zuoqi.state;

/**
 * A riding state of a role (StateMachine.NULL, WALK, FLY, TEMPFLY).
 */
public interface IState {
	/** The stored value of this state, a ZuoqiState constant. */
	int toInt();
}
