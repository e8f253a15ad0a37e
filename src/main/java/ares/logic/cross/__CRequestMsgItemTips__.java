/*
 * Abstract Protocol subclass with only a protected constructor, extended within this package.
 */
package ares.logic.cross;

import xio.Protocol;

abstract class __CRequestMsgItemTips__ extends Protocol
{
	protected __CRequestMsgItemTips__() { }
}
