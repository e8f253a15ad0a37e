/*
 * Empty abstract layer that SNewMail extends to become an xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __SNewMail__ extends Protocol {
}
