/*
 * Adds no members; just an abstract, package-private extension of xio Protocol.
 */
package cross.rsp.pvp;

import xio.Protocol;

abstract class __CSReqRecentCrossPvpRoleRanks__ extends Protocol {
}
