package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关服务端协议：增加报名成员
 */

abstract class __SAddApplyMember__ extends Protocol {
}
