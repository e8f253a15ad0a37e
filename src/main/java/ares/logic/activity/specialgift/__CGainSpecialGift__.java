package ares.logic.activity.specialgift;

import xio.Protocol;

// 领取奖励
abstract class __CGainSpecialGift__ extends Protocol {
}
