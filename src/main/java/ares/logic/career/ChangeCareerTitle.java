/*
 * Procedure whose constructor ignores its arguments and whose process always returns false.
 */
package ares.logic.career;

import xdb.Procedure;

public class ChangeCareerTitle extends Procedure{

	
	public ChangeCareerTitle(int careerLV, long roleid) {
	}

	@Override
	public boolean process() {
		return false;
	}

}
