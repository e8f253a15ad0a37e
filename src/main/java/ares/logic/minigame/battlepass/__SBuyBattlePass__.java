/*
 * Empty package-private abstract base that makes SBuyBattlePass an xio Protocol.
 */
package ares.logic.minigame.battlepass;

import xio.Protocol;

abstract class __SBuyBattlePass__ extends Protocol {
}
