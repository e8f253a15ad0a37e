package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：打开报名
 */

abstract class __COpenApplyForm__ extends Protocol {
}
