/*
 * Empty abstract Protocol base that XSPNewBattle extends, with no members.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __XSPNewBattle__ extends Protocol
{
}
