package ares.logic.activity.starmonster.team;

import xio.Protocol;

/**
 * 所有非基本类型变量，都为协议使用到的类型，非协议需要的临时变量不要在这里声明
 * 
 * C->S 设置队伍信息
 */

abstract class __CSetMsg__ extends Protocol {
}
