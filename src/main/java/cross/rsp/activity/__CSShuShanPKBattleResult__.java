/*
 * Abstract class extending xio's Protocol with an empty body and no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __CSShuShanPKBattleResult__ extends Protocol {
}
