/*
 * Empty package-private abstract subclass of xio Protocol with no own members.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SCmd__ extends Protocol {
}
