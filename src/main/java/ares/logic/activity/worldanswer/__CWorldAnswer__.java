/*
 * Empty package-private abstract subclass of xio.Protocol; it declares no members.
 */
package ares.logic.activity.worldanswer;

import xio.Protocol;

abstract class __CWorldAnswer__ extends Protocol {

}
