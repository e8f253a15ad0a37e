/*
 * Empty abstract layer that SDeleteMail extends to become an xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __SDeleteMail__ extends Protocol {
}
