package ares.logic.activity.onlinerewards;

import xio.Protocol;

/** 在线活动奖励领取结果返回
 *
 */
abstract class __SReceiveOnlineReward__ extends Protocol {
}
