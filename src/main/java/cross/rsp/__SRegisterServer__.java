/*
 * Empty abstract base over xio Protocol, visible only within this package.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SRegisterServer__ extends Protocol {
}
