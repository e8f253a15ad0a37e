/*
 * Package-private empty abstract class whose only content is extending xio Protocol.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CrossToServer__ extends Protocol {
}
