/*
 * Abstract xio.Protocol base class that SBattleReport extends.
 */
package ares.logic.battle.battlereport;

import xio.Protocol;

abstract class __SBattleReport__ extends Protocol { }
