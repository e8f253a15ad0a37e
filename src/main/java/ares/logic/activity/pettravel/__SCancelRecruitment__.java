package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关服务端协议：取消招募
 */

abstract class __SCancelRecruitment__ extends Protocol {
}
