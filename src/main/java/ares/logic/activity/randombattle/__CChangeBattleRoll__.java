/*
 * Empty abstract Protocol subclass that adds no fields or methods.
 */
package ares.logic.activity.randombattle;

import xio.Protocol;

abstract class __CChangeBattleRoll__ extends Protocol {
}
