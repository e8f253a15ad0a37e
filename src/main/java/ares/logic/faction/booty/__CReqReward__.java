/*
 * Empty abstract xio Protocol base; it declares no fields or methods.
 */
package ares.logic.faction.booty;

import xio.Protocol;

abstract class __CReqReward__ extends Protocol
{

}
