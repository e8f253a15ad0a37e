/*
 * Event of type 5 for a role using an item, which keeps no params and leaves processing to the
 * base event.
 */
package ares.logic.instancezone.event;

import ares.logic.instancezone.InstanceZone;
import ares.logic.item.BasicItem;

public class UseItemEvent extends Event {

	public UseItemEvent(long roleId, BasicItem item) {
	}
	
	@Override
	public int getType() {
		return 5;
	}

	@Override
	public boolean process(InstanceZone instzone) {
		return super.process(instzone);
	}
}
