/*
 * Empty abstract layer through which SDeleteMailAll becomes an xio Protocol.
 */
package ares.logic.msg.mail;

import xio.Protocol;

abstract class __SDeleteMailAll__ extends Protocol {
}
