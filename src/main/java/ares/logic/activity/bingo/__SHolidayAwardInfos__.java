package ares.logic.activity.bingo;

import xio.Protocol;

//选中奖励下发

abstract class __SHolidayAwardInfos__ extends Protocol
{
}
