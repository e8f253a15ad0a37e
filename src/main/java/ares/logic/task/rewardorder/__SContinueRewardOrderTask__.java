package ares.logic.task.rewardorder;

import xio.Protocol;

/**
 * 
 * 通知玩家 继续领取悬赏
 * 
 */
abstract class __SContinueRewardOrderTask__ extends Protocol
{
}
