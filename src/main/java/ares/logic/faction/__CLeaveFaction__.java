/*
 * Empty abstract base class that extends xio Protocol with no members.
 */
package ares.logic.faction;

import xio.Protocol;

abstract class __CLeaveFaction__ extends Protocol {
	
}
