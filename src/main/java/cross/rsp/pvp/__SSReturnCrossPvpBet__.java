/*
 * Empty package-private base through which SSReturnCrossPvpBet extends xio Protocol.
 */
package cross.rsp.pvp;

import xio.Protocol;

abstract class __SSReturnCrossPvpBet__ extends Protocol {
}
