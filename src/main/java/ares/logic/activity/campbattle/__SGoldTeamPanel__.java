package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 广播所有玩家分数消息
 */
abstract class __SGoldTeamPanel__ extends Protocol {

}
