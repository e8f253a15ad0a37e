/*
 * Abstract xio Protocol extension declaring no fields or methods, package-private.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SCopyDataToCross__ extends Protocol {
}
