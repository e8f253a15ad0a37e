/*
 * Package-private abstract base that extends xio.Protocol and adds no members.
 */
package ares.logic.activity.groupbuy;

import xio.Protocol;

abstract class __CRewardReceive__ extends Protocol
{
}
