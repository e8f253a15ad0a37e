package ares.logic.activity.onlinerewards;

import xio.Protocol;

/** 在线活动奖励领取
 *
 */
abstract class __CReceiveOnlineReward__ extends Protocol {
}
