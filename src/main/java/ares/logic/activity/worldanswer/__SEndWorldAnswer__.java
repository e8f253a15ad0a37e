/*
 * Empty package-private abstract subclass of xio.Protocol with no members.
 */
package ares.logic.activity.worldanswer;

import xio.Protocol;

abstract class __SEndWorldAnswer__ extends Protocol {

}
