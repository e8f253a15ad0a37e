/*
 * Empty abstract Protocol base that SBGuestNotifyBattle extends; adds no members.
 */
package cross.rsp.battle;

import xio.Protocol;

abstract class __SBGuestNotifyBattle__ extends Protocol
{
}
