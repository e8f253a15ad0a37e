package ares.logic.activity.starmonster.team;

import xio.Protocol;

//所有非基本类型变量，都为协议使用到的类型，非协议需要的临时变量不要在这里声明
//协议 C->S 离开周围组队群 不需要参数
abstract class __CLiveGroup__ extends Protocol {
}
