/*
 * Empty abstract Protocol base that SSWatchCrossBattle extends; declares nothing.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __SSWatchCrossBattle__ extends Protocol
{
}
