/*
 * Empty abstract base that makes GSayHello an xio Protocol.
 */
package ares.maplogic.msg;

import xio.Protocol;

abstract class __GSayHello__ extends Protocol {
}
