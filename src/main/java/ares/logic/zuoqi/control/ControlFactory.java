/*
 * Builds the control for a type code: 1 gives PetControl, 2 gives XiaKeControl, and any other code
 * gives null.
 */
package ares.logic.zuoqi.control;

public class ControlFactory {
	
	private ControlFactory(){}
	
	public static AbstractControl getControl(final long roleid, final int controlType, final int key) {
		if(controlType == 1)
			return new PetControl(roleid, key);
		else if(controlType == 2)
			return new XiaKeControl(roleid, key);
		return null;
	}
}
