/*
 * Empty package-private abstract class that adds nothing to xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __CDeleteMail__ extends Protocol {
}
