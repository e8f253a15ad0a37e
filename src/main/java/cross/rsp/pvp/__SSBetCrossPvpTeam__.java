/*
 * Empty package-private base through which SSBetCrossPvpTeam extends xio Protocol.
 */
package cross.rsp.pvp;

import xio.Protocol;

abstract class __SSBetCrossPvpTeam__ extends Protocol {
}
