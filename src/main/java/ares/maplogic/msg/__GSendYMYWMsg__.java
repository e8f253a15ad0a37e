/*
 * Empty abstract base that makes GSendYMYWMsg an xio Protocol.
 */
package ares.maplogic.msg;

import xio.Protocol;

abstract class __GSendYMYWMsg__ extends Protocol {
}
