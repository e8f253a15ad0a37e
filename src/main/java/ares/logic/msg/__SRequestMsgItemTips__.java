package ares.logic.msg;

import xio.Protocol;

//道具的各种tips信息.

abstract class __SRequestMsgItemTips__ extends Protocol
{
}
