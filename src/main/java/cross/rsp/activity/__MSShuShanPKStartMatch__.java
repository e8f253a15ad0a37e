/*
 * Empty abstract Protocol subclass that MSShuShanPKStartMatch extends; it adds no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __MSShuShanPKStartMatch__ extends Protocol {
}
