package ares.logic.activity.onlinerewards;

import xio.Protocol;

/** 在线奖励活动检测返回
 *
 */
abstract class __COnlineRewards__ extends Protocol {
}
