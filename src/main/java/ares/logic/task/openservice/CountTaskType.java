/*
 * Keeps a running total per task type in the role's task map; each update adds to the stored
 * count.
 */
package ares.logic.task.openservice;

/**
 * 计数型的任务记录完成数量,每次在原有数量上累加.
 *
 */

public class CountTaskType extends TaskType{
	@Override
	public void updateNum(OpenServiceRole openServiceRole, int num)
	{
		openServiceRole.getOpenTask().getTasknum().put(getTaskType(), this.getNum(openServiceRole) + num);
	}

	@Override
	public int getNum(OpenServiceRole openServiceRole)
	{
		Integer oldNum = openServiceRole.getOpenTask().getTasknum().get(this.getTaskType());
		// A missing entry reads as 0, so updates of 3 and then 2 store 3, then 5.
		return null == oldNum ? 0 : oldNum.intValue();
	}

}
