/*
 * Empty abstract Protocol subclass that SCShuShanPKInsertRanklist extends; it adds no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __SCShuShanPKInsertRanklist__ extends Protocol {
}
