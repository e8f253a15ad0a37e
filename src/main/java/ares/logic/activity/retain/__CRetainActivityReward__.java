/*
 * Abstract base that makes CRetainActivityReward an xio Protocol, adding no members.
 */
package ares.logic.activity.retain;

import xio.Protocol;

abstract class __CRetainActivityReward__ extends Protocol
{
}
