/*
 * Empty abstract base in this package; inherits everything from xio Protocol unchanged.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CRegisterCross__ extends Protocol {
}
