/*
 * Empty abstract layer that CReadMail extends to become an xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __CReadMail__ extends Protocol {
}
