package ares.logic.activity.campbattle;

import xio.Protocol;

/**
 * 返回挑战次数与第一次挑战时间
 */
abstract class __SGetFightCount__ extends Protocol {

}
