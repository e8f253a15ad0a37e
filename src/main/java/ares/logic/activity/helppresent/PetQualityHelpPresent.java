/*
 * Pet-quality trigger type whose condition check always returns false.
 */
package ares.logic.activity.helppresent;

import ares.logic.event.Event;
import ares.logic.yuanbao.SZhulilibaoopen;

public class PetQualityHelpPresent extends HelpPresent {

	public PetQualityHelpPresent(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return TYPE_PETQUALITY;
	}

	@Override
	public boolean conditionOk(SZhulilibaoopen config) {
		
		return false;
	}

	
	
}
