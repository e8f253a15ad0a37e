/*
 * Lists the saved states of a treasure-map run, each tied to the int stored in the role's advance
 * info. getStateByState maps that int back by scanning the values and throws
 * FormatRuntimeException for anything outside 0 to 5.
 */
package ares.logic.activity.treasuremap;

public enum StateEnum {
	Null(0), // 空状态
	Init(1), // 活动初始化
	CanSearch(2), // 可以寻找宝藏
	CanTrigger(3), // 可以触发事件
	CanFinal(4), // 到达终点
	Over(5), // 领取终点奖励结束
	;
	
	private final int state;
	
	private StateEnum(int state) {
		this.state = state;
	}
	
	public int getState() {
		return state;
	}
	
	public static StateEnum getStateByState(int state) {
		for (StateEnum s : StateEnum.values()) {
			if (s.getState() == state) {
				return s;
			}
		}
		
		throw new FormatRuntimeException("没有找到指定的枚举, state:%d", state);
	}
}
