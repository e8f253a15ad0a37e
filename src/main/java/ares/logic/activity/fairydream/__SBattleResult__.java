/*
 * Empty abstract base that SBattleResult extends to become an xio Protocol.
 */
package ares.logic.activity.fairydream;

import xio.Protocol;

abstract class __SBattleResult__ extends Protocol {
}
