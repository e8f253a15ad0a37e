/*
 * Package-private abstract xio Protocol subclass whose body declares no members.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SSUpdataBattleCount__ extends Protocol {
}
