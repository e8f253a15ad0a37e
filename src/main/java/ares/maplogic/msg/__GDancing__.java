/*
 * Empty abstract base that makes GDancing an xio Protocol.
 */
package ares.maplogic.msg;

import xio.Protocol;

abstract class __GDancing__ extends Protocol {
}
