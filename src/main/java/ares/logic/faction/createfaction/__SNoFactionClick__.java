/*
 * Empty package-private base that SNoFactionClick extends to become an xio Protocol.
 */
package ares.logic.faction.createfaction;

import xio.Protocol;

abstract class __SNoFactionClick__ extends Protocol {

}
