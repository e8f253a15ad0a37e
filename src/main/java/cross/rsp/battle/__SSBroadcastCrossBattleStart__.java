/*
 * Empty abstract Protocol base that SSBroadcastCrossBattleStart extends, adding nothing.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __SSBroadcastCrossBattleStart__ extends Protocol
{
}
