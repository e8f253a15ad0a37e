/*
 * Empty abstract class over xio's Protocol that adds no state or behavior.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __CSShuShanPKSeasonSpecialGrade__ extends Protocol {
}
