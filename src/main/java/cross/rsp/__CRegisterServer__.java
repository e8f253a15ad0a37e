/*
 * Package-private abstract extension of xio Protocol that adds no state or behaviour.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CRegisterServer__ extends Protocol {
}
