package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：挂宠旅行招募报名成功
 */

abstract class __CApplyFormSuccess__ extends Protocol {
}
