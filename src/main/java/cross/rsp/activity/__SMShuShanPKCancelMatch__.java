/*
 * Empty abstract Protocol subclass that SMShuShanPKCancelMatch extends; it adds no members.
 */
package cross.rsp.activity;

import xio.Protocol;

abstract class __SMShuShanPKCancelMatch__ extends Protocol {
}
