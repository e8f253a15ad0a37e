/*
 * The empty abstract xio.Protocol parent of SClearBattleOrder, adding nothing.
 */
package ares.logic.battle.order;

import xio.Protocol;

abstract class __SClearBattleOrder__ extends Protocol
{

}
