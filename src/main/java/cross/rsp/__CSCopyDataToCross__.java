/*
 * Abstract, member-free class extending xio Protocol, visible only within this package.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CSCopyDataToCross__ extends Protocol {
}
