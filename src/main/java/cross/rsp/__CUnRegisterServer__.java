/*
 * Abstract class over xio Protocol with an empty body, package-private.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CUnRegisterServer__ extends Protocol {
}
