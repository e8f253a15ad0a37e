/*
 * Empty abstract layer through which SMails becomes an xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __SMails__ extends Protocol {
}
