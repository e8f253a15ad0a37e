/*
 * Abstract protocol base for the request to dissolve a sworn relation.
 */
package ares.logic.friends.sworn;

import xio.Protocol;

abstract class __CReqRelieveSworn__ extends Protocol {
}
