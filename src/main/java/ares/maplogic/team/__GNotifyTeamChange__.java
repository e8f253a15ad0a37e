/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.maplogic.team;

import xio.Protocol;

abstract class __GNotifyTeamChange__ extends Protocol {
}
