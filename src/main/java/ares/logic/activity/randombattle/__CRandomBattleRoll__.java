/*
 * Empty abstract class extending xio.Protocol that declares no members.
 */
package ares.logic.activity.randombattle;

import xio.Protocol;

abstract class __CRandomBattleRoll__ extends Protocol {

}
