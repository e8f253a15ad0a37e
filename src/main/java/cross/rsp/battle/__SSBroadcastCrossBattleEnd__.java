/*
 * Empty abstract Protocol base that SSBroadcastCrossBattleEnd extends; declares nothing.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __SSBroadcastCrossBattleEnd__ extends Protocol
{
}
