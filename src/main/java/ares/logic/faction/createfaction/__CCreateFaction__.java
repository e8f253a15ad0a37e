/*
 * Empty package-private abstract class extending xio Protocol, adding nothing.
 */
package ares.logic.faction.createfaction;

import xio.Protocol;

abstract class __CCreateFaction__ extends Protocol {

}
