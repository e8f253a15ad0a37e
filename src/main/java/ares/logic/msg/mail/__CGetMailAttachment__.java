/*
 * Empty package-private abstract layer directly over xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __CGetMailAttachment__ extends Protocol {
}
