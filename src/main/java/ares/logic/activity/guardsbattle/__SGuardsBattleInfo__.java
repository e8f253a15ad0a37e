/*
 * Abstract xio Protocol base for SGuardsBattleInfo; it adds no members.
 */
package ares.logic.activity.guardsbattle;

import xio.Protocol;

abstract class __SGuardsBattleInfo__ extends Protocol {

}
