package ares.logic.activity.bingo;

import xio.Protocol;

// 已完成任务数量

abstract class __CReqHolidayDatas__ extends Protocol
{
}
