/*
 * Package-private abstract xio.Protocol subclass; it adds no fields or methods.
 */
package ares.logic.activity.worldanswer;

import xio.Protocol;

abstract class __SStartWorldAnswer__ extends Protocol {

}
