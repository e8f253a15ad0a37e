package ares.logic.activity.pettravel;

import xio.Protocol;

/*
 * 挂宠旅行相关客户端协议：请求取消招募
 */

abstract class __CCancelRecruitment__ extends Protocol {
}
