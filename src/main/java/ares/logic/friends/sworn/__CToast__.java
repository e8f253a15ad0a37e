/*
 * Abstract protocol base for the client toast request.
 */
package ares.logic.friends.sworn;

import xio.Protocol;

abstract class __CToast__ extends Protocol {
}
