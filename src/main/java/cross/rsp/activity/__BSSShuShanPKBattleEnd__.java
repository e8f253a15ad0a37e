/*
 * Empty abstract class extending xio's Protocol; it adds no fields or methods.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __BSSShuShanPKBattleEnd__ extends Protocol {
}
