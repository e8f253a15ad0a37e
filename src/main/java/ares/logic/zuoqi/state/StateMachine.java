/*
 * Holds the current riding state and moves it on each event. input asks next for a target state
 * and, when there is one, records it here and in the event's zuoqi column. States are compared by
 * identity, so only the four shared instances declared here may be passed in or stored.
 */
package ares.logic.zuoqi.state;

import ares.logic.zuoqi.entity.Zuoqi;

/**
 * The riding states and their changes. UP puts the role on its zuoqi on the ground (landing when in
 * the air); FLY flies it, on its own zuoqi when that can fly and is neither temporary nor run out,
 * otherwise on a temporary one (a team member following its leader); DOWN takes it off. A change is
 * stored in the role's zuoqi column.
 */
public class StateMachine {
	public static final IState NULL = new NullState();
	public static final IState WALK = new WalkState();
	public static final IState FLY = new FlyState();
	public static final IState TEMPFLY = new TempFlyState();

	private IState cur;

	public StateMachine(IState cur) {
		this.cur = cur;
	}

	public IState getCurState() {
		return cur;
	}

	/** false when the event changes nothing in the current state */
	public boolean input(Input.Event event, Input input) {
		// A null target leaves both cur and the column untouched.
		IState next = next(event, input);
		if (null == next)
			return false;
		cur = next;
		input.getColumn().setStatus(next);
		return true;
	}

	private IState next(Input.Event event, Input input) {
		switch (event) {
		case UP:
			return cur == WALK ? null : WALK;
		case FLY:
			Zuoqi zuoqi = input.getColumn().getCurZuoqi();
			// FLY always yields a state, so it always counts as a change, even for a role that is
			// already flying. The column's current zuoqi is dereferenced, so it must be present.
			return zuoqi.canFly() && !zuoqi.isTemp() && !zuoqi.isTimeout() ? FLY : TEMPFLY;
		case DOWN:
			return cur == NULL ? null : NULL;
		default:
			return null;
		}
	}
}
