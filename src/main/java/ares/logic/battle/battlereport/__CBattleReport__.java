/*
 * Abstract xio.Protocol base class that CBattleReport extends.
 */
package ares.logic.battle.battlereport;

import xio.Protocol;

abstract class __CBattleReport__ extends Protocol { }
