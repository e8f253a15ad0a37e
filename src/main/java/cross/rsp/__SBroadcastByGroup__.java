/*
 * Abstract base extending xio Protocol, adding nothing, visible only inside this package.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SBroadcastByGroup__ extends Protocol {
}
