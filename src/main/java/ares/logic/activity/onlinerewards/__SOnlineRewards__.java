package ares.logic.activity.onlinerewards;

import xio.Protocol;

/** 在线活动奖励数据返回
 *
 */
abstract class __SOnlineRewards__ extends Protocol {
}
