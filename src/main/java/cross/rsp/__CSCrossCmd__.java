/*
 * Empty abstract base extending xio Protocol; declares no members of its own.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CSCrossCmd__ extends Protocol {
}
