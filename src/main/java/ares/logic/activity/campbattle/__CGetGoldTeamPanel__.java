package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 请求所有玩家查看的分数榜
 */
abstract class __CGetGoldTeamPanel__ extends Protocol {

}
