/*
 * Abstract xio Protocol base for SUpdateGuardsBattleInfo; it adds no members.
 */
package ares.logic.activity.guardsbattle;

import xio.Protocol;

abstract class __SUpdateGuardsBattleInfo__ extends Protocol {

}
