/*
 * Empty package-private abstract subclass of xio.Protocol; declares nothing itself.
 */
package ares.logic.activity.worldanswer;

import xio.Protocol;

abstract class __SWorldAnswer__ extends Protocol {

}
