/*
 * An abstract xio.Protocol subclass with an empty body, declared package-private.
 */
package ares.logic.battle.order;

import xio.Protocol;

abstract class __SCheckOrderName__ extends Protocol
{

}
