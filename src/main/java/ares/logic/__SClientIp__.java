/*
 * Package-private abstract subclass of xio.Protocol that declares no members.
 */
package ares.logic;

import xio.Protocol;

abstract class __SClientIp__ extends Protocol {

}
