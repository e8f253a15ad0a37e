package ares.logic.task.openservice;

/**
 * Handler whose stored number only ever rises.
 */
public class UpdateTaskType extends CountTaskType {
	@Override
	public void updateNum(OpenServiceRole openServiceRole, int num) {
		// With a stored 3, an update of 2 is ignored and 7 replaces it; an equal value is not
		// rewritten.
		if (num > getNum(openServiceRole)) {
			openServiceRole.getOpenTask().getTasknum().put(this.getTaskType(), num);
		}
	}

}
