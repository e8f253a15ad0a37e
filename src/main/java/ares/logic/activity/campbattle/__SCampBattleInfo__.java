package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 广播当前榜单
 */
abstract class __SCampBattleInfo__ extends Protocol {

}
