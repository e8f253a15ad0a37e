/*
 * Package-private abstract parent of ServerToServer, with no members beyond xio Protocol.
 */
package cross.rsp;

import xio.Protocol;

abstract class __ServerToServer__ extends Protocol {
}
