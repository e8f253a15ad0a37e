/*
 * Empty abstract Protocol subclass that SCShuShanPKSeasonRanklist extends; it adds no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __SCShuShanPKSeasonRanklist__ extends Protocol {
}
