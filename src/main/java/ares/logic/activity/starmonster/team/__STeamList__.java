package ares.logic.activity.starmonster.team;

import xio.Protocol;

//所有非基本类型变量，都为协议使用到的类型，非协议需要的临时变量不要在这里声明
//s->c 推送服务器的队伍列表
abstract class __STeamList__ extends Protocol {
}
