/*
 * An empty, package-private abstract Protocol subclass that declares no members.
 */
package ares.logic.activity.faction.eventact;

import xio.Protocol;

abstract class __CGetWeiWang__ extends Protocol
{
}
