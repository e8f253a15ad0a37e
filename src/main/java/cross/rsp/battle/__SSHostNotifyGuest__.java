/*
 * Empty abstract Protocol base that SSHostNotifyGuest extends; no members.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __SSHostNotifyGuest__ extends Protocol
{
}
