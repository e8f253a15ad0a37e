/*
 * Package-private abstract class over xio Protocol, declaring no fields or methods.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CCrossHosts__ extends Protocol {
}
