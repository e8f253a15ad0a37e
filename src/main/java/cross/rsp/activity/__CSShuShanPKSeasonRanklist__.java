/*
 * Abstract extension of xio's Protocol whose class body is left empty.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __CSShuShanPKSeasonRanklist__ extends Protocol {
}
