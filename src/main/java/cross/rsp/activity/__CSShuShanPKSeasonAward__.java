/*
 * Empty abstract subclass of xio's Protocol that defines nothing further.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __CSShuShanPKSeasonAward__ extends Protocol {
}
