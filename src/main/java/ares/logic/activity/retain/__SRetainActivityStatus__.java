/*
 * Abstract base that makes SRetainActivityStatus an xio Protocol, adding no members.
 */
package ares.logic.activity.retain;

import xio.Protocol;

abstract class __SRetainActivityStatus__ extends Protocol
{
}
