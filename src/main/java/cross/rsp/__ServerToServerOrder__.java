/*
 * Empty abstract base for ServerToServerOrder; adds nothing to xio Protocol.
 */
package cross.rsp;

import xio.Protocol;

abstract class __ServerToServerOrder__ extends Protocol {
}
