/*
 * Empty parent of SReceiveExtraAward, placing that message class under xio.Protocol.
 */
package ares.logic.faction.weektask;

import xio.Protocol;

abstract class __SReceiveExtraAward__ extends Protocol
{
}
