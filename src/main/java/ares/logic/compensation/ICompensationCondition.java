package ares.logic.compensation;

/**
 * One check per condition type, given the parsed condition and a time value.
 */
public interface ICompensationCondition {

	/**
	 * 检测补偿条件
	 * @return true通过 false未通过
	 */
	public boolean check(CompensationCondition condition,long time);
	
}
