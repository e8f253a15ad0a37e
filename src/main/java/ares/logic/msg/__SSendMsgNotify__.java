package ares.logic.msg;

import xio.Protocol;

//消息通知 ，如系统公告 
abstract class __SSendMsgNotify__ extends Protocol
{
}
