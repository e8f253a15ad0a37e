package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：取消报名
 */

abstract class __CClearApplyForm__ extends Protocol {
}
