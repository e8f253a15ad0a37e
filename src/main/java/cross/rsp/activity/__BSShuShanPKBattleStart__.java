/*
 * Empty abstract Protocol subclass from xio that declares no members of its own.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __BSShuShanPKBattleStart__ extends Protocol {
}
