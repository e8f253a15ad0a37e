/*
 * Carries to StateMachine the zuoqi column an event acts on. The machine reads the column's
 * current zuoqi from it and writes the new status back to it.
 */
package ares.logic.zuoqi.state;

import ares.logic.zuoqi.ZuoqiColumn;

/**
 * An input to the riding state machine: the role's zuoqi column the event happens on.
 */
public class Input {
	public enum Event {
		UP, // 上坐骑（空中时为降落）
		FLY, // 飞行
		DOWN, // 下坐骑
	}

	private final ZuoqiColumn column;

	public Input(ZuoqiColumn column) {
		this.column = column;
	}

	public ZuoqiColumn getColumn() {
		return column;
	}
}
