/*
 * Empty, package-private abstract base extending xio Protocol; adds no members.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CBroadcastAllServerId__ extends Protocol {
}
