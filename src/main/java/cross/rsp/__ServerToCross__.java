/*
 * Abstract parent of ServerToCross, adding no members to xio Protocol.
 */
package cross.rsp;

import xio.Protocol;

abstract class __ServerToCross__ extends Protocol {
}
