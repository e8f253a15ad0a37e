/*
 * Package-private abstract subclass of Protocol that declares no members.
 */
package ares.logic;

import xio.Protocol;

abstract class __SSendQueueInfo__ extends Protocol {

}
