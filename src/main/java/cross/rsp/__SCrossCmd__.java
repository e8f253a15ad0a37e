/*
 * Package-private abstract class that extends xio Protocol and adds no members.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SCrossCmd__ extends Protocol {
}
