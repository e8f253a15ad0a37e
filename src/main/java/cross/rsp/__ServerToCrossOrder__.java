/*
 * Empty abstract base that ServerToCrossOrder extends; inherits xio Protocol unchanged.
 */
package cross.rsp;

import xio.Protocol;

abstract class __ServerToCrossOrder__ extends Protocol {
}
