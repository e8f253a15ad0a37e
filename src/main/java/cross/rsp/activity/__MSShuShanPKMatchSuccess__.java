/*
 * Empty abstract Protocol subclass that MSShuShanPKMatchSuccess extends; it adds no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __MSShuShanPKMatchSuccess__ extends Protocol {
}
