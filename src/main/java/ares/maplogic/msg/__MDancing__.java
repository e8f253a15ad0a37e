/*
 * Empty abstract base that makes MDancing an xio Protocol.
 */
package ares.maplogic.msg;

import xio.Protocol;

abstract class __MDancing__ extends Protocol {
}
