/*
 * Empty abstract Protocol subclass that SMShuShanPKStartMatch extends; it adds no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __SMShuShanPKStartMatch__ extends Protocol {
}
